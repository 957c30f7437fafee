/*
 * Fills one category's grid with its sub-categories. Each item shows a name, a round image loaded
 * with Glide, and the iv_ed marker, which is visible only while the name is absent from userList.
 * AdjustALLAdapter creates one of these per category and calls notifyDataSetChanged after a tap,
 * so the marker is redrawn against the shared list.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.LeiMuXuanZe;
import com.selrerel.zhengcaitong.utils.GlideCircleTransform;
import com.selrerel.zhengcaitong.widget.Interface;

import java.util.List;

public class MineLeiMuErJiAdapter extends BaseAdapter {
    private List<LeiMuXuanZe.DataBean.ZijiBean> mList;
    private Context mContext;
    private List<String> userList;

    public MineLeiMuErJiAdapter(Context mContext, List<LeiMuXuanZe.DataBean.ZijiBean> list, List<String> userList) {
        this.mContext = mContext;
        mList = list;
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
        // Every call inflates a fresh row and ignores the recycled view, so nothing from an
        // earlier item can remain, at the cost of one inflation per bind.
        view = LayoutInflater.from(mContext).inflate(
                R.layout.leimu_item, viewGroup, false);
        TextView type_item_name = (TextView) view.findViewById(R.id.type_item_name);
        ImageView type_item_img = (ImageView) view.findViewById(R.id.type_item_img);
        ImageView iv_ed = (ImageView) view.findViewById(R.id.iv_ed);

        // Matching takes the whole name in userList, the same rule the outer adapter's click
        // handler uses, so both must change together.
        if (userList.contains(mList.get(i).getType_name())) {
            iv_ed.setVisibility(View.GONE);
        } else {
            iv_ed.setVisibility(View.VISIBLE);
        }

        type_item_name.setText(mList.get(i).getType_name());


        // The image path is appended to Interface.base. The avatar drawable shows while loading
        // and on failure, and the bitmap is center-cropped and then made circular by
        // GlideCircleTransform. Its source data is cached on disk.
        Glide.with(mContext).load(Interface.base + mList.get(i).getType_img()).asBitmap().placeholder(R.drawable.image_avatar)
                .error(R.drawable.image_avatar).dontAnimate().centerCrop().transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(type_item_img);


        return view;
    }


    class MyViewHolder {
        TextView type_item_name;
    }
}
