/*
 * Checks a mobile number and a password by whole-string regular expressions.
 */
package com.selrerel.zhengcaitong.utils;

public class ValidationUtil {

    //11位手机号
    public static boolean judgePhoneNums(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    //密码不合格时返回true：须由字母和数字组成，最短8位
    public static boolean isInvalidPassword(String password) {
        // E.g. "abc12345" passes, while "12345678" fails because it has no letter.
        return !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}");
    }
}
