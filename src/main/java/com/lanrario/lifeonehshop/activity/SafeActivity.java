/*
 * Security-center screen that shows whether the business has bound Alipay and WeChat, and links to
 * the binding, phone-change and password-change screens. initViews fetches the profile with the
 * logged-in business id. A zero-code reply is parsed into UserInfoMsg, shown through updateUi and
 * cached in SPUtils. Without a LoginManager instance, the password login screen is opened instead.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivitySafeBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 安全中心
 */
public class SafeActivity extends BaseActivity {

    ActivitySafeBinding binding;
    /**
     * The last profile received; null until a zero-code reply arrives.
     */
    private UserInfoMsg msg;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getUserPersonal();
        initView();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void getUserPersonal() {
        // A null LoginManager opens PWLoginActivity and returns without a request, leaving this
        // screen open behind it. Otherwise the business id is made into text by prepending an
        // empty string before the params are built.
        LoginManager instance = LoginManager.getInstance(this);
        if (instance == null) {
            ActivityUtils.startActivity(PWLoginActivity.class);
            return;
        }
        String dataString = UrlParams.buildPersonal("" + instance.getUserInfo().getBusinessId());
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPERSONAL), dataString, new ResultListener() {
            @Override
            public void onSucess(Call call, String body) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(body);
                // Non-zero codes and network failures change nothing, so the binding labels keep
                // the text from the layout.
                if (jsonObject.optInt("code") == 0) {

                    msg = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserInfoMsg.class);

                    updateUi(msg);

                    // The profile is cached under Constant.USER_PERSONAL_MSG after the UI update
                    // has been posted.
                    SPUtils.getInstance().put(Constant.USER_PERSONAL_MSG, GsonUtils.toJson(msg));

                    AppLog.e(" 商户个人信息   " + jsonObject.optJSONObject("data").toString());
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });

    }

    /**
     * Both values are read before posting. runOnUiThread then sets the labels on the UI thread,
     * whichever thread the callback ran on.
     */
    private void updateUi(UserInfoMsg msgs) {

        String userOpenid = msgs.getBusinessOpenid();
        String userAlipayPhone = msgs.getBusinessAlipayPhone();


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-empty Alipay phone counts as bound and shows 已绑定 in color_EE2A1A; an empty
                // or null one shows 去绑定 in color_B7ADAD. The WeChat label follows the same rule
                // using the openid.
                if (!StringUtils.isEmpty(userAlipayPhone)) {
                    binding.tvBandAli.setText("已绑定");
                    binding.tvBandAli.setTextColor(getResources().getColor(R.color.color_EE2A1A));
                } else {
                    binding.tvBandAli.setText("去绑定");
                    binding.tvBandAli.setTextColor(getResources().getColor(R.color.color_B7ADAD));
                }

                if (!StringUtils.isEmpty(userOpenid)) {
                    binding.tvBandWx.setText("已绑定");
                    binding.tvBandWx.setTextColor(getResources().getColor(R.color.color_EE2A1A));
                } else {
                    binding.tvBandWx.setText("去绑定");
                    binding.tvBandWx.setTextColor(getResources().getColor(R.color.color_B7ADAD));
                }


            }
        });


    }

    /**
     * Each row only starts its own screen, and nothing is returned from it. The labels are filled
     * only by the query made in initViews.
     */
    private void initView() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llBangwechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(BangWechatActivity.class);
            }
        });

        binding.llBangzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(BangAliActivity.class);
            }
        });
        binding.llPhonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.startActivity(ChangePhoneNumActivity.class);

            }
        });

        binding.loginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ChangePwdActivity.class);
            }
        });

    }
}
