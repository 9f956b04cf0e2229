package com.lanrario.lifeonehshop.util;

import com.lanrario.lifeonehshop.base.BaseApplication;
import com.lanrario.lifeonehshop.constant.Constant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat SDK entry for this app id. The sign-in result comes back to wxapi.WXEntryActivity.
 */
public class WeChatApiUtil {
    private static IWXAPI wxApi;

    public static IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(BaseApplication.getApplicaion(), Constant.WX_APP_ID, true);
            wxApi.registerApp(Constant.WX_APP_ID);
        }
        return wxApi;
    }

    /**
     * 微信授权登录: asks WeChat for an auth code.
     */
    public static void requestWeChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lifeonehshop_bind";
        getWxApi().sendReq(req);
    }
}
