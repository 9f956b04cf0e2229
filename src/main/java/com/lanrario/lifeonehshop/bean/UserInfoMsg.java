/*
 * Holds the merchant profile read from the stored JSON. ChangePhoneNumActivity shows businessPhone
 * as the current phone. The fields have no setters, so values change only by parsing a new reply.
 */
package com.lanrario.lifeonehshop.bean;

/**
 * The merchant profile ("data" of the personal-info reply), saved as JSON under
 * Constant.USER_PERSONAL_MSG. Money values are kept as the server's text.
 */
public class UserInfoMsg {
    /**
     * Defaults to 0 when the key is absent.
     */
    private int businessId;
    private String businessName;
    private String businessNickname;
    private String businessPhoto;
    /**
     * businessPhone and userPhone are separate fields; the phone-change screen reads businessPhone
     * only.
     */
    private String businessPhone;
    private String userPhone;
    private String businessOpenid;
    private String businessAlipayName;
    private String businessAlipayPhone;
    /**
     * Income, day income and balance are text, so any arithmetic must parse them first.
     */
    private String businessIncome;
    private String businessDayIncome;
    private String businessBalance;

    public int getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessNickname() {
        return businessNickname;
    }

    public String getBusinessPhoto() {
        return businessPhoto;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getBusinessOpenid() {
        return businessOpenid;
    }

    public String getBusinessAlipayName() {
        return businessAlipayName;
    }

    public String getBusinessAlipayPhone() {
        return businessAlipayPhone;
    }

    public String getBusinessIncome() {
        return businessIncome;
    }

    public String getBusinessDayIncome() {
        return businessDayIncome;
    }

    public String getBusinessBalance() {
        return businessBalance;
    }
}
