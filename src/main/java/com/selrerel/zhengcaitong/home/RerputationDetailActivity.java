/*
 * Shows the detail of one reputation item. On each resume it posts the id from the launching
 * intent to the detail endpoint and renders the returned HTML content in a WebView. Without
 * network it swaps the scroll content for a no-network panel, whose reload button repeats the
 * request. This activity is itself the NoHttp listener: every callback is tagged with WHAT, and
 * the loading overlay is shown from onStart until onFinish.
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
import com.selrerel.zhengcaitong.bean.ReputationDetail;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

public class RerputationDetailActivity extends BaseActivity implements OnResponseListener<String> {

    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    private Request<String> mRequest;
    /**
     * Filled from the "id" intent extra in initView and sent as xydb_id on every request. It
     * becomes null if the extra is absent.
     */
    private String id = "";
    private final int WHAT = 1;
    /**
     * Each activity instance owns its own queue, which is stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rerputation_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // JavaScript is enabled before any content is loaded, so scripts inside the fetched HTML
        // can run.
        mWebview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView fetches the detail again each time the screen
        // returns to the foreground, as well as on first start.
        setData();
    }

    private void setData() {
        if (NetUtils.isOpenNetwork(RerputationDetailActivity.this)) {
            scrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            // A new request is built on every call, and mRequest holds only the latest one.
            mRequest = NoHttp.createStringRequest(Interface.reputationListDetail, RequestMethod.POST);
            mRequest.add("xydb_id", id);
            mQueue.add(WHAT, mRequest, this);
        } else {
            scrollview.setVisibility(View.GONE);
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
                ActivityAnim.exitAct(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @Override
    public void onStart(int what) {
        // The null check covers callbacks that arrive after unbind has cleared the bound view
        // fields.
        if (WHAT == what && mLoading != null) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            ReputationDetail reputationDetail = mGson.fromJson(json, ReputationDetail.class);
            // Content is rendered only when the status equals Constants.SUCCESS. Any other status
            // shows the server's info text as a toast.
            if (reputationDetail.getStatus() == Constants.SUCCESS && WHAT == what) {
                String data = MatchesUtil.htmlFormat(reputationDetail.getData().getXydb_content());
                // The inline stylesheet shrinks images to the WebView width while keeping their
                // aspect ratio. It also forces a 16px font and 24px line height over any styles in
                // the content.
                String html = "<html><style type=\"text/css\">" + "img{ max-width:100% !important; height:auto !important}"
                        + "body{ font-size:16px !important;" + "line-height:24px !important;}" + "</style>";
                data = html + data + "</html>";
                // The base URL makes relative links and image paths in the content resolve against
                // Interface.web_base.
                mWebview.loadDataWithBaseURL(Interface.web_base, data, "text/html", "utf-8", null);
            } else {
                Toast.makeText(RerputationDetailActivity.this, reputationDetail.getInfo(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A body that is not JSON throws in fromJson, and an empty one parses to null.
            Toast.makeText(RerputationDetailActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            // A failure is only logged; the loading overlay is still hidden by onFinish.
            LogUtil.e(TAG, "onFailed " + response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        if (WHAT == what && mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue this instance created, before the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }

}
