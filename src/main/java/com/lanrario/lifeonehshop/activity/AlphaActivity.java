/*
 * Splash screen that loads a welcome image and the service agreement text, then routes the user
 * on. initViews shows loading and sends two independent POSTs, and the agreement request's reply,
 * success or failure, calls toGo. toGo reads a stored first-run flag. If the flag is not set, it
 * opens the agreement dialog with the text kept in content. Otherwise, after 2.5 seconds it opens
 * MainActivity when logged in or PWLoginActivity when not, then finishes. Accepting the dialog
 * sets the flag and routes the same way almost at once.
 */
package com.lanrario.lifeonehshop.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lanrario.lifeonehshop.MainActivity;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivityWlcomePagerBinding;
import com.lanrario.lifeonehshop.dialog.XieYiDialog;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.GlideUtils;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlphaActivity extends BaseActivity {

    /**
     * Request codes that tell onRequestPermissionsResult which of the two permission prompts is
     * being answered.
     */
    public final int PERMISSION_REQUEST_GPS = 1002;
    public final int PERMISSION_REQUEST_STORE = 1003;
    ActivityWlcomePagerBinding binding;
    /**
     * Agreement text filled by sendPost; it stays null when the request fails or returns no rows,
     * and it is what the agreement dialog shows.
     */
    private String content;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityWlcomePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the launcher starts this screen while an existing task already has other activities
        // below it, finishing here avoids a second splash on top; launches from anywhere else are
        // left alone.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
            }
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        showLoading();
        // The argument selects which agreement the server returns. Its reply drives navigation
        // through toGo, while getWelcome only sets the picture, so routing does not wait for the
        // image.
        sendPost("3");
        getWelcome();

    }

    private void getWelcome() {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.SPLASHPIC), UrlParams.buildPersonal(""), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    int total = jsonObject.optInt("total");
                    // Only the first row's welcomeImage is used; with a nonzero code or total 0
                    // nothing is loaded into the view.
                    if (total > 0) {
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        try {
                            JSONObject row = rows.getJSONObject(0);
                            String welcomeImage = row.optString("welcomeImage");
                            GlideUtils.glideNetWorkPic(welcomeImage, binding.wel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                AppLog.e("欢迎 " + result);
            }

            // A failed image request is ignored; routing depends only on the agreement request.
            @Override
            public void onFilure(Call call) {

            }
        });



    }

    /**
     * Asks for fine location first. When it is already granted, it moves on to the storage check;
     * below Android 6.0 there are no runtime permissions, so it goes straight to toGo.
     */
    private void requestLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_LOCATION_GPS = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS_LOCATION_GPS[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION_GPS, PERMISSION_REQUEST_GPS);
            } else {
                requestStore();
            }
        } else {
            toGo();
        }
    }

    private void requestStore() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] STORE_PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Only the read permission is checked, but read and write are requested together when
            // it is missing.
            if (ContextCompat.checkSelfPermission(this, STORE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, STORE_PERMISSIONS, PERMISSION_REQUEST_STORE);
            } else {
                toGo();
            }
        } else {
            toGo();
        }

    }
    private void toGo(){
        // getBoolean yields false when the key was never stored, so a fresh install takes the
        // dialog branch.
        boolean first = SPUtils.getInstance().getBoolean(Constant.FIRST);
        if (!first) {
            showXieYiDialog();
        } else {
            LoginManager instance = LoginManager.getInstance(this);
            // The 2500 ms delay keeps the splash visible before routing; the Handler is bound to
            // the calling thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The delay can outlive the activity, for example after the user presses back,
                    // so a destroyed screen must not start another one.
                    if(isDestroyed()){
                        return;
                    }
                    if (instance.isLogin()) {
                        ActivityUtils.startActivity(MainActivity.class);

                    } else {
                        ActivityUtils.startActivity(PWLoginActivity.class);

                    }
                    finish();

                }
            }, 2500);
        }

    }

    private void sendPost(String id) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.AGREEMWNT), UrlParams.buildAgrement(id), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
               JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                if(code==0){
                    int total = jsonObject.optInt("total");
                    if(total>0){
                        JSONArray rows = jsonObject.optJSONArray("rows");
                        try {
                            JSONObject row = rows.getJSONObject(0);
                            // getString throws when the key is missing, and the catch then leaves
                            // content unchanged.
                            content = row.getString("agreementContent");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Called on every successful reply, even with a nonzero code or no rows, so the
                // splash moves on once the server answers.
                toGo();
                AppLog.e("服务协议 "+result);
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                // Routing goes ahead on failure too; in that case content is still null when the
                // dialog is shown.
                dismissLoading();
                toGo();
            }
        });
    }

    /**
     * 用户协议
     */
    private void showXieYiDialog() {
        XieYiDialog xieYiDialog = new XieYiDialog(AlphaActivity.this);
        xieYiDialog.setClick(new XieYiDialog.onItemClick() {
            @Override
            public void onItem(int pos) {
                // pos 1 declines and closes the splash, and pos 2 accepts; any other value does
                // nothing.
                if (pos == 1) {
                    finish();
                } else if (pos == 2) {
                    // Persisting the flag first means the next launch skips the dialog and takes
                    // the 2.5 s path in toGo.
                    SPUtils.getInstance().put(Constant.FIRST, true);
                    // Posts the routing to the message queue after 1 ms instead of running it
                    // inline; the destroyed check and login routing match toGo.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isDestroyed()){
                                return;
                            }
                            if (LoginManager.getInstance(AlphaActivity.this).isLogin()) {
                                ActivityUtils.startActivity(MainActivity.class);
                            } else {
                                ActivityUtils.startActivity(PWLoginActivity.class);
                            }
                            finish();
                        }
                    }, 1);

                }

            }
        });
        new XPopup.Builder(AlphaActivity.this)
                .asCustom(xieYiDialog)
                .show();
        // Applied after show(), using whatever sendPost has stored in content at this moment.
        xieYiDialog.setXieYi(content);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array means the request was interrupted, so no result is acted on.
        if (permissions.length == 0) {
            return;
        }
        switch (requestCode) {
            case PERMISSION_REQUEST_GPS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestStore();
                } else {
                    // A denial is asked again only while the system still allows a rationale;
                    // after "don't ask again" the flow stops here without reaching toGo.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        requestLocation();
                    }
                }
                break;
            case PERMISSION_REQUEST_STORE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toGo();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        requestStore();
                    }
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and unknown key codes close the splash and consume the event; every other key
        // returns false without calling the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }



}
