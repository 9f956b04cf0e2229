/*
 * Binds an Alipay real name and phone to the current business after phone verification. Tapping
 * get-code checks the phone format and requests an SMS code. On success, the 60-second countdown
 * starts and the phone is stored in codePhone. Submitting requires a name, a typed code and a
 * prior successful code request, then posts the name, phone, code and business id. On success, the
 * name and phone are saved to SPUtils and the screen closes. onDestroy cancels the timer.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivityBangaliBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.PwdCheckUtil;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class BangAliActivity extends BaseActivity implements View.OnClickListener {

    ActivityBangaliBinding binding;
    /**
     * Stays null until getPhoneCode's reply has code 0; submission is refused while it is empty.
     */
    private String codePhone;    //已发送验证码的手机号
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityBangaliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClick();

    }

    private void setOnClick() {
        binding.aliBtn.setOnClickListener(this);
        binding.aliGetCode.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ali_btn:
                String getCode = binding.aliCode.getText().toString();//验证码
                String name = binding.aliName.getText().toString();//支付宝真实姓名
                // The name is checked before the code, so when both are blank only the name prompt
                // appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入支付宝真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(getCode)) {
                    ToastUtils.showShort("请输入验证码");
                } else {
                    // Without a successful code request on this screen, the user is told to fetch
                    // a code again.
                    if (TextUtils.isEmpty(codePhone)) {
                        ToastUtils.showShort("请重新获取验证码");
                    } else {
                        // The backend checks the code against the one it sent to this phone.
                        sendBandAli(name, binding.aliPhone.getText().toString(), getCode);
                    }

                }
                break;
            case R.id.ali_get_code:
                String phone = binding.aliPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                } else {
                    // The format check runs locally before any request, so a number that fails it
                    // is never sent to the server.
                    if (PwdCheckUtil.isChinaPhoneLegal(phone)) {
                        //获取验证码
                        getPhoneCode(phone);
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                }
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void sendBandAli(String name, String phone, String code) {
        // The business id comes from the logged-in user held in the base class's mLogin.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPHONENUM), UrlParams.buildBandAli(name, phone, code, mLogin.getUserInfo().getBusinessId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    // The saved values are exactly the name and phone that were submitted, stored
                    // only after the server returns code 0.
                    SPUtils.getInstance().put(Constant.BAND_ALI_PAY_NAME, name);
                    SPUtils.getInstance().put(Constant.BAND_ALI_PAY_PHONE, phone);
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
     * 60 000 ms in total with 1 000 ms ticks; onTick keeps the button disabled and shows whole
     * seconds left, e.g. 59 500 ms left shows "59s".
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.aliGetCode.setEnabled(false);
            long second = millisUntilFinished / 1000;
            binding.aliGetCode.setText(second + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button so a new code can be requested once the countdown ends.
            binding.aliGetCode.setEnabled(true);
            binding.aliGetCode.setText("重新获取");
        }
    };

    private void getPhoneCode(String phone) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.PHONEGETCODE), UrlParams.buildGetCode(phone), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    // The timer starts only after the server confirms sending, so a failed request
                    // leaves the button usable at once.
                    timer.start();
                    ToastUtils.showShort("发送成功");
                    codePhone = phone;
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the screen is destroyed.
        timer.cancel();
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
