/*
 * Lists complaint and report entries in the shared title row, with the title, the new mark, the
 * read colour and the creation time.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TouSuJuBao;

/**
 * 投诉举报列表：标题和发布时间
 */
public class TouSuJuBaoListAdapter extends BaseListAdapter<TouSuJuBao.DataBean.ShujuBean> {

    public TouSuJuBaoListAdapter(Context context) {
        super(context, R.layout.item);
    }

    @Override
    protected void bind(View view, TouSuJuBao.DataBean.ShujuBean item) {
        setTitleRow(view, item.getNEWS_TITLE(), item.isIs_new(), item.isRead_ok(), item.getNEWS_CREAT_TIME());
    }
}
