package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Stand-in for XPopup's XPopup entry class (not served by any registry here): its Builder makes a
 * loading popup or hands back a custom one, with the anchor for a PartShadowPopupView.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public LoadingPopupView asLoading(String title) {
            return new LoadingPopupView(context, title);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof PartShadowPopupView) {
                ((PartShadowPopupView) popupView).setAnchor(atView);
            }
            return popupView;
        }
    }
}
