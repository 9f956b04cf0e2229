/*
 * Lets the merchant change the account phone number in two steps. First the screen shows the
 * current phone from the stored profile and requests a code for each phone. When the server
 * accepts a code request, the screen remembers that phone and starts that button's 60-second
 * countdown. Submitting checks the inputs in a fixed order and requires both code requests to have
 * succeeded. It then posts the new phone with both codes, and on success requests the profile
 * again and closes. Both timers are made in initViews and cancelled in onDestroy.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.databinding.ActivityChangephonennumBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.PwdCheckUtil;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 更换手机号
 */
public class ChangePhoneNumActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in initViews; every view access goes through it, so it must be set before any click
     * handler runs.
     */
    ActivityChangephonennumBinding binding;
    /**
     * Set only after the server accepts a code request, never cleared; the submit step only checks
     * that it is non-empty.
     */
    private String oldCodePhone;    //已发送验证码的原手机号
    private String newCodePhone;    //已发送验证码的新手机号
    /**
     * One timer per code button, so the two countdowns run independently.
     */
    private CountDownTimer timerOld;
    private CountDownTimer timerNew;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityChangephonennumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The timers are created here but not started; getPhoneCode starts them when a request
        // succeeds.
        timerOld = countDown(binding.getCodeOld);
        timerNew = countDown(binding.getCodeNew);
        // When no stored profile exists, the old phone field stays empty and its code button only
        // shows a toast.
        UserInfoMsg userInfoPerSonal = mLogin.getUserInfoPerSonal();
        if (userInfoPerSonal != null) {
            binding.phoneOld.setText(userInfoPerSonal.getBusinessPhone());
        }
        setOnClick();
    }

    private void setOnClick() {
        binding.backIv.setOnClickListener(this);
        binding.getCodeOld.setOnClickListener(this);
        binding.getCodeNew.setOnClickListener(this);
        binding.commintBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.get_code_old:
                // The old phone is used as shown, only checked for emptiness, without trimming or
                // a format check.
                String phoneOld = binding.phoneOld.getText().toString();
                if (TextUtils.isEmpty(phoneOld)) {
                    ToastUtils.showShort("原手机号暂无法获得");
                } else {
                    getPhoneCode(phoneOld, true);
                }
                break;
            case R.id.get_code_new:
                String phone = binding.phoneNew.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入新手机号");
                } else if (PwdCheckUtil.isChinaPhoneLegal(phone)) {
                    getPhoneCode(phone, false);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            case R.id.commint_btn:
                String oldGetCode = binding.phoneOldCode.getText().toString().trim();
                String newPhone = binding.phoneNew.getText().toString().trim();
                String newGetCode = binding.phoneNewCode.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so only one toast
                // appears per tap.
                if (TextUtils.isEmpty(oldGetCode)) {
                    ToastUtils.showShort("请输入原手机验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.showShort("请输入新手机号");
                    return;
                }
                if (!PwdCheckUtil.isChinaPhoneLegal(newPhone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(newGetCode)) {
                    ToastUtils.showShort("请输入新手机验证码");
                    return;
                }
                // Submitting is refused until both phones have had a code sent successfully in
                // this screen's lifetime.
                if (TextUtils.isEmpty(oldCodePhone) || TextUtils.isEmpty(newCodePhone)) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                // The backend checks each code against the one it sent to that phone.
                sendChangePhone(newPhone, oldGetCode, newGetCode);
                break;
        }
    }

    private void sendChangePhone(String phone, String oldCode, String code) {
        // The body carries the new phone, both codes and the business id from the stored login
        // info.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPHONENUM), UrlParams.buildChangePhone(phone, oldCode, code, mLogin.getUserInfo().getBusinessId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // A reply code of 0 means success; in both branches the server's msg is shown as
                // it is.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    getUserPersonal();
                    finish();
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

    /**
     * 获取验证码，isOld 为 true 时是原手机号
     */
    private void getPhoneCode(String phone, boolean isOld) {
        // isOld decides which remembered phone and which timer a successful reply updates.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("发送成功");
                    if (isOld) {
                        oldCodePhone = phone;
                        timerOld.start();
                    } else {
                        newCodePhone = phone;
                        timerNew.start();
                    }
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

    /**
     * 60 秒倒计时，期间该获取验证码按钮不可点
     */
    private CountDownTimer countDown(TextView button) {
        // 60,000 ms in total with a 1,000 ms tick; integer division shows whole seconds, e.g.
        // 59,400 ms left shows "59s".
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled on every tick and is enabled again only in onFinish.
                button.setEnabled(false);
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the screen is gone.
        timerOld.cancel();
        timerNew.cancel();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
