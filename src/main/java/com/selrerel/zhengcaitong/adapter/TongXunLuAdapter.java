/*
 * Shows groups in a RecyclerView, one row per TongXunLu.DataBean with its type name, member count
 * and a rotating arrow. Each holder's bind reads the row from list at the given position and reads
 * the adapter-wide isSearch flag. setList and setSearch therefore affect only rows bound
 * afterwards. A group's open state is kept on its data bean, and a row click flips that state and
 * animates the arrow.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TongXunLuAdapter extends RecyclerView.Adapter<TongXunLuAdapter.TongXunLuHolder> {

    private Context context;
    private List<TongXunLu.DataBean> list;
    /**
     * When true, rows whose member list is null or empty are hidden, and counts are written only
     * for the shown rows. It defaults to false.
     */
    private boolean isSearch;

    public TongXunLuAdapter(Context context, List<TongXunLu.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<TongXunLu.DataBean> list) {
        this.list = list;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    @Override
    public TongXunLuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_tongxunlu_one, parent, false);
        return new TongXunLuHolder(view);
    }

    @Override
    public void onBindViewHolder(TongXunLuHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }


    class TongXunLuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tongxunlu_title)
        TextView tongxunlu_title;
        @BindView(R.id.tongxunlu_count)
        TextView tongxunlu_count;
        @BindView(R.id.tongxunlu_status)
        ImageView tongxunlu_status;
        @BindView(R.id.tongxunlu)
        AutoLinearLayout tongxunlu;
        @BindView(R.id.line)
        View line;

        public TongXunLuHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields with views inside itemView through the TongXunLuHolder
            // binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {

            final TongXunLu.DataBean dataBean = list.get(position);
            tongxunlu_title.setText(dataBean.getType_name());

            // Outside search mode the count is the member list size, or "0" for a null list. In
            // search mode both branches are skipped, and the count is written further down only
            // for groups that are shown.
            if (!isSearch && dataBean.getUserlist() != null) {
                tongxunlu_count.setText(dataBean.getUserlist().size() + "");
            } else if (!isSearch && dataBean.getUserlist() == null) {
                tongxunlu_count.setText("0");
            }

            // In search mode a group with a null or empty member list is hidden. Outside search
            // mode every row is shown again, so a recycled row hidden during search comes back.
            if (isSearch && dataBean.getUserlist() != null && dataBean.getUserlist().size() > 0) {
                tongxunlu_count.setText(dataBean.getUserlist().size() + "");
                tongxunlu.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else if (isSearch) {
                tongxunlu.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                tongxunlu.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }

            // A recycled view keeps the last group's fill-after rotation, so the arrow is set from
            // this group's open flag.
            if (dataBean.isOpen()) {
                Animation open = AnimationUtils.loadAnimation(context, R.anim.tongxunlu_open_anim);
                // A duration of 0 with fill-after puts the arrow straight into its open end state
                // on bind, so the motion is not replayed while scrolling.
                open.setDuration(0);
                open.setFillAfter(true);
                tongxunlu_status.startAnimation(open);
            } else {
                tongxunlu_status.clearAnimation();
            }

            // A new listener is set on every bind so that it captures this position's dataBean. A
            // listener left from the recycled row would otherwise toggle the wrong group.
            tongxunlu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The open flag lives on the data bean, so it persists across recycling, and
                    // bind restores the arrow's rotation from it.
                    if (dataBean.isOpen()) {
                        // Both animations fill after, so the arrow stays at the angle where the
                        // last animation ended.
                        dataBean.setOpen(false);

                        Animation closeAnim = AnimationUtils.loadAnimation(context, R.anim.tongxunlu_close_anim);
                        closeAnim.setFillAfter(true);
                        tongxunlu_status.startAnimation(closeAnim);
                    } else {
                        dataBean.setOpen(true);

                        Animation openAnim = AnimationUtils.loadAnimation(context, R.anim.tongxunlu_open_anim);
                        openAnim.setFillAfter(true);
                        tongxunlu_status.startAnimation(openAnim);


                        if (dataBean.getUserlist() != null) {

                        }
                    }

                }
            });
        }

    }

}
