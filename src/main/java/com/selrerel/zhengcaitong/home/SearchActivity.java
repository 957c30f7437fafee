/*
 * Search screen for one category. The category comes in the "title" intent extra and also keys the
 * search history in SharedPreferences. On resume it shows the saved history. A query typed in the
 * box or picked from the history is posted to the list endpoint, and the results fill a paged list
 * inside a SmartRefreshLayout. The page field links the flow: refresh and new queries reset it to
 * 1, load-more advances it, onFailed steps it back, and onSucceed replaces the list on page 1 and
 * appends on later pages.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeGridListAdapter;
import com.selrerel.zhengcaitong.adapter.SearchRecordAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.HomeGrid;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.MyListView;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity
        implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;

    @BindView(R.id.lv)
    ListView mListview;
    @BindView(R.id.view)
    View mLine;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyviNonetwork;
    @BindView(R.id.ll_date)
    AutoLinearLayout llDate;
    @BindView(R.id.btn_jiazai)
    Button btnJiazai;
    @BindView(R.id.et_search_info)
    EditText etSearchInfo;
    @BindView(R.id.ll_search)
    AutoLinearLayout llSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.search_clean)
    TextView searchClean;
    @BindView(R.id.expert_search_history_tag)
    AutoLinearLayout expertSearchHistoryTag;
    @BindView(R.id.ll_list)
    AutoLinearLayout ll_list;
    /**
     * The active query sent as search_key. It stays empty until a search runs, so a reload before
     * then sends an empty key.
     */
    private String sousuo = "";
    private String search = "";
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private final int WHAT = 1;
    private Request<String> mRequest;
    private HomeGridListAdapter mAdapter;
    /**
     * Number of rows requested per page.
     */
    private int pagesSize = 10;
    private int page = 1;
    /**
     * Backing list shared with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();
    private String title = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Used as the fenlei filter and as the preference key for the history string; title +
        // "_COUNT" holds the save counter.
        title = getIntent().getStringExtra("title");
        setEdit();
        setRefresh();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, so the list view must have no header rows. The
                // row is marked read before the detail opens, so the adapter redraws it as read.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(SearchActivity.this, HomeGridDetailActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("id", mList.get(position).getNEWS_ID());
                startActivity(intent);
                ActivityAnim.openAct(SearchActivity.this);
            }
        });
    }

    private void setEdit() {
        etSearchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCancelText();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the history is reloaded on resume. Results are fetched only by a search, a history
        // pick, a refresh, load-more or the reload button.
        loadData();
    }

    private void loadData() {
        if (NetUtils.isOpenNetwork(SearchActivity.this)) {
            llDate.setVisibility(View.VISIBLE);
            rlyviNonetwork.setVisibility(View.GONE);
            searchRecord();
        } else {
            llDate.setVisibility(View.GONE);
            rlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void searchRecord() {
        // The history is one comma-joined string with the newest entry last, for example ",a,b,a"
        // after three searches.
        String search_history = SharedPreferencesUtils.getData(this, title, "null");
        final int sum = SharedPreferencesUtils.getData(this, title + "_COUNT", 0);
        // An empty string and the literal "null" both mean no history; "null" is the default here
        // and is also what search_clean writes.
        if (TextUtils.isEmpty(search_history) || search_history.equals("null")) {
            searchClean.setEnabled(false);
        } else {
            searchClean.setEnabled(true);
            LogUtil.e("TAG", "sum = " + sum);
            // The stored count only sizes strs for a history with no comma. When there is a comma,
            // the split result replaces this array.
            String strs[] = new String[sum];
            if (search_history.indexOf(",") != -1)
                strs = search_history.split(",");
            // 将字符串数组转换成集合
            final List<String> list = new ArrayList<>(Arrays.asList(strs));
            // 将集合逆序
            Collections.reverse(list);
            // Drops the placeholder that stood before the first comma: "" after the first ever
            // save, or "null" after a clear. A history of commas alone splits to nothing.
            if (!list.isEmpty())
                list.remove(list.size() - 1);
            // 去除重复
            for (int i = 0; i < list.size() - 1; i++) {
                // j walks down from the end, so removing entries skips none, and the first match
                // is kept, which after the reverse is the most recent. For example, ",a,b,a"
                // splits to ["", "a", "b", "a"] and reverses to ["a", "b", "a", ""]. Dropping the
                // placeholder and the second "a" leaves ["a", "b"].
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).equals(list.get(i))) {
                        list.remove(j);
                    }
                }
            }
            LogUtil.e(TAG, "size " + list.size());

            listview.setVisibility(View.VISIBLE);

            // A new adapter is built each time the history is rebuilt, so the shown list matches
            // the current preference value.
            mSearchRecordAdapter = new SearchRecordAdapter(this);
            mSearchRecordAdapter.setData(list);
            listview.setAdapter(mSearchRecordAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a history entry runs it as a new query from page 1 without saving it
                    // again.
                    sousuo = list.get(position);
                    page = 1;
                    setData();
                }
            });
        }
    }

    private SearchRecordAdapter mSearchRecordAdapter;

    private void setData() {
        if (NetUtils.isOpenNetwork(this)) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
            rlyviNonetwork.setVisibility(View.GONE);
            // Each call builds a new request from the current page, sousuo and title, so these
            // must be set before the call.
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            // User name and id are sent only while logged in; otherwise the request goes without
            // them.
            if (UserInfo.getIsLogin(this, false)) {
                mRequest.add("user_name", UserInfo.getUserName(this));
                mRequest.add("user_id", UserInfo.getUserId(this));
            }
            mRequest.add("page", page);
            mRequest.add("page_size", pagesSize);
            mRequest.add("fenlei", title);
            mRequest.add("search_key", sousuo);
            mQueue.add(WHAT, mRequest, SearchActivity.this);
        } else {
            mLine.setVisibility(View.GONE);
            mAbPullToRefreshView.setVisibility(View.GONE);
            rlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void setRefresh() {
        mAbPullToRefreshView.setOnLoadmoreListener(this);
        mAbPullToRefreshView.setOnRefreshListener(this);

        mAdapter = new HomeGridListAdapter(this);
        mAdapter.setData(mList);
        mListview.setAdapter(mAdapter);
    }

    @OnClick({R.id.btn_jiazai, R.id.cancel, R.id.search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiazai:
                setData();
                break;
            case R.id.cancel:
                // The branch depends on the trimmed text, not on the button label, so a box
                // holding only spaces closes the screen.
                if (etSearchInfo.getText().toString().trim().length() != 0) {
                    cancel.setText("搜索");
                    // Appends a comma and the raw text to the stored string, whose default is "".
                    // The first save gives ",abc", and a save after clearing gives "null,abc";
                    // searchRecord drops both placeholders.
                    search = SharedPreferencesUtils.getData(this, title, "")
                            + "," + etSearchInfo.getText().toString();
                    // The counter rises by one on each save and is reset to 0 by search_clean.
                    int count = SharedPreferencesUtils.getData(this, title + "_COUNT", 0) + 1;
                    SharedPreferencesUtils.saveData(this, title, search);
                    SharedPreferencesUtils.saveData(this, title + "_COUNT", count);
                    String search_history = SharedPreferencesUtils.getData(this, title, "null");
                    int sum = SharedPreferencesUtils.getData(this, title + "_COUNT", 0);
                    LogUtil.e("TAG", title + " search-" + search_history);
                    LogUtil.e("TAG", title + " count-" + sum);
                    // The untrimmed text is sent as the query, while the emptiness check above
                    // used the trimmed text.
                    sousuo = etSearchInfo.getText().toString();
                    etSearchInfo.setText("");
                    page = 1;
                    // Runs the search first, then rebuilds the history so the new entry appears at
                    // its top.
                    setData();
                    searchRecord();
                } else if (etSearchInfo.getText().toString().trim().length() == 0) {
                    cancel.setText("取消");
                    finish();
                    ActivityAnim.exitAct(this);
                }
                break;
            case R.id.search_clean: {
                search = SharedPreferencesUtils.getData(this, title, "");
                SharedPreferencesUtils.getData(this, title + "_COUNT", 0);
                search = "null";
                int count = 0;
                // Storing "null" makes searchRecord treat the history as empty and disable the
                // clean button on the next rebuild.
                SharedPreferencesUtils.saveData(this, title, search);
                SharedPreferencesUtils.saveData(this, title + "_COUNT", count);
                listview.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        LogUtil.e("TAG", "json-搜索 " + title + " " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when status is missing. The status is read before Gson maps the
            // whole body, and a body that is not JSON throws and is only printed.
            int status = jsonObject.optInt("status");
            if (status == Constants.SUCCESS) {
                HomeGrid homeGrid = mGson.fromJson(json, HomeGrid.class);
                expertSearchHistoryTag.setFocusable(true);
                expertSearchHistoryTag.setFocusableInTouchMode(true);
                // The history panel is hidden and the result list shown once any successful page
                // arrives.
                expertSearchHistoryTag.setVisibility(View.GONE);
                ll_list.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows of the previous query or refresh; later pages are
                // appended.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(homeGrid.getData());
                mAdapter.notifyDataSetChanged();
            } else if (status == Constants.LAST_PAGE) {
                if (page == 1) {
                    // A new query with no results clears the previous query's rows.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(this, "没有相关数据", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after every outcome, including a parse failure, so the refresh header and
        // load-more footer always stop.
        if (mAbPullToRefreshView != null) {
            mAbPullToRefreshView.finishRefresh();
            mAbPullToRefreshView.finishLoadmore();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // A failed load-more asks for the same page again next time.
        if (page > 1)
            page--;
        if (mAbPullToRefreshView != null) {
            mAbPullToRefreshView.finishRefresh();
            mAbPullToRefreshView.finishLoadmore();
        }
    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * Called after every edit, so the label follows the box: "搜索" while it holds non-blank text
     * and "取消" otherwise.
     */
    private void updateCancelText() {
        // 输入框有内容时按钮显示“搜索”，否则显示“取消”
        if (etSearchInfo.getText().toString().trim().length() != 0) {
            cancel.setText("搜索");

        } else if (etSearchInfo.getText().toString().trim().length() == 0) {
            cancel.setText("取消");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh restarts the current query from page 1, whose result onSucceed then uses
        // to replace the list.
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances to the next page. onSucceed appends it to the current list; onFailed steps back.
        page++;
        setData();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue this screen created when it was constructed.
        mQueue.stop();
        super.onDestroy();
    }
}
