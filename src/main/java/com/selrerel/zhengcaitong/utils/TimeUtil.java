/*
 * Formats timestamps as date strings, returning "" when the input is not a number.
 */
package com.selrerel.zhengcaitong.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    //秒级时间戳转日期，非法值返回""
    public static String times2(String time) {
        // Appending "000" turns seconds into milliseconds, e.g. "1500000000" becomes
        // "1500000000000"; null becomes "null000" and yields "".
        return getDateTimeByMillisecond(time + "000", "yyyy-MM-dd");
    }

    public static String getDateTimeByMillisecond(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
