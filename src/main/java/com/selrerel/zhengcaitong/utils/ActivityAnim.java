/*
 * Applies the app's open and close transition animations; each call must follow startActivity or
 * finish, and 0 leaves the other side unanimated.
 */
package com.selrerel.zhengcaitong.utils;

import android.app.Activity;
import android.content.Context;

import com.selrerel.zhengcaitong.R;

/**
 * 界面切换动画
 */
public class ActivityAnim {

    public static void openAct(Context context) {
        // Non-Activity contexts, such as the application, get no animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.act_open, 0);
        }
    }

    public static void exitAct(Activity activity) {
        activity.overridePendingTransition(0, R.anim.act_close);
    }
}
