package com.selrerel.zhengcaitong.tongxunlu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Subclasses bind by list index (the header row is not counted) and read their data directly
 * instead of through a passed item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    abstract public void onBindViewHolder(int position);
}
