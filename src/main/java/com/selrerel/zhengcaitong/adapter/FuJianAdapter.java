/*
 * Lists FuJian attachments in R.layout.item_fujian, showing only each name.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.FuJian;

import java.util.List;

/**
 * 附件列表（附件名）
 */
public class FuJianAdapter extends BaseListAdapter<FuJian> {

    public FuJianAdapter(Context context) {
        super(context, R.layout.item_fujian);
    }

    /**
     * Replaces the data and refreshes the view through setData.
     */
    public void setList(List<FuJian> list) {
        setData(list);
    }

    @Override
    protected void bind(View view, FuJian item) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
