/*
 * Shows a paged grid of credit entries from the server, with a banner image and an HTML
 * description above it, and opens a detail screen for a tapped entry. initView wires the grid and
 * the pull layout, then setData queues a GET for the current page on the fragment's own NoHttp
 * queue. Results come back through onStart, onSucceed or onFailed, and onFinish, all filtered by
 * WHAT. Refresh resets page to 1, while load-more reuses page, which onSucceed advances only after
 * a good reply. mList is shared by the adapter and the click handler, so a grid position indexes
 * straight into it.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.ReputationAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.Reputation;
import com.selrerel.zhengcaitong.home.RerputationDetailActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.DisplayUtil;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

 public class ReputationFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    Unbinder unbinder;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.gridview)
    GridView mGridview;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.reputation)
    AutoLinearLayout mReputation;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;

    /**
     * True for the first load and for refreshes, false after a load-more; onStart shows the
     * full-screen loader only while it is true.
     */
    private boolean isMore = true;
    /**
     * Cleared by the first onStart, so the full-screen loader can appear for the first request
     * only.
     */
    private boolean isfirst = true;
    private Request<String> mRequest;
    /**
     * One-based number of the next page to request. It is reset by onRefresh and raised only in
     * onSucceed, so a failed request asks for the same page again.
     */
    private int page = 1;
    private int pagesSize = 10;
    /**
     * Tag sent with every queued request and checked in each callback, so replies with any other
     * tag are ignored.
     */
    private final int WHAT = 1;
    /**
     * Queue owned by this fragment and stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private ReputationAdapter mAdapter;
    /**
     * Rows behind the grid adapter: cleared when page 1 arrives, appended to for later pages, and
     * read by position on item click.
     */
    private List<Reputation.DataBean.BackBean> mList = new ArrayList<>();

    public ReputationFragment() {
    }

    public static ReputationFragment newInstance() {
        ReputationFragment fragment = new ReputationFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.reputation_fragment;
    }

    @Override
    protected void initView() {
        // Starts loading page 1 as soon as the views are bound.
        setData();
        // Needed for the server's HTML description shown in this WebView.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RerputationDetailActivity.class);
                // The id is turned into a String by concatenation, so the detail screen must read
                // it as a string extra.
                intent.putExtra("id", "" + mList.get(position).getXydb_id());
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
        // The fragment handles both gestures itself; see onRefresh and onLoadmore.
        mAbPullToRefreshView.setOnRefreshListener(this);
        mAbPullToRefreshView.setOnLoadmoreListener(this);
    }

    /**
     * 获取数据
     */
    private void setData() {
        // When offline, no request is queued, the retry view replaces the content and a pull that
        // called this is finished as failed. page is left unchanged, so the retry button asks for
        // the same page.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mReputation.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.reputationList, RequestMethod.GET);
            mRequest.add("page", page);
            mRequest.add("pages_size", pagesSize);
            mQueue.add(WHAT, mRequest, this);
        } else {
            mReputation.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
            mAbPullToRefreshView.finishRefresh(false);
            mAbPullToRefreshView.finishLoadmore(false);
        }
    }

    /**
     * Retry button on the no-network view; it reloads the current page without changing page.
     */
    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }

    @Override
    public void onStart(int what) {
        // The full-screen loader appears only for the very first request, and never for a
        // load-more.
        if (WHAT == what && isMore && isfirst) {
            mLoading.setVisibility(View.VISIBLE);
        }
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e(TAG, "信用 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getInt throws if status is missing or not a number; the catch below then
                // finishes the pull as failed.
                int status = jsonObject.getInt("status");
                if (status == Constants.SUCCESS) {
                    Reputation reputation = mGson.fromJson(json, Reputation.class);
                    // A page-1 reply replaces the rows, so a refresh does not duplicate them. For
                    // example, after pages 1 and 2 (20 rows) a refresh leaves 10 rows and sets
                    // page to 2.
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                    mList.addAll(reputation.getData().getBack());
                    // The adapter is made on the first good reply and only notified afterwards;
                    // mGridview is null once the views are unbound.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter = new ReputationAdapter(getActivity(), mList);
                        if (mGridview != null) mGridview.setAdapter(mAdapter);
                    }
                    // getActivity is null while the fragment is detached, and the banner load is
                    // skipped then.
                    if (getActivity() != null) {
                        // Tied to this fragment, the load pauses while its view is gone and is
                        // delivered to the new view once the fragment starts again.
                        Glide.with(this).load(Interface.base + reputation.getData().getBanner())
                                .asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                int imageWidth = resource.getWidth();
                                int imageHeight = resource.getHeight();
                                // Fits the banner to the screen width and keeps its aspect ratio.
                                // A 750x300 bitmap on a 1080-pixel-wide screen gets height
                                // 1080*300/750 = 432. Multiplying before dividing keeps integer
                                // precision.
                                int height = DisplayUtil.screenWidth(getActivity()) * imageHeight / imageWidth;
                                ViewGroup.LayoutParams para;
                                para = mIv.getLayoutParams();
                                para.height = height;
                                para.width = DisplayUtil.screenWidth(getActivity());
                                mIv.setImageBitmap(resource);
                            }
                        });
                    }
                    // The content is wrapped in a small page whose style caps images at the view
                    // width and sets the font. web_base is the base URL against which relative
                    // links in it resolve.
                    if (mWebview != null && !TextUtils.isEmpty(reputation.getData().getMsg().getXydb_content())) {
                        String data = MatchesUtil.htmlFormat(reputation.getData().getMsg().getXydb_content());
                        String html = "<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}</style>" + data + "</html>";
                        mWebview.loadDataWithBaseURL(Interface.web_base, html, "text/html", "utf-8", null);
                    } else if (mWebview != null && TextUtils.isEmpty(reputation.getData().getMsg().getXydb_content())) {
                        mWebview.setVisibility(View.GONE);
                    }
                } else {
                    // For any other status the server's info text is shown and the list and page
                    // stay as they are; a missing info key throws into the catch.
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both are finished because this callback cannot tell which gesture started the
                // request.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishRefresh();
                    mAbPullToRefreshView.finishLoadmore();
                }
            } catch (final JSONException e) {
                e.printStackTrace();
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishLoadmore(false);
                    mAbPullToRefreshView.finishRefresh(false);
                }
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // A failed request only ends the pull as failed; rows and page are kept, so the next try
        // asks for the same page.
        if (what == WHAT && mLoading != null && mAbPullToRefreshView != null) {
            LogUtil.e(TAG, "onFailed " + response.get());
            mAbPullToRefreshView.finishLoadmore(false);
            mAbPullToRefreshView.finishRefresh(false);
        }
    }

    @Override
    public void onFinish(int what) {
        // Runs after success or failure, so the loader is hidden however the request ended.
        if (what == WHAT && mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isMore = true;
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page already points past the last loaded page, so no change is needed here.
        isMore = false;
        setData();
    }

    @Override
    public void onDestroy() {
        // Stops the queue before the fragment is torn down.
        mQueue.stop();
        super.onDestroy();
    }

}
