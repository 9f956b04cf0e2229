/*
 * Receives WeChat SDK callbacks and, after a successful authorization, binds the user's WeChat
 * openid to their business account. Each incoming intent is handed to the shared WeChat API, which
 * calls back onReq or onResp on this activity. An authorization code from onResp is exchanged by a
 * GET request for an openid. The openid is then posted with the user's business id, and every
 * outcome of that chain finishes the activity. A share result closes the screen at once.
 */
package com.lanrario.lifeonehshop.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lanrario.lifeonehshop.R;
import com.lanrario.lifeonehshop.activity.BangWechatActivity;
import com.lanrario.lifeonehshop.base.BaseActivity;
import com.lanrario.lifeonehshop.http.OkHttp3Utils;
import com.lanrario.lifeonehshop.http.ResultListener;
import com.lanrario.lifeonehshop.util.ActivityManagerUtils;
import com.lanrario.lifeonehshop.util.JsonUtils;
import com.lanrario.lifeonehshop.util.UrlParams;
import com.lanrario.lifeonehshop.util.UrlUtils;
import com.lanrario.lifeonehshop.util.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   :微信回调的activity 必须位于 包名.wxapi.WXEntryActivity
 * </pre>
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launching intent and dispatches the result to onReq or onResp,
        // with this activity as the handler.
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent, so the new one must be passed here or a
        // reused instance would handle a stale result.
        WeChatApiUtil.getWxApi().handleIntent(intent, this);
    }

    /**
     * Requests started by WeChat are ignored, and the activity is not finished for them.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:  //登录回调
                int code = baseResp.errCode; //返回错误码
                // A non-zero code (cancelled or denied) starts no request and closes this screen.
                if (code == BaseResp.ErrCode.ERR_OK) {
                    // The cast holds because COMMAND_SENDAUTH is only sent with an auth response.
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    String wxcode = authResp.code;  //获取code
                    getWxToken(wxcode);
                } else {
                    finish();
                }
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:  //分享回调
                finish();
                break;
            // Other response types neither send a request nor finish the activity.
            default:
                break;
        }
    }


    /**
     * Exchanges the one-time authorization code for an openid. A found openid leads to startLogin,
     * while a missing openid, an unparsable body or a network failure shows a toast and finishes.
     */
    private void getWxToken(String code) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN);
        OkHttp3Utils.sendGetRequest(url, UrlParams.buildGetWxToken(code), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                try {
                    // A body that is not a JSON object throws JSONException and takes the catch
                    // branch below.
                    JSONObject jsonObject = new JSONObject(result);
                    // An error reply has no openid: nothing is bound.
                    String openId = jsonObject.optString("openid");
                    if (openId.isEmpty()) {
                        ToastUtils.showShort("微信授权失败");
                        finish();
                    } else {
                        startLogin(openId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("微信授权失败");
                    finish();
                }

            }

            @Override
            public void onFilure(Call call) {
                ToastUtils.showShort(getResources().getString(R.string.net_faile));
                finish();
            }
        });
    }

    private void startLogin(String openid) {
        // Only forwards to the binding request.
        sendPostLogin(openid);
    }

    private void sendPostLogin(String openid) {
        String url = UrlUtils.getUrlType(UrlUtils.UrlType.UPDATAPHONENUM);
        // The business id comes from the logged-in user info held in mLogin, so the openid is
        // bound to the current user.
        OkHttp3Utils.sendPostRequest(url, UrlParams.buildBandWx(openid, mLogin.getUserInfoPerSonal().getBusinessId()), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                // optInt yields 0 when the key is absent, so a reply without a code field also
                // counts as success.
                if (jsonObject.optInt("code") == 0) {
                    ToastUtils.showShort("绑定成功");
                    ActivityManagerUtils.getInstance().removeActivity(BangWechatActivity.class);
                    getUserPersonal();
                    finish();
                } else {
                    finish();
                    // For a non-zero code, the server's msg text is shown as the toast.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }

            @Override
            public void onFilure(Call call) {
                // Unlike the token request, a failed binding request closes without a toast.
                finish();
            }
        });
    }


}
