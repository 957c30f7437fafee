/*
 * Shows a paged list of system messages fetched from the server, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. initView styles the title bar, attaches the adapter through
 * setRefresh, then calls setData, which posts the current page number and the user's details on
 * the fragment's own NoHttp queue. Replies come back through the OnResponseListener callbacks:
 * onSucceed appends the page to mList and advances page, or clears mList first when page is 1.
 * onRefresh resets page to 1, onLoadmore requests the next page, and both go through setData. A
 * no-network panel replaces the list when the device is offline.
 */
package com.selrerel.zhengcaitong.main;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.NewsAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.News;
import com.selrerel.zhengcaitong.news.MessageActivity;
import com.selrerel.zhengcaitong.news.NewsDetailActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.StatusBarUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.welcome.LoginActivity;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends BaseFragment implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {
    /**
     * Each fragment instance gets its own queue, which onDestroy stops.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    /**
     * Tags the list request so that each callback can ignore replies to other requests.
     */
    private final int WHAT = 1;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.layvi_titlebar)
    AutoLinearLayout layvi_titlebar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView tv_head_right;

    @BindView(R.id.loading)
    AutoRelativeLayout loading;

    @BindView(R.id.listview)
    ListView mListview;
    private NewsAdapter mAdapter;

    Unbinder unbinder;
    /**
     * Holds the next page to request, not the last one received; onSucceed increments it after
     * each successful reply.
     */
    private int page = 1;
    private int pagesSize = 10;

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;

    private List<News.DataBean> mList = new ArrayList<>();
    /**
     * Set to true by onRefresh and false by onLoadmore; the loading view is shown or hidden only
     * while it is true.
     */
    private boolean isMore = true;


    public NewsFragment() {
    }

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.news_fragment;
    }

    @Override
    protected void initView() {
        // The title bar grows by the status bar height so its content sits below the transparent
        // status bar. For example, at density 3 with a 72 px status bar, the height is 135 + 72 =
        // 207 px and the top padding is 78 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = layvi_titlebar.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(45) + StatusBarUtil.getStatusBarHeight(getActivity());
            layvi_titlebar.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + 6,
                    0, 0);
        }
        StatusBarUtil.setTransparentForImageView(getActivity(), null);
        mTvTitle.setText("系统消息");
        mHeadLeft.setVisibility(View.INVISIBLE);
        tv_head_right.setText("留言板");
        tv_head_right.setVisibility(View.VISIBLE);
        tv_head_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag defaults to false when it was never stored, so the user is sent
                // to login.
                boolean isLogin = UserInfo.getIsLogin(getActivity(), false);
                if (isLogin) {
                    startActivity(new Intent(getContext(), MessageActivity.class));
                    ActivityAnim.openAct(getActivity());
                }else {
                    ToastUtil.showShort(getActivity(),"请先登录");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("flag", "tongxunlu");
                    // Request code 2 and the "flag" extra are handed to LoginActivity; this
                    // fragment does not override onActivityResult.
                    startActivityForResult(intent,2);
                    ActivityAnim.openAct(getActivity());
                }
            }
        });
        // setRefresh must run before setData because onSucceed calls mAdapter, which only exists
        // once setRefresh has created it.
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is marked read locally before opening the detail screen, so the list
                // redraws it as read even before the server is asked again.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("id", mList.get(position).getMsg_id());
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
            }
        });
    }

    /**
     * Sends one request for the current page, or shows the no-network panel if the device is
     * offline; the btn_jiazai retry calls this again.
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(getActivity())) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.newsList, RequestMethod.POST);
            mRequest.add("page", page);
            mRequest.add("pages_size", pagesSize);
            mRequest.add("search_title", "");
            mRequest.add("admin_type_id", UserInfo.getUserType(getActivity()));
            mRequest.add("user_id", UserInfo.getUserId(getActivity()));
            mRequest.add("user_name", UserInfo.getUserName(getActivity()));
            mQueue.add(WHAT, mRequest, this);
        } else {
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);

        }

    }

    private void setRefresh() {

        mAbPullToRefreshView.setOnRefreshListener(this);
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        /**为ListView设置加载数据*/
        mAdapter = new NewsAdapter(getActivity());
        // The adapter is given mList itself, so the later clear and addAll in onSucceed only need
        // notifyDataSetChanged.
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }


    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        setData();
    }

    @Override
    public void onStart(int what) {
        if (WHAT == what) {
            // The spinner appears only for the first request after creation; pull gestures show
            // the refresh layout's own header and footer instead.
            if (isMore&&isfirst&&loading!=null){
                loading.setVisibility(View.VISIBLE);
            }
        }
        // This is cleared on the first start callback of any request, even one with a different
        // tag.
        isfirst=false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG","消息列表 "+json);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The status field is read with JSONObject first, and the whole body is mapped
                // with Gson only when it equals Constants.SUCCESS; otherwise the server's "info"
                // text is shown.
                if (jsonObject.getInt("status")==Constants.SUCCESS){
                    News news = mGson.fromJson(json, News.class);
                    // When page is 1 the reply comes from the first load or a refresh, so the old
                    // items are dropped rather than kept ahead of the new ones.
                    if (page==1){
                        mList.clear();
                    }
                    // Trace: the first load requests page 1, clears, appends and sets page to 2.
                    // Load-more then requests page 2, appends and sets page to 3. A refresh resets
                    // page to 1, so the next reply clears the list again.
                    page++;
                    mList.addAll(news.getData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_SHORT).show();
            }
            // The refresh and load-more indicators are finished after every reply, including error
            // statuses and parse failures. The null check covers views that unbind has already
            // cleared.
            if (mAbPullToRefreshView != null) {
                mAbPullToRefreshView.finishLoadmore();
                mAbPullToRefreshView.finishRefresh();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            if (mAbPullToRefreshView != null) {
                LogUtil.e(TAG, "onFailed " + response.get());
                // Passing false finishes both indicators as failed rather than leaving them
                // spinning.
                mAbPullToRefreshView.finishRefresh(false);
                mAbPullToRefreshView.finishLoadmore(false);
            }
        }
    }

    private boolean isfirst=true;

    @Override
    public void onFinish(int what) {
        if (WHAT == what) {
            // The loading view is hidden only while isMore is true, which is the same condition
            // under which onStart could have shown it.
            if (isMore&&loading!=null){
                loading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes the next successful reply replace the list instead of
        // extending it.
        isMore=true;
        page=1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // isMore is cleared so that the load-more request neither shows nor hides the full-screen
        // loading view.
        isMore=false;
        mAbPullToRefreshView.autoLoadmore();
        setData();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue here keeps queued requests from delivering callbacks to a fragment
        // that is being torn down.
        mQueue.stop();
        super.onDestroy();
    }


}
