/*
 * Feeds an expandable contact list in which each group is a TongXunLu.DataBean category and its
 * children are that category's user entries. The caller sets the context, the list and the search
 * flag; the list is read directly by getGroupCount and the view methods, so it must be set before
 * the list view first asks for rows. Rows are recycled through holders kept in each view's tag, so
 * each bind resets the group row's background, arrow, title, count and click listener. The
 * category named "通用软件" is handled apart throughout: its group row opens WebDescActivity, and its
 * children show a fixed notice instead of people.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.selrerel.zhengcaitong.tongxunlu.TongXunLuDescActivity;
import com.selrerel.zhengcaitong.tongxunlu.WebDescActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 通讯录适配
 */

public class AddressOneAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to start activities from click handlers, while inflation uses the parent's
     * context, so it must be set before the first tap rather than before the first bind.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the groups; nothing in this adapter calls notifyDataSetChanged, so the caller has
     * to refresh the list view after changing the list.
     */
    public void setList(List<TongXunLu.DataBean> list) {
        this.list = list;
    }

    /**
     * Must be non-null once the adapter is attached, because getGroupCount and every view method
     * read it without a null check.
     */
    private List<TongXunLu.DataBean> list;
    private boolean isSearch;

    /**
     * Only changes how the count text is chosen; the groups and children shown are whatever list
     * was last set, so search results have to arrive through setList.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * A group whose user list is null has no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getUserlist() == null ? 0 : list.get(groupPosition).getUserlist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public TongXunLu.DataBean.UserlistBean getChild(int groupPosition, int childPosition) {
        // No null guard is needed here because the list view asks only for positions below
        // getChildrenCount, which is 0 for a null user list.
        return list.get(groupPosition).getUserlist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids follow the child positions, as group ids follow the group positions.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        // A new row inflates its layout once and caches the four sub-views in the tag; a recycled
        // row takes them back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_tongxunlu_one, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tongxunlu_title = (TextView) convertView.findViewById(R.id.tongxunlu_title);
            groupViewHolder.tongxunlu_count = (TextView) convertView.findViewById(R.id.tongxunlu_count);
            groupViewHolder.tongxunlu_status = (ImageView) convertView.findViewById(R.id.tongxunlu_status);
            groupViewHolder.tongxunlu = (AutoLinearLayout) convertView.findViewById(R.id.tongxunlu);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        final TongXunLu.DataBean dataBean = this.list.get(groupPosition);
        // The "通用软件" group opens a web page instead of expanding, so it always shows the closed
        // background and arrow, whatever the recycled view last had.
        if (!dataBean.getType_name().equals("通用软件")) {
            // An expanded group gets rounded top corners and a down arrow so it joins the children
            // drawn below it; a collapsed one gets the closed card and a right arrow.
            if (!isExpanded) {
                groupViewHolder.tongxunlu.setBackgroundResource(R.drawable.bg_home_lanmu_bianji);
                groupViewHolder.tongxunlu_status.setImageResource(R.drawable.back_right);
            } else {
                groupViewHolder.tongxunlu_status.setImageResource(R.drawable.down_jiantou);
                groupViewHolder.tongxunlu.setBackgroundResource(R.drawable.top_corner_circle);
            }
        } else {
            groupViewHolder.tongxunlu.setBackgroundResource(R.drawable.bg_home_lanmu_bianji);
            groupViewHolder.tongxunlu_status.setImageResource(R.drawable.back_right);
        }
        groupViewHolder.tongxunlu_title.setText(dataBean.getType_name());
        // When not searching, a non-null user list shows its size, which also covers the empty
        // case, and a null list shows 0.
        if (!isSearch && dataBean.getUserlist() != null) {
            groupViewHolder.tongxunlu_count.setText(dataBean.getUserlist().size() + "");
        } else if (!isSearch && dataBean.getUserlist() == null) {
            groupViewHolder.tongxunlu_count.setText("0");
        }

        // In search mode the count is the number of matches, also when there are none.
        if (isSearch) {
            groupViewHolder.tongxunlu_count.setText(getChildrenCount(groupPosition) + "");
        }
        // The whole group row opens the web page for this group. Any other group clears the
        // listener a recycled view may have, so that a tap reaches the list and expands it.
        if (dataBean.getType_name().equals("通用软件")) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is
                    // not an Activity; the same flag is used for the child rows.
                    Intent intent = new Intent(context, WebDescActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ActivityAnim.openAct(context);
                }
            });
        } else {
            convertView.setOnClickListener(null);
            // Removing the listener does not undo the clickable state that setOnClickListener
            // turned on, so that state is cleared here as well.
            convertView.setClickable(false);
        }

        return convertView;


    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_tongxunlu_two, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tongxunlu_two_name = (TextView) convertView.findViewById(R.id.tongxunlu_two_name);
            childViewHolder.tongxunlu_two_phone = (TextView) convertView.findViewById(R.id.tongxunlu_two_phone);
            childViewHolder.tongxunlu_two_img = (ImageView) convertView.findViewById(R.id.tongxunlu_two_img);
            childViewHolder.tongxunlu_two_view = (AutoLinearLayout) convertView.findViewById(R.id.tongxunlu_two_view);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }


        // Both values are read fresh on each bind and captured by the new listener below, so a
        // recycled row never acts on the entry it showed before.
        final TongXunLu.DataBean dataBean = this.list.get(groupPosition);
        final TongXunLu.DataBean.UserlistBean userlistBean = list.get(groupPosition).getUserlist().get(childPosition);

        // Other categories show the person's full name with the image visible; the special
        // category hides the image and shows a fixed two-line notice instead.
        if (!dataBean.getType_name().equals("通用软件")) {
            childViewHolder.tongxunlu_two_name.setGravity(2);
            childViewHolder.tongxunlu_two_name.setText(userlistBean.getTxl_full_name());
            childViewHolder.tongxunlu_two_img.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tongxunlu_two_img.setVisibility(View.GONE);
            childViewHolder.tongxunlu_two_name.setGravity(Gravity.CENTER_HORIZONTAL);
            childViewHolder.tongxunlu_two_name.setText("—相关信息请查阅—\n中央国家机关政府采购中心正版软件采购网");
        }

        // The last child gets rounded bottom corners, closing the card that the expanded group row
        // opens with top_corner_circle; other children get a plain white background.
        if (isLastChild) {
            childViewHolder.tongxunlu_two_view.setBackgroundResource(R.drawable.bottom_corner_circle);
        } else {
            childViewHolder.tongxunlu_two_view.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        }
        // Every child row gets a listener, but only rows outside the special category start
        // TongXunLuDescActivity, passing the entry's txl_id and the category name as the type
        // extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dataBean.getType_name().equals("通用软件")) {
                    Intent intent = new Intent(context, TongXunLuDescActivity.class);
                    intent.putExtra("txl_id", userlistBean.getTxl_id());
                    intent.putExtra("type", dataBean.getType_name());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ActivityAnim.openAct(context);
                }

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false leaves child taps to the row's own click listener set in getChildView.
        return false;
    }

    /**
     * Caches the group row's title, count, arrow image and background container, and lives in the
     * row's tag.
     */
    class GroupViewHolder {
        TextView tongxunlu_title;
        TextView tongxunlu_count;
        ImageView tongxunlu_status;
        AutoLinearLayout tongxunlu;
    }

    /**
     * Caches the child row's views, and lives in the row's tag just as the group holder does.
     */
    class ChildViewHolder {
        TextView tongxunlu_two_name;
        TextView tongxunlu_two_phone;
        ImageView tongxunlu_two_img;
        AutoLinearLayout tongxunlu_two_view;
    }
}
