/*
 * Shows one news item's detail: title, formatted time, an HTML body in a WebView and an optional
 * list of attachments. initView reads the "id" extra, sets up the WebView and calls setData.
 * setData posts the request to Interface.listDataDetail when a network is available and otherwise
 * shows the no-network panel. NoHttp then calls onStart, onSucceed or onFailed, and onFinish, all
 * keyed by WHAT; these toggle the loading overlay and fill the views. Tapping an attachment hands
 * its URL to an ACTION_VIEW intent, and the reload button repeats setData.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.FuJianAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.FuJian;
import com.selrerel.zhengcaitong.bean.MarqueeView;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.TimeUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.MyListView;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情
 */
public class MarqueeViewActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.list_fujian)
    MyListView list_fujian;
    @BindView(R.id.fujian)
    AutoLinearLayout fujian;
    /**
     * News id from the launching intent, sent as "news_id"; initView overwrites the empty default
     * before the first request.
     */
    private String id = "";
    // 请求队列
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Tag passed with the request and checked in every callback, so responses for any other tag
     * are ignored.
     */
    private final int WHAT = 1;
    private String url = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_grid_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("详情");
        id = getIntent().getStringExtra("id");
        LogUtil.e(TAG, "ID " + id);

        WebSettings settings = mWebview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应大小
        settings.setJavaScriptEnabled(true);// 支持js交互

        setData();

        list_fujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // ACTION_VIEW with the attachment URL lets the system pick an app to open it.
                intent.setAction(Intent.ACTION_VIEW);
                // mList is only assigned when a response carries attachments, and its order
                // matches the adapter because the same list was handed to it.
                Uri content_url = Uri.parse(mList.get(position).getUrl());
                intent.setData(content_url);
                startActivity(intent);
                ActivityAnim.openAct(MarqueeViewActivity.this);
            }
        });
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
            mRequest = NoHttp.createStringRequest(Interface.listDataDetail, RequestMethod.POST);
            mRequest.add("news_id", id);
            // Logged-in users also send their id and name; guests send only news_id.
            if(UserInfo.getIsLogin(this, false)) {
                mRequest.add("user_id", UserInfo.getUserId(this));
                mRequest.add("user_name", UserInfo.getUserName(this));
            }
            // Adding to the queue is asynchronous; results arrive in the listener methods below.
            mQueue.add(WHAT, mRequest, this);
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attachment adapter and list, both created anew on each successful response that has files.
     */
    private FuJianAdapter mMarqueeViewFuJianAdapter;
    private List<FuJian> mList;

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
        // Shows the loading overlay while the request runs; onFinish hides it again.
        if (what == WHAT && mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e(TAG, "资讯详情 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The status is checked before the Gson parse; any non-success status shows the
                // server's "info" text instead of content.
                int status = jsonObject.getInt("status");
                if (status == Constants.SUCCESS) {
                    MarqueeView marqueeView = mGson.fromJson(json, MarqueeView.class);

                    mTitle.setText(marqueeView.getData().getNEWS_TITLE());
                    mTvTime.setText(TimeUtil.times2(marqueeView.getData().getNEWS_CREAT_TIME()));

                    // The body goes through MatchesUtil.htmlFormat and is wrapped in a page whose
                    // CSS caps images at the view width with auto height and fixes text at 16px
                    // with 24px line height.
                    String data = MatchesUtil.htmlFormat(marqueeView.getData().getNEWS_CONTENT());
                    String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}</style>" + data + "</html>";

                    // Using Interface.web_base as the base URL lets relative links and image paths
                    // in the body resolve against it.
                    mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);

                    // The attachment section is shown only when NEWS_FILE is non-empty and hidden
                    // otherwise.
                    if (marqueeView.getData().getNEWS_FILE().size() > 0) {
                        fujian.setVisibility(View.VISIBLE);
                        mList = new ArrayList<>();
                        for (int i = 0; i < marqueeView.getData().getNEWS_FILE().size(); i++) {
                            FuJian fuJian = new FuJian(marqueeView.getData().getNEWS_FILE().get(i).getUrl(), marqueeView.getData().getNEWS_FILE().get(i).getName());
                            mList.add(fuJian);
                        }
                        mMarqueeViewFuJianAdapter = new FuJianAdapter(this);
                        mMarqueeViewFuJianAdapter.setList(mList);
                        list_fujian.setAdapter(mMarqueeViewFuJianAdapter);
                    } else {
                        fujian.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT) {
            // Failures are only logged; the views keep their previous state, and onFinish still
            // hides the overlay.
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
        // The request queue is stopped before the activity's own teardown runs.
        mQueue.stop();
        super.onDestroy();
    }
}
