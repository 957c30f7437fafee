/*
 * Lists search records as text rows through NewBaseAdapter, with MyHolder as the row holder, and
 * shows at most the first ten strings. getCount caps the number of rows. MyHolder.setData calls
 * the same getCount to decide which row shows the divider, so the two always agree.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseHolder;
import com.selrerel.zhengcaitong.base.NewBaseAdapter;

import java.util.List;

public class SearchRecordAdapter extends NewBaseAdapter<List<String>> {


    public SearchRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseHolder getHolder(Context mContext) {
        return new MyHolder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_record_item;
    }

    @Override
    public int getCount() {
        // Returns 0 when no data is set and otherwise the smaller of the size and 10. For example,
        // 15 records give 10 rows at positions 0 to 9, and 3 records give 3 rows.
        int count = 0;
        if (mData != null) {

            if (mData.size() >= 10) {
                count = 10;

            } else {
                if (mData.size() >= 10) {
                    count = 10;
                } else {
                    count = mData.size();
                }
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class MyHolder extends BaseHolder<List<String>> {

        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.line)
        View line;

        /**
         * The divider shows only on the last row shown, the tenth when there are more than ten
         * records.
         */
        @Override
        public void setData(int position, List<String> data) {
            // data is the whole list, and position picks this row's string from it.
            itemName.setText(data.get(position));
            if (getCount() - 1 == position) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }
}
