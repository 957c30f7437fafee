/*
 * Shows LanMu items in a RecyclerView by handing all cell work to an inner MyHomeGridAdapter.
 * Views are created through that adapter's getView, and each bind passes the holder's view back to
 * it as the recycled view.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.selrerel.zhengcaitong.bean.LanMu;

import java.util.List;

/**
 * 栏目页顶部横条：每项与 MyHomeGridAdapter 的格子相同（图标和名称），由它生成和填充
 */
public class LanMuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MyHomeGridAdapter mAdapter;

    public LanMuAdapter(Context context, List<LanMu> list) {
        mAdapter = new MyHomeGridAdapter(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getView with no view to reuse gives a new cell for position 0; onBindViewHolder then
        // binds the real position into it.
        return new RecyclerView.ViewHolder(mAdapter.getView(0, null, parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The returned view is ignored, so this depends on the grid adapter filling the view it is
        // given.
        mAdapter.getView(position, holder.itemView, null);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getCount();
    }
}
