/*
 * Shows and edits the logged-in user's avatar and nickname. Every onResume calls getUserPersonal,
 * which fetches the profile, fills the views through setUserInfo and caches it as JSON in SPUtils.
 * Nickname edits go from ChangeNickNameDialog to sendPostEditNick. Avatar edits go from the picker
 * through onActivityResult, sendPostUpload and upDataAvatar. Both edit paths update the view at
 * once and refetch the profile after the server accepts the change. The edit requests read the
 * business id from mLogin, which this class does not set.
 */
package com.lanrario.lifeonehshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivityMineMsgBinding;
import com.lanrario.lifeonehshop.dialog.ChangeNickNameDialog;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.GlideUtils;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class MineMsgActivity extends BaseActivity {

    ActivityMineMsgBinding binding;
    /**
     * Path of the last cropped image, set in onActivityResult just before it is uploaded.
     */
    private String imgPath;

    @Override
    protected boolean isStatusBarEnabled() {
        // Reads binding.flBar, so this must run after initViews has inflated the binding.
        statusBarConfig().titleBar(binding.flBar).init();
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityMineMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.lineAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Request code 21 is the one matched in onActivityResult; the arguments enable
                // cropping to a 300 by 300 image with a 1:1 ratio.
                PictureSelector.create(MineMsgActivity.this, 21).selectPicture(true, 300, 300, 1, 1);
            }
        });

        binding.backIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlChangenickname.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showChangeNickNameDialog();
            }
        });
    }

    private void showChangeNickNameDialog() {
        ChangeNickNameDialog dialog = new ChangeNickNameDialog(MineMsgActivity.this);
        dialog.show();
        dialog.setClick(new ChangeNickNameDialog.onItemClick() {

            @Override
            public void onItem(int i, String inputMsg) {
                // Button 1 closes the dialog and button 2 submits; other values are ignored. An
                // empty entry shows a toast and leaves the dialog open.
                if (i == 1) {
                    dialog.dismiss();
                } else if (i == 2) {
                    if (TextUtils.isEmpty(inputMsg)) {
                        ToastUtils.showShort("请输入内容");
                        return;
                    }
                    sendPostEditNick(inputMsg, dialog);
                }
            }
        });
    }

    private void sendPostEditNick(String inputMsg, ChangeNickNameDialog dialog) {
        // The business id is turned into a string by concatenating it with an empty string.
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.NICKNAMEEDIT), UrlParams.buildEditNick(mLogin.getUserInfo().getBusinessId() + "", inputMsg), new ResultListener() {

            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    // Shows the new nickname at once; getUserPersonal then reloads the full
                    // profile from the server.
                    binding.nickTv.setText(inputMsg);
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    AppLog.e("更新商户昵称  " + response);
                    getUserPersonal();
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                // Dismissed on both outcomes, so a rejected nickname has to be typed again.
                dialog.dismiss();
            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort("网络请求失败");
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a null intent ends handling.
        if (requestCode == 21) {
            if (data == null) {
                return;
            }
            //获取图片返回信息
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // Only cropped results are uploaded; the loading indicator shown here is dismissed by
            // either upload callback.
            if (pictureBean.isCut()) {
                imgPath = pictureBean.getPath();
                showLoading();
                sendPostUpload(imgPath);
            }
        }
    }

    @Override
    public void getUserPersonal() {
        LoginManager login = LoginManager.getInstance(MineMsgActivity.this);
        // With no login instance, the password login screen is opened instead of fetching.
        if (login == null) {
            ActivityUtils.startActivity(PWLoginActivity.class);
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPERSONAL), UrlParams.buildPersonal(login.getUserInfo().getBusinessId() + ""), new ResultListener() {

            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    //更新商户数据
                    UserInfoMsg userInfoMsg = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserInfoMsg.class);
                    setUserInfo(userInfoMsg);
                    SPUtils.getInstance().put(Constant.USER_PERSONAL_MSG, GsonUtils.toJson(userInfoMsg));
                }
            }

            // On failure the views keep their current values.
            @Override
            public void onFilure(Call call) {

            }
        });
    }

    private void setUserInfo(UserInfoMsg userInfoMsg) {
        GlideUtils.glideNetHead(userInfoMsg.getBusinessPhoto(), binding.avatar);
        //昵称
        String nikeName = userInfoMsg.getBusinessNickname();
        // An empty nickname clears the field instead of keeping an earlier one.
        if (!TextUtils.isEmpty(nikeName)) {
            binding.nickTv.setText(nikeName);
        } else {
            binding.nickTv.setText("");
        }

    }

    /**
     * 用户头像
     */
    private void sendPostUpload(String filePath) {
        OkHttp3Utils.upLoadFile(filePath, UrlUtils.getUrlType(UrlUtils.UrlType.UPLOADFILE), new ResultListener() {

            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    // The URL of the uploaded file is shown immediately, then saved to the profile
                    // by upDataAvatar.
                    String url = jsonObject.optString("url");
                    GlideUtils.glideNetHead(url, binding.avatar);
                    upDataAvatar(url);
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                AppLog.e("文件上传  " + response);
                dismissLoading();
            }

            @Override
            public void onFilure(Call call) {
                dismissLoading();
            }
        });
    }

    /**
     * Saves the uploaded URL as the avatar. On success the profile is refetched so that views and
     * cache match the server. Failures are silent, so the avatar shown locally can differ from the
     * stored one until the next onResume.
     */
    private void upDataAvatar(String url) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.NICKNAMEEDIT), UrlParams.buildEditAvatar(mLogin.getUserInfo().getBusinessId() + "", url), new ResultListener() {

            @Override
            public void onSucess(Call call, String response) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                    getUserPersonal();
                    AppLog.e("更新商户头像  " + response);
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made while the screen was hidden, for
        // example after returning from the picture picker.
        getUserPersonal();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
