/*
 * Shows one titled section per SupList entry, each holding a nested list of that entry's children
 * rendered by SupBrandAdapter. The holder looks up its views on every bind and gives the inner
 * RecyclerView a vertical LinearLayoutManager and a new adapter over item.getList(). It then sets
 * the title and the divider.
 */
package com.selrerel.zhengcaitong.tongxunlu.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TongXunLuDesc;

import java.util.List;

public class SupClassifyAdapter extends BaseHeaderAdapter<TongXunLuDesc.Data.SupList> {

    public SupClassifyAdapter(List<TongXunLuDesc.Data.SupList> lists, View header) {
        super(lists, header);
    }

    @Override
    public View inflate(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sup_classify,parent,false);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new SupClassifyHolder(view);
    }

    class SupClassifyHolder extends BaseViewHolder {

        private SupClassifyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            AppCompatTextView item_sup_classify_name = itemView.findViewById(R.id.item_sup_classify_name);
            View item_sup_classify_line = itemView.findViewById(R.id.item_sup_classify_line);
            RecyclerView item_sup_classify_list = itemView.findViewById(R.id.item_sup_classify_list);

            // A new layout manager and adapter are created on each bind, so a recycled row shows
            // only the children of the entry it is currently bound to.
            item_sup_classify_list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            TongXunLuDesc.Data.SupList item = lists.get(position);

            item_sup_classify_list.setAdapter(new SupBrandAdapter(item.getList(), null));

            item_sup_classify_name.setText(item.getName());

            // Only the last entry hides its divider, and every other row resets it to visible;
            // with two sections, position 0 shows it and position 1 hides it.
            if (position == lists.size() - 1) {
                item_sup_classify_line.setVisibility(View.GONE);
            } else {
                item_sup_classify_line.setVisibility(View.VISIBLE);
            }
        }
    }
}
