/*
 * Shows one category's procurement list as a paged list with pull-to-refresh and load-more.
 * initView reads the category that start put in the intent, then calls setData, which posts a page
 * request to this activity's queue; the reply comes back through onStart, onSucceed, onFailed and
 * onFinish. On success, onSucceed clears mList only when page is 1, appends the new rows, advances
 * page, and then either refreshes the adapter or creates it. onRefresh resets page to 1 before
 * fetching, while onLoadmore fetches with page as it stands. isfrist limits the full-screen
 * loading view to loads made before any pull gesture.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGongShiAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.Procurement;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcurementClassifyActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener, OnResponseListener<String> {

    /**
     * The next page to request, starting at 1; it is advanced only after a reply parses with
     * success status, so a failed request asks for the same page again.
     */
    private int page = 1;    //数据第几页的序号
    private int pagesSize = 10;  //请求的每页加载几条数据
    /**
     * Tag that setData queues the request under; every callback compares against it before
     * touching views.
     */
    private final int WHAT = 1;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lisxtview)
    RecyclerView mLisxtview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    private List<Procurement.DataBean.SourcesBean> mList = new ArrayList<>();
    private HomeGongShiAdapter mAdapter;
    /**
     * Stays true until the first refresh or load-more gesture, and while it is true onStart and
     * onFinish show and hide mLoading.
     */
    private boolean isfrist = true;
    /**
     * The category read from the intent in initView; it is sent with every page request.
     */
    private String fenleis = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_procurement_classify;
    }

    @OnClick(R.id.head_left)
    void onBackClick(View view) {
        finish();
        ActivityAnim.exitAct(this);
    }

    @OnClick(R.id.btn_jiazai)
    void onRetryClick(View view) {
        setData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that null is both shown as the
        // title and sent as the category.
        String fenlei = getIntent().getStringExtra("fenlei");
        tv_title.setText(fenlei);
        fenleis = fenlei;
        mLisxtview.setLayoutManager(new LinearLayoutManager(this));
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAbPullToRefreshView.setOnRefreshListener(this);
        setData();
    }

    /**
     * Builds a new POST on each call and reads page at call time, so any caller that wants the
     * first page must reset page beforehand, as onRefresh does.
     */
    private void setData() {


        mRequest = NoHttp.createStringRequest(Interface.procurement_list1, RequestMethod.POST);
        mRequest.add("page", page);
        mRequest.add("page_size", pagesSize);
        mRequest.add("fenlei", fenleis);
        // user_name and user_id are sent only when logged in, while order is sent in every case.
        if (UserInfo.getIsLogin(this, false)) {
            mRequest.add("user_name", UserInfo.getUserName(this));
            mRequest.add("user_id", UserInfo.getUserId(this));
        }
        mRequest.add("order", UserInfo.getUserKind(this));

        // Queued with this activity as the listener, so the four callbacks below receive this
        // request under WHAT.
        mQueue.add(WHAT, mRequest, this);
    }

    /**
     * Entry point for other screens; initView reads the "fenlei" extra back as the title and the
     * category.
     */
    public static void start(Context context, String fenlei) {
        Intent starter = new Intent(context, ProcurementClassifyActivity.class);
        starter.putExtra("fenlei", fenlei);
        context.startActivity(starter);
    }

    @Override
    public void onStart(int what) {
        // The overlay appears only while isfrist is true, that is, before any refresh or
        // load-more.
        if (isfrist) {
            if (mLoading != null) {
                if (what == WHAT) mLoading.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws JSONException when status is missing or not numeric, which jumps to
            // the catch and ends both pull indicators as failed.
            int status = jsonObject.getInt("status");
            if (WHAT == what) {
                LogUtil.e("TAG", "未登录 协议 " + json);
                if (status == Constants.SUCCESS) {
                    final Procurement gongShi = mGson.fromJson(json, Procurement.class);
                    // Example: a refresh sets page to 1, so this reply clears the old rows and
                    // page becomes 2; the next load-more then requests page 2 and appends its
                    // rows.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(gongShi.getData().getSources());
                    page++;
                    if (mAdapter != null) {
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The adapter is created on the first successful reply only, so the
                        // category passed here is taken from that reply and never updated
                        // afterwards.
                        mAdapter = new HomeGongShiAdapter(ProcurementClassifyActivity.this, mList, true,gongShi.getData().getFenlei());
                        if (mLisxtview != null) mLisxtview.setAdapter(mAdapter);
                    }
                    // The listener is replaced on each success and captures that reply's gongShi,
                    // so the category sent to the detail screen comes from the latest reply.
                    mAdapter.setOnItemClickListener(new HomeGongShiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Marks the row read locally before opening the detail screen; the id
                            // and fenlei extras are what ProcurementDetailActivity reads in
                            // initView.
                            mList.get(position).setRead_ok(true);
                            mAdapter.notifyDataSetChanged();
                            Intent intent = new Intent(ProcurementClassifyActivity.this, ProcurementDetailActivity.class);
                            intent.putExtra("id", mList.get(position).getId());
                            intent.putExtra("fenlei", gongShi.getData().getFenlei());
                            startActivity(intent);
                            ActivityAnim.openAct(ProcurementClassifyActivity.this);
                        }
                    });
                } else {
                    // On a non-success status, rows and page stay unchanged and the server's info
                    // text is shown; a missing info throws into the catch.
                    Toast.makeText(ProcurementClassifyActivity.this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both indicators are finished because this reply may answer either a refresh or a
                // load-more.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (mAbPullToRefreshView != null) {
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // The overlay is hidden here only when both views are bound; onFinish also hides it during
        // the first loads.
        if (what == WHAT) {
            if (mAbPullToRefreshView != null && mLoading != null) {
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFinish(int what) {
        if (isfrist) {
            if (mLoading != null) {
                if (what == WHAT) {
                    mLoading.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page keeps the value the last success left, so this request fetches the following page.
        isfrist = false;
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page makes onSucceed clear mList before adding the reply's rows.
        isfrist = false;
        page = 1;
        setData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(ProcurementClassifyActivity.this);
    }

    @Override
    protected void onDestroy() {
        // mQueue was created by this activity alone, so it is stopped before the activity is
        // destroyed.
        mQueue.stop();
        super.onDestroy();
    }
}
