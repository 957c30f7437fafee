/*
 * Pages through another fixed category of items with NoHttp POST requests and shows them in a
 * pull-to-refresh ListView; tapping a row opens its detail page. setData sends the current page,
 * page size, category and user kind. The callbacks merge the results into mList, step page forward
 * and end the refresh animations. Pull-to-refresh restarts from page 1 with the loading overlay
 * allowed, while load-more continues from the current page without it.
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

public class ZhongXinJieShaoFragment extends BaseFragment  implements OnResponseListener<String>, OnLoadmoreListener, OnRefreshListener {

    /**
     * Assigned by ZhongXinJieShaoFragment_ViewBinding; its unbind sets them to null, so callbacks
     * test for null first.
     */
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;

    /**
     * Owned by this fragment; onDestroy stops it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Id given to mQueue and compared in every callback, so other ids are ignored.
     */
    private final int WHAT = 1;
    private HomeGridListAdapter mAdapter;
    /**
     * Next page to fetch, starting at 1, and it moves forward only after a SUCCESS response. The
     * first load asks for 1 and leaves 2, so a failed request is retried with the same number.
     */
    private int page=1;
    private int pagesSize = 10;
    /**
     * Cleared by onLoadmore and set by onRefresh; onStart and onFinish touch the overlay only
     * while it is true.
     */
    private boolean isMore = true;
    /**
     * Limits the loading overlay to the first request onStart sees.
     */
    private boolean isfirst=true;
    /**
     * Passed to the adapter once and afterwards updated in place.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();

    public static    ZhongXinJieShaoFragment newInstance(){
        ZhongXinJieShaoFragment fragment=new ZhongXinJieShaoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return  R.layout.zhongxinjieshao_fragment;
    }

    @Override
    protected void initView() {
       // The adapter and listeners are set up before the first request goes out.
       setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                // The detail page receives the item's NEWS_ID and an empty title.
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    private void setData() {
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            // No user fields are sent here. Every request carries the page, the page size, a fixed
            // category, and the user kind as order.
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "中心介绍");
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

    /***********网络请求回调******/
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
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "json-中心介紹 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing status reads as 0. On SUCCESS, page 1 clears mList so a refresh
                // replaces the rows and later pages append; either way page is then incremented.
                // LAST_PAGE and other statuses only toast info.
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
                    // A missing info key throws and ends in the catch block.
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Both animations are ended whichever one started the request.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Apart from ending the animations as failed, a failure changes no state.
        if (what == WHAT && mAbPullToRefreshView != null) {
            mAbPullToRefreshView.finishLoadmore(false);
            mAbPullToRefreshView.finishRefresh(false);
            LogUtil.e(TAG, "onFailed " + response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        if (mLoading != null && WHAT == what) {
            // Hides the overlay only while isMore is true, which matches the cases in which
            // onStart could show it.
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
    public void onRefresh(RefreshLayout refreshlayout) {
        isMore = true;
        // page 1 makes onSucceed drop the old rows before adding new ones.
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is left as is, so the request asks for the next unloaded page.
        isMore = false;
        setData();
    }


    @Override
    public void onDestroy() {
        // Queued requests are stopped before the fragment goes away.
        mQueue.stop();
        super.onDestroy();
    }
}
