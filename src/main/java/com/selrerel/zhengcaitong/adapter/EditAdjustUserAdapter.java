/*
 * Same grid as AdjustUserAdapter, except that mMark is VISIBLE, so every cell shows the iv_ed
 * marker.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

/**
 * 编辑已选类目：同 AdjustUserAdapter，每项显示删除标记（点击由页面删除）
 */
public class EditAdjustUserAdapter extends AdjustUserAdapter {

    public EditAdjustUserAdapter(Context context) {
        super(context);
        mMark = View.VISIBLE;
    }
}
