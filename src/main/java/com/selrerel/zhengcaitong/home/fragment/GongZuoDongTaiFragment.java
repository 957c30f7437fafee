/*
 * Shows a pull-to-refresh list of work news items, six per page, loaded by POST from the listData
 * endpoint with a fixed fenlei category and the user's kind. The initial load, the retry button,
 * pull-to-refresh and load-more all call setData; they differ only in how they set page and isMore
 * first. onSucceed replaces or appends rows and advances page, and every outcome stops both
 * refresh indicators. Without a network the list is hidden and a retry panel is shown instead.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGridListAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.HomeGrid;
import com.selrerel.zhengcaitong.home.HomeGridDetailActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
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

/**
 * desc :工作动态界面
 */

public class GongZuoDongTaiFragment extends BaseFragment implements OnResponseListener<String>, OnLoadmoreListener, OnRefreshListener {

    /**
     * Next page to request; onRefresh resets it to 1 and each successful response moves it up by
     * one.
     */
    private int page = 1;
    private int pagesSize = 6;
    private HomeGridListAdapter mAdapter;

    private final int WHAT = 1;
    @BindView(R.id.listview)
    ListView mListview;

    private Request<String> mRequest;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * True for the initial load, retry and refresh, which show the full-screen loading overlay;
     * load-more sets it false so the overlay stays hidden and only the refresh layout shows
     * progress.
     */
    private boolean isMore = true;
    private List<HomeGrid.DataBean> mList = new ArrayList<>();
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    Unbinder unbinder;


    public static GongZuoDongTaiFragment newInstance() {
        GongZuoDongTaiFragment fragment = new GongZuoDongTaiFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.gongzuodongtai_fragment;
    }

    @Override
    protected void initView() {
        // The adapter is attached before the first request is queued, so onSucceed can notify it
        // when rows arrive.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the item as read locally and redraws the list; the detail screen receives
                // the item's NEWS_ID and an empty title.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "");
                startActivity(intent);
                com.selrerel.zhengcaitong.utils.ActivityAnim.openAct(getActivity());
            }
        });
    }

    /**
     * 数据请求
     */
    private void setData() {
        // When offline the page counter is left alone, so a later retry asks for the same page.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "工作动态");
            mRequest.add("order", UserInfo.getUserKind(getActivity()));
            mQueue.add(WHAT, mRequest, this);
        } else {
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void setRefresh() {
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAbPullToRefreshView.setOnRefreshListener(this);
        mAdapter = new HomeGridListAdapter(getActivity());
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }

    @Override
    public void onStart(int what) {
        if (WHAT == what && isMore) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "json-工作动态 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    final HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    // Example: after two loaded pages, page is 3; a refresh sets it to 1, so this
                    // clears the list, shows the first six rows again and leaves page at 2.
                    if (page == 1)
                        mList.clear();
                    page++;
                    mList.addAll(homeGrid.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (status == Constants.LAST_PAGE) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both indicators are stopped whatever the status, since only one of them is
                // active. A JSON parse error stops them in the catch below.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishRefresh(false);
                    mAbPullToRefreshView.finishLoadmore(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishRefresh(false);
                    mAbPullToRefreshView.finishLoadmore(false);
                }
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            // Failures stop both indicators but leave page and the list unchanged; the null check
            // skips this once the views have been unbound.
            if (mAbPullToRefreshView != null) {
                LogUtil.e(TAG, getActivity().getClass().getSimpleName() + "工作动态" + response.get());
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    @Override
    public void onFinish(int what) {
        // Paired with onStart: only requests made while isMore was true showed the overlay, so
        // only then is it hidden here.
        if (mLoading != null && WHAT == what && isMore) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        // Retry keeps the current page, so it repeats whichever page could not be loaded.
        isMore = true;
        setData();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more keeps page as advanced by the last success, so it fetches the next page.
        isMore = false;
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        isMore = true;
        setData();
    }


    @Override
    public void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
