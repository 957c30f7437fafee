/*
 * Lists one fixed category of items in a pull-to-refresh ListView, loading them page by page with
 * NoHttp POST requests. initView sets up the adapter and refresh listeners, then setData queues a
 * request for the current page. The response callbacks fill mList, move page forward and close the
 * refresh header or footer. Refresh resets page to 1 and load-more keeps it, while isMore and
 * isfirst decide when the loading overlay shows.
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

public class ZhengCeFaGuiFragment extends BaseFragment implements OnResponseListener<String>, OnLoadmoreListener, OnRefreshListener {

    /**
     * Set by ZhengCeFaGuiFragment_ViewBinding and nulled by its unbind, which is why callbacks
     * check them for null.
     */
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;

    private HomeGridListAdapter mAdapter;
    /**
     * True for the first load and for refresh, false during load-more; the loading overlay is
     * shown and hidden only while this is true.
     */
    private boolean isMore = true;
    /**
     * onStart shows the overlay only while this is true, and clears it on every call.
     */
    private boolean isfirst = true;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private final int WHAT = 1;
    /**
     * One-based page to request next, and only a successful page advances it. After the first load
     * it is 2, and a failed load-more asks for page 2 again.
     */
    private int page = 1;
    private int pagesSize = 10;
    /**
     * Given to the adapter in setRefresh, then changed in place before each notifyDataSetChanged.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();

    public static ZhengCeFaGuiFragment newInstance(){
        ZhengCeFaGuiFragment fragment=new ZhengCeFaGuiFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhengcefagui_fragment;
    }

    @Override
    protected void initView() {
        // setRefresh runs first so mAdapter exists before any response arrives.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Marks the tapped item read and redraws the list, then opens its detail page by
                // NEWS_ID.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    private void setData() {
        // Without a network, the no-network panel replaces the list and no request is sent.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            // User name and id are sent only when the user is logged in.
            if (UserInfo.getIsLogin(getActivity(), false)) {
                mRequest.add("user_name", UserInfo.getUserName(getActivity()));
                mRequest.add("user_id", UserInfo.getUserId(getActivity()));
            }
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "政策法规");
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

    /********* 网络请求回调********/
    @Override
    public void onStart(int what) {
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
            LogUtil.e("TAG", "json-政策法规 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt yields 0 when status is absent. On SUCCESS, a page-1 response replaces
                // mList and later pages append, then page goes up by one. LAST_PAGE and any other
                // status only toast the info text and leave page unchanged.
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                    mList.addAll(homeGrid.getData());
                    mAdapter.notifyDataSetChanged();
                } else if (status == Constants.LAST_PAGE) {
                    // getString throws when info is missing, which sends control to the catch
                    // block.
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both header and footer are finished, whichever one started the request.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishRefresh();
                    mAbPullToRefreshView.finishLoadmore();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // A failure leaves page and mList unchanged, so the next refresh or load-more repeats that
        // page.
        if (WHAT == what && mAbPullToRefreshView != null) {
            LogUtil.e(TAG, "inFailed" + response.get());
            mAbPullToRefreshView.finishRefresh(false);
            mAbPullToRefreshView.finishLoadmore(false);
        }
    }

    @Override
    public void onFinish(int what) {
        if (mLoading!=null&&WHAT == what ) {
            if (isMore) {
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is kept, so this asks for the page after the last one loaded.
        isMore = false;
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page to 1 makes onSucceed clear mList before adding the new results.
        isMore = true;
        page = 1;
        setData();
    }


    @Override
    public void onDestroy() {
        // Stops queued requests before the fragment is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
