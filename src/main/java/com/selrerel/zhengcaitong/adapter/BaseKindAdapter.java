/*
 * Renders category groups, each row a title above a nested GridView of children. Subclasses supply
 * a group's name, child count, child names and checked states through four abstract methods. bind
 * feeds these into a new inner BaseAdapter for each row. A tap on a child goes to the
 * LeiMuInterface given to setListener as the group row index and the child index.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;

import java.util.List;

/**
 * 类目分组：每组一个标题和一格子子类目（已选的打勾），点子类目回调 setLeiMuClick(组, 子类目)。
 */
public abstract class BaseKindAdapter<T> extends BaseListAdapter<T> {
    /**
     * Receives child taps; it is set through setListener.
     */
    private LeiMuInterface listener;

    /**
     * Each group row uses R.layout.item_kind, which holds tv_name and gridview.
     */
    public BaseKindAdapter(Context context, List<T> list) {
        super(context, R.layout.item_kind);
        setData(list);
    }

    public void setListener(LeiMuInterface listener) {
        this.listener = listener;
    }

    protected abstract String getName(T group);

    protected abstract int getChildCount(T group);

    protected abstract String getChildName(T group, int pos);

    protected abstract boolean isChildChecked(T group, int pos);

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The base class inflates or reuses the row and binds it, then the click listener is
        // attached. It is attached again on every call so a recycled row reports its current
        // position i, not the one it was created for.
        view = super.getView(i, view, viewGroup);
        ((GridView) view.findViewById(R.id.gridview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int childPos, long l) {
                // childPos is the index inside this group's grid, so with i = 2 and the third
                // child tapped the callback gets (2, 2).
                listener.setLeiMuClick(i, childPos);
            }
        });
        return view;
    }

    @Override
    protected void bind(View view, final T group) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(getName(group));
        ((GridView) view.findViewById(R.id.gridview)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return getChildCount(group);
            }

            @Override
            public Object getItem(int pos) {
                // The item is only its position; the child data is read by index through the
                // abstract getters.
                return pos;
            }

            @Override
            public long getItemId(int pos) {
                return pos;
            }

            @Override
            public View getView(int pos, View view, ViewGroup viewGroup) {
                // Reuses the child view the grid passes in, otherwise inflates item_kind_child.
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_kind_child, viewGroup, false);
                }
                ((TextView) view.findViewById(R.id.tv_name)).setText(getChildName(group, pos));
                // Set on every call because child views are recycled, so an unchecked child that
                // reuses a checked one's view loses the tick.
                view.findViewById(R.id.iv_check).setVisibility(isChildChecked(group, pos) ? View.VISIBLE : View.GONE);
                return view;
            }
        });
    }

    /**
     * Callback for child taps, carrying the group row and the child index within it.
     */
    public interface LeiMuInterface {
        void setLeiMuClick(int groupPos, int childPos);
    }
}
