/*
 * Progress dialog with a spinner, no title bar and a fixed submitting message, which a touch
 * outside the dialog does not dismiss.
 */
package com.selrerel.zhengcaitong.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

/**
 * 公共弹出框
 */

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage("正在提交中请稍等");
    }
}
