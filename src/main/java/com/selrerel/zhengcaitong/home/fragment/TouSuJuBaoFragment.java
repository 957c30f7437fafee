/*
 * Shows a paged list of news items of the category sent as fenlei, plus a contact phone number
 * that the user can open in the dialer. initView sets up the adapter and the pull listeners, then
 * setData posts a request for the current page. Results come back through onStart, onSucceed or
 * onFailed, and onFinish, filtered by WHAT. Refresh resets page to 1, while load-more reuses page,
 * which onSucceed has already advanced past the last good reply. mList is shared with the adapter
 * and read by position in the item click handler.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.TouSuJuBaoListAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.TouSuJuBao;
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

public class TouSuJuBaoFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;

    /**
     * True for the first load and for refreshes, false after a load-more; it gates the full-screen
     * loader in onStart and onFinish.
     */
    private boolean isMore = true;
    /**
     * Cleared by the first onStart, so only the first request can show the full-screen loader.
     */
    private boolean isfirst = true;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private final int WHAT = 1;
    /**
     * One-based next page to request, raised only after a successful reply.
     */
    private int page = 1;
    private int pagesSize = 10;
    private TouSuJuBaoListAdapter mAdapter;

    public TouSuJuBaoFragment() {
    }

    public static TouSuJuBaoFragment newInstance() {
        TouSuJuBaoFragment fragment = new TouSuJuBaoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tousujubao_fragment;
    }

    /**
     * Rows shown by the list; cleared when page 1 arrives and extended by later pages.
     */
    private List<TouSuJuBao.DataBean.ShujuBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        // setRefresh must run first, because it creates mAdapter, which onSucceed uses without a
        // null check.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeGridDetailActivity.class);
                // NEWS_ID is passed as it is, and title is an empty string.
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                intent.putExtra("title", "");
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    /**
     * 获取数据
     */
    private void setData() {
        // The offline branch hides the whole pull layout and shows the retry view instead, and it
        // leaves page unchanged.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            // fenlei picks the category, and order carries the user kind read from UserInfo.
            mRequest.add("fenlei", "投诉举报");
            mRequest.add("order", UserInfo.getUserKind(getActivity()));
            mQueue.add(WHAT, mRequest, this);
        } else {
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 刷新
     */
    private void setRefresh() {
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAbPullToRefreshView.setOnRefreshListener(this);
        mAdapter = new TouSuJuBaoListAdapter(getActivity());
        // The adapter is attached before any data arrives, so onSucceed only has to notify it.
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }

    @Override
    public void onStart(int what) {
        // The full-screen loader shows only for the very first request, and never for a load-more.
        if (what == WHAT && isMore && isfirst) {
            mLoading.setVisibility(View.VISIBLE);
        }
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "json-投诉举报 " + json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt returns 0 for a missing or non-numeric status instead of throwing, and
                // that 0 is then compared like any other status.
                int status = jsonObject.optInt("status");
                if (status == Constants.SUCCESS) {
                    TouSuJuBao touSuJuBao = mGson.fromJson(json, TouSuJuBao.class);
                    // A page-1 reply replaces the rows. For example, after pages 1 and 2 (20 rows)
                    // a refresh leaves 10 rows and sets page to 2.
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                    mList.addAll(touSuJuBao.getData().getShuju());
                    mAdapter.notifyDataSetChanged();
                    // Only a non-empty number replaces the phone text, so an empty one keeps what
                    // was already shown.
                    if (phone != null && !touSuJuBao.getData().getTelephone().getTelephone().equals("")) {
                        phone.setText(touSuJuBao.getData().getTelephone().getTelephone());
                    }
                } else if (status == Constants.LAST_PAGE) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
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
                // A malformed reply, or one without info, ends the pull as failed.
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (what == WHAT && mAbPullToRefreshView != null) {
            LogUtil.e(TAG, "onFailed " + response.get());
            mAbPullToRefreshView.finishRefresh(false);
            mAbPullToRefreshView.finishLoadmore(false);
        }
    }

    @Override
    public void onFinish(int what) {
        // The loader is hidden only after refresh-type requests, the only ones that could have
        // shown it.
        if (mLoading != null && what == WHAT && isMore) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isMore = true;
        // Restarts from the first page, and the page-1 reply then replaces the list.
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page already points past the last loaded page, so it is reused as it is.
        isMore = false;
        setData();
    }

    /**
     * Handles the retry button and the phone row. ACTION_DIAL only opens the dialer with the shown
     * number and does not place the call.
     */
    @OnClick({R.id.btn_jiazai, R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiazai:
                setData();
                break;
            case R.id.ll_phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the queue before the fragment is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
