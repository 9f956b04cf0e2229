package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's PartShadowPopupView (not served by any registry here): its content shown
 * just under the anchor view given to XPopup.Builder.atView, the screen below shaded.
 */
public class PartShadowPopupView extends BasePopupView {
    private View anchor;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    /** Set by XPopup.Builder.asCustom from atView. */
    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    @Override
    protected void placeContent(ViewGroup root) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (anchor != null) {
            int[] at = new int[2];
            int[] rootAt = new int[2];
            anchor.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
            params.topMargin = at[1] + anchor.getHeight() - rootAt[1];
        }
        FrameLayout shade = new FrameLayout(getContext());
        shade.setBackgroundColor(SHADE);
        addView(shade, params);
        shade.addView(createContent(shade));
    }
}
