/*
 * Shows each chosen category as a grid cell with its name and a circle-cropped icon.
 * BaseListAdapter inflates R.layout.leimu_item and calls bind once per row. The iv_ed marker takes
 * its visibility from mMark, which is GONE here and which subclasses may change before any row is
 * bound.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.AdjustUser;
import com.selrerel.zhengcaitong.utils.GlideCircleTransform;
import com.selrerel.zhengcaitong.widget.Interface;

import java.util.List;

/**
 * 用户已选类目格子：圆形图标和名称（R.layout.leimu_item），iv_ed 标记按 mMark 显示
 */
public class AdjustUserAdapter extends BaseListAdapter<AdjustUser.DataBean> {
    /**
     * A visibility constant applied to every row's iv_ed view; a subclass sets it in its
     * constructor, and EditAdjustUserAdapter uses VISIBLE.
     */
    protected int mMark = View.GONE;

    public AdjustUserAdapter(Context context) {
        super(context, R.layout.leimu_item);
    }

    /**
     * Replaces the backing list and refreshes the view through setData.
     */
    public void setList(List<AdjustUser.DataBean> list) {
        setData(list);
    }

    @Override
    protected void bind(View view, AdjustUser.DataBean item) {
        ((TextView) view.findViewById(R.id.type_item_name)).setText(item.getType_name());
        // The URL is Interface.base followed by the item's type_img. image_avatar shows while
        // loading and on failure, and the bitmap is cropped to a circle.
        Glide.with(mContext).load(Interface.base + item.getType_img()).asBitmap().placeholder(R.drawable.image_avatar)
                .error(R.drawable.image_avatar).transform(new GlideCircleTransform(mContext))
                .into((ImageView) view.findViewById(R.id.type_item_img));
        // Set on each bind because a recycled view keeps whatever visibility it last had.
        view.findViewById(R.id.iv_ed).setVisibility(mMark);
    }
}
