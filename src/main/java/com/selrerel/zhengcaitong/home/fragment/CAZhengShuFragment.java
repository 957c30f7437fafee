/*
 * Shows a paged list of items in the "CA证书" category, fetched by POST through a NoHttp request
 * queue and shown by HomeGridListAdapter inside a SmartRefreshLayout. initView sets up the adapter
 * and listeners, then requests the first page. Pull-to-refresh resets page to 1 and load-more asks
 * for the next page, and both go through setData. The queue's callbacks replace or extend mList,
 * advance page and end the refresh or load-more animation. Without a network the list is hidden
 * and a no-network panel with a retry button is shown.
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

public class CAZhengShuFragment extends BaseFragment implements OnResponseListener<String>,OnLoadmoreListener,OnRefreshListener {
    /**
     * isMore is true for first and refresh loads and false after a load-more; isfirst is true only
     * until the first request starts.
     */
    private boolean isMore=true;
    private boolean isfirst=true;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    private Request<String> mRequest;// 请求的对象
    /**
     * The queue lives as long as the fragment and is stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * WHAT tags this fragment's list request so each callback only reacts to its own responses.
     */
    private final int WHAT = 1;
    /**
     * page is the next page to ask for; it advances only after a successful response.
     */
    private int page = 1;// 请求当前页数
    private int pagesSize = 10; // 请求每页的数量
    private List<HomeGrid.DataBean> mList = new ArrayList<>();// 存放listview数据
    private HomeGridListAdapter mAdapter;



    public static CAZhengShuFragment newInstance() {
        CAZhengShuFragment fragment = new CAZhengShuFragment();
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.cazhegnshu_fragment;
    }

    @Override
    protected void initView() {
        setRefresh();
        setData();
        // A tapped item is marked read and the list redrawn before its detail screen opens with
        // the item's NEWS_ID and an empty title.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title","");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
    }
    private void setData() {
        // Every request, including retry, refresh and load-more, checks the network first and
        // toggles the list and no-network panel to match.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            // The user name and id are sent only for a logged-in user, and page, size, category
            // and order are always sent.
            if (UserInfo.getIsLogin(getActivity(), false)) {
                mRequest.add("user_name", UserInfo.getUserName(getActivity()));
                mRequest.add("user_id", UserInfo.getUserId(getActivity()));
            }
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "CA证书");
            mRequest.add("order", UserInfo.getUserKind(getActivity()));// 用户等级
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
        // mList is handed to the adapter before any data arrives, and every later change to it is
        // followed by notifyDataSetChanged.
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }
    @Override
    public void onStart(int what) {
        if (what == WHAT) {
            // The overlay shows only when both flags are true. For example, the first request
            // starts with isMore true and isfirst true, so it shows; isfirst is then false, so
            // refreshes never show it again.
            if (isMore&&isfirst)
                mLoading.setVisibility(View.VISIBLE);
        }
        // isfirst is cleared on any start, even one with a different what.
        isfirst = false;
    }
    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e("TAG", "json-CA证书 " + json);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    // page 1 means a first load or a refresh, so old rows are replaced. For
                    // example, after pages 1 and 2 page is 3; a refresh sets it to 1, and this
                    // response clears the list, adds up to 10 rows and sets page to 2.
                    if (page==1){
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
                // The null checks cover a response arriving after the fragment's views have been
                // unbound.
                if (mAbPullToRefreshView!=null){
                    mAbPullToRefreshView.finishRefresh();
                    mAbPullToRefreshView.finishLoadmore();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (mAbPullToRefreshView!=null){
                    mAbPullToRefreshView.finishRefresh(false);
                    mAbPullToRefreshView.finishLoadmore(false);
                }
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT) {
            // A failed request leaves page and mList untouched, so a retry asks for the same page.
            if (mAbPullToRefreshView != null) {
                LogUtil.e(TAG, "onFailed " + response.get());
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    @Override
    public void onFinish(int what) {
        // onFinish runs after success or failure, but it hides the overlay only for non-load-more
        // requests.
        if (mLoading!=null)
            if (what == WHAT) {
                if (isMore)
                    mLoading.setVisibility(View.GONE);
            }
    }
    /**
     * The retry button on the no-network panel simply repeats the current page request.
     */
    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more keeps page as is, which already points at the next page, and clears isMore so
        // onFinish leaves the overlay alone.
        isMore=false;
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts from page 1, so onSucceed replaces the list instead of appending to it.
        page = 1;
        isMore=true;
        setData();
    }
    @Override
    public void onDestroy() {
        // The queue is stopped before the fragment is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
