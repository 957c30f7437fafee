/*
 * A grid of procurement categories for guests. Each cell shows ap_type_name, and a tap opens
 * ProcurementClassifyActivity for that category.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.NotinType;
import com.selrerel.zhengcaitong.home.ProcurementClassifyActivity;

import java.util.List;

/**
 * 未登录时的协议采购分类格子，点击进入该分类的列表
 */
public class NotinTypeAdapter extends BaseRecyclerAdapter<NotinType.DataBean> {

    public NotinTypeAdapter(List<NotinType.DataBean> list, Context context) {
        super(context, list, R.layout.item_procurement_type);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Overrides the base click handling, so no listener needs to be set; the category name at
        // the tapped position goes to start.
        ProcurementClassifyActivity.start(mContext, mList.get(position).getAp_type_name());
    }

    @Override
    protected void bind(View view, NotinType.DataBean item) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getAp_type_name());
    }
}
