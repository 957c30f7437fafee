package com.selrerel.zhengcaitong.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void Toast_R(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void Toast_D(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
