/*
 * Shows a paged list of notice items fetched by POST from Interface.listData with a fixed "fenlei"
 * category, in a ListView inside a pull-to-refresh layout. initView sets up the adapter and
 * listeners, then sends the first request. onRefresh and onLoadmore both go through setData, and
 * the answers arrive in the OnResponseListener callbacks, which update mList, page and the
 * spinners. Without a network the list is hidden and a panel is shown, whose button calls setData
 * again. Tapping a row marks it read and opens HomeGridDetailActivity with that row's NEWS_ID.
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

public class ZhongYaoTongZhiFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout loading;
    Unbinder unbinder;
    private Request<String> mRequest;
    /**
     * isMore is true for the first load and for refreshes and false during load-more, and it gates
     * the loading overlay. isfirst is cleared by the first onStart, so the overlay can appear only
     * once.
     */
    private boolean isMore = true, isfirst = true;
    /**
     * The 1-based page sent by the next request; onSucceed advances it after each accepted page.
     */
    private int page = 1;
    private int pagesSize = 10;
    private HomeGridListAdapter mAdapter;
    /**
     * Tag passed with every request to mQueue; the callbacks compare their what argument against
     * it.
     */
    private final int WHAT = 1;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * The same list object is handed to the adapter in setRefresh, so changing it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();

    public static ZhongYaoTongZhiFragment newInstance() {
        ZhongYaoTongZhiFragment fragment = new ZhongYaoTongZhiFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhongyaotongzhi_fragment;
    }

    @Override
    protected void initView() {
        // setRefresh runs first so that mAdapter and the listeners exist before any request is
        // queued.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly because the adapter was given this list; the row
                // is redrawn as read before the detail screen opens.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();

                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    /**
     * 数据
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            // user_id and user_name are sent only when logged in; otherwise the request carries
            // only paging, category and order.
            if (UserInfo.getIsLogin(getActivity(), false)) {
                mRequest.add("user_id", UserInfo.getUserId(getActivity()));
                mRequest.add("user_name", UserInfo.getUserName(getActivity()));
            }
            // page is read when the request is built, so callers that want page 1 must reset it
            // before calling.
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "重要通知");
            mRequest.add("order", UserInfo.getUserKind(getActivity()));
            // The answer comes back to this fragment's onStart/onSucceed/onFailed/onFinish with
            // what == WHAT.
            mQueue.add(WHAT, mRequest, this);
        } else {
            // No request is queued here; the panel's retry button leads back to setData.
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 该方法实现下拉刷新
     */
    private void setRefresh() {

        mAbPullToRefreshView.setOnRefreshListener(this);
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAdapter = new HomeGridListAdapter(getActivity());
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }

    @Override
    public void onStart(int what) {
        if (WHAT == what) {
            if (isMore) {
                if (isfirst) {
                    loading.setVisibility(View.VISIBLE);
                }
            }
        }
        // Cleared after every start, whatever the tag, so only the very first request ever shows
        // the overlay.
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        LogUtil.e("TAG", "json-重要通知 " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt yields 0 when "status" is missing, and that value then falls through to the
            // comparisons below.
            int status = jsonObject.optInt("status");
            if (status == Constants.SUCCESS) {
                HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                // A page-1 answer replaces the list and later pages append. Example: after a
                // refresh with page 1, ten items are loaded and page becomes 2; load-more then
                // sends page 2, appends, and page becomes 3.
                if (page == 1) {
                    mList.clear();
                }
                page++;
                mList.addAll(homeGrid.getData());
                mAdapter.notifyDataSetChanged();
            } else if (status == Constants.LAST_PAGE) {
                Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                mAbPullToRefreshView.finishRefresh();
                mAbPullToRefreshView.finishLoadmore();
            } else {
                // getString throws JSONException when "info" is absent, which lands in the catch
                // below.
                Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Marks both the refresh and the load-more as failed when the body is not valid JSON.
            if (mAbPullToRefreshView != null) {
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
        // Runs after every branch, including the catch. The null check covers answers that arrive
        // after unbind has cleared the views.
        if (mAbPullToRefreshView != null) {
            mAbPullToRefreshView.finishRefresh();
            mAbPullToRefreshView.finishLoadmore();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Both spinners are marked failed so the refresh layout leaves its busy state.
        if (what == WHAT) {
            if (mAbPullToRefreshView != null) {
                LogUtil.e(TAG, "onFailed " + response.get());
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    @Override
    public void onFinish(int what) {
        // The overlay is hidden only when isMore is set, so a finished load-more leaves it as it
        // was.
        if (loading != null && WHAT == what) {
            if (isMore) {
                loading.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        // Retries with the current page value.
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isMore = true;
        // Reset before setData so that the request asks for page 1 and onSucceed clears the old
        // rows.
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is not touched, so the request asks for the page that onSucceed last advanced to.
        isMore = false;
        mAbPullToRefreshView.autoLoadmore();
        setData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this instance's queue, so no further callbacks run for its requests.
        mQueue.stop();
    }
}
