/*
 * Lists news items from HomeGrid.DataBean in a ListView, where each row has a styled title and a
 * formatted creation time. getView picks the title style from two flags: whether the item is read,
 * and whether it has a type name. Without a type name the whole title gets one color. With one,
 * the title is prefixed with "[type]" and split into a gray span and a span in the read or unread
 * style. TextUtil.setNew builds the text in every case and takes the item's new flag.
 */
package com.selrerel.zhengcaitong.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.HomeGrid;
import com.selrerel.zhengcaitong.utils.TextUtil;
import com.selrerel.zhengcaitong.utils.TimeUtil;

import java.util.List;

public class TongZhiTongGaoCaiGouAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeGrid.DataBean> mList;
    /**
     * title and prefixLength are fields reused across getView calls, so they hold no per-row state
     * between calls.
     */
    String title;
    int prefixLength;

    public TongZhiTongGaoCaiGouAdapter(Context context, List<HomeGrid.DataBean> gridList) {
        mContext = context;
        mList = gridList;
    }

    @Override
    public int getCount() {
        // mList must be non-null, and its size is the number of rows.
        return mList.size();
    }

    @Override
    public Object getItem(int positon) {
        return mList.get(positon);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        if (convertView == null) {
            holder = new MyViewHolder();
            // Views are inflated and looked up only for a new row; a recycled row reuses the
            // holder stored in its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {

            holder = (MyViewHolder) convertView.getTag();
        }

        if (mList.get(position).isRead_ok()) {
            if (mList.get(position).getTypename().equals("")) {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.readed));
                holder.tv_name.setText(TextUtil.setNew(mList.get(position).getNEWS_TITLE(), mContext, mList.get(position).isIs_new()));
            } else {
                title = "[" + mList.get(position).getTypename() + "]" + mList.get(position).getNEWS_TITLE();
                // The 2 counts the brackets around the type name: a type name of 4 characters
                // gives 6, covering "[", the name and "]". For a new item the gray span reaches 2
                // characters further, so 8 in this example.
                prefixLength = mList.get(position).getTypename().length() + 2;
                if (mList.get(position).isIs_new()) {
                    prefixLength = prefixLength + 2;

                }
                SpannableString sb = TextUtil.setNew(title, mContext, mList.get(position).isIs_new());
                // Prefix in gray, the rest in the read style; the spans split at prefixLength and
                // together cover the whole string.
                sb.setSpan(
                        new TextAppearanceSpan(mContext, R.style.textStyle__gray), 0,
                        prefixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(
                        new TextAppearanceSpan(mContext, R.style.textStyle_read), prefixLength,
                        sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_name.setText(sb);
                title = "";
            }
        } else {
            if (mList.get(position).getTypename().equals("")) {
                // Unread items without a type name use app_title_color, while read ones use
                // readed.
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.app_title_color));
                holder.tv_name.setText(TextUtil.setNew(mList.get(position).getNEWS_TITLE(), mContext, mList.get(position).isIs_new()));
            } else {
                title = "[" + mList.get(position).getTypename() + "]" + mList.get(position).getNEWS_TITLE();
                prefixLength = mList.get(position).getTypename().length() + 2;
                if (mList.get(position).isIs_new()) {
                    prefixLength = prefixLength + 2;
                }
                SpannableString sb = TextUtil.setNew(title, mContext, mList.get(position).isIs_new());
                sb.setSpan(
                        new TextAppearanceSpan(mContext, R.style.textStyle__gray), 0,
                        prefixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Unread items use textStyle_three after the prefix, while read ones use
                // textStyle_read. The gray prefix is the same in both cases.
                sb.setSpan(
                        new TextAppearanceSpan(mContext, R.style.textStyle_three), prefixLength,
                        sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tv_name.setText(sb);
                title = "";

            }
        }
        // The creation time is passed through TimeUtil.times2, and the result is shown for every
        // row, read or not.
        holder.tv_time.setText(TimeUtil.times2(mList.get(position).getNEWS_CREAT_TIME()));
        return convertView;
    }
    class MyViewHolder {
        TextView tv_name, tv_time;
    }
}
