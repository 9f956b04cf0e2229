/*
 * Resets a forgotten password in two server round trips: the get-code button asks the server to
 * send a verification code to the entered phone, and the next button validates the form and posts
 * phone, new password and code to the reset endpoint. A successful code request records the phone
 * in codePhone and starts a 60-second countdown that disables the get-code button. Submitting is
 * refused until codePhone is set. onDestroy cancels and drops the countdown, so the code-request
 * callback checks it for null before starting it.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityForgotpwBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgotPwActivity extends BaseActivity {

    ActivityForgotpwBinding binding;
    /**
     * Set only after the server accepts a code request; empty means no code has been requested on
     * this screen yet.
     */
    private String codePhone;    //已发送验证码的手机号

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityForgotpwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initClicks();
    }

    private void initClicks() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.fNextTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // All four fields are trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String phone = binding.fPhoneEt.getText().toString().trim();
                String getCode = binding.fCode.getText().toString().trim();
                String forgotPw = binding.fEtPwd.getText().toString().trim();
                String forgotPwAg = binding.fEtPwdAg.getText().toString().trim();

                // Checks run in order, and the first failure shows a toast and stops; e.g. a valid
                // phone with an empty code reports the code and never reaches the password checks.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }

                // RegexUtils.isMobileExact matches the whole string against its mobile-number
                // pattern, so any extra characters fail.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(getCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(forgotPw)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(forgotPwAg)) {
                    ToastUtils.showShort("请再次输入密码");
                    return;
                }

                // Exact, case-sensitive comparison after trimming; once it passes, either value
                // can be sent.
                if (!forgotPw.equals(forgotPwAg)) {
                    ToastUtils.showShort("密码输入不一致");
                    return;
                }

                // Blocks submission until some code request has succeeded.
                if (TextUtils.isEmpty(codePhone)) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }

                // The backend checks the code against the one it sent to this phone.
                sendUpPass(phone, forgotPwAg, getCode);
            }
        });

        binding.fGetCodeTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Not trimmed, and only emptiness is checked before the request; the format check
                // runs only on submit.
                String phone = binding.fPhoneEt.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }

                sendPostGetCode(phone);
            }
        });
    }

    /**
     * Both outcomes show the server's msg; code 0 closes the screen, and any other code leaves the
     * form filled so the user can correct it.
     */
    private void sendUpPass(String phone, String password, String code) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.RESETPASSWORD), UrlParams.buildUpDataPass(phone, password, code), new ResultListener() {

            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    finish();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // A network failure leaves the form and codePhone as they are.
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
            }
        });
    }

    /**
     * 获取验证码
     */
    private void sendPostGetCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("验证码 ");
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    // timer is null once onDestroy has run, so a response arriving after the
                    // screen closed does not start it.
                    if (timer != null) {
                        timer.start();
                    }
                    // Recorded only on success, which is what unlocks submission.
                    codePhone = phone;
                    ToastUtils.showShort(jsonObject.optString("msg"));
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Runs 60000 ms with ticks every 1000 ms; it is built with the activity but started only from
     * a successful code request.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so the button stays disabled until onFinish enables it again.
            binding.fGetCodeTv.setEnabled(false);
            // Integer division truncates: 59400 ms left gives 59, shown as 59s.
            long second = millisUntilFinished / 1000;
            binding.fGetCodeTv.setText(second + "s");
        }

        @Override
        public void onFinish() {
            binding.fGetCodeTv.setEnabled(true);
            binding.fGetCodeTv.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views of a destroyed screen; nulling
        // lets the code-request callback skip the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
