/*
 * Returns the display width in pixels for the given context's resources.
 */
package com.selrerel.zhengcaitong.utils;

import android.content.Context;

public class DisplayUtil {

    //屏幕宽度(px)
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
