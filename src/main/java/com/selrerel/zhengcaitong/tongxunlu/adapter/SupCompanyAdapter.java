/*
 * Shows the top level of a three-level list: each SupList entry becomes a titled row whose nested
 * list uses SupClassifyAdapter, which in turn nests SupBrandAdapter. Clicking a row reports its
 * position and the entry's id to an optional OnClickListener set through setListener.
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

public class SupCompanyAdapter extends BaseHeaderAdapter<TongXunLuDesc.Data.SupList> {

    /**
     * Starts as null, so rows respond to taps but report nothing until setListener is called; the
     * field is read at click time, so a listener set after binding still receives clicks.
     */
    private OnClickListener listener = null;

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onItem(int position,String id);
    }

    public SupCompanyAdapter(List<TongXunLuDesc.Data.SupList> lists, View header) {
        super(lists, header);
    }

    @Override
    public View inflate(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sup_company,parent,false);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new SupCompanyHolder(view);
    }

    class SupCompanyHolder extends BaseViewHolder {

        private SupCompanyHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            AppCompatTextView item_sup_company_name = itemView.findViewById(R.id.item_sup_company_name);
            RecyclerView item_sup_company_list = itemView.findViewById(R.id.item_sup_company_list);

            item_sup_company_list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            // position and item are final so the click handler below can capture them.
            final TongXunLuDesc.Data.SupList item = lists.get(position);

            item_sup_company_list.setAdapter(new SupClassifyAdapter(item.getList(), null));

            item_sup_company_name.setText(item.getName());

            // The click handler is replaced on each bind, so a recycled row reports the position
            // and id of the entry it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(position,item.getId());
                    }
                }
            });
        }
    }
}
