/*
 * String constants shared across the app; USER_PERSONAL_MSG is the SPUtils key under which
 * BaseActivity stores the merchant profile JSON.
 */
package com.lanrario.lifeonehshop.constant;

public class Constant {
    //微信 ID 密钥
    public static final String WX_APPID_SECRET = "YOUR_WX_APP_SECRET";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String FIRST = "first";
    public static final String REN_ZHENG = "rz_show";

    public static final String LOGIN_INFO_MSG = "login_msg_info";
    public static final String USER_PERSONAL_MSG = "user_personl_msg";
    public static final String BAND_ALI_PAY_NAME = "band_ali_pay_name";
    public static final String BAND_ALI_PAY_PHONE = "band_ali_pay_phone";
    public static final String JPUSH_STATUS = "jush_status_shop";
}
