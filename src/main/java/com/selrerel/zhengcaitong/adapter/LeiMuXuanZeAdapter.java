/*
 * Adapts Selection groups for BaseKindAdapter in the same way as KindAdapter: type_name as the
 * title, and the ziji children shown by name with a tick when checked.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;

import com.selrerel.zhengcaitong.bean.Selection;

import java.util.List;

/**
 * 登录后选择关注的类目
 */
public class LeiMuXuanZeAdapter extends BaseKindAdapter<Selection.DataBean> {

    public LeiMuXuanZeAdapter(Context context, List<Selection.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(Selection.DataBean group) {
        return group.getType_name();
    }

    @Override
    protected int getChildCount(Selection.DataBean group) {
        // The count is the ziji size, and the other child getters index that same list, so
        // positions agree.
        return group.getZiji().size();
    }

    @Override
    protected String getChildName(Selection.DataBean group, int pos) {
        return group.getZiji().get(pos).getType_name();
    }

    @Override
    protected boolean isChildChecked(Selection.DataBean group, int pos) {
        return group.getZiji().get(pos).isChecked();
    }
}
