/*
 * Lets a logged-in merchant change the login password. The screen reads the old password and the
 * new one typed twice, and checks them in order, stopping at the first problem. If all checks
 * pass, it posts the change with the business id. It closes only when the server replies with code
 * 0. A link opens the forgotten-password screen instead.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityChangepwdBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 修改登录密码
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    ActivityChangepwdBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityChangepwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClick();
    }

    private void setOnClick() {
        binding.backIv.setOnClickListener(this);
        binding.commintBtn.setOnClickListener(this);
        // The forgot-password text opens ForgotPwActivity and leaves this screen open underneath.
        binding.tvForgotornoPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_forgotorno_pwd:
                ActivityUtils.startActivity(ForgotPwActivity.class);
                break;
            case R.id.commint_btn:
                // All three values are trimmed, so leading or trailing spaces are never part of a
                // password sent.
                String oldPwd = binding.passOld.getText().toString().trim();
                String newPwd = binding.passNew.getText().toString().trim();
                String newPwdAg = binding.passNewAgain.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.showShort("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwdAg)) {
                    ToastUtils.showShort("请再次输入新密码");
                    return;
                }
                // The two new entries are compared after trimming, so "abc " and "abc" count as
                // equal.
                if (!newPwd.equals(newPwdAg)) {
                    ToastUtils.showShort("密码输入不一致");
                    return;
                }
                sendChangePwd(oldPwd, newPwd);
                break;
        }
    }

    private void sendChangePwd(String oldPwd, String newPwd) {
        // The body carries the old and new password and the business id from the stored login
        // info.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPASSWORD), UrlParams.buildChangePwd(oldPwd, newPwd, mLogin.getUserInfo().getBusinessId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // The server's msg is shown either way; only code 0 closes the screen.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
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

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }
}
