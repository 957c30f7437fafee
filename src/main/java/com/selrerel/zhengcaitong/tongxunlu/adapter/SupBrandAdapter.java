/*
 * Lists the names of a SupList collection, one text row per entry, with a divider under every row
 * except the last. inflate supplies the row layout and holder wraps it. The holder then reads its
 * entry straight from the inherited lists by index instead of being handed an item.
 */
package com.selrerel.zhengcaitong.tongxunlu.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TongXunLuDesc;

import java.util.List;

public class SupBrandAdapter extends BaseHeaderAdapter<TongXunLuDesc.Data.SupList> {

    public SupBrandAdapter(List<TongXunLuDesc.Data.SupList> lists, View header) {
        super(lists, header);
    }

    @Override
    public View inflate(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sup_brand,parent,false);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new SupBrandHolder(view);
    }

    class SupBrandHolder extends BaseViewHolder {

        private SupBrandHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            AppCompatTextView item_sup_brand_name = itemView.findViewById(R.id.item_sup_brand_name);
            View item_sup_brand_line = itemView.findViewById(R.id.item_sup_brand_line);

            TongXunLuDesc.Data.SupList item = lists.get(position);

            item_sup_brand_name.setText(item.getName());

            // Both branches set visibility because recycled rows may carry an earlier state; with
            // three entries, positions 0 and 1 show the divider and position 2 hides it.
            if (position == lists.size() - 1) {
                item_sup_brand_line.setVisibility(View.GONE);
            } else {
                item_sup_brand_line.setVisibility(View.VISIBLE);
            }
        }
    }
}
