/*
 * Adapts LeiMuXuanZe groups for BaseKindAdapter. The group title is type_name, and the children
 * are the ziji entries, each shown by name with a tick when its checked flag is set.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;

import com.selrerel.zhengcaitong.bean.LeiMuXuanZe;

import java.util.List;

/**
 * 筛选弹窗的类目选择
 */
public class KindAdapter extends BaseKindAdapter<LeiMuXuanZe.DataBean> {

    public KindAdapter(Context context, List<LeiMuXuanZe.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(LeiMuXuanZe.DataBean group) {
        return group.getType_name();
    }

    @Override
    protected int getChildCount(LeiMuXuanZe.DataBean group) {
        // The count is the ziji size, and getChildName and isChildChecked index that same list, so
        // positions line up.
        return group.getZiji().size();
    }

    @Override
    protected String getChildName(LeiMuXuanZe.DataBean group, int pos) {
        return group.getZiji().get(pos).getType_name();
    }

    @Override
    protected boolean isChildChecked(LeiMuXuanZe.DataBean group, int pos) {
        return group.getZiji().get(pos).isChecked();
    }
}
