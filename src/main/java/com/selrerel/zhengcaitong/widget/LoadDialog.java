/*
 * Keeps at most one WaitDialog in a static field; show always closes the current one before
 * creating a new one.
 */
package com.selrerel.zhengcaitong.widget;

import android.app.Activity;
import android.content.Context;

import com.selrerel.zhengcaitong.view.WaitDialog;

/**
 * 全局唯一的加载框
 */
public class LoadDialog {
    private static WaitDialog dialog;

    public static void show(Context context, String msg) {
        dismiss(context);
        dialog = new WaitDialog(context);
        // The cast means show needs an Activity context; any other Context throws
        // ClassCastException.
        dialog.setOwnerActivity((Activity) context);
        dialog.setMessage(msg);
        dialog.show();
    }

    //传入任意Context都关闭当前的加载框；没有显示或所属界面已销毁时什么也不做
    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
            dialog.dismiss();
        }
        // The field is cleared even when nothing was dismissed, so a stale dialog is never reused.
        dialog = null;
    }
}
