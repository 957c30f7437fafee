/*
 * Lets the user tick categories from a list supplied by the server, then saves the chosen ids.
 * initView posts to the category-list endpoint under request code WHAT. onSucceed parses that
 * reply into mList, which the adapter displays and whose checked flags myClick toggles. Pressing
 * next rebuilds a comma-separated id string from the checked items and posts it under WHAT_KIND.
 * When the server confirms, the string is stored in UserInfo and the screen opens the main screen
 * or just closes, depending on the "title" extra. Both requests share one queue, which is stopped
 * in onDestroy.
 */
package com.selrerel.zhengcaitong.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.LeiMuXuanZeAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.Selection;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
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

import org.json.JSONObject;

/**
 * 类目选择
 */

public class SelectionKindActivity extends BaseActivity implements OnResponseListener<String> {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.loading)
    AutoRelativeLayout loading;
    private LeiMuXuanZeAdapter mAdapter;


    private Request<String> mRequest;
    private Request<String> mRequestKind;
    /**
     * One queue carries both requests, and the what code passed with each request tells the shared
     * callbacks which branch to take.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private final int WHAT = 1;
    private final int WHAT_KIND = 2;
    /**
     * The same list object backs the adapter and is read by checkId, so the selection lives only
     * in each child item's checked flag.
     */
    private List<Selection.DataBean> mList = new ArrayList<>();
    /**
     * An empty string means nothing is selected; otherwise each id is followed by a comma, e.g.
     * ids 3 and 7 give "3,7,".
     */
    private String mSelectedTypeIds = "";
    @BindView(R.id.head_left)
    AutoRelativeLayout head_left;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;

    /**
     * Holds the caller's "title" extra, which decides where the screen goes after a successful
     * save.
     */
    private String from = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selection_kind;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        head_left.setVisibility(View.INVISIBLE);
        from = getIntent().getStringExtra("title");
        mTvTitle.setText("类目选择");
        // The list request carries no parameters; its reply arrives in onSucceed with what ==
        // WHAT.
        mRequest = NoHttp.createStringRequest(Interface.kindSelect, RequestMethod.POST);
        mQueue.add(WHAT, mRequest, this);
    }

    @Override
    public void onStart(int what) {
        // Only the list load shows the loading overlay; saving the selection runs without it.
        if (WHAT == what) {
            loading.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();

        try {
            // The status field is read before branching, so a reply that is not JSON or lacks
            // status lands in the catch block and shows the generic failure toast.
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (what == WHAT) {
                if (status == Constants.SUCCESS) {
                    //成功
                    LogUtil.e(TAG, "SelectionKindActivity " + json);
                    Selection bean = mGson.fromJson(json, Selection.class);
                    // addAll appends to whatever mList already holds, and a new adapter is built
                    // around that same list on each successful load.
                    mList.addAll(bean.getData());
                    mAdapter = new LeiMuXuanZeAdapter(this, mList);
                    listview.setAdapter(mAdapter);
                    mAdapter.setListener(myClick);
                } else {
                    Toast.makeText(SelectionKindActivity.this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }

            } else if (what == WHAT_KIND) {
                LogUtil.e("TAG", "tijiao " + json);
                if (status == Constants.SUCCESS) {
                    //成功
                    UserInfo.setUserKind(this, mSelectedTypeIds);
                    // "login" and "register" both open the main screen and close this one; "mine"
                    // only closes it; any other value leaves the screen open.
                    if (from.equals("login")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        ActivityAnim.openAct(this);
                    } else if (from.equals("mine")) {
                        finish();
                    } else if (from.equals("register")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        ActivityAnim.openAct(this);
                    }

                } else {
                    Toast.makeText(SelectionKindActivity.this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(SelectionKindActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Both request codes show the same toast on failure; onFinish still hides the overlay
        // afterwards.
        Toast.makeText(SelectionKindActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        // onFinish runs after both success and failure, so the overlay hidden here never stays
        // visible after a list load.
        if (WHAT == what) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * position picks the category in mList and pos picks the child inside its getZiji list; each
     * tap flips that child's checked flag and redraws, so tapping the same child twice leaves it
     * unchecked.
     */
    LeiMuXuanZeAdapter.LeiMuInterface myClick = new LeiMuXuanZeAdapter.LeiMuInterface() {
        @Override
        public void setLeiMuClick(int position, int pos) {
            //第一次点击 肯定设置成TRUE

            if (!mList.get(position).getZiji().get(pos).isChecked()) {
                mList.get(position).getZiji().get(pos).setChecked(true);
            } else {
                if ((mList.get(position).getZiji().get(pos).isChecked())) {
                    mList.get(position).getZiji().get(pos).setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    @OnClick({R.id.head_left, R.id.btn_next, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // checkId must run before the empty check because it rebuilds the id string from
                // the current flags; without it a stale or empty value would be tested.
                checkId();
                if (mSelectedTypeIds.equals("")) {
                    Toast.makeText(this, "请选择类目", Toast.LENGTH_SHORT).show();
                    return;
                }
                mRequestKind = NoHttp.createStringRequest(Interface.baoCunKind, RequestMethod.POST);
                // The saved ids are sent together with the stored user name and user id; the reply
                // is handled in onSucceed under WHAT_KIND.
                mRequestKind.add("user_name", UserInfo.getUserName(this));
                mRequestKind.add("user_id", UserInfo.getUserId(this));
                mRequestKind.add("type_data", mSelectedTypeIds);
                mQueue.add(WHAT_KIND, mRequestKind, this);
                break;
            default:
                break;
        }
    }

    /**
     * Walks every category and every child item in list order and appends each checked type_id
     * with a comma, e.g. category A with child 1 checked and child 2 unchecked, plus category B
     * with child 5 checked, gives "1,5,".
     */
    private void checkId() {
        // rebuild the id list from the current selection
        mSelectedTypeIds = "";
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getZiji().size(); j++) {
                if (mList.get(i).getZiji().get(j).isChecked()) {
                    mSelectedTypeIds += mList.get(i).getZiji().get(j).getType_id() + ",";
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the queue shared by both requests when the screen is destroyed, before the base
        // class teardown runs.
        mQueue.stop();
        super.onDestroy();
    }
}
