/*
 * Shows a paged list fetched from Interface.listData, sending a fixed fenlei value and the user
 * kind as order, and opens a detail screen when an item is tapped. setRefresh creates the adapter
 * over mList and attaches the listeners, and setData then queues one POST per page. onRefresh and
 * onLoadmore set page and isMore before calling setData. The NoHttp callbacks, all keyed on WHAT,
 * fill mList, toggle the loading overlay and end the refresh layout's spinners.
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

/**
 * 采购预算
 */

public class CaiGouYuSuanFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener,OnLoadmoreListener {

    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;

    /**
     * True for the first load and for refresh, false during load-more; it gates the loading
     * overlay in onStart and onFinish.
     */
    private boolean isMore = true;
    /**
     * Cleared by the first onStart, so the overlay can show only on the first request.
     */
    private boolean isfirst = true;
    /**
     * Next page to request: reset to 1 by onRefresh and advanced after each successful response.
     */
    private int page = 1;
    private int pagesSize = 10;
    private final int WHAT = 1;
    private Request<String> mRequest;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private HomeGridListAdapter mAdapter;
    /**
     * Handed to mAdapter in setRefresh; onSucceed changes it in place and then notifies the
     * adapter.
     */
    private List<HomeGrid.DataBean> mList=new ArrayList<>();

    public static CaiGouYuSuanFragment newInstance() {
        CaiGouYuSuanFragment fragment = new CaiGouYuSuanFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.caigouyusuan_fragment;
    }

    @Override
    protected void initView() {
        // setRefresh must run first because it creates mAdapter, which onSucceed uses without a
        // null check.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                // Position indexes mList, the same list that was handed to the adapter.
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });

    }

    private void setData() {
        // Without a network nothing is queued and the no-network panel replaces the refresh
        // layout; btn_jiazai retries through onClick.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            // A new request is built on each call from the current page; no user id or name is
            // sent, only the user kind as order.
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "预决算信息");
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
        mAdapter=new HomeGridListAdapter(getActivity());
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }


    @Override
    public void onStart(int what) {
        // Example: the first request runs with isMore and isfirst both true, so the overlay shows;
        // later requests never show it because isfirst is then false.
        if (what == WHAT && isMore && isfirst) {
            mLoading.setVisibility(View.VISIBLE);
        }
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e("TAG", "json-采购预算 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    // Paging trace: a refresh sets page to 1, so the list is cleared and page
                    // becomes 2; a load-more then fetches page 2, appends it, and page becomes 3.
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
                // Ends both spinners after any parsed response, whatever its status.
                if (mAbPullToRefreshView!=null){
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }

            } catch (JSONException e) {
                e.printStackTrace();
               // As in onFailed, a JSON error finishes the spinners as failed.
               if (mAbPullToRefreshView!=null){
                   mAbPullToRefreshView.finishLoadmore(false);
                   mAbPullToRefreshView.finishRefresh(false);
               }
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Failed list requests end both spinners as failed; the null check covers a callback that
        // arrives after unbinding.
        if (what == WHAT && mAbPullToRefreshView!=null) {
            LogUtil.e(TAG,"onFailed "+response.get());
            mAbPullToRefreshView.finishLoadmore(false);
            mAbPullToRefreshView.finishRefresh(false);
        }
    }

    @Override
    public void onFinish(int what) {
        // Hides the overlay only for requests that are not load-more, mirroring the isMore check
        // in onStart.
        if (mLoading != null && what == WHAT && isMore) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes onSucceed clear the list before adding the new page.
        isMore = true;
        page = 1;
        setData();
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Keeps page as the last success left it and sets isMore false, so no overlay is shown.
        isMore = false;
        setData();
    }

    @Override
    public void onDestroy() {
        // Stops this fragment's own queue before teardown.
        mQueue.stop();
        super.onDestroy();
    }
}
