/*
 * Binds a list of LanMu entries to a grid, where each cell shows an icon, the entry's type name
 * and a red badge. Callers pass counts through setXieYi and setCaiGou. getView compares each
 * entry's type name with two fixed literals and shows the badge when the matching count is above
 * zero. A changed count therefore appears only after the grid redraws its cells.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

public class MyHomeGridAdapter extends BaseAdapter {

    HashMap<Integer, View> lmap = new HashMap<Integer, View>();
    private Context mContext;
    private List<LanMu> mList;
    /**
     * Badge counts, both 0 until set. Only a value above 0 shows the badge, so 0 or a negative
     * count hides it.
     */
    private int xieYi, caiGou;

    public MyHomeGridAdapter(Context context, List<LanMu> gridList) {

        mContext = context;
        mList = gridList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int positon) {
        return mList.get(positon);

    }

    public void setXieYi(int xieYi) {
        this.xieYi = xieYi;
    }

    public void setCaiGou(int caiGou) {
        this.caiGou = caiGou;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        if (convertView == null) {
            holder = new MyViewHolder();
            // Views are inflated and scaled by AutoUtils only when no recycled view is passed in,
            // so a reused cell is never scaled twice and keeps its holder in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.my_home_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.type_iv);
            holder.red = (ImageView) convertView.findViewById(R.id.red);
            holder.name = (TextView) convertView.findViewById(R.id.type_item_name);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // The badge is set for every row, so a recycled cell does not keep a badge shown for an
        // earlier row.
        if ((mList.get(position).getTypeName().equals("协议采购")) && (xieYi > 0)) {
            holder.red.setVisibility(View.VISIBLE);
        } else if ((mList.get(position).getTypeName().equals("采购公告")) && (caiGou > 0)) {
            holder.red.setVisibility(View.VISIBLE);
        } else {
            holder.red.setVisibility(View.GONE);
        }
        // The icon resource id is looked up by the entry's type name, the same string that is
        // shown as the label.
        holder.imageView.setImageResource(SharedPreferencesUtils.getRes(mList.get(position).getTypeName()));
        holder.name.setText(mList.get(position).getTypeName());
        return convertView;
    }

    class MyViewHolder {
        ImageView imageView;
        ImageView red;
        TextView name;
    }

}
