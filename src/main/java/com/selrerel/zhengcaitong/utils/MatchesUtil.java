/*
 * Input helpers that unescape HTML entities and check phone numbers and emails by whole-string
 * regular expressions, showing a toast when the phone is empty.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class MatchesUtil {

    //服务器返回的转义html还原成可显示的html，null当作空
    public static String htmlFormat(String html) {
        if (html == null) {
            return "";
        }
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and is not decoded twice.
        return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    //手机号不为空时返回true
    public static boolean checkPhoneEntered(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //手机或座机
    public static boolean checkPhoneNumber(String phone) {
        // matches() must cover the whole string: an 11-digit mobile number, or a landline such as
        // "010-12345678".
        return phone.matches("1[3-9]\\d{9}|(0\\d{2,3}-?)?\\d{7,8}");
    }

    public static boolean checkEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
