/*
 * Builds request bodies as strings. Most methods pass alternating keys and values to one private
 * helper, which emits a compact JSON object. The WeChat token method joins a query string instead.
 * The helper picks each value's JSON type from its runtime type, so builders that take int ids
 * send numbers, and those that take strings send text.
 */
package com.lanrario.lifeonehshop.util;

import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.constant.Constant;

/**
 * Request bodies: JSON object text for the POST calls, a query string for WeChat's GET.
 */
public class UrlParams {

    /**
     * key, value, key, value ... as a JSON object; null values are left out.
     */
    private static String json(Object... kv) {
        JsonObject object = new JsonObject();
        // Steps two at a time. An odd number of arguments makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException, and a key that is not a String throws
        // ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            Object value = kv[i + 1];
            // Numbers stay JSON numbers: buildSearchTop("rice", 7) gives
            // {"searchKey":"rice","businessId":7}.
            if (value instanceof Number) {
                object.addProperty((String) kv[i], (Number) value);
            } else if (value != null) {
                object.addProperty((String) kv[i], value.toString());
            }
        }
        return object.toString();
    }

    /**
     * businessId arrives here as text, so it is sent as a JSON string, unlike builders that take
     * an int such as buildIncomeList.
     */
    public static String buildPersonal(String businessId) {
        return json("businessId", businessId);
    }

    public static String buildAgrement(String type) {
        return json("agreementType", type);
    }

    public static String buildLogin(String phone, String password) {
        return json("phone", phone, "password", password);
    }

    public static String buildUpDataPass(String phone, String password, String code) {
        return json("phone", phone, "password", password, "code", code);
    }

    public static String buildGetCode(String phone) {
        return json("phone", phone);
    }

    public static String buildSearchTop(String searchKey, int businessId) {
        return json("searchKey", searchKey, "businessId", businessId);
    }

    public static String businessRefund(String orderId) {
        return json("orderId", orderId);
    }

    public static String businessConfirm(String orderId) {
        return json("orderId", orderId);
    }

    public static String businessOrderIfo(String orderId) {
        return json("orderId", orderId);
    }

    public static String businessRefuse(String orderId, String reason) {
        return json("orderId", orderId, "refundRefuseReason", reason);
    }

    public static String businessOderList(String brandId, String confirmStatus, String beginTime, String endTime,
                                          String pageNum) {
        return json("brandId", brandId, "confirmStatus", confirmStatus, "beginTime", beginTime, "endTime", endTime,
                "pageNum", pageNum);
    }

    public static String businessOderListPro(String brandId, String confirmStatus, String beginTime, String endTime,
                                             String searchKey, String pageNum) {
        return json("brandId", brandId, "confirmStatus", confirmStatus, "beginTime", beginTime, "endTime", endTime,
                "searchKey", searchKey, "pageNum", pageNum);
    }

    public static String buildIncomeList(int businessId, String month) {
        return json("businessId", businessId, "month", month);
    }

    /**
     * The amount goes out exactly as the caller formatted it, as a string; businessId and payType
     * go as numbers.
     */
    public static String buildPriceTx(String price, int payType, int businessId) {
        return json("businessId", businessId, "withdrawalMoney", price, "withdrawalTo", payType);
    }

    public static String buildWidthDraw(String businessId) {
        return json("businessId", businessId);
    }

    public static String buildBandAli(String name, String phone, String code, int businessId) {
        return json("businessId", businessId, "businessAlipayName", name, "businessAlipayPhone", phone, "code", code);
    }

    public static String buildBandWx(String openid, int businessId) {
        return json("businessId", businessId, "businessOpenid", openid);
    }

    public static String buildChangePhone(String phone, String oldCode, String code, int businessId) {
        return json("businessId", businessId, "businessPhone", phone, "oldCode", oldCode, "code", code);
    }

    public static String buildChangePwd(String oldPassword, String password, int businessId) {
        return json("businessId", businessId, "oldPassword", oldPassword, "password", password);
    }

    public static String buildEditNick(String businessId, String nickname) {
        return json("businessId", businessId, "businessNickname", nickname);
    }

    public static String buildEditAvatar(String businessId, String url) {
        return json("businessId", businessId, "businessPhoto", url);
    }

    public static String shFeedback(String userId, String userType, String userName, String userPhone, String content) {
        return json("userId", userId, "userType", userType, "userName", userName, "userPhone", userPhone,
                "content", content);
    }

    public static String shTransaction(String businessId, String userType, String pageNum) {
        return json("businessId", businessId, "userType", userType, "pageNum", pageNum);
    }

    /**
     * Query string for WeChat's access-token GET.
     */
    public static String buildGetWxToken(String code) {
        // A null code gives an empty code parameter; the other three parameters are fixed, from
        // Constant.
        return "appid=" + Constant.WX_APP_ID + "&secret=" + Constant.WX_APPID_SECRET
                + "&code=" + (code == null ? "" : code) + "&grant_type=authorization_code";
    }
}
