/*
 * Shows agreement procurement items in the shared title-and-time row through
 * BaseListAdapter.setTitleRow. When isShow is true, each title is prefixed with the current
 * category name in brackets.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.Procurement;

import java.util.List;

/**
 * 协议采购列表：标题和发布时间，已读变灰；isShow 时标题前加 [分类]
 */
public class HomeGongShiAdapter extends BaseRecyclerAdapter<Procurement.DataBean.SourcesBean> {
    private boolean isShow;
    private String fenlei;

    public HomeGongShiAdapter(Context context, List<Procurement.DataBean.SourcesBean> list, boolean isShow, String fenlei) {
        super(context, list, R.layout.item);
        this.isShow = isShow;
        this.fenlei = fenlei;
    }

    /**
     * Swaps only the list reference, without notifying, so the rows change after the next notify
     * call.
     */
    public void setList(List<Procurement.DataBean.SourcesBean> list) {
        mList = list;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    @Override
    protected void bind(View view, Procurement.DataBean.SourcesBean item) {
        // With fenlei "A" and title "Paper" the row shows "[A]Paper"; with isShow false it shows
        // "Paper".
        String title = isShow ? "[" + fenlei + "]" + item.getTitle() : item.getTitle();
        BaseListAdapter.setTitleRow(view, title, item.isIs_new(), item.isRead_ok(), item.getAdd_time());
    }
}
