/*
 * Abstract base for the app's screens. onCreate takes the shared LoginManager, pushes the activity
 * onto the app-wide stack, optionally registers with the default EventBus, then runs the
 * subclass's initViews before the status bar is set up through ImmersionBar. Subclasses answer
 * three hooks: views, immersive status bar and EventBus registration. They inherit helpers for a
 * loading popup, an empty view, toasts, HTML wrapping, a merchant profile fetch cached in SPUtils,
 * and a bottom dialog that opens the dialer.
 */
package com.lanrario.lifeonehshop.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.ActivityManagerUtils;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.DensityUtil;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoading and reused afterwards, so repeated calls share one popup;
     * it stays null until then, which dismissLoading checks.
     */
    LoadingPopupView loadingPopupView;
    /**
     * Assigned before initViews, so subclasses can use it while building views; getUserPersonal
     * reads the business id through it.
     */
    public LoginManager mLogin;

    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLogin = LoginManager.getInstance(this);
        ActivityManagerUtils.getInstance().addAcivityStack(this);
        // Registration precedes initViews, and a subclass that returns true needs at least one
        // subscriber method, or EventBus throws on register.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Views are built before initImmersion, so whatever initViews sets up is in place when the
        // status bar is configured.
        initViews(savedInstanceState);
        initImmersion();

    }

    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersion() {
        // Opting out still applies a config: dark icons on a colorPrimary bar, with
        // fitsSystemWindows keeping content below it.
        if (isStatusBarEnabled()) {
            statusBarConfig().init();
        } else {
            doNormalSet(R.color.colorPrimary);
        }
    }

    /**
     * Expects a color resource id, not a color value, and applies a fresh config immediately
     * through init.
     */
    public void doNormalSet(int statusBarResId) {

        statusBarConfig()
                .fitsSystemWindows(true)
                .statusBarColor(statusBarResId)
                .init();
    }

    /**
     * Each call replaces mImmersionBar with a new builder that has dark status-bar icons and
     * keyboard handling off; nothing takes effect until the caller calls init.
     */
    protected ImmersionBar statusBarConfig() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false, 34);
        return mImmersionBar;
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // isRegisterEventBus must return the same value here as in onCreate, or a registered
            // activity is never unregistered.
            if (isRegisterEventBus()) {
                EventBus.getDefault().unregister(this);
            }
        }
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 是否可以使用沉浸式
     */
    protected abstract boolean isStatusBarEnabled();

    protected abstract boolean isRegisterEventBus();

    public void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(this).asLoading("加载中...");
        }
        loadingPopupView.show();
    }

    public void dismissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * Inflated with a null parent, so the XML root's layout params are dropped until the view is
     * added somewhere; each call returns a new view.
     */
    public View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.item_empty_lay, null);
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Adds a device-width viewport and a style that shrinks images to the page width. For example
     * "<p>x</p>" becomes that head plus "<body><p>x</p></body></html>"; the fragment is inserted
     * as given.
     */
    public String getHtmlData(String bodyHtml) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHtml + "</body></html>";
    }

    /**
     * Posts the current business id; on code 0 it parses the data object into UserInfoMsg and
     * stores it as JSON under USER_PERSONAL_MSG. Nothing is returned and the failure callback does
     * nothing, so results reach callers only through SPUtils.
     */
    public void getUserPersonal() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPERSONAL), UrlParams.buildPersonal(mLogin.getUserInfo().getBusinessId() + ""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject object = JsonUtils.pareJsonObject(result);
                // optInt gives 0 when code is absent, so a response without that field also takes
                // this branch.
                if (object.optInt("code") == 0) {
                    UserInfoMsg userInfoMsg = JsonUtils.parse(object.optJSONObject("data").toString(),
                            UserInfoMsg.class);
                    SPUtils.getInstance().put(Constant.USER_PERSONAL_MSG, GsonUtils.toJson(userInfoMsg));
                    AppLog.e(" 商户个人信息   " + object.optJSONObject("data").toString());
                }
            }

            @Override
            public void onFilure(Call call) {
            }
        });
    }
    /**
     * On Android 6.0 and later, a missing CALL_PHONE permission only triggers a request with code
     * 10102 and returns, so the caller must call again after the grant. Otherwise a null or empty
     * phone shows a toast and any other value opens the bottom dialog.
     */
    public void callPhone(Activity context,String phone){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = Manifest.permission.CALL_PHONE;
            int checkPermission = ContextCompat.checkSelfPermission(context, permission);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                ActivityCompat.requestPermissions(context, new String[]{permission}, 10102);
            } else {
                // 已经授权
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("电话暂无法获得");
                } else {
                    showBottonPhoneDialog(context, phone);
                }
            }
        } else {
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("电话暂无法获得");
            } else {
                showBottonPhoneDialog(context, phone);
            }
        }
    }

    /**
     * The confirm button fires ACTION_DIAL with "tel:" plus the number, which opens the dialer
     * pre-filled without placing the call; both buttons dismiss the dialog.
     */
    public void showBottonPhoneDialog(Activity context, String phone) {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_circle_phone, null);
        View tvcallphone = contentView.findViewById(R.id.tv_callphone);
        View tvdis = contentView.findViewById(R.id.tv_dis);
        tvcallphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        tvdis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params exist only after setContentView attaches the view. Width is the screen
        // width minus 16dp: if dip2px gives 48 for 16dp on a 1080px screen, width is 1032px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(this, 16f);
        layoutParams.bottomMargin = DensityUtil.dip2px(this, 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
