/*
 * A generic BaseAdapter for ListView and GridView that holds a List<T> and one row layout. getView
 * inflates the layout only when no recycled view is given, then passes the view and its item to
 * the subclass's bind. setData swaps the list and triggers a refresh. The static setTitleRow fills
 * the shared title-and-time row used by several adapters, including RecyclerView ones.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.utils.TextUtil;
import com.selrerel.zhengcaitong.utils.TimeUtil;

import java.util.List;

/**
 * ListView/GridView 适配器基类：数据为 List<T>，每行由 bind 填充。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * Set by setData. getCount and getView read it, so it has to be set before the list asks for
     * rows.
     */
    protected List<T> mList;
    private int mLayout;

    public BaseListAdapter(Context context, int layout) {
        mContext = context;
        mLayout = layout;
    }

    /**
     * Keeps the list reference as given, so later changes to that list show after the next notify.
     */
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    protected abstract void bind(View view, T item);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates only when the list offers no recycled view; either way bind sets every field
        // again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(mLayout, viewGroup, false);
        }
        bind(view, mList.get(i));
        return view;
    }

    /**
     * R.layout.item 的一行：标题（新标记，已读变灰）和发布时间
     */
    static void setTitleRow(View view, String title, boolean isNew, boolean read, String time) {
        // The context comes from the row view, which lets this static helper serve adapters of
        // both base types.
        Context context = view.getContext();
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(TextUtil.setNew(title, context, isNew));
        // The colour is chosen on every call, so a recycled row goes back to app_title_color when
        // the item is unread.
        tv_name.setTextColor(context.getResources().getColor(read ? R.color.readed : R.color.app_title_color));
        ((TextView) view.findViewById(R.id.tv_time)).setText(TimeUtil.times2(time));
    }
}
