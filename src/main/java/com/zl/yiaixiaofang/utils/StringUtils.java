package com.zl.yiaixiaofang.utils;

import android.text.TextUtils;

/**
 * Input checks for phone numbers and passwords.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * At least eight characters with upper- and lower-case letters, a digit and a special character,
     * as the screens' message 密码需包含大小写英文字母、数字和特殊字符且不低于八位 says.
     */
    public static boolean isPassword(String pwd) {
        return pwd != null && pwd.length() >= 8 && pwd.matches(".*[A-Z].*") && pwd.matches(".*[a-z].*")
                && pwd.matches(".*\\d.*") && pwd.matches(".*[^A-Za-z0-9].*");
    }
}
