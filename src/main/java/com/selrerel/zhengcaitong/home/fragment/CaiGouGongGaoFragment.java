/*
 * Shows a paged list fetched from Interface.listData, with fenlei set to a fixed category string,
 * above a fixed grid of labels that each open a grid screen. setData builds and queues one POST
 * per page, and onRefresh and onLoadmore set page and isMore before calling it. The NoHttp
 * callbacks onStart, onSucceed, onFailed and onFinish then fill mList, toggle the loading overlay
 * and end the refresh layout's spinners. The callbacks are shared by two requests and branch on
 * their what code: WHAT for the list and WHAT_CAIGOU for the unread request. The null checks on
 * views cover callbacks that arrive after the ButterKnife fields are set to null by unbind.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.GridCaiGouGongGaoAdapter;
import com.selrerel.zhengcaitong.adapter.TongZhiTongGaoCaiGouAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.HomeGrid;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.bean.UnreadCaiGou;
import com.selrerel.zhengcaitong.home.HomeGridDetailActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewGridActivity;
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
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购公告
 */

public class CaiGouGongGaoFragment extends BaseFragment implements OnResponseListener<String>, OnLoadmoreListener,OnRefreshListener {

    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout loading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * True for the first load and for pull-to-refresh, false during load-more; onStart and
     * onFinish show or hide the loading overlay only while it is true.
     */
    private boolean isMore = true;
    /**
     * Cleared by the first onStart of any request, so the loading overlay can appear at most once,
     * on the first list request.
     */
    private boolean isfirst = true;
    /**
     * Next page number to request; starts at 1, is reset to 1 by onRefresh and is advanced only
     * after a successful list response.
     */
    private int page = 1;
    private int pagesSize = 10;
    /**
     * Request codes passed to mQueue.add and handed back to every callback, which branch on them
     * to tell the list response from the unread response.
     */
    private final int WHAT = 1;
    private final int WHAT_CAIGOU=5;
    private Request<String> mRequest;
    private Request<String> mRequestCaiGou;
    /**
     * Each fragment instance owns its own queue, which onDestroy stops.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private TongZhiTongGaoCaiGouAdapter mAdapter;
    private GridCaiGouGongGaoAdapter mGridAdapter;
    /**
     * Backing list for mAdapter: it is changed in place and the adapter is then notified, so the
     * adapter keeps reading the same list.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();
    /**
     * Seven fixed grid labels; setGridData turns label i into grid entry i, with the flag false.
     */
    private List<String>   mGridNames=new ArrayList<>(Arrays.asList("需求公告","招标公告","非招标公告","更正公告","中标公告","废标公告","预审公告"));
    private List<LanMu> mLanMuList;
    /**
     * Filled only by the WHAT_CAIGOU branch of onSucceed, which replaces its whole contents on
     * each successful response.
     */
    private List<UnreadCaiGou.DataBean.FenBean> unReadCaiGouList =new ArrayList<>();

    public static CaiGouGongGaoFragment newInstance() {
        CaiGouGongGaoFragment fragment = new CaiGouGongGaoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.caigougonggao_fragment;
    }

    @Override
    protected void initView() {
        // Fires the first list request (page 1, isMore true), then attaches the refresh and
        // load-more listeners.
        setData();
        setRefresh();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mList directly because the adapter is built over the same list;
                // the item is marked read and redrawn before the detail screen opens.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "采购公告");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), HomeGridViewGridActivity.class);
                    // The tapped label becomes the title; position indexes mLanMuList, which
                    // setGridData builds in mGridNames order.
                    intent.putExtra("title",mLanMuList.get(position).getTypeName());
                    startActivity(intent);
                    ActivityAnim.openAct(getActivity());
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; after the first call it only notifies the existing grid adapter.
        setGridData();
    }

    /**
     * Builds a POST to Interface.caiGouUnRtead tagged WHAT_CAIGOU, whose response onSucceed parses
     * into unReadCaiGouList.
     */
    private void setUnRead() {
        mRequestCaiGou = NoHttp.createStringRequest(Interface.caiGouUnRtead, RequestMethod.POST);
        if (UserInfo.getIsLogin(getActivity(),false)){
            mRequest.add("user_id", UserInfo.getUserId(getActivity()));
            mRequest.add("user_name",UserInfo.getUserName(getActivity()));
        }
        mRequestCaiGou.add("order", UserInfo.getUserKind(getActivity()));
        mQueue.add(WHAT_CAIGOU, mRequestCaiGou, this);

    }

    private void setGridData() {
        // The entries are built only once, so repeated resumes neither duplicate nor reset them.
        if (mLanMuList == null) {
            //初始化 频道数据
            mLanMuList = new ArrayList<>();
            for (int i = 0; i < mGridNames.size(); i++) {
                LanMu lanMu = new LanMu(mGridNames.get(i), false);
                mLanMuList.add(lanMu);
            }
        }
            if (mGridAdapter == null) {
                mGridAdapter = new GridCaiGouGongGaoAdapter(getActivity(), mLanMuList);
                gridview.setAdapter(mGridAdapter);
            } else {
                mGridAdapter.notifyDataSetChanged();
            }

    }
        private void setData() {
        // Without a network nothing is queued and the no-network panel replaces the refresh
        // layout; btn_jiazai retries through onClick.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            // A new request is built on each call from the current page, so load-more asks for the
            // page after the last successful one; user_id and user_name are sent only when logged
            // in.
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", "采购公告");
            if (UserInfo.getIsLogin(getActivity(),false)){
                mRequest.add("user_id", UserInfo.getUserId(getActivity()));
                mRequest.add("user_name",UserInfo.getUserName(getActivity()));
            }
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
    }


    @Override
    public void onStart(int what) {
        // Example: on first launch isMore and isfirst are both true, so the overlay shows; a later
        // refresh finds isfirst false and shows no overlay.
        if (what == WHAT && isMore && isfirst) {
            loading.setVisibility(View.VISIBLE);
        }
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {

        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.optInt("status");
            if (what == WHAT) {
                LogUtil.e("TAG", "json-采购公告 " + json);
                if (status == Constants.SUCCESS) {
                    // The grid is made visible only after a successful list response.
                    if (gridview!=null){
                        gridview.setVisibility(View.VISIBLE);
                    }
                    HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                    // Paging trace: a refresh sets page to 1, so the list is cleared and page
                    // becomes 2; a load-more then requests page 2, appends it and leaves page at
                    // 3.
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                    mList.addAll(homeGrid.getData());
                    // The adapter is created on the first successful response and reused
                    // afterwards, since it wraps mList.
                    if (mAdapter == null) {
                        mAdapter = new TongZhiTongGaoCaiGouAdapter(getActivity(), mList);
                        if (mListview!=null){
                            mListview.setAdapter(mAdapter);
                        }
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (status == Constants.LAST_PAGE) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Runs after every parsed list response, whatever its status, so neither spinner
                // is left running.
                if (mAbPullToRefreshView!=null){
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            }else if (what==WHAT_CAIGOU){
                LogUtil.e(TAG, "WHAT_CAIGOU " + json);
                if (status==Constants.SUCCESS){
                    UnreadCaiGou unreadCaiGou = mGson.fromJson(json, UnreadCaiGou.class);
                    // Replaces rather than appends, so the list holds only the latest unread
                    // response.
                    unReadCaiGouList.clear();
                    unReadCaiGouList.addAll(unreadCaiGou.getData().getFen());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error from either request ends both spinners as failed.
            if (mAbPullToRefreshView!=null){
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
            }
        }

    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Only list failures touch the refresh layout; a failed unread request changes nothing.
        if (what == WHAT && mAbPullToRefreshView!=null) {
            LogUtil.e(TAG,"onFailed "+response.get());
            mAbPullToRefreshView.finishLoadmore(false);
            mAbPullToRefreshView.finishRefresh(false);
        }
    }

    @Override
    public void onFinish(int what) {
        // Hides the overlay only for list requests that are not load-more, mirroring the isMore
        // check in onStart.
        if (loading != null && what == WHAT && isMore) {
            loading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more keeps the current page, which the last success already advanced, and sets
        // isMore false so no overlay appears.
        isMore = false;
        setData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes onSucceed clear the list before adding the fresh page.
        isMore = true;
        page = 1;
        setData();
    }
    @Override
    public void onDestroy() {
        // Stops this fragment's queue before the fragment is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
