/*
 * Centered popup that shows an HTML agreement in a WebView with cancel and confirm buttons, and
 * reports the tap to a callback set by the caller as an index. The HTML has to be passed to
 * setXieYi before the popup is created, because onCreate loads it only once. Two clickable-span
 * classes open XieYiActivity with a title extra, and they draw their text in one fixed colour with
 * no underline.
 */
package com.lanrario.lifeonehshop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.activity.XieYiActivity;

public class XieYiDialog extends CenterPopupView {

    TextView tvFu;
    TextView tvCancel;
    TextView tvCommit;
    onItemClick click;
    WebView webView;
    public void setClick(onItemClick click) {
        this.click = click;
    }
    public XieYiDialog(Context context) {
        super(context);
    }
    private String msg;
    /**
     * Only stored here. It takes effect when onCreate loads it, so a call after creation does not
     * change the page.
     */
    public void setXieYi(String msg){
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tv_cancel);
        tvCommit = findViewById(R.id.tv_confirm);
        webView = findViewById(R.id.web);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(click!=null){
                    // 1 means cancel and 2 below means confirm. Neither closes the popup itself.
                    click.onItem(1);
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(click!=null){
                    click.onItem(2);
                }
            }
        });
        // JavaScript is enabled so that scripts in the agreement HTML run.
        webView.getSettings().setJavaScriptEnabled(true); //支持js执行
        // A link tapped inside the agreement loads in this same WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The stored string is loaded as UTF-8 text/html with no base URL.
        webView.loadDataWithBaseURL(null,msg,"text/html", "UTF-8",null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agree_tip;
    }


    public interface onItemClick {
        void onItem(int index);
    }

    /**
     * The two span classes differ only in the title extra they put in the bundle before opening
     * XieYiActivity.
     */
    public class MyClickable extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("title","服务条款");
            ActivityUtils.startActivity(bundle,XieYiActivity.class);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour and the removed underline are set after the default span drawing, so they
            // override the usual link style.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#17BD62"));
            ds.setUnderlineText(false);
        }
    }
    public class MyClickable2 extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("title","隐私协议");
            ActivityUtils.startActivity(bundle,XieYiActivity.class);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#17BD62"));
            ds.setUnderlineText(false);
        }
    }
}
