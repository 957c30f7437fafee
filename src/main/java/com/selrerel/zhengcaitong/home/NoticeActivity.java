/*
 * Shows the detail of one important notice: title, formatted time and an HTML body in a WebView.
 * initView reads the "id" extra and calls setData. setData posts the id as "in_id" to
 * Interface.noticeDetail when a network is available and otherwise shows the no-network panel.
 * Responses return through the NoHttp listener methods keyed by WHAT, which toggle the loading
 * overlay and fill the views on a success status. The request carries no user fields and the
 * screen shows no attachments.
 */
package com.selrerel.zhengcaitong.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.NoticeDetail;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.TimeUtil;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重要通知-详情
 */
public class NoticeActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    /**
     * Notice id from the launching intent, sent as "in_id".
     */
    private String id = "";
    // 请求队列
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Tag passed with the request and matched in every callback.
     */
    private final int WHAT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("详情");
        id = getIntent().getStringExtra("id");
        // Only JavaScript is enabled here; no layout algorithm is set on this WebView.
        mWebview.getSettings().setJavaScriptEnabled(true);// 支持js交互
        setData();
    }

    /**
     * 回到界面时滚动到顶部
     */
    @Override
    protected void onResume() {
        super.onResume();
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * 获取请求数据
     */
    private void setData() {
        // Without a network the content is hidden and the no-network panel shown; its btn_jiazai
        // calls setData again.
        if (NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            // 数据请求
            mRequest = NoHttp.createStringRequest(Interface.noticeDetail, RequestMethod.POST);
            mRequest.add("in_id", id);
            mQueue.add(WHAT, mRequest, this);
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @OnClick({R.id.head_left, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.btn_jiazai:
                setData();
                break;
        }
    }

    @Override
    public void onStart(int what) {
        // Shows the loading overlay for this request; onFinish hides it.
        if (what == WHAT && mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e(TAG, "重要通知-详情 " + json);

            try {
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.getInt("status");
                // Any non-success status shows the server's "info" message and leaves the views
                // empty.
                if (status == Constants.SUCCESS) {
                    NoticeDetail noticeDetail = mGson.fromJson(json, NoticeDetail.class);

                    mTitle.setText(noticeDetail.getData().getIn_title());
                    mTvTime.setText(TimeUtil.times2(noticeDetail.getData().getIn_addtime()));

                    String data = MatchesUtil.htmlFormat(noticeDetail.getData().getIn_content());
                    // The wrapper CSS caps images at the view width with auto height and sets 16px
                    // text with 24px line height.
                    String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}</style>" + data + "</html>";
                    // Interface.web_base as the base URL lets relative links and images in the
                    // body resolve.
                    mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // JSON errors are only printed; unlike the news detail screen, no toast is shown.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT) {
            // Failures are only logged; onFinish still hides the overlay afterwards.
            LogUtil.e(TAG, "onFailed " + response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT && mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here the queue is stopped after the activity's own teardown has run.
        mQueue.stop();
    }
}
