/*
 * Lists column notices in the shared title row: the title with its new mark, greyed once read, and
 * the creation time. The data comes through setData.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.HomeGrid;

/**
 * 栏目通知列表：标题和发布时间，已读变灰
 */
public class HomeGridListAdapter extends BaseListAdapter<HomeGrid.DataBean> {

    public HomeGridListAdapter(Context context) {
        super(context, R.layout.item);
    }

    @Override
    protected void bind(View view, HomeGrid.DataBean item) {
        setTitleRow(view, item.getNEWS_TITLE(), item.isIs_new(), item.isRead_ok(), item.getNEWS_CREAT_TIME());
    }
}
