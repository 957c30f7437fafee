/*
 * Shows one news item in detail. It takes the item id and title from the launching Intent and
 * posts the id to the detail endpoint, adding the user's id and name when the user is logged in.
 * Every network result comes back through this activity's OnResponseListener callbacks, filtered
 * by the WHAT tag, while onStart and onFinish toggle a loading overlay. A successful reply fills
 * in the title, a meta line, an HTML body in the WebView and, if there are any, a list of
 * attachments that open in an external viewer. Without a network, a retry panel replaces the
 * content.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.ZhaoBiaoGongShiAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.HomeDetail;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情
 */

public class HomeDetailActivity extends BaseActivity implements OnResponseListener<String> {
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
    @BindView(R.id.list_fujian)
    ListView list_fujian;
    @BindView(R.id.fujian)
    AutoLinearLayout fujian;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    private String id = "";
    private String title = "";
    private Request<String> mRequest;
    /**
     * Request tag passed to the queue; each callback ignores results whose what differs.
     */
    private final int WHAT = 1;
    /**
     * The queue is created with the activity and stopped in onDestroy, so pending requests end
     * with it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private String url = "";
    private ZhaoBiaoGongShiAdapter mZhaoBiaoGongShiAdapter;
    /**
     * Attachment entries shared by the adapter and the item click listener, so a clicked position
     * indexes straight into this list.
     */
    private List<HomeDetail.DataBean.NEWSFILEBean> mList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Either extra may be absent, in which case getStringExtra returns null and the empty
        // defaults are overwritten with null.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        mTvTitle.setText(title);

        // JavaScript is enabled before any content is loaded, so scripts inside the served HTML
        // can run.
        mWebview.getSettings().setJavaScriptEnabled(true);
        setData();

        list_fujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The attachment's path, e.g. "/a.pdf" of a full url, is appended to the base as "a.pdf".
                url = mList.get(position).getUrl();
                String path = Uri.parse(url).getPath().substring(1);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(Interface.base + path);
                intent.setData(content_url);
                startActivity(intent);
                ActivityAnim.openAct(HomeDetailActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns the page to the top each time the activity comes to the front.
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * Either sends the detail request or, with no network, hides the content and shows the retry
     * panel, whose button calls this method again.
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listDataDetail, RequestMethod.POST);
            mRequest.add("news_id", id);
            // The user fields are sent only for a logged-in user; an anonymous request carries
            // just news_id.
            if (UserInfo.getIsLogin(this, false)) {
                mRequest.add("user_id", UserInfo.getUserId(this));
                mRequest.add("user_name", UserInfo.getUserName(this));
            }
            mQueue.add(WHAT, mRequest, this);
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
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
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is applied after super has finished the activity, matching the
        // back-arrow path in onClick.
        ActivityAnim.exitAct(this);
    }

    @Override
    public void onStart(int what) {
        if (what == WHAT) {
            if (null != mLoading) {
                mLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e("TAG", "详情 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing or non-numeric status reads as 0 through optInt.
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    // Only after the status check is the whole reply mapped onto HomeDetail, using
                    // the shared Gson instance.
                    HomeDetail homeDetail = mGson.fromJson(json, HomeDetail.class);
                    mTitle.setText(homeDetail.getData().getNEWS_TITLE());

                    String time = homeDetail.getData().getNEWS_CREAT_TIME();
                    // Each label starts empty, so an absent code adds nothing. The number labels
                    // carry four leading spaces to separate them from the time: formatted time T,
                    // number A and file number B give "T    采购编号：A    文件号：B".
                    String bianhao = "";
                    String wenjianhao = "";
                    if (!TextUtils.isEmpty(homeDetail.getData().getNEWS_CGBH())) {
                        bianhao = "采购编号：" + homeDetail.getData().getNEWS_CGBH();
                    }
                    if (!TextUtils.isEmpty(homeDetail.getData().getNEWS_CGBH())) {
                        bianhao = "    采购编号：" + homeDetail.getData().getNEWS_CGBH();
                    }
                    if (!TextUtils.isEmpty(homeDetail.getData().getNEWS_SERIAL())) {
                        wenjianhao = "    文件号：" + homeDetail.getData().getNEWS_SERIAL();
                    }
                    mTvUser.setText(TimeUtil.times2(time) + bianhao + wenjianhao);

                    String data = MatchesUtil.htmlFormat(homeDetail.getData().getNEWS_CONTENT());
                    // The inline style caps images at the WebView width with proportional height,
                    // and fixes the body text size and line height ahead of the formatted content.
                    String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}" +
                            "body{ font-size:16px !important;line-height:24px !important;}" +
                            "</style>" + data + "</html>";

                    // Relative links and images in the content resolve against Interface.web_base.
                    mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);

                    if (homeDetail.getData().getNEWS_FILE().size() > 0) {
                        fujian.setVisibility(View.VISIBLE);
                        // Entries are appended to mList, so a repeated successful load adds to
                        // whatever is already listed.
                        mList.addAll(homeDetail.getData().getNEWS_FILE());
                        mZhaoBiaoGongShiAdapter = new ZhaoBiaoGongShiAdapter(this);
                        mZhaoBiaoGongShiAdapter.setData(mList);
                        list_fujian.setAdapter(mZhaoBiaoGongShiAdapter);
                    } else {
                        fujian.setVisibility(View.GONE);
                    }
                } else {
                    // getString throws JSONException when info is missing; the exception is caught
                    // below and only printed, so no toast appears.
                    Toast.makeText(this, jsonObject.getString("info"), android.widget.Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT) {
            // A failed request is only logged; the loading overlay is still hidden by onFinish.
            String body = response.get();
            LogUtil.e("TAG", "onFailed " + body);
        }
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT) {
            if (null != mLoading) {
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue first ends outstanding requests before the activity tears down.
        mQueue.stop();
        super.onDestroy();
    }
}
