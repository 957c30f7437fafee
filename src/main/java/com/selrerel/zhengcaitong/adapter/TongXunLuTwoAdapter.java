/*
 * Lists the members of one group in a RecyclerView, and the string type decides how every row
 * looks and behaves. For any type other than one fixed literal, a row shows the member's full name
 * and avatar and opens TongXunLuDescActivity when clicked. For that literal, every row shows the
 * same fixed notice with no image and ignores clicks. setType and setUserlist replace the state
 * that later binds read.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.selrerel.zhengcaitong.tongxunlu.TongXunLuDescActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TongXunLuTwoAdapter extends RecyclerView.Adapter<TongXunLuTwoAdapter.TongXunLuTwoHolder> {

    private Context context;
    private List<TongXunLu.DataBean.UserlistBean> userlist;
    /**
     * type is compared with equals in bind and in the click handler, so it must not be null. The
     * constructor and setType assign it without checking.
     */
    private String type = "", phone = "";

    public TongXunLuTwoAdapter(Context context, List<TongXunLu.DataBean.UserlistBean> list, String type) {
        this.context = context;
        this.userlist = list;
        this.type = type;
    }

    public List<TongXunLu.DataBean.UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<TongXunLu.DataBean.UserlistBean> userlist) {
        this.userlist = userlist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public TongXunLuTwoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_tongxunlu_two, parent, false);
        return new TongXunLuTwoHolder(view);
    }

    @Override
    public void onBindViewHolder(TongXunLuTwoHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null member list gives zero rows.
        return userlist != null ? userlist.size() : 0;
    }


    class TongXunLuTwoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tongxunlu_two_name)
        TextView tongxunlu_two_name;
        @BindView(R.id.tongxunlu_two_phone)
        TextView tongxunlu_two_phone;
        @BindView(R.id.tongxunlu_two_img)
        ImageView tongxunlu_two_img;
        @BindView(R.id.tongxunlu_two)
        AutoLinearLayout tongxunlu_two;

        public TongXunLuTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            final TongXunLu.DataBean.UserlistBean userlistBean = userlist.get(position);

            if (!type.equals("通用软件")) {
                tongxunlu_two_name.setGravity(2);
                tongxunlu_two_name.setText(userlistBean.getTxl_full_name());
                tongxunlu_two_img.setVisibility(View.VISIBLE);

                // The application context ties the load to the app rather than to one screen. The
                // placeholder and error drawable keep a recycled row from showing the previous
                // member's avatar while loading or after a failure.
                Glide.with(context.getApplicationContext())
                     .load(userlist.get(position).getTxl_image())
                     .asBitmap()
                     .placeholder(R.drawable.qyml_touxiang)
                     .error(R.drawable.qyml_touxiang)
                     .fitCenter()
                     .dontAnimate()
                     .into(tongxunlu_two_img);
            } else {
                // Image visibility and name gravity are set in both branches, so a recycled row
                // whose type changed does not keep the other branch's layout.
                tongxunlu_two_img.setVisibility(View.GONE);
                tongxunlu_two_name.setGravity(Gravity.CENTER_HORIZONTAL);
                tongxunlu_two_name.setText("—相关信息请查阅—\n中央国家机关政府采购中心正版软件采购网");
            }

            if (type.equals("")) {

            }

            tongxunlu_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!type.equals("通用软件")) {
                        Intent intent = new Intent(context, TongXunLuDescActivity.class);
                        intent.putExtra("txl_id", userlistBean.getTxl_id());
                        intent.putExtra("type", type);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity. The detail screen receives the member's txl_id and the group
                        // type as extras.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        ActivityAnim.openAct(context);
                    }
                }
            });
        }
    }

}
