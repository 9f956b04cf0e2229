package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for flowlayout's TagFlowLayout (not served by any registry here): the layouts place it
 * by class name and the code calls none of its members, so a plain container is enough.
 */
public class TagFlowLayout extends FrameLayout {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
