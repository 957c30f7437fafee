// Stand-in for AutoLayout's AutoUtils: nothing to scale, the layouts are written in dp.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * Real AutoUtils rescales the view's px sizes to the screen; this leaves them.
     */
    public static void autoSize(View view) {
    }
}
