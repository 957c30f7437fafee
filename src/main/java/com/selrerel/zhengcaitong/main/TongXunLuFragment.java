/*
 * Shows a directory of server-provided groups in an ExpandableListView, but only to logged-in
 * users. onResume and onHiddenChanged both call checkLogin, which shows either the content or a
 * login prompt. It fetches data only while isFirst is true or the list is empty. getServerData
 * posts a request with no parameters, or shows a no-network panel when offline. onSucceed filters
 * the groups into the shared list and creates the adapter on the first success. onFinish hides the
 * loading view and clears isFirst, so later visits reuse the loaded list.
 */
package com.selrerel.zhengcaitong.main;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.AddressOneAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.selrerel.zhengcaitong.tongxunlu.SearchTongXunLuActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.StatusBarUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.welcome.LoginActivity;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.util.DensityUtil;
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

public class TongXunLuFragment extends BaseFragment implements OnResponseListener<String> {
    @BindView(R.id.ll_content)
    AutoLinearLayout mLlContent;
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.layvi_titlebar)
    AutoLinearLayout layvi_titlebar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    @BindView(R.id.address_list)
    ExpandableListView address_list;
    @BindView(R.id.address_bg)
    ImageView address_bg;

    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;

    private AddressOneAdapter tongXunLuAdapter;

    /**
     * The queue belongs to this instance and is stopped in onDestroy; WHAT tags its one kind of
     * request.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private final int WHAT = 1;

    @BindView(R.id.loading)
    AutoRelativeLayout loading;


    public static TongXunLuFragment newInstance() {
        TongXunLuFragment fragment = new TongXunLuFragment();
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.tongxunlu_fragment;
    }

    /**
     * Stays true until the first request that shows the loading view finishes. It controls both
     * the spinner and whether checkLogin() fetches data.
     */
    private boolean isFirst = true;

    @Override
    protected void initView() {
        // The title bar height is 45dp plus the status bar height, and its top padding is the
        // status bar height plus 6 px. For example, at density 3 with a 72 px status bar, the
        // height is 135 + 72 = 207 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = layvi_titlebar.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(45) + StatusBarUtil.getStatusBarHeight(getActivity());
            layvi_titlebar.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + 6,
                    0, 0);
        }
        StatusBarUtil.setTransparentForImageView(getActivity(), null);
        mTvTitle.setText("企业名录");
        mHeadLeft.setVisibility(View.INVISIBLE);
        // Passing null removes the default expand and collapse arrows drawn beside each group.
        address_list.setGroupIndicator(null);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onResume() {
        super.onResume();
        // Checking here re-evaluates login each time the fragment returns, such as after
        // LoginActivity closes.
        checkLogin();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("TAG", "onHiddenChanged");
        // This runs on both hide and show, so a hidden fragment may also start a fetch while the
        // list is still empty.
        checkLogin();
    }

    private List<TongXunLu.DataBean> list = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void checkLogin() {
        boolean isLogin = UserInfo.getIsLogin(getActivity(), false);
        if (isLogin) {
            mLlContent.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            // After the first load finishes, a non-empty list is not requested again, so the
            // directory stays as it was until the list is empty.
            if (isFirst || list.size() <= 0) {
                getServerData();
            }
        } else {
            mLlContent.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void getServerData() {
        // Offline, both the content and the login prompt are hidden, so only the no-network panel
        // with its retry button shows.
        if (NetUtils.isOpenNetwork(getActivity())) {
            mLlContent.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.gettongxnlu1, RequestMethod.POST);
            mQueue.add(WHAT, mRequest, this);


        } else {
            mLlContent.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStart(int what) {
        if (WHAT == what) {
            // The spinner is shown only while isFirst holds, so background reloads after the first
            // one show nothing.
            if (loading != null && isFirst) {
                loading.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSucceed(int what, Response<String> response) {

        if (WHAT == what) {
            try {
                TongXunLu tongXunLu = mGson.fromJson(response.get(), TongXunLu.class);
                if (tongXunLu.getStatus() == Constants.SUCCESS) {
                    // The new groups are collected first and then replace the list in place. The
                    // adapter keeps the same list instance, so the existing adapter sees the new
                    // contents. Three category names are left out of the directory.
                    List<TongXunLu.DataBean> groups = new ArrayList<>();
                    for (TongXunLu.DataBean datum : tongXunLu.getData()) {
                        // A null type_name (or null data) throws here; that exception is caught and
                        // logged below before the list is touched, so the directory is not updated.
                        if (!datum.getType_name().equals("车辆租赁")&&!datum.getType_name().equals("智能化办公")&&!datum.getType_name().equals("公证机构")){
                            groups.add(datum);
                        }
                    }
                    list.clear();
                    list.addAll(groups);
                    // The adapter is built once and then only refreshed. Setting the same list
                    // again is harmless because it is the instance the adapter already holds.
                    if (tongXunLuAdapter == null) {
                        tongXunLuAdapter = new AddressOneAdapter();
                        tongXunLuAdapter.setContext(getActivity());
                        tongXunLuAdapter.setList(list);
                        tongXunLuAdapter.setSearch(false);
                        address_list.setAdapter(tongXunLuAdapter);
                    } else {
                        tongXunLuAdapter.setList(list);
                        tongXunLuAdapter.notifyDataSetChanged();
                    }
                }

            } catch (Exception e) {
                // Only Gson syntax errors produce a message; other exceptions are just logged and
                // the directory is left as it was.
                if (e instanceof JsonSyntaxException) {
                    ToastUtil.showShort(getActivity(), "解析失败");
                }
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            if (loading != null && isFirst) {

            }
        }
    }

    @Override
    public void onFinish(int what) {
        if (WHAT == what) {
            // isFirst is cleared here on finish, whether the request succeeded or failed, so a
            // failed first load still ends the first-load phase. An empty list then makes
            // checkLogin try again.
            if (loading != null && isFirst) {
                loading.setVisibility(View.GONE);
                isFirst = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tongxunlu_search, R.id.tv_login, R.id.btn_jiazai})
    public void onClick(View view) {
        // Login uses request code 2 and the same "flag" extra as NewsFragment's message-board
        // path; the retry button calls getServerData directly.
        switch (view.getId()) {
            case R.id.tongxunlu_search:
                startActivity(new Intent(getActivity(), SearchTongXunLuActivity.class));
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.tv_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("flag", "tongxunlu");
                startActivityForResult(intent,2);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.btn_jiazai:
                getServerData();
                break;
        }
    }
}
