/*
 * Shows at most the first five entries of a news list, one row per entry, using the
 * item_zhongyaoxinwen layout. MyHolder.setData takes the whole list plus a position and fills that
 * entry's date and title views.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseHolder;
import com.selrerel.zhengcaitong.base.NewBaseAdapter;
import com.selrerel.zhengcaitong.bean.Banner;
import com.selrerel.zhengcaitong.utils.TextUtil;
import com.selrerel.zhengcaitong.utils.TimeUtil;

import java.util.List;

public class ZhongYaoXinWenAdapter extends NewBaseAdapter<List<Banner.DataBean.ZhongyaoxinwenBean>> {

    public ZhongYaoXinWenAdapter(Context context) {
        super(context);
    }

    /**
     * The class is inner (non-static) so setData can read the adapter's mContext. Its fields are
     * package-private so ZhongYaoXinWenAdapter$MyHolder_ViewBinding can assign them.
     */
    class MyHolder extends BaseHolder<List<Banner.DataBean.ZhongyaoxinwenBean>> {

        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_name)
        TextView item_name;

        @Override
        public void setData(int position, List<Banner.DataBean.ZhongyaoxinwenBean> data) {
            // Both branches set a colour, so no earlier colour stays on item_name.
            if (data.get(position).isRead_ok()){
                item_name.setTextColor(mContext.getResources().getColor(R.color.readed));
            }else {
                item_name.setTextColor(mContext.getResources().getColor(R.color.app_title_color));
            }
            // Appending "000" multiplies the creation time by 1000 as text before it is formatted
            // as yyyy-MM-dd. For example, "1500000000" becomes "1500000000000".
            item_time.setText(TimeUtil.getDateTimeByMillisecond(data.get(position).getNEWS_CREAT_TIME()+"000", "yyyy-MM-dd"));
            item_name.setText(TextUtil.setNew(data.get(position).getNEWS_TITLE(),mContext,data.get(position).isIs_new()));
        }
    }

    @Override
    protected BaseHolder getHolder(Context context) {
        return new ZhongYaoXinWenAdapter.MyHolder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_zhongyaoxinwen;
    }

    // Shows at most five news items
    @Override
    public int getCount() {
        // Returns 0 for a null list and otherwise the smaller of size and 5. For example, 3
        // entries give 3 and 8 entries give 5.
        return mData != null ? (mData.size() > 5 ? 5 : mData.size()) : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no null or range check, but any position below getCount is within the list,
        // since getCount never exceeds its size.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
