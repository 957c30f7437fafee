/*
 * Lists a detail item's attached files by name in R.layout.item_fujian.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.HomeDetail;

/**
 * 详情页的附件列表（文件名）
 */
public class ZhaoBiaoGongShiAdapter extends BaseListAdapter<HomeDetail.DataBean.NEWSFILEBean> {

    public ZhaoBiaoGongShiAdapter(Context context) {
        super(context, R.layout.item_fujian);
    }

    @Override
    protected void bind(View view, HomeDetail.DataBean.NEWSFILEBean item) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
