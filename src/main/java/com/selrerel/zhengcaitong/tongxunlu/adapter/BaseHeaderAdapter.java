/*
 * Adapts a list to a RecyclerView with an optional header view at position 0. Subclasses supply
 * the row views and holders and bind by list index. The adapter shifts positions past the header
 * and counts the header in the total.
 */
package com.selrerel.zhengcaitong.tongxunlu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 可带一个头部的RecyclerView适配器；子类按列表下标绑定，头部不占下标
 */
public abstract class BaseHeaderAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -1;
    protected List<T> lists;
    private View header;

    public BaseHeaderAdapter(List<T> lists, View header) {
        this.lists = lists;
        this.header = header;
    }

    public abstract View inflate(ViewGroup parent, int viewType);

    public abstract BaseViewHolder holder(View view, int viewType);

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and only when one was given; every other row reports type
        // 0, so subclasses see viewType 0 unless they override this.
        return header != null && position == 0 ? TYPE_HEADER : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(header) {
                @Override
                public void onBindViewHolder(int position) {
                }
            };
        }
        return holder(inflate(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With a header, adapter position 3 binds list index 2; the header's holder ignores its
        // index of -1.
        holder.onBindViewHolder(header == null ? position : position - 1);
    }

    @Override
    public int getItemCount() {
        return (lists == null ? 0 : lists.size()) + (header == null ? 0 : 1);
    }
}
