/*
 * Lets a merchant withdraw part of a balance to one of two payout accounts. The balance arrives as
 * the "price" extra, caps what can be typed, and the all button copies it into the input. payType
 * selects the account kind. updateUi combines it with infoMsg, fetched on every onResume, to show
 * either the bound account or a bind prompt, and the bind row opens the matching binding screen.
 * The withdraw button posts the typed amount, payType and business id, and closes the screen when
 * the server returns code 0.
 */
package com.lanrario.lifeonehshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.databinding.ActivityPricePagerBinding;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.AppLog;
import com.lanrario.lifeonehshop.util.CashierInputFilter;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 商户收益提现详情页面
 */
public class ActivityPriceTxPager extends BaseActivity implements View.OnClickListener {
    /**
     * Balance as text from the intent; judgeNum parses it as a double, so it is expected to be
     * numeric.
     */
    private String price;
    ActivityPricePagerBinding binding;
    private int payType = 1;              //1.微信 2.支付宝
    /**
     * Null until the first successful getUserPersonal; updateUi ignores a null value.
     */
    private UserInfoMsg infoMsg;
    /**
     * These three hold the account fields last copied from infoMsg by updateUi and are empty until
     * then.
     */
    private String userOpenid = "";
    private String userAlipayPhone = "";
    private String userAlipayName = "";

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding=ActivityPricePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before any view uses it, since the label, judgeNum and the all button all depend on
        // it.
        price = getIntent().getExtras().getString("price");
        binding.priceTv.setText("可提现 "+price+" 元");
        AppLog.e("price  "+price);
        initOnClickListener();
        setUpView();
        initEdittext();
    }

    private void initEdittext() {
        //金额输入过滤
        InputFilter[] lengthfilters = new InputFilter[1];
        lengthfilters[0] = new CashierInputFilter();
        binding.inputPrice.setFilters(lengthfilters);
        //提现金额输入监听
        binding.inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                //判断输入金额是否超出余额
                 String input = binding.inputPrice.getText().toString();
                 // Clearing the field is allowed and skips the check, so an empty string is never
                 // parsed.
                 if (StringUtils.isEmpty(input)){
                     return;
                 }else {
                     boolean b = judgeNum(input);
                     if (!b){
                         ToastUtils.showShort("请重新输入(提现金额不可超出账户余额)");
                         // Resetting to the balance fires afterTextChanged again; that amount
                         // equals the balance, so judgeNum passes and no loop follows.
                         binding.inputPrice.setText(price);
                         return;
                     }
                 }
            }
        });
    }

    /**
     * 判断输入的金额是否不超过账户余额
     * @param num 输入的金额
     * @return 不超过余额时为 true
     */
    private boolean judgeNum(String num) {
        // A plain double subtraction. For example, input "10.51" against balance "10.5" gives
        // -0.01 and is refused, while an amount equal to the balance is allowed.
        double amount = Double.valueOf(num);
        // For example, a balance of "10.5" accepts an input of "10.50", because the difference is
        // 0.
        double balance = Double.valueOf(price);
        return balance - amount >= 0;
    }

    private void initOnClickListener() {
        binding.allTv.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.payAli.setOnClickListener(this);
        binding.payWx.setOnClickListener(this);
        binding.rlBangding.setOnClickListener(this);
        binding.btnTx.setOnClickListener(this);
    }

    private void setUpView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_tv:
                // The balance always passes judgeNum, so this never triggers the over-balance
                // toast.
                binding.inputPrice.setText(price);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.pay_ali:
                // Changing payType redraws the account line from the cached infoMsg without a new
                // request.
                payType = 2;
                binding.payWx.setBackgroundResource(R.drawable.shape_pay_unselect);
                binding.payAli.setBackgroundResource(R.drawable.shape_pay_select);
                updateUi(infoMsg);
                break;
            case R.id.pay_wx:
                payType = 1;
                binding.payWx.setBackgroundResource(R.drawable.shape_pay_select);
                binding.payAli.setBackgroundResource(R.drawable.shape_pay_unselect);
                updateUi(infoMsg);
                break;
            case R.id.rl_bangding:
                // The binding screen opened depends on the current payType. On return, onResume
                // fetches the info again so the account line can change from the bind prompt to
                // bound.
                if (payType == 2) {
                    startActivity(new Intent(this, BangAliActivity.class));
                } else {
                    startActivity(new Intent(this, BangWechatActivity.class));
                }
                break;
            case R.id.btn_tx:
                String s = binding.inputPrice.getText().toString();
                // Only emptiness is checked here; the over-balance case is already blocked while
                // typing.
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                // The business id comes from mLogin, not from infoMsg, so withdrawal works even
                // before the info request returns.
                int businessId = mLogin.getUserInfo().getBusinessId();
                sendWidthDraw(s,payType,businessId);
                break;

        }
    }

    @Override
    protected void onResume() {
        // Fetching in onResume means the account line is refreshed on first show and after each
        // return from a binding screen.
        super.onResume();
        getUserPersonal();
    }

    /**
     * This price parameter is the typed amount and hides the balance field of the same name inside
     * this method.
     */
    private void sendWidthDraw(String price,int payType,int businessId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERWIDTHDRAW),
                UrlParams.buildPriceTx(price,payType,businessId)
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e(" 用户提现  " + result);
                        JSONObject res = JsonUtils.pareJsonObject(result);
                        // The server's msg is shown in both cases, but only code 0 closes the
                        // screen.
                        if (res.optInt("code") == 0) {
                            ToastUtils.showShort(res.optString("msg"));
                            finish();
                        } else {
                            ToastUtils.showShort(res.optString("msg"));
                        }
                    }

                    @Override
                    public void onFilure(Call call) {

                    }

                });
    }

    @Override
    public void getUserPersonal() {
        LoginManager manager = LoginManager.getInstance(ActivityPriceTxPager.this);
        // Without a LoginManager the login screen is opened and no request is sent.
        if (manager == null) {
            ActivityUtils.startActivity(PWLoginActivity.class);
            return;
        }
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.USERPERSONAL),
                UrlParams.buildPersonal(manager.getUserInfo().getBusinessId() + "")
                , new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject res = JsonUtils.pareJsonObject(result);
                        // A non-zero code leaves infoMsg and the account line as they were.
                        if (res.optInt("code") == 0) {
                            infoMsg = JsonUtils.parse(res.optJSONObject("data").toString(), UserInfoMsg.class);
                            updateUi(infoMsg);
                            // The fresh info is also cached under Constant.USER_PERSONAL_MSG for
                            // other screens to read.
                            SPUtils.getInstance().put(Constant.USER_PERSONAL_MSG, GsonUtils.toJson(infoMsg));
                            AppLog.e(" 商户个人信息   " + res.optJSONObject("data").toString());
                        }
                    }

                    @Override
                    public void onFilure(Call call) {

                    }

                });
    }

    private void updateUi(UserInfoMsg infoMsg) {
        //个人信息尚未加载时不更新
        if (infoMsg == null) {
            return;
        }
        // payType 1 counts as bound when the openid is non-empty; the other type needs an Alipay
        // phone and then shows the account name after the label.
        if (payType == 1) {
            userOpenid = infoMsg.getBusinessOpenid();
            if (StringUtils.isEmpty(userOpenid)) {
                binding.selectAcc.setText("去绑定");
                binding.bandName.setText("提现至微信:");
            } else {
                binding.bandName.setText("提现至微信: ");
                binding.selectAcc.setText("");
            }
        } else {
            userAlipayPhone = infoMsg.getBusinessAlipayPhone();
            userAlipayName = infoMsg.getBusinessAlipayName();
            if (StringUtils.isEmpty(userAlipayPhone)) {
                binding.selectAcc.setText("去绑定");
                binding.bandName.setText("提现至支付宝: ");
            } else {
                binding.bandName.setText("提现至支付宝: " + userAlipayName);
                binding.selectAcc.setText("");
            }
        }

    }
}
