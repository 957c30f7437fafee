/*
 * Runs the same countdown as CountDownTimerUtil, but with its own static slot, so its remaining
 * time never overwrites the other timer's.
 */
package com.selrerel.zhengcaitong.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 忘记密码用的倒计时，与CountDownTimerUtil各自计时
 */
public class CountDownTimerUtil1 {
    private static final long[] millis = new long[1];

    public static CountDownTimer startCountDownTime(int time, TextView textView) {
        return CountDownTimerUtil.create(time, textView, millis);
    }

    public static long getMillis() {
        return millis[0];
    }
}
