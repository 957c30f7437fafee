/*
 * Builds a verification-code countdown that disables a TextView and shows the seconds left, then
 * restores the TextView at the end. The remaining milliseconds are recorded in a static slot that
 * getMillis() reads.
 */
package com.selrerel.zhengcaitong.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时；创建后由调用方start()，剩余毫秒数保存在静态变量里供重新进入界面时接着显示
 */
public class CountDownTimerUtil {
    private static final long[] millis = new long[1];

    public static CountDownTimer startCountDownTime(int time, TextView textView) {
        return create(time, textView, millis);
    }

    public static long getMillis() {
        return millis[0];
    }

    static CountDownTimer create(int time, final TextView textView, final long[] left) {
        // time is in seconds, and 1000L keeps the product a long; the timer ticks every second,
        // and integer division shows 59999 ms as "59s".
        return new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                left[0] = millisUntilFinished;
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                left[0] = 0;
                textView.setEnabled(true);
                textView.setText("发送验证码");
            }
        };
    }
}
