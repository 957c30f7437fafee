/*
 * A list adapter in which one data object of type T backs all rows and each row view owns a
 * BaseHolder. For a new view, getView inflates getLayoutId, creates a holder, binds it with
 * ButterKnife and stores it as the view's tag. For a reused view it takes the holder back from the
 * tag. Each call passes the position and the whole data object to the holder.
 */
package com.selrerel.zhengcaitong.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

/**
 * 列表适配器基类：每行一个BaseHolder，holder拿到位置和整份数据
 */
public abstract class NewBaseAdapter<T> extends BaseAdapter {
    /**
     * The whole data object, not one item per row; holders pick their row by position.
     */
    protected T mData;
    protected Context mContext;

    public NewBaseAdapter(Context context) {
        mContext = context;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    protected abstract BaseHolder getHolder(Context context);

    protected abstract int getLayoutId();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = getHolder(mContext);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view carries its holder in the tag, so inflation and binding are skipped.
            holder = (BaseHolder) convertView.getTag();
        }
        holder.setData(position, mData);
        return convertView;
    }
}
