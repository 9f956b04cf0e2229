package com.lanrario.lifeonehshop.util;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrario.lifeonehshop.bean.LoginUserInfo;
import com.lanrario.lifeonehshop.bean.UserInfoMsg;
import com.lanrario.lifeonehshop.constant.Constant;

/**
 * Reads the logged-in merchant from SPUtils: the login reply PWLoginActivity saves under
 * Constant.LOGIN_INFO_MSG and the profile the screens save under Constant.USER_PERSONAL_MSG.
 * Read on every call, so a login, a profile refresh or the logout's SP clear shows at once.
 */
public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * null when nobody is logged in.
     */
    public LoginUserInfo getUserInfo() {
        return read(Constant.LOGIN_INFO_MSG, LoginUserInfo.class);
    }

    /**
     * null until a profile has been fetched and saved.
     */
    public UserInfoMsg getUserInfoPerSonal() {
        return read(Constant.USER_PERSONAL_MSG, UserInfoMsg.class);
    }

    private <T> T read(String key, Class<T> clazz) {
        String json = SPUtils.getInstance().getString(key);
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.parse(json, clazz);
    }
}
