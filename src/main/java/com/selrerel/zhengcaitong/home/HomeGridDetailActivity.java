/*
 * Shows the detail page for one item whose id and title arrive as intent extras. initView sets up
 * the WebView and calls setData, which either posts a request for the item to the NoHttp queue or,
 * with no network, shows a panel whose reload button calls setData again. The queue reports back
 * through onStart, onSucceed or onFailed, and onFinish, all tagged with WHAT; onStart and onFinish
 * show and hide the loading overlay. onSucceed parses the body with Gson and fills the heading,
 * the date line, the HTML body and the attachment list. Tapping an attachment opens its URL in an
 * outside viewer, and onDestroy stops the queue.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.selrerel.zhengcaitong.bean.HomeGridDetail;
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

public class HomeGridDetailActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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

    /**
     * Sent to the server as news_id; initView replaces the default with the "id" extra.
     */
    private String id = "";
    /**
     * Read again in onSucceed, where it picks which date line is shown and whether attachments are
     * listed.
     */
    private String title = "";
    @BindView(R.id.fujian)
    AutoLinearLayout fujian;
    @BindView(R.id.list_fujian)
    MyListView list_fujian;
    private FuJianAdapter mFuJianAdapter;
    /**
     * Rebuilt on each successful response that shows the attachment panel; the item click handler
     * indexes into it by list position.
     */
    private List<FuJian> mFuJianList;

    /**
     * Tag passed with the request; every callback ignores any other what value.
     */
    private final int WHAT = 1;
    private Request<String> mRequest;
    /**
     * Created with the activity and stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_grid_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // An empty title gives the generic heading, and onSucceed then shows only the creation
        // time.
        if (title.equals("")) {
            mTvTitle.setText("详情");
        } else {
            mTvTitle.setText(title);
        }

        // The page body is built as a string in onSucceed and loaded with loadDataWithBaseURL, and
        // JavaScript is enabled so that scripts in it can run.
        WebSettings settings = mWebview.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);

        // Runs after the views are bound, since it changes the visibility of the scroll view and
        // the no-network panel.
        setData();

        list_fujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The position lines up with mFuJianList because the adapter was given that same
                // list.
                Uri content_url = Uri.parse(mFuJianList.get(position).getUrl());
                intent.setData(content_url);
                startActivity(intent);
                ActivityAnim.openAct(HomeGridDetailActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the top each time the activity resumes, for example after coming back from an
        // attachment viewer.
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * Only one state shows: content when a network is open, the no-network panel otherwise. The
     * request runs asynchronously, so the views are filled later, in onSucceed.
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);

            mRequest = NoHttp.createStringRequest(Interface.listDataDetail, RequestMethod.POST);
            mRequest.add("news_id", id);
            // When nobody is logged in, the request carries only news_id.
            if (UserInfo.getIsLogin(this, false)) {
                mRequest.add("user_id", UserInfo.getUserId(this));
                mRequest.add("user_name", UserInfo.getUserName(this));
            }
            LogUtil.e("TAG", "id " + id);
            LogUtil.e("TAG", "user_id " + UserInfo.getUserId(this));
            LogUtil.e("TAG", "name " + UserInfo.getUserName(this));
            // Results come back to this activity's OnResponseListener methods under the WHAT tag.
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
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @Override
    public void onStart(int what) {
        if (what == WHAT) {
            // Null-checked because a callback can arrive when the bound view field is no longer
            // set.
            if (mLoading != null) {
                mLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // Success is judged by "status" 200 in the JSON body, not by the HTTP code. Any other
        // status shows the server's "info" text as a toast. A body that is not JSON, or a missing
        // "info", shows "请求失败".
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e(TAG, "详情 " + response.get());
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.optInt("status") == Constants.SUCCESS) {
                    HomeGridDetail homeGridDetail = mGson.fromJson(json, HomeGridDetail.class);
                    mTitle.setText(homeGridDetail.getData().getNEWS_TITLE());
                    // An empty title shows only the formatted time in mTvTime; any other title
                    // shows time, procurement number and file number together in mTvUser.
                    if (title.equals("")) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTvUser.setVisibility(View.GONE);
                        mTvTime.setText(TimeUtil.times2(homeGridDetail.getData().getNEWS_CREAT_TIME()));

                    } else {
                        mTvTime.setVisibility(View.GONE);
                        mTvUser.setVisibility(View.VISIBLE);
                        String time = homeGridDetail.getData().getNEWS_CREAT_TIME();
                        String bianhao = "";
                        String wenjianhao = "";
                        if (!TextUtils.isEmpty(homeGridDetail.getData().getNEWS_CGBH())) {
                            bianhao = "采购编号：" + homeGridDetail.getData().getNEWS_CGBH();
                        }
                        if (!TextUtils.isEmpty(homeGridDetail.getData().getNEWS_CGBH())) {
                            bianhao = "   采购编号：" + homeGridDetail.getData().getNEWS_CGBH();
                        }
                        if (!TextUtils.isEmpty(homeGridDetail.getData().getNEWS_SERIAL())) {
                            wenjianhao = "  文件号：" + homeGridDetail.getData().getNEWS_SERIAL();
                        }
                        // Example: with NEWS_CGBH "A1" and an empty NEWS_SERIAL, the text is the
                        // formatted time followed by "   采购编号：A1". The second CGBH assignment
                        // replaced the first, which is why there are three leading spaces.
                        mTvUser.setText(TimeUtil.times2(time) + bianhao + wenjianhao);
                    }
                    String data = MatchesUtil.htmlFormat(homeGridDetail.getData().getNEWS_CONTENT());
                    // 图片宽度不超过页面、高度自适应，并设置正文字号与边距
                    String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;padding:20px !important;}</style>" + data + "</html>";
                    // Interface.web_base is the base that relative links and image paths in the
                    // content resolve against.
                    mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);


                    // Attachments are listed only when the response has files and the title is
                    // neither of the two announcement titles; otherwise the panel is hidden.
                    if (homeGridDetail.getData().getNEWS_FILE().size() > 0) {
                        if (title.equals("招标公告") || title.equals("非招标公告")) {
                            fujian.setVisibility(View.GONE);
                        } else {
                            fujian.setVisibility(View.VISIBLE);
                            // A fresh list for each response, so entries from an earlier load are
                            // not carried over.
                            mFuJianList = new ArrayList<>();
                            mFuJianList.clear();
                            for (int i = 0; i < homeGridDetail.getData().getNEWS_FILE().size(); i++) {
                                mFuJianList.add(new FuJian(homeGridDetail.getData().getNEWS_FILE().get(i).getUrl().toString(), homeGridDetail.getData().getNEWS_FILE().get(i).getName().toString()));
                            }
                            mFuJianAdapter = new FuJianAdapter(HomeGridDetailActivity.this);
                            mFuJianAdapter.setList(mFuJianList);
                            if (list_fujian != null) {
                                list_fujian.setAdapter(mFuJianAdapter);
                            }
                        }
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
            // onFinish hides the overlay as well; here the failed body is also logged.
            mLoading.setVisibility(View.GONE);
            LogUtil.e(TAG, "onFailed " + response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT) {
            if (mLoading != null) {
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue that was created with the activity, before the base class tears the
        // activity down.
        mQueue.stop();
        super.onDestroy();
    }
}
