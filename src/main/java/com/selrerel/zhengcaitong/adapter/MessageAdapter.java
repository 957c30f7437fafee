/*
 * Lists message board entries, each a question with its author and time followed by the reply and
 * its time. It works through NewBaseAdapter, which takes the item_message layout and a MyHolder
 * per row from here. The holder's views come from its ButterKnife binding, and setData formats one
 * MessageItem, picked by position from the list it is given.
 */
package com.selrerel.zhengcaitong.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseHolder;
import com.selrerel.zhengcaitong.base.NewBaseAdapter;
import com.selrerel.zhengcaitong.bean.MessageList;
import com.selrerel.zhengcaitong.utils.TimeUtil;
import com.selrerel.zhengcaitong.widget.FolderTextView;

import java.util.List;

public class MessageAdapter extends NewBaseAdapter<List<MessageList.MessageItem>> {
    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseHolder getHolder(Context context) {
        return new MyHolder();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message;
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


    class MyHolder extends BaseHolder<List<MessageList.MessageItem>> {
        @BindView(R.id.tv_question)
        FolderTextView tv_question;
        @BindView(R.id.tv_user)
        TextView tv_user;
        @BindView(R.id.tv_question_time)
        TextView tv_question_time;

        @BindView(R.id.tv_answer)
        FolderTextView tv_answer;
        @BindView(R.id.tv_answer_time)
        TextView tv_answer_time;


        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void setData(int i, List<MessageList.MessageItem> messageItems) {
            tv_question.setText("留言:"+messageItems.get(i).getMb_content());
            tv_user.setText("留言人:"+messageItems.get(i).getMb_contacts());
            // Each time is turned into a string by joining it to an empty string before
            // TimeUtil.times2 formats it, and the reply time is handled the same way.
            tv_question_time.setText("留言时间:"+TimeUtil.times2("" + messageItems.get(i).getMb_add_time()));
            tv_answer.setText("中心回复:"+messageItems.get(i).getMb_reply_content());
            tv_answer_time.setText("回复时间:"+TimeUtil.times2("" + messageItems.get(i).getMb_reply_time()));
        }
    }


}
