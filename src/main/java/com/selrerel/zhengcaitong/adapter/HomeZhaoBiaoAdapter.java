/*
 * Shows tender items in a RecyclerView using the shared title row.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.ZhaoBiao;

import java.util.List;

/**
 * 招标列表：标题和发布时间，已读变灰
 */
public class HomeZhaoBiaoAdapter extends BaseRecyclerAdapter<ZhaoBiao.DataBean> {

    public HomeZhaoBiaoAdapter(Context context, List<ZhaoBiao.DataBean> list) {
        super(context, list, R.layout.item);
    }

    @Override
    protected void bind(View view, ZhaoBiao.DataBean item) {
        // isNew is passed as false, so these rows never get the new mark, only the read colour and
        // the time.
        BaseListAdapter.setTitleRow(view, item.getNEWS_TITLE(), false, item.isRead_ok(), item.getNEWS_CREAT_TIME());
    }
}
