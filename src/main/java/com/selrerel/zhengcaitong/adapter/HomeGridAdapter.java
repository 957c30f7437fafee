/*
 * Shows the home grid of LanMu columns through NewBaseAdapter, to which it supplies the row layout
 * id and a new MyHolder per row; the column list is the inherited mData. The holder's views are
 * filled by its ButterKnife binding. setData then writes the column name and sets the icon from
 * SharedPreferencesUtils.getRes, looked up by that same name.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseHolder;
import com.selrerel.zhengcaitong.base.NewBaseAdapter;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;

import java.util.List;

public class HomeGridAdapter extends NewBaseAdapter<List<LanMu>> {

    public HomeGridAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseHolder getHolder(Context context) {
        return new MyHolder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_gridview_item;
    }

    class MyHolder extends BaseHolder<List<LanMu>> {
        @BindView(R.id.type_item_name)
        TextView type_item_name;
        @BindView(R.id.type_iv)
        ImageView type_iv;

        @Override
        public void setData(int i, List<LanMu> list) {
            type_item_name.setText(list.get(i).getTypeName());
            type_iv.setBackgroundResource(SharedPreferencesUtils.getRes(list.get(i).getTypeName()));
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, while getItem has no such guard and relies on being asked
        // only for positions below this count.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
