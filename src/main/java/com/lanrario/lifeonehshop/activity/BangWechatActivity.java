/*
 * Screen whose only actions are closing itself and starting a WeChat login request through
 * WeChatApiUtil; apart from the view binding it keeps no state and reads no result from that
 * request.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityBangwechatBinding;
import com.lanrario.lifeonehshop.util.WeChatApiUtil;

public class BangWechatActivity extends BaseActivity {

    ActivityBangwechatBinding binding;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityBangwechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //微信登录
        binding.bandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity neither waits for nor receives a result from this call; the button
                // only starts the request.
                WeChatApiUtil.requestWeChatLogin();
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
