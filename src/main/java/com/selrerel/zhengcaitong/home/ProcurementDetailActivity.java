/*
 * Shows one procurement item's detail: title, time, an HTML body in a WebView and an optional list
 * of attachments. initView reads the id and category extras, enables JavaScript, calls setData and
 * wires attachment taps. setData checks connectivity first, swapping between the content scroll
 * view and the no-network panel, and posts the detail request only when online; the retry button
 * calls setData again. onSucceed parses the reply, fills the views and builds mList, which the tap
 * handler indexes by position.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.selrerel.zhengcaitong.adapter.FuJianAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.FuJian;
import com.selrerel.zhengcaitong.bean.ProcurementDetail;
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

public class ProcurementDetailActivity extends BaseActivity implements OnResponseListener<String> {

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
    private FuJianAdapter mFuJianAdapter;
    /**
     * Stays null until a successful reply carries at least one file, and each such reply replaces
     * it; attachment taps read it by position.
     */
    private List<FuJian> mList;
    private String id = "";
    private String fenlei = "";
    private final int WHAT = 1;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private String url = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_grid_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both extras are put by ProcurementClassifyActivity's item click.
        id = getIntent().getStringExtra("id");
        fenlei = getIntent().getStringExtra("fenlei");
        mTvTitle.setText("详情");
        // Set before setData runs, so it applies to the HTML that onSucceed later loads.
        mWebview.getSettings().setJavaScriptEnabled(true);
        setData();
        // Each tap opens the file's URL with ACTION_VIEW, leaving the choice of app to the system.
        list_fujian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(mList.get(position).getUrl());
                intent.setData(content_url);
                startActivity(intent);
                ActivityAnim.openAct(ProcurementDetailActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scrolls back to the top on every resume, including returns from an attachment viewer.
        mScrollview.smoothScrollTo(0, 0);
    }

    /**
     * Example: when offline, the scroll view is hidden, the no-network panel is shown and nothing
     * is sent, so the loading overlay never appears; pressing retry once online reverses both and
     * sends the request.
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
            return;
        }

        mRequest = NoHttp.createStringRequest(Interface.procurement_data1, RequestMethod.POST);
        mRequest.add("ap_id", id);
        mRequest.add("fenlei", fenlei);
        // User fields are added only when logged in.
        if (UserInfo.getIsLogin(this, false)) {
            mRequest.add("user_id", UserInfo.getUserId(this));
            mRequest.add("user_name", UserInfo.getUserName(this));
        }
        mQueue.add(WHAT, mRequest, this);
    }

    @OnClick({R.id.head_left, R.id.btn_jiazai})
    public void onClick(View view) {
        // One handler serves both bound views and tells them apart by id.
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
        ActivityAnim.exitAct(ProcurementDetailActivity.this);
    }

    @Override
    public void onStart(int what) {
        // Only this screen's request toggles the loading view.
        if (what == WHAT) {
            if (mLoading != null) {
                mLoading.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "详情 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt yields 0 for a missing or non-numeric status instead of throwing, unlike
                // getInt on the list screen.
                if (jsonObject.optInt("status") == Constants.SUCCESS) {
                    ProcurementDetail procurementDetail = mGson.fromJson(json, ProcurementDetail.class);
                    mTitle.setText(procurementDetail.getData().getTitle());
                    mTvTime.setText(TimeUtil.times2(procurementDetail.getData().getAdd_time()));
                    String data = procurementDetail.getData().getContent();
                    // The body passes through MatchesUtil.htmlFormat and is then wrapped in a
                    // style block that caps image width at the view's width and fixes font size
                    // and line height.
                    data = MatchesUtil.htmlFormat(data);
                    String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}</style>"+data+"</html>";
                    // Using Interface.web_base as the base URL resolves relative links and image
                    // paths in the body against it.
                    mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);
                    // Each file becomes a FuJian of URL and name, and a new adapter is set on
                    // every successful reply that has files.
                    if (procurementDetail.getData().getFiles().size() > 0) {
                        fujian.setVisibility(View.VISIBLE);
                        mList = new ArrayList<>();
                        for (int i = 0; i < procurementDetail.getData().getFiles().size(); i++) {
                            mList.add(new FuJian(procurementDetail.getData().getFiles().get(i).getFile_url(), procurementDetail.getData().getFiles().get(i).getFile_name()));
                        }
                        mFuJianAdapter = new FuJianAdapter(ProcurementDetailActivity.this);
                        mFuJianAdapter.setList(mList);
                        list_fujian.setAdapter(mFuJianAdapter);
                    } else {
                        fujian.setVisibility(View.GONE);
                    }
                } else {
                    // On a non-success status, the views keep their previous content and the
                    // server's info text is shown.
                    Toast.makeText(ProcurementDetailActivity.this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A parse error is only printed; onFinish still hides the overlay.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT) {
            // Failures are only logged, and the content and no-network visibility stay as setData
            // left them.
            LogUtil.e("TAG", "onFailed " + response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        // Runs after both success and failure, so the overlay shown in onStart is always hidden
        // here for WHAT.
        if (what == WHAT) {
            if (mLoading != null) {
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
