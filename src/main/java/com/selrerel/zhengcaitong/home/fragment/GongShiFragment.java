/*
 * Shows a paged list of procurement notices in a RecyclerView, fetched from one of two POST
 * endpoints depending on whether the user is logged in. onResume triggers the first load and
 * onLoadmore fetches later pages. Both go through setData or setUnLoginData, which queue a request
 * whose response arrives in onSucceed on this same listener. Each login state keeps its own page
 * counter. The order field remembers the user kind last used, so a change of kind restarts paging
 * at page 1.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGongShiAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.Procurement;
import com.selrerel.zhengcaitong.home.ProcurementDetailActivity;
import com.selrerel.zhengcaitong.main.HomeFragment;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.welcome.LoginActivity;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc :公示
 */

public class GongShiFragment extends BaseFragment implements OnResponseListener<String> {
    /**
     * Next page to request when logged in; after each successful logged-in response it points one
     * past the page just received.
     */
    private int page = 1;
    /**
     * Same role as page, but for the logged-out endpoint; the two counters advance independently
     * of each other.
     */
    private int page1 = 1;
    private int pagesSize = 10;
    private HomeGongShiAdapter mAdapter;

    /**
     * Request tag given to the queue; both endpoints share it, so the callbacks cannot tell the
     * two requests apart by what.
     */
    private final int WHAT = 1;
    @BindView(R.id.lisxtview)
    RecyclerView mLisxtview;

    private Request<String> mRequest;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Rows handed to the adapter; cleared when a response for page 1 arrives and appended to for
     * later pages.
     */
    private List<Procurement.DataBean.SourcesBean> mList = new ArrayList<>();
    /**
     * isFirst and isFirstWei gate the automatic load in onResume; onStart clears both as soon as
     * any request starts, so after that onResume no longer reloads in either login state.
     */
    private boolean isFirst = true;
    private boolean isFirstWei = true;
    private HomeFragment parentFragment;
    /**
     * User kind captured in initView; the request builders compare it with the current kind to
     * decide whether to restart at page 1, and onSucceed updates it once the adapter exists.
     */
    private String order = "";
    @BindView(R.id.tip_massage)
    TextView tip_massage;
    Unbinder unbinder;

    public static GongShiFragment newInstance() {
        GongShiFragment fragment = new GongShiFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.gongshi_fragment;
    }

    @Override
    protected void initView() {
        mLisxtview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast requires this fragment to be hosted inside a HomeFragment; any other parent
        // throws ClassCastException here.
        parentFragment = (HomeFragment) getParentFragment();
        order = UserInfo.getUserKind(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isLogin = UserInfo.getIsLogin(getActivity(), false);
        tip_massage.setText(isLogin ? "协议供货分类定制内容" : "您可以定制您感兴趣的内容，去定制");
        // Only one branch runs per resume, chosen by the current login state; clearing mList first
        // drops rows loaded under the other state before the new page arrives.
        if (isFirst && isLogin) {
            mList.clear();
            setData();
        } else if (isFirstWei && !isLogin) {
            mList.clear();
            setUnLoginData();
        }
    }

    private void setUnLoginData() {
        mRequest = NoHttp.createStringRequest(Interface.procurement_list1, RequestMethod.POST);
        // If the user kind changed since the last update of order, paging restarts: for example,
        // page1 at 4 with a changed kind sends page 1, and onSucceed then clears the list and
        // moves page1 to 2.
        if (order.equals(UserInfo.getUserKind(getActivity()))) {
            mRequest.add("page", page1);
        } else {
            page1 = 1;
            mRequest.add("page", page1);
        }
        Log.i("TAG", "page1 " + page1);
        mRequest.add("page_size", pagesSize);
        mQueue.add(WHAT, mRequest, this);
    }

    @OnClick(R.id.tip_click)
    void onTipClick(View v) {
        if (!UserInfo.getIsLogin(getActivity(), false)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("flag", "");
            startActivity(intent);
            com.selrerel.zhengcaitong.utils.ActivityAnim.openAct(getActivity());
        }
    }


    /**
     * 数据请求
     */
    private void setData() {

        mRequest = NoHttp.createStringRequest(Interface.procurement_default_list, RequestMethod.POST);
        if (order.equals(UserInfo.getUserKind(getActivity()))) {
            mRequest.add("page", page);
        } else {
            page = 1;
            mRequest.add("page", page);
        }
        Log.i("TAG", "page " + page);
        mRequest.add("page_size", pagesSize);
        // The fenlei and functype values are fixed; only the paging and user fields vary between
        // calls.
        mRequest.add("fenlei", "null");
        mRequest.add("functype", 0);
        mRequest.add("user_id", UserInfo.getUserId(getActivity()));
        mRequest.add("user_name", UserInfo.getUserName(getActivity()));
        mRequest.add("order", UserInfo.getUserKind(getActivity()));
        mQueue.add(WHAT, mRequest, this);
    }

    @Override
    public void onStart(int what) {
        if (isFirst) {
            isFirst = false;
        }
        if (isFirstWei) {
            isFirstWei = false;
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        LogUtil.e("TAG", "公示 " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == Constants.SUCCESS) {
                final Procurement gongShi = mGson.fromJson(json, Procurement.class);
                boolean isLogin = UserInfo.getIsLogin(getActivity(), false);
                // The counter to advance is chosen by the login state when the response arrives,
                // not when the request was sent; for example, a logged-in page 1 clears mList,
                // appends the returned rows and leaves page at 2.
                if (isLogin) {
                    if (page == 1) {
                        mList.clear();
                    }
                    page++;
                } else {
                    if (page1 == 1) {
                        mList.clear();
                    }
                    page1++;
                }
                // The adapter is built once, from the first successful response, and keeps that
                // response's fenlei; later responses only hand it the grown list.
                if (mAdapter != null) {
                    if (order.equals(UserInfo.getUserKind(getActivity()))) {
                        mList.addAll(gongShi.getData().getSources());
                    } else {
                        mList.addAll(gongShi.getData().getSources());
                        order = UserInfo.getUserKind(getActivity());
                    }
                    mAdapter.setList(mList);
                } else {
                    mList.addAll(gongShi.getData().getSources());
                    mAdapter = new HomeGongShiAdapter(getActivity(), mList, true, gongShi.getData().getFenlei());
                    mLisxtview.setAdapter(mAdapter);
                }
                mAdapter.notifyDataSetChanged();
                // The listener is replaced on every success, so the detail screen gets fenlei from
                // the latest response; position indexes mList directly.
                mAdapter.setOnItemClickListener(new HomeGongShiAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        mAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(getActivity(), ProcurementDetailActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("fenlei", gongShi.getData().getFenlei());
                        startActivity(intent);
                        com.selrerel.zhengcaitong.utils.ActivityAnim.openAct(getActivity());

                    }
                });
            } else {
                // Any non-success status shows the server's info text and leaves both counters and
                // the list unchanged.
                Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A missing status or info field ends up here, also leaving the paging state
            // untouched.
            e.printStackTrace();
        }
    }


    @Override
    public void onFailed(int what, Response<String> response) {
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * Loads the next page; it picks the endpoint from the current login state.
     */
    public void onLoadmore() {
        boolean isLogin = UserInfo.getIsLogin(getActivity(), false);
        if (isLogin) {
            setData();
        } else {
            setUnLoginData();
        }
    }

    @Override
    public void onDestroy() {
        // Stops this instance's own request queue; each fragment instance creates a separate queue
        // in its field initializer.
        mQueue.stop();
        super.onDestroy();
    }
}
