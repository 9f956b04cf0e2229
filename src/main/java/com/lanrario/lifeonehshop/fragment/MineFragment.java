/*
 * Shows the merchant's profile: avatar, nickname, total income, today's income and balance, plus
 * rows that open other screens. Each onResume, and each time setUserVisibleHint reports the
 * fragment as visible after its view exists, getUserPersonal posts the business id to the
 * personal-info endpoint. On a response with code 0 it parses "data" into a UserInfoMsg, then
 * setUserInfo fills the views and the profile is stored as JSON in SPUtils. mBusinessPhoto
 * remembers the avatar URL across these refreshes so the same image is not loaded twice.
 */
package com.lanrario.lifeonehshop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrario.lifeonehshop.activity.ActivityIncomeBreakDown;
import com.lanrario.lifeonehshop.activity.ActivityPriceTxPager;
import com.lanrario.lifeonehshop.activity.ActivityWidthDrawPager;
import com.lanrario.lifeonehshop.activity.MineMsgActivity;
import com.lanrario.lifeonehshop.activity.PWLoginActivity;
import com.lanrario.lifeonehshop.activity.SettingActivity;
import com.lanrario.lifeonehshop.activity.SuggestionActivity;
import com.lanrario.lifeonehshop.activity.TransactionDetailsActivity;
import com.lanrario.lifeonehshop.activity.XieYiActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.FragmentMineBinding;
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

public class MineFragment extends Fragment {
    private FragmentMineBinding mMineBinding;
    /**
     * URL of the avatar currently shown, so the same URL is not loaded into the icon again. It
     * starts empty, and again with each new view, so the first non-empty URL always loads.
     */
    private String mBusinessPhoto = "";

    /**
     * Arguments are an empty Bundle; nothing reads them.
     */
    public static MineFragment newInstance() {

        MineFragment fragment = new MineFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;

    }

    @Nullable

    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // A new binding per view, so the click handlers from initView are set again each time.
        mMineBinding = FragmentMineBinding.inflate(getLayoutInflater());

        View view = mMineBinding.getRoot();
        mBusinessPhoto = "";

        initView();

        return view;

    }

    /**
     * Only wires click handlers; the profile values are filled later by setUserInfo. ivSetting and
     * rlBusscom both open SettingActivity.
     */
    private void initView() {

        mMineBinding.llPersonmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MineMsgActivity.class);
            }
        });

        mMineBinding.rlMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(TransactionDetailsActivity.class);
            }
        });

        mMineBinding.llSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SuggestionActivity.class);
            }
        });

        mMineBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SettingActivity.class);
            }
        });

        mMineBinding.rlBusscom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SettingActivity.class);
            }
        });
        mMineBinding.nextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the balance text as shown: the last value from setUserInfo, "0" when the
                // server gave none, or the layout's own text before the first response.
                bundle.putString("price", mMineBinding.businessBalance.getText().toString());
                ActivityUtils.startActivity(bundle,ActivityPriceTxPager.class);
            }
        });
        mMineBinding.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ActivityWidthDrawPager.class);
            }
        });
        mMineBinding.incomePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ActivityIncomeBreakDown.class);
            }
        });
        mMineBinding.llDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The title string is the only thing passed to XieYiActivity.
                bundle.putString("title", "等级说明");
                ActivityUtils.startActivity(bundle, XieYiActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.e("  onResume");
        getUserPersonal();
    }

    /**
     * Public, so it can also be called from outside to refresh; with no LoginManager it opens the
     * login screen instead of sending a request.
     */
    public void getUserPersonal() {
        LoginManager loginManager = LoginManager.getInstance(getActivity());
        if (loginManager == null) {
            ActivityUtils.startActivity(PWLoginActivity.class);
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPERSONAL),
                UrlParams.buildPersonal(loginManager.getUserInfo().getBusinessId() + ""), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String response) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(response);
                        // Only code 0 updates anything; other codes and request failures leave the
                        // views with their previous values.
                        if (jsonObject.optInt("code") == 0) {
                            UserInfoMsg userInfoMsg = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), UserInfoMsg.class);
                            // The views are updated before the profile is written to SPUtils.
                            setUserInfo(userInfoMsg);
                            // Stores the latest profile as JSON under Constant.USER_PERSONAL_MSG, so
                            // it can be read without another request.
                            SPUtils.getInstance().put(Constant.USER_PERSONAL_MSG, GsonUtils.toJson(userInfoMsg));
                            AppLog.e(" 商户个人信息   " + jsonObject.optJSONObject("data").toString());
                        }
                    }

                    @Override
                    public void onFilure(Call call) {

                    }
                });

    }

    /**
     * Called when the fragment's visibility in its parent changes; it may come before
     * onCreateView, so the request is skipped while the binding is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.e("  setUserVisibleHint  " + isVisibleToUser);
        // 每次切换到当前Fragment时，会自动调用该方法
        if (isVisibleToUser) { // 确保是当前用户可见的Fragment
            if (mMineBinding == null) {
                return;
            }
            getUserPersonal();
        }
    }

    /**
     * Avatar: loaded only when the URL is non-empty and differs from mBusinessPhoto; repeating the
     * same URL skips Glide. Nickname: left unchanged when empty. The three amounts show "0" when
     * empty or null, so a missing businessIncome displays "0" instead of the old value.
     */
    private void setUserInfo(UserInfoMsg userInfoMsg) {
        String businessNickname = userInfoMsg.getBusinessNickname();
        String businessPhoto = userInfoMsg.getBusinessPhoto();
        // StringUtils.isEmpty treats null as empty, so a null photo URL keeps the current avatar.
        if (!StringUtils.isEmpty(businessPhoto) && !mBusinessPhoto.equals(businessPhoto)) {
            mBusinessPhoto = userInfoMsg.getBusinessPhoto();
            GlideUtils.glideNetHead(userInfoMsg.getBusinessPhoto(), mMineBinding.iconMine);
        }
        if (!TextUtils.isEmpty(businessNickname)) {
            mMineBinding.nick.setText(businessNickname);
        }

        //总收益
        String businessIncome = userInfoMsg.getBusinessIncome();
        if (!StringUtils.isEmpty(businessIncome)) {
            mMineBinding.incomeAll.setText(businessIncome);
        }else {
            // String.valueOf(0) gives "0", the same text nextBt then sends as the price.
            mMineBinding.incomeAll.setText(String.valueOf(0));
        }

        //当日收益
        String businessDayIncome = userInfoMsg.getBusinessDayIncome();
        if (!StringUtils.isEmpty(businessDayIncome)) {
            mMineBinding.incomeDay.setText(businessDayIncome);
        }else {
            mMineBinding.incomeDay.setText(String.valueOf(0));
        }
        //商户余额
        String businessBalance = userInfoMsg.getBusinessBalance();
        if (!StringUtils.isEmpty(businessBalance)) {
            mMineBinding.businessBalance.setText(businessBalance);
        }else {
            mMineBinding.businessBalance.setText(String.valueOf(0));
        }

    }
}
