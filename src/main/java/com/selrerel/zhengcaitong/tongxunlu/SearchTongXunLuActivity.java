/*
 * Searches a grouped contact list by name and shows the groups in an ExpandableListView. initView
 * calls search, which only attaches an Enter-key listener to the search box. Enter with non-empty
 * text stores it in search_name, hides the keyboard and calls getServerData, which posts
 * search_name or shows the retry panel when offline. The reply is parsed into TongXunLu; groups
 * that have users go to a new AddressOneAdapter, a bad body shows the retry panel, and any other
 * status shows the server's message. The retry button resends the last search_name.
 */
package com.selrerel.zhengcaitong.tongxunlu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.AddressOneAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchTongXunLuActivity extends BaseActivity implements OnResponseListener<String> {
    // 通讯录搜索框
    @BindView(R.id.tongxunlu_search)
    EditText tongxunlu_search;
    // 展开列表
    @BindView(R.id.address_list)
    ExpandableListView address_list;
    // 请求
    private Request<String> mRequest;
    // 标记
    private final int WHAT = 1;
    /**
     * Loading overlay: shown in onStart and hidden in onFinish and onFailed.
     */
    @BindView(R.id.loading)
    AutoRelativeLayout loading;
    /**
     * Retry panel: shown when offline, when the request fails, and when the body cannot be parsed.
     */
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;


    /**
     * Queue owned by this activity; stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Last trimmed search text; it changes only when Enter is pressed with non-empty text, so
     * pressing retry before any search posts "".
     */
    private String search_name = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_tongxunlu;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A null indicator removes the default expand arrow from each group row.
        address_list.setGroupIndicator(null);
        // No request is sent on opening; the first request waits for Enter.
        search();
    }

    protected void getServerData() {
        // 判断网络是否连接
        if (NetUtils.isOpenNetwork(SearchTongXunLuActivity.this)) {
            address_list.setVisibility(View.VISIBLE);
            rlyvinonetwork.setVisibility(View.GONE);
            // Only search_name is posted; no user fields are added.
            mRequest = NoHttp.createStringRequest(Interface.gettongxnlu1, RequestMethod.POST);
            mRequest.add("search_name", search_name);
            mQueue.add(WHAT, mRequest, this);
        } else {
            address_list.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_jiazai)
    public void onClick() {
        getServerData();
    }

    // 根据搜索框内容确定搜索
    @OnClick(R.id.tongxunlu_search)
    public void search() {
        // 添加键盘事件
        tongxunlu_search.setOnKeyListener(new View.OnKeyListener() {
            // The key listener is attached when the screen opens, so Enter searches before any tap,
            // and each tap replaces the listener with the same one.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 按键事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //获取搜索框的内容
                    search_name = tongxunlu_search.getText().toString().trim();
                    // Trimmed input decides this branch: "  " trims to "" with length 0, so it
                    // gets the toast and sends nothing.
                    if (search_name.length() > 0) {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before the request so the results are not
                        // covered.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Runs only when the trimmed text is non-empty; search_name was already
                        // updated above.
                        getServerData();
                    } else {
                        Toast.makeText(SearchTongXunLuActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter on its own.
                return false;
            }
        });
    }

    // 关闭当前页面
    @OnClick(R.id.tongxunlu_close)
    public void close(View v) {
        this.finish();
        // Same exit animation as the back-key path in onBackPressed.
        ActivityAnim.exitAct(SearchTongXunLuActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(SearchTongXunLuActivity.this);
    }

    @Override
    public void onStart(int what) {
        if (WHAT == what) {
            //开始加载,展示等待框
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (WHAT == what) {
            String json = response.get();
            LogUtil.e("TAG", "通讯录" + "-json" + json);
            TongXunLu tongXunLu = null;
            try {
                // Gson returns null for an empty body, which then takes the same path as a parse
                // error.
                tongXunLu = mGson.fromJson(json, TongXunLu.class);
            } catch (JsonSyntaxException e) {
                // Not JSON, such as an error page: shown below like a failed request.
            }
            // Calling onFailed directly hides the overlay and shows the retry panel; onFinish
            // still runs afterwards.
            if (tongXunLu == null) {
                onFailed(what, response);
            } else if (tongXunLu.getStatus() == Constants.SUCCESS) {
                // A new list is built for every reply, so groups from an earlier search are never
                // mixed in.
                List<TongXunLu.DataBean> datalist = new ArrayList<TongXunLu.DataBean>();

                // Groups with a null or empty user list are dropped before they reach the adapter.
                for (TongXunLu.DataBean datum : tongXunLu.getData()) {
                    if (datum.getUserlist() != null && datum.getUserlist().size() > 0) {
                        datalist.add(datum);
                    }
                }
                // 设置适配器
                AddressOneAdapter tongXunLuAdapter = new AddressOneAdapter();
                tongXunLuAdapter.setContext(SearchTongXunLuActivity.this);
                tongXunLuAdapter.setList(datalist);
                tongXunLuAdapter.setSearch(false);
                address_list.setAdapter(tongXunLuAdapter);
            } else {
                // On a non-success status the previous adapter stays, so the earlier results
                // remain on screen under the toast.
                Toast.makeText(SearchTongXunLuActivity.this, tongXunLu.getInfo(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (WHAT == what) {
            // address_list is left visible; the retry panel is shown as well.
            loading.setVisibility(View.GONE);
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFinish(int what) {

        if (WHAT == what) {
            // Hidden after success or failure, including replies that onSucceed passed on to
            // onFailed.
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops this activity's queue before the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
