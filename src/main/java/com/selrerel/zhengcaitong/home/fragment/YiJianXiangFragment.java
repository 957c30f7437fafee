/*
 * Shows a paged list of entries in the "意见箱" category in a pull-to-refresh ListView and opens a
 * detail screen for a tapped entry. initView wires the refresh layout and adapter and then
 * requests the first page. setData posts page, page size, category and user kind to the list
 * endpoint when the network is open, and otherwise shows the no-network panel. Replies arrive
 * through the OnResponseListener callbacks, which append rows to mList (the list the adapter
 * shares) and advance page. Pull-down restarts at page 1, pull-up fetches the next page, and the
 * reload button repeats the current request.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

public class YiJianXiangFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;

    private HomeGridListAdapter mAdapter;

    /**
     * The queue is created with the fragment object, every request is added to it under the id
     * WHAT, and it is stopped in onDestroy.
     */
    private  RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Each callback ignores replies whose id differs from this value.
     */
    private final int WHAT = 1;
    /**
     * The next page to request. It rises only after a successful reply, so a failed or rejected
     * load asks for the same page again.
     */
    private int page = 1;
    private int pagesSize = 10;
    /**
     * This is true for the first load and for refreshes, and false during load-more. onStart and
     * onFinish touch the loading overlay only while it is true.
     */
    private boolean isMore = true;
    /**
     * onStart clears this on its first call, so the full-screen loading overlay can appear only
     * for the very first request.
     */
    private boolean isfirst = true;
    /**
     * The adapter is given this same list object, so rows added here show once
     * notifyDataSetChanged runs.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();

    public YiJianXiangFragment() {
    }

    public static YiJianXiangFragment newInstance() {
        YiJianXiangFragment fragment = new YiJianXiangFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yijianxinag_fragment;
    }
    @Override
    protected void initView() {
        // setRefresh must run before setData, because the reply handler calls
        // mAdapter.notifyDataSetChanged and the adapter must already hold mList.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("title","");
                // position indexes mList directly, which matches the rows because the adapter
                // renders that same list.
                intent.putExtra("id",mList.get(position).getNEWS_ID());
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    private void setData() {
        // When the network is off, the list is hidden, the panel holding the reload button is
        // shown, and no request is queued.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "意见箱");
            mRequest.add("order", UserInfo.getUserKind(getActivity()));
            mQueue.add(WHAT, mRequest, this);
        } else {
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void setRefresh() {
        mAbPullToRefreshView.setOnRefreshListener(this);
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAdapter = new HomeGridListAdapter(getActivity());
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }

    @Override
    public void onStart(int what) {
        // Example: on the first request isfirst is true and the overlay appears; every later start
        // skips it, even on refresh.
        if (WHAT == what && isMore) {
            if (isfirst) {
                mLoading.setVisibility(View.VISIBLE);
            }
        }
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e("TAG", "json-意见箱 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    // Page 1 means a first load or a pull-down, so old rows are cleared and not
                    // duplicated. After two pages, page is 3; a refresh sets it to 1, and the
                    // reply clears the list, adds the rows, and leaves page at 2.
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                    mList.addAll(homeGrid.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (status == Constants.LAST_PAGE) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both indicators are finished whichever gesture started the request, so neither
                // spinner is left running.
                if (null != mAbPullToRefreshView) {
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply ends both indicators and marks the load as failed.
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // The null check skips the calls once unbind has set the field to null.
        if (what == WHAT && null != mAbPullToRefreshView) {
            LogUtil.e(TAG, "onFailed " + response.get());
            mAbPullToRefreshView.finishLoadmore(false);
            mAbPullToRefreshView.finishRefresh(false);
        }
    }

    @Override
    public void onFinish(int what) {
        // This pairs with onStart: the overlay is hidden only for requests made while isMore is
        // true.
        if (null != mLoading && WHAT == what && isMore) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page makes the reply take the clear-then-add path in onSucceed.
        isMore = true;
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is left as is, so the request asks for the page after the last successful one.
        isMore = false;
        setData();
    }
    @Override
    public void onDestroy() {
        // The queue is stopped before the superclass teardown.
        mQueue.stop();
        super.onDestroy();
    }
}
