/*
 * Handles phone-and-password login for a business account. The next button checks the inputs,
 * shows loading and, half a second later, posts them to the login endpoint. A successful reply
 * saves the returned user info, opens MainActivity, sets the JPush alias and closes this screen; a
 * failed one shows the server or network message. A separate link opens ForgotPwActivity.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.MainActivity;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivityPwloginBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 密码登录
 */
public class PWLoginActivity extends BaseActivity {


    ActivityPwloginBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityPwloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initClicks();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void initClicks() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        binding.pwlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are trimmed, so surrounding spaces in the password are dropped too.
                // The checks run in order: empty phone, phone format by RegexUtils.isMobileExact,
                // then empty password. The first failure toasts a prompt and stops.
                String phone = binding.pwlEtPhone.getText().toString().trim();
                String pw = binding.pwlEtPw.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }

                if(!RegexUtils.isMobileExact(phone)){
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(pw)){
                    ToastUtils.showShort("请输入登录密码");
                    return;
                }
                showLoading();
                // new Handler() attaches to the current thread's looper, and sendLogin runs after
                // 500 ms while the loading dialog stays up. Each tap that passes the checks
                // schedules its own login.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         sendLogin(phone,pw);
                    }
                },500);

            }
        });

        binding.tvForgotPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ForgotPwActivity.class);
            }
        });
    }

    /**
     * 登录
     * @param phone 手机号
     * @param pw 密码
     */
    private void sendLogin(String phone,String pw){

        // Any non-zero code toasts the server msg and keeps this screen open. dismissLoading runs
        // in both callbacks.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.BUSINESSLOGIN), UrlParams.buildLogin(phone, pw), new ResultListener() {
            @Override
            public void onSucess(Call call, String body) {
                JSONObject jsonObject= JsonUtils.pareJsonObject(body);
                if (jsonObject.optInt("code")==0){
                    // The data object is turned back into text and parsed as LoginUserInfo.
                    String dataStr = jsonObject.optJSONObject("data").toString();
                    LoginUserInfo loginUserInfo = JsonUtils.parse(dataStr, LoginUserInfo.class);
                    // The login info is saved under Constant.LOGIN_INFO_MSG before MainActivity is
                    // started.
                    SPUtils.getInstance().put(Constant.LOGIN_INFO_MSG,GsonUtils.toJson(loginUserInfo));
                    /*跳转*/
                    ActivityUtils.startActivity(MainActivity.class);
                    // The business id and the phone number are passed to JPushInterface.setAlias
                    // with the application context, after MainActivity has been started.
                    JPushInterface.setAlias(getApplicationContext(), loginUserInfo.getBusinessId(),phone);
                    finish();
                }else{
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                dismissLoading();
                // The full response body is logged after loading is dismissed.
                AppLog.e("登录  "+body);
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
                dismissLoading();
            }
        });
    }


}
