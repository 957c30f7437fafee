/*
 * A generic RecyclerView adapter over a List<T> with one item layout. onCreateViewHolder inflates
 * the layout into a holder and attaches a click listener that calls onItemClick with the holder's
 * current adapter position. onBindViewHolder passes the item view and its list element to bind. By
 * default onItemClick forwards to the listener from setOnItemClickListener, and subclasses can
 * override it to handle the tap themselves.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器基类：数据为 List<T>，每项由 bind 填充，点击交给 onItemClick。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Set by the constructor and kept by reference.
     */
    protected List<T> mList;
    private int mLayout;
    private OnItemClickListener mListener;

    public BaseRecyclerAdapter(Context context, List<T> list, int layout) {
        mContext = context;
        mList = list;
        mLayout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    protected abstract void bind(View view, T item);

    /**
     * By default forwards to mListener; a subclass that overrides this does not use the listener.
     */
    protected void onItemClick(View view, int position) {
        mListener.onItemClick(view, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(mContext).inflate(mLayout, parent, false)) {
        };
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows inserts and removals made
                // after the holder was created.
                onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
