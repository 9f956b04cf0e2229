/*
 * Displays the ActivityFuwuxieyiBinding layout. initViews inflates it, sets it as the content view
 * and wires the back icon to finish(). Both the status-bar option and event-bus registration are
 * turned off.
 */
package com.lanrario.lifeonehshop.activity;

import android.os.Bundle;
import android.view.View;

import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.databinding.ActivityFuwuxieyiBinding;

/**
 * 服务协议
 */
public class FuwuXieyiActivity extends BaseActivity {

    ActivityFuwuxieyiBinding mBinding;

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = ActivityFuwuxieyiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.backIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
