/*
 * Shows a paged list of procurement notices, filtered by a type picked from a four-column grid.
 * The first refresh checks the network and asks for the type list. When that succeeds, the first
 * type is selected and the list request follows, so the first list load waits for the types. Both
 * requests share one NoHttp queue and come back through the same callbacks, told apart by the
 * codes WHAT and WHATKIND. Refresh, load-more and grid taps share page, fenlei and mList: a
 * refresh or a type change resets page to 1 so that the next success replaces the list, while
 * load-more appends to it.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGongShiAdapter;
import com.selrerel.zhengcaitong.adapter.ProcurementTypeAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.Procurement;
import com.selrerel.zhengcaitong.bean.ProcurementKind;
import com.selrerel.zhengcaitong.home.ProcurementDetailActivity;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//采购公示页
public class ProcurementFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener, OnResponseListener<String> {

    @BindView(R.id.lisxtview)
    RecyclerView mLisxtview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.lv)
    RecyclerView mLv;
    @BindView(R.id.autoll)
    AutoLinearLayout mAutoll;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;
    //listview的网络请求
    private Request<String> mRequest;
    /**
     * Request for the type grid; its success is what starts the first list request.
     */
    private Request<String> mRequestKind;
    //为了更新页数和判断是上拉加载，还是下拉刷新
    private int page = 1;
    /**
     * Rows asked for per page; the server's page numbering is driven by page.
     */
    private int pagesSize = 10;
    //listview网络请求
    private final int WHAT = 1;
    //GridVie网络请求
    private final int WHATKIND = 2;
    /**
     * One queue serves both requests and belongs to this fragment alone; onDestroy stops it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private List<Procurement.DataBean.SourcesBean> mList = new ArrayList<>();
    private ProcurementTypeAdapter mAdapterLv;
    private List<ProcurementKind.DataBean> mLvData = new ArrayList<>();
    /**
     * Type name sent with every list request: it starts from the arguments, is replaced by the
     * first type once types load, and then follows grid taps.
     */
    private String fenlei;
    private HomeGongShiAdapter mAdapter;
    private boolean isShow;

    //隐藏于没网断网情况在第一次加载list请求
    private boolean isfrist = true;

    /**
     * Builds a fresh fragment whose arguments carry the type and the flag that initView reads
     * back; the instance it is called on is not changed.
     */
    public ProcurementFragment newInstance(String fenlei, boolean isShow) {
        Bundle args = new Bundle();
        args.putString("fenlei", fenlei);
        args.putBoolean("isShow", isShow);
        ProcurementFragment fragment = new ProcurementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_procurement;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // A missing argument falls back to the literal text "null", which is sent only if a list
        // request goes out before the types replace it.
        fenlei = arguments.getString("fenlei", "null");
        isShow = arguments.getBoolean("isShow", false);

        mLisxtview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type grid is laid out four items per row.
        mLv.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        mAbPullToRefreshView.autoRefresh();
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAbPullToRefreshView.setOnRefreshListener(this);
    }

    //没网处理
    private void setData() {

        // Only with a network does the type grid load; its success in turn starts the first list
        // request. Offline, the refresh that called this ends as failed, so the next pull retries.
        if (NetUtils.isOpenNetwork(getActivity())) {
            rlyvinonetwork.setVisibility(View.GONE);
            mAutoll.setVisibility(View.VISIBLE);
            setGrid();
        } else {
            mAutoll.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
            // Marking the refresh as failed stops the spinner while isfrist stays true, so the
            // next pull runs this network check again.
            mAbPullToRefreshView.finishRefresh(false);
        }

    }

    //网络请求
    private void setList() {
        mRequest = NoHttp.createStringRequest(Interface.procurement_list1, RequestMethod.POST);
        mRequest.add("page", page);
        mRequest.add("page_size", pagesSize);
        mRequest.add("fenlei", fenlei);
        // User name and id are added only when logged in, while order is always sent.
        if (UserInfo.getIsLogin(getActivity(), false)) {
            mRequest.add("user_name", UserInfo.getUserName(getActivity()));
            mRequest.add("user_id", UserInfo.getUserId(getActivity()));
        }
        mRequest.add("order", UserInfo.getUserKind(getActivity()));
        mQueue.add(WHAT, mRequest, this);
    }

    private void setGrid() {
        mRequestKind = NoHttp.createStringRequest(Interface.procurement_type, RequestMethod.POST);
        // Unlike the list request, the type request sends the user fields whether or not anyone is
        // logged in.
        mRequestKind.add("user_id", UserInfo.getUserId(getActivity()));
        mRequestKind.add("user_name", UserInfo.getUserName(getActivity()));
        mQueue.add(WHATKIND, mRequestKind, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (isfrist) {
            setData();
        } else {
            // Later refreshes skip the type request and reload only page 1 of the current type.
            page = 1;
            setList();
        }

    }


    //加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        mAbPullToRefreshView.autoLoadmore();

        // Requests the current value of page, which the last success has already advanced past the
        // rows on screen.
        setList();

    }

    @Override
    public void onStart(int what) {
        // The loading overlay shows only for the first list request; isfrist is cleared when that
        // request starts, so until the types have loaded a refresh asks for them again.
        if (isfrist && mLoading != null) {
            if (what == WHAT) {
                //刚注册页面的时候
                mLoading.setVisibility(View.VISIBLE);
            }
        }
        if (what == WHAT) isfrist = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (WHAT == what) {
                LogUtil.e("TAG", "协议采购（登录上）通知通告列表 " + json);
                if (status == Constants.SUCCESS) {
                    final Procurement gongShi = mGson.fromJson(json, Procurement.class);
                    // Page 1 replaces the list and later pages append. For example, with 10 rows
                    // per page, a refresh asks for page 1, clears the list, adds 10 rows and sets
                    // page to 2; load-more then asks for page 2 and the list grows to 20.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(gongShi.getData().getSources());
                    page++;

                    if (mAdapter == null) {
                        mAdapter = new HomeGongShiAdapter(getActivity(), mList, isShow, gongShi.getData().getFenlei());
                        if (mLisxtview != null)
                            mLisxtview.setAdapter(mAdapter);
                    } else {
                        mAdapter.setList(mList);
                        mAdapter.setFenlei(gongShi.getData().getFenlei());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The listener is set again on every success, so a tap opens the detail with
                    // the type name from the most recent list response.
                    mAdapter.setOnItemClickListener(new HomeGongShiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //设置为已读状态
                            mList.get(position).setRead_ok(true);
                            mAdapter.notifyDataSetChanged();
                            //跳转采购详情
                            Intent intent = new Intent(getActivity(), ProcurementDetailActivity.class);
                            intent.putExtra("id", mList.get(position).getId());
                            intent.putExtra("fenlei", gongShi.getData().getFenlei());
                            startActivity(intent);
                            ActivityAnim.openAct(getActivity());
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }

                // A list response may answer either a pull or a load-more, so both indicators are
                // finished.
                if (mAbPullToRefreshView != null) {
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            } else if (WHATKIND == what) {

                if (status == Constants.SUCCESS) {
                    LogUtil.e("TAG", "协议采购（登录上）通知通告-类型 " + json);
                    final ProcurementKind procurementKind = mGson.fromJson(json, ProcurementKind.class);

                    // Types are appended, and the first one is checked so that its name becomes
                    // fenlei for the list request below.
                    mLvData.addAll(procurementKind.getData());
                    if (mLvData.size() > 0) {

                        mLvData.get(0).setChecked(true);
                        fenlei = mLvData.get(0).getType_name();
                    }

                    if (mAdapterLv == null) {
                        mAdapterLv = new ProcurementTypeAdapter(mLvData, getActivity());
                        if (mLv != null)
                            mLv.setAdapter(mAdapterLv);
                    } else {
                        mAdapterLv.notifyDataSetChanged();
                    }

                    // Chaining the list request here makes the first list load use the type just
                    // selected.
                    setList();
                    //根据类型，刷新列表
                    mAdapterLv.setListener(new ProcurementTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Tapping the already selected item does nothing. For example, from
                            // oldPosition 0, tapping 2 checks item 2, unchecks item 0, sets
                            // oldPosition to 2 and reloads page 1 for type 2.
                            if (oldPosition != position) {
                                if (mLvData.get(position).isChecked()) {
                                    mLvData.get(position).setChecked(false);
                                } else {
                                    mLvData.get(position).setChecked(true);
                                    if (oldPosition != position) {
                                        mLvData.get(oldPosition).setChecked(false);
                                    }
                                }
                                oldPosition = position;
                                mAdapterLv.notifyDataSetChanged();

                                // Rows of the old type are cleared and redrawn at once, so they do
                                // not show while the new type's page 1 is loading.
                                mList.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }

                                page = 1;
                                fenlei = mLvData.get(position).getType_name();
                                setList();

                            }
                        }
                    });

                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                    // Only a refresh asks for types, so only the refresh indicator is finished.
                    if (mAbPullToRefreshView != null) mAbPullToRefreshView.finishRefresh(false);
                }

            }


        } catch (JSONException e) {
            // Unparseable JSON ends both indicators as failed, whichever request it answered.
            e.printStackTrace();
            if (mAbPullToRefreshView != null) {
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
            }
        }


    }

    /**
     * Index of the grid item last selected. It starts at 0 to match the first type, which is
     * checked when the types load.
     */
    private int oldPosition = 0;

    @Override
    public void onFailed(int what, Response<String> response) {
        // A list failure stops both spinners and hides the loading view; a type failure stops the
        // refresh that asked for the types.
        if (what == WHAT) {
            // ProcurementFragment_ViewBinding.unbind nulls these fields, so a response arriving
            // afterwards must find them null and skip the view work.
            if (mAbPullToRefreshView != null && mLoading != null) {
                mAbPullToRefreshView.finishLoadmore(false);
                mAbPullToRefreshView.finishRefresh(false);
                mLoading.setVisibility(View.GONE);
            }
        } else if (mAbPullToRefreshView != null) {
            mAbPullToRefreshView.finishRefresh(false);
        }

    }

    @Override
    public void onFinish(int what) {
        // onFinish follows the list request whatever its outcome, so the loading overlay is hidden
        // on success too.
        if (mLoading != null && what == WHAT) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {

        // The queue is stopped before the fragment is torn down, so no further requests are
        // dispatched from it.
        mQueue.stop();
        super.onDestroy();
    }
}
