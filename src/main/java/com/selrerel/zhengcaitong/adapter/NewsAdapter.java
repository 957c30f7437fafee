/*
 * Lists system messages in the shared title row: the title with its new mark, greyed once read_ok
 * is set, and msg_addtime. The data comes through setData.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.News;

/**
 * 系统消息列表：标题和发布时间，已读变灰
 */
public class NewsAdapter extends BaseListAdapter<News.DataBean> {

    public NewsAdapter(Context context) {
        super(context, R.layout.item);
    }

    @Override
    protected void bind(View view, News.DataBean item) {
        setTitleRow(view, item.getMsg_title(), item.isIs_new(), item.isRead_ok(), item.getMsg_addtime());
    }
}
