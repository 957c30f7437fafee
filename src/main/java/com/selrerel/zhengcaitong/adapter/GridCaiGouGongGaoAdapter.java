/*
 * Binds a grid of LanMu columns. Each column's label comes from its LanMu, and its icon is taken
 * from a fixed icon list at the same position. Rows reuse a view holder stored in the view's tag,
 * so each bind only sets the icon and the name.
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
import com.selrerel.zhengcaitong.bean.UnreadCaiGou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridCaiGouGongGaoAdapter extends BaseAdapter {
    private Context mContext;
    private List<LanMu> mLanMuList;
    /**
     * Icons are matched to columns by position only, so the column list must come in this order
     * and hold at most these seven entries; a position of seven or more makes mIconList.get throw
     * IndexOutOfBoundsException.
     */
    private List<Integer> mIconList = new ArrayList<>(Arrays.asList(R.drawable.notice, R.drawable.bidding, R.drawable.unbidding,
            R.drawable.correction, R.drawable.winning_bid, R.drawable.abolish,
            R.drawable.icon_ysgg));
    private List<UnreadCaiGou.DataBean.FenBean> mFenBeanList;

    public GridCaiGouGongGaoAdapter(Context context, List<LanMu> list) {
        mContext = context;
        mLanMuList = list;
    }

    @Override
    public int getCount() {
        return mLanMuList.size();
    }

    @Override
    public Object getItem(int i) {
        return mLanMuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        if (null == view) {
            myViewHolder = new MyViewHolder();
            // Inflating with a null parent drops the root layout params of the item layout, so the
            // grid applies its own default params to the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.menu_cg_item, null);
            myViewHolder.imageView = (ImageView) view.findViewById(R.id.type_iv);
            myViewHolder.red = (ImageView) view.findViewById(R.id.red);
            myViewHolder.name = (TextView) view.findViewById(R.id.type_item_name);
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        // Both the icon and the name are set on every bind, so a recycled row shows nothing left
        // over from the column it showed before.
        myViewHolder.imageView.setImageResource(mIconList.get(i));

        myViewHolder.name.setText(mLanMuList.get(i).getTypeName());


        return view;
    }


    class MyViewHolder {
        TextView name;
        ImageView imageView, red;
    }
}
