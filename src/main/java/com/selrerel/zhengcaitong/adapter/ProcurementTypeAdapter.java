/*
 * A procurement category grid in which checked categories are drawn in colorPrimary and the rest
 * in app_black. Taps go to this class's own single-argument OnItemClickListener instead of the
 * base class's listener.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.ProcurementKind;

import java.util.List;

/**
 * 协议采购的分类格子，选中的分类高亮
 */
public class ProcurementTypeAdapter extends BaseRecyclerAdapter<ProcurementKind.DataBean> {
    /**
     * Separate from the inherited mListener; this listener receives only the position.
     */
    private OnItemClickListener listener;

    public ProcurementTypeAdapter(List<ProcurementKind.DataBean> list, Context context) {
        super(context, list, R.layout.item_procurement_type);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Overrides the base handler, so the listener set through setOnItemClickListener is not
        // called.
        listener.onItemClick(position);
    }

    @Override
    protected void bind(View view, ProcurementKind.DataBean item) {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(item.getType_name());
        // Set on every bind so a recycled cell loses the highlight when its item is unchecked.
        tv_name.setTextColor(mContext.getResources().getColor(item.isChecked() ? R.color.colorPrimary : R.color.app_black));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
