/*
 * Feedback form: the user types text and taps submit, and the text is posted with the current
 * business's id, display name and phone. initData fills those three fields from the personal user
 * info held by mLogin. It prefers the business nickname over the business name, and the business
 * phone over the user phone. On a code-0 reply the server message is shown and the screen closes;
 * otherwise the form stays open for another try.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.databinding.ActivitySuggestionBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class SuggestionActivity extends BaseActivity {

    ActivitySuggestionBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRcvTagPro();
        initData();

    }
    /**
     * These are filled by initData; if no personal info is stored they stay 0 and null and are
     * sent that way.
     */
    private int userId;
    private String userNickname;
    private String userPhone;

    private void initData() {
        UserInfoMsg userInfoPerSonal = mLogin.getUserInfoPerSonal();
        if (userInfoPerSonal == null){
            return;
        }
        String businessNickname = userInfoPerSonal.getBusinessNickname();
        // A null or empty nickname falls back to the business name, and the phone below follows
        // the same rule.
        if (!TextUtils.isEmpty(businessNickname)){
            userNickname = businessNickname;
        }else {
            userNickname = userInfoPerSonal.getBusinessName();
        }

        String businessPhone = userInfoPerSonal.getBusinessPhone();
        if (!TextUtils.isEmpty(businessPhone)){
            userPhone = businessPhone;
        }else {
            userPhone = userInfoPerSonal.getUserPhone();
        }

        userId = userInfoPerSonal.getBusinessId();
    }

    @Override
    public void doNormalSet(int status) {
        // The status argument is ignored, and this screen passes the light grey color resource
        // instead.
        super.doNormalSet(R.color.color_F5F5F5);
    }


    private void initRcvTagPro() {

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvBackmoneyReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String suggestion = binding.etChangenickename.getText().toString();
                // Empty input stops here before any request; text made only of spaces is not empty
                // and is sent.
                if (TextUtils.isEmpty(suggestion)){
                    ToastUtils.showShort("请输入反馈内容");
                    return;
                }
                doShFeedbackNet(suggestion);
            }
        });
    }

    private void doShFeedbackNet(String content){
        showLoading();
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.SHFEEDBACK);
        // The id is sent as a decimal string; the literal "2" is a fixed second parameter of the
        // feedback request.
        OkHttp3Utils.sendPostRequest(url, UrlParams.shFeedback(String.valueOf(userId), "2", userNickname, userPhone, content), new ResultListener() {
            @Override
            public void onSucess(Call call, String response) {
                AppLog.e("SuggestionActivity-SHFEEDBACK", response);
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                // Only code 0 closes the screen; a non-zero code just hides the loading dialog,
                // without showing any message.
                if (jsonObject.optInt("code") == 0) {
                    String jsonMessage = jsonObject.optString("msg");
                    if (!StringUtils.isEmpty(jsonMessage)) {
                        ToastUtils.showShort(jsonMessage);
                    }
                    finish();
                }
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                dismissLoading();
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
