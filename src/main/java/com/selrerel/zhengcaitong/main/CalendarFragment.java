/*
 * Shows the calendar screen. initView sets the header title, CalendarFragment_ViewBinding fills
 * the fields, and one onClick handler receives taps on the header-right area and the btn_jiazai
 * button. The fragment owns its own NoHttp queue and stops it in onDestroy.
 */
package com.selrerel.zhengcaitong.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.zhy.autolayout.AutoRelativeLayout;

public class CalendarFragment extends BaseFragment {

    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.head_right)
    AutoRelativeLayout mHeadRight;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    Unbinder unbinder;
    private Request<String> mRequest;
    /**
     * The request fields and page values here are declared but not read; the queue is only
     * stopped when the fragment is destroyed.
     */
    private final int WHAT = 1;
    /**
     * The queue is created per fragment instance, so stopping it affects only this screen's
     * requests.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();

    private int page=1,pagesSize=6;


    public static CalendarFragment newInstance() {
        CalendarFragment fragment = new CalendarFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.calendar_fragment;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("日历");
    }

    @OnClick({R.id.head_right, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_right:

                break;
            case R.id.btn_jiazai:

                break;
        }
    }

    @Override
    public void onDestroy() {
        // The queue is stopped before the base class runs its own teardown.
        mQueue.stop();
        super.onDestroy();
    }

}
