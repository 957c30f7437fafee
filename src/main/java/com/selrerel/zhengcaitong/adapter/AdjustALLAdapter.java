/*
 * Shows one grid per top-level category, each filled by a MineLeiMuErJiAdapter over that
 * category's sub-categories. userList holds the names already chosen; each inner adapter receives
 * the list current at bind time. A tap on an item whose name is not yet in that list reports the
 * category and item positions through LeiMuInterface. The tapped grid's adapter is then refreshed
 * so its marker is redrawn against userList.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.LeiMuXuanZe;
import com.selrerel.zhengcaitong.view.MyGridView;

import java.util.List;

public class AdjustALLAdapter extends BaseAdapter {
    private List<LeiMuXuanZe.DataBean> mList;
    private Context mContext;
    /**
     * setUserList swaps the reference used by later binds and clicks; grids that are already bound
     * keep the list they were given until they are bound again.
     */
    private List<String> userList;

    public AdjustALLAdapter(Context context, List<LeiMuXuanZe.DataBean> list, List<String> userList) {
        mList = list;
        mContext = context;
        this.userList = userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        if (null == view) {
            myViewHolder = new MyViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.leimu, viewGroup, false);
            myViewHolder.mGridView = (MyGridView) view.findViewById(R.id.gridview);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // A new inner adapter is built on every bind, so a recycled row never shows the previous
        // category's items; getZiji must not return null here.
        if (mList.get(i).getZiji().size() > 0) {
            myViewHolder.mGridView.setVisibility(View.VISIBLE);
            myViewHolder.mGridView.setAdapter(new MineLeiMuErJiAdapter(mContext, mList.get(i).getZiji(), userList));
        } else {
            myViewHolder.mGridView.setVisibility(View.GONE);
        }

        // The listener is attached again on each bind so that it captures the current outer
        // position i.
        myViewHolder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int childPostion, long l) {
                TextView textview = (TextView) view.findViewById(R.id.type_item_name);
                // An item counts as selected when its whole name is in userList. Only unselected
                // items notify the listener.
                if (userList.contains(mList.get(i).getZiji().get(childPostion).getType_name())) {
                    textview.setEnabled(true);
                } else {
                    textview.setEnabled(false);
                    listener.setLeiMuClick(i, childPostion);
                }
                ((MineLeiMuErJiAdapter) adapterView.getAdapter()).notifyDataSetChanged();
            }
        });

        return view;
    }

    class MyViewHolder {
        MyGridView mGridView;
    }

    /**
     * Receives the category position and the item position for taps on unselected items; it has to
     * be set before the first such tap.
     */
    private LeiMuInterface listener;

    public void setListener(LeiMuInterface listener) {
        this.listener = listener;
    }

    public interface LeiMuInterface {
        void setLeiMuClick(int leixing, int ziLei);
    }
}
