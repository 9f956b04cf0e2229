/*
 * Checks a phone number against the mainland mobile pattern; null, or any other text, fails.
 */
package com.lanrario.lifeonehshop.util;

import java.util.regex.Pattern;

public class PwdCheckUtil {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 大陆手机号: 11 digits, 1 then 3-9.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
