/*
 * A grid of guarantee institutions: each cell shows a Glide-loaded logo and a title. The list is
 * given to the constructor.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.Reputation;
import com.selrerel.zhengcaitong.widget.Interface;

import java.util.List;

/**
 * 融资担保机构格子：logo 和名称
 */
public class ReputationAdapter extends BaseListAdapter<Reputation.DataBean.BackBean> {

    public ReputationAdapter(Context context, List<Reputation.DataBean.BackBean> list) {
        super(context, R.layout.item_reputation);
        setData(list);
    }

    @Override
    protected void bind(View view, Reputation.DataBean.BackBean item) {
        // The logo URL is Interface.base followed by xydb_image.
        Glide.with(mContext).load(Interface.base + item.getXydb_image()).into((ImageView) view.findViewById(R.id.iv_logo));
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getXydb_title());
    }
}
