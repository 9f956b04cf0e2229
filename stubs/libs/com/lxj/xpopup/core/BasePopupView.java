package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (not served by any registry here): a full-size view laid over
 * the activity's content (android.R.id.content). show() adds it on the next main-loop turn, so
 * setters called right after show() still reach onCreate; the content (getImplLayoutId) is built
 * and onCreate called on the first show only. A tap outside the content dismisses; dismiss()
 * removes it.
 */
public abstract class BasePopupView extends FrameLayout {
    protected static final int SHADE = 0x80000000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showing;
    private boolean created;
    private final Runnable attach = new Runnable() {
        @Override
        public void run() {
            ViewGroup root = findActivity(getContext()).findViewById(android.R.id.content);
            if (!created) {
                placeContent(root);
            }
            root.addView(BasePopupView.this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (!created) {
                created = true;
                onCreate();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content was added, so findViewById finds its views. */
    protected void onCreate() {
    }

    /** Builds the content view for the given parent; it must carry FrameLayout.LayoutParams. */
    protected View createContent(ViewGroup parent) {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
        // Taps on the content must not reach the shade behind it.
        content.setClickable(true);
        return content;
    }

    /** Adds the content (createContent) into this popup, before it is first shown. */
    protected abstract void placeContent(ViewGroup root);

    public BasePopupView show() {
        if (!showing) {
            showing = true;
            handler.post(attach);
        }
        return this;
    }

    public void dismiss() {
        showing = false;
        handler.removeCallbacks(attach);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
