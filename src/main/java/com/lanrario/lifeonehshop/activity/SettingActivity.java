/*
 * Settings screen that links to the security, agreement and about-us pages, toggles push
 * notifications, opens the dialer and logs out. The push switch state lives in shared preferences
 * under Constant.JPUSH_STATUS, which defaults to true. onResume reads it into isMsgOpen and paints
 * the switch to match. Each tap flips the flag, stores it, and stops or resumes JPush. Logout
 * finishes every tracked activity, wipes the preferences and opens the password login screen.
 */
package com.lanrario.lifeonehshop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivitySettingBinding;
import com.lanrario.lifeonehshop.util.ActivityManagerUtils;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding;

    /**
     * Mirrors the stored push flag; onResume loads it, so it is set before the switch can be
     * tapped.
     */
    private boolean isMsgOpen;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SafeActivity.class);
            }
        });
        binding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // XieYiActivity chooses its document from this exact title text, so the string has
                // to match the one it checks; this one maps to type "3".
                bundle.putString("title", "服务协议");
                ActivityUtils.startActivity(bundle, XieYiActivity.class);
            }
        });
        binding.llAboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Same title-based selection; this text maps to document type "1".
                bundle.putString("title", "关于我们");
                ActivityUtils.startActivity(bundle, XieYiActivity.class);
            }
        });
        binding.ivKaiguan.setOnClickListener(view -> {
            // 判断通知状态
            if (isMsgOpen) {
                // 已打开，切换到关闭状态
                isMsgOpen = false;
                // 修改提示状态
                SPUtils.getInstance().put(Constant.JPUSH_STATUS, false);
                binding.ivKaiguan.setBackgroundResource(R.mipmap.icon_setting_kaiguan_off);
                JPushInterface.stopPush(this);//停用推送
            } else {
                //关闭状态，切换到打开
                isMsgOpen = true;
                //修改提示状态
                SPUtils.getInstance().put(Constant.JPUSH_STATUS, true);
                binding.ivKaiguan.setBackgroundResource(R.mipmap.icon_setting_kaiguan);
                JPushInterface.resumePush(this);//恢复推送
            }
        });
        binding.nextBt.setOnClickListener(view -> {
            // All pages close first. Clearing SP also drops the push flag, which then reads as its
            // default true. Constant.FIRST is written again after the clear so that it survives.
            ActivityManagerUtils.getInstance().finishAllActivity();//关闭所有页面
            SPUtils.getInstance().clear();//清空sp存值
            SPUtils.getInstance().put(Constant.FIRST, true);
            ActivityUtils.startActivity(PWLoginActivity.class);
        });

        binding.llPhone.setOnClickListener(view -> {
            // 调用系统方法拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is involved.
            intent.setData(Uri.parse("tel:5550100"));
            startActivity(intent);
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read again on every resume so the switch matches the stored state, including
        // after a logout clear, which makes it read as the default true.
        isMsgOpen = SPUtils.getInstance().getBoolean(Constant.JPUSH_STATUS, true);
        if (isMsgOpen){
            binding.ivKaiguan.setBackgroundResource(R.mipmap.icon_setting_kaiguan);
        }else {
            binding.ivKaiguan.setBackgroundResource(R.mipmap.icon_setting_kaiguan_off);
        }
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
