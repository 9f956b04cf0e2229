package com.lanrario.lifeonehshop.bean;

/**
 * The "data" of the login reply, saved as JSON under Constant.LOGIN_INFO_MSG.
 */
public class LoginUserInfo {
    private int businessId;
    private int brandId;

    public int getBusinessId() {
        return businessId;
    }

    public int getBrandId() {
        return brandId;
    }
}
