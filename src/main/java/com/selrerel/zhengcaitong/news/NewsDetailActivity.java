/*
 * Shows one news message in full. initView reads the "id" extra, turns on JavaScript in the
 * WebView and calls setData. With a network, setData queues a POST carrying the message id and the
 * current user's id and name; without one, it swaps the scroll view for the retry panel. The queue
 * reports back through onStart, onSucceed, onFailed and onFinish on this activity, keyed by WHAT.
 * On success the title, time and message HTML, wrapped in a small stylesheet, fill the views. The
 * retry button reruns setData, and onDestroy stops the queue.
 */
package com.selrerel.zhengcaitong.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.NewsDetail;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.TimeUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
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

public class NewsDetailActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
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
    private Request<String> mRequest;
    /**
     * Message id from the launching intent; getStringExtra returns null when the extra is absent,
     * and that null replaces the "" default before the request is built.
     */
    private String id = "";
    /**
     * Cleared by the first onStart, so the loading overlay appears only for the first request and
     * retries from btn_jiazai load without it.
     */
    private boolean isFirst = true;
    /**
     * Each activity owns its own NoHttp queue; it is stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Request code passed to the queue; onStart and onFinish compare it so they react only to this
     * request.
     */
    private final int WHAT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("消息详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        WebSettings settings = mWebview.getSettings();
        // Set before any content is loaded, so scripts inside the message HTML loaded in onSucceed
        // can run.
        settings.setJavaScriptEnabled(true);
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the top every time the screen resumes, for example after coming back from
        // another app.
        mScrollview.smoothScrollTo(0, 0);
    }

    private void setData() {
        // With no network no request is queued; the retry panel stays until btn_jiazai calls
        // setData again.
        if (NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.newsListDetail, RequestMethod.POST);
            mRequest.add("message_id", id);
            mRequest.add("user_id", UserInfo.getUserId(this));
            mRequest.add("user_name", UserInfo.getUserName(this));
            // The result arrives later through the OnResponseListener methods below, not as a
            // return value.
            mQueue.add(WHAT, mRequest, this);
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.head_left, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiazai:
                setData();
                break;
            case R.id.head_left:
                finish();
                // Same exit animation as the back-key path in onBackPressed.
                ActivityAnim.exitAct(NewsDetailActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(NewsDetailActivity.this);
    }


    @Override
    public void onStart(int what) {
        if (WHAT == what) {
            if (mLoading != null && isFirst) {
                mLoading.setVisibility(View.VISIBLE);
            }
        }
        // Cleared outside the what check, so any start callback ends the first-load state,
        // whatever its request code.
        isFirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        LogUtil.e("TAG", "消息详情" + " " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt yields 0 when "status" is missing or not a number, so such a reply is
            // compared as 0.
            int status = jsonObject.optInt("status");
            // Status is read from the raw JSON first, so an error reply needs only "info"; Gson
            // maps the body into NewsDetail only on success.
            if (status == Constants.SUCCESS) {
                NewsDetail newsDetail = mGson.fromJson(json, NewsDetail.class);
                mTitle.setText(newsDetail.getData().getMsg_title());
                mTvTime.setText("发布时间：" + TimeUtil.times2(newsDetail.getData().getMsg_addtime()));
                String bodyHtml = MatchesUtil.htmlFormat(newsDetail.getData().getMsg_content());
                // The stylesheet caps images at the view width with height scaled to match, and
                // sets 16px text on 24px lines; !important makes these rules win over inline
                // styles in the message body.
                String content = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}</style>"
                        + bodyHtml + "</html>";

                // The base URL lets relative image and link paths in the message resolve against
                // Interface.web_base; the history URL is null.
                mWebview.loadDataWithBaseURL(Interface.web_base, content, "text/html", "utf-8", null);
            } else {
                // getString throws JSONException when "info" is absent; the catch below then
                // swallows it and no toast appears.
                Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed body is only printed; onFinish still hides the overlay afterwards.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Logs the class name followed by whatever body came back; the visible panels are left as
        // they are.
        LogUtil.e(TAG, this.getClass().getSimpleName() + response.get());
    }

    @Override
    public void onFinish(int what) {
        if (WHAT == what) {
            // Runs after success or failure alike, so the overlay is hidden in both cases.
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops this activity's queue before the activity itself is torn down.
        mQueue.stop();
        super.onDestroy();
    }

}
