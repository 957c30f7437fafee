/*
 * Shows the signed-in user's chosen categories in a grid, loaded by a POST to the kindSelect
 * endpoint with the user name and id. setData checks the network first: with a connection it shows
 * the content and queues the request, otherwise it shows the no-network panel, and btn_jiazai
 * calls setData again. Replies arrive through the OnResponseListener callbacks, where onStart and
 * onFinish toggle the loading overlay and onSucceed rebuilds the grid. The header's right area
 * opens EditAdjudstActivity for a result, and an OK result triggers a fresh load.
 */
package com.selrerel.zhengcaitong.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.AdjustUserAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.AdjustUser;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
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

/**
 * 类目调整
 */

public class AdjustActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.head_right)
    AutoRelativeLayout mHeadRight;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.gridview)
    MyGridView mGridview;
    @BindView(R.id.ll_adjust)
    AutoLinearLayout mLlAdjust;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;

    /**
     * Holds the most recently built request; each load creates a new one.
     */
    private Request<String> mRequest;
    /**
     * Each instance owns its own queue, which onDestroy stops.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Serves both as the tag matched in the response callbacks and as the request code passed to
     * startActivityForResult, so onActivityResult reuses it.
     */
    private final int WHAT = 0x101;
    /**
     * Backing list for the grid adapter; cleared and refilled on every successful load.
     */
    private List<AdjustUser.DataBean> userList = new ArrayList<>();
    private AdjustUserAdapter mAdapter;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_adjust;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("类目调整");
        mTvHeadRight.setText("编辑");  //设置右侧文字
        mTvHeadRight.setVisibility(View.VISIBLE);//文字是否显示
        mHeadRight.setVisibility(View.VISIBLE);//头部是否显示
        setData();
    }

    /**
     * The network check runs before every load, so a retry or a reload after editing can switch
     * between the content and the no-network panel.
     */
    private void setData() {
        if (NetUtils.isOpenNetwork(this)) {
            mLlAdjust.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            setUserData();
        } else {
            mLlAdjust.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void setUserData() {
        mRequest = NoHttp.createStringRequest(Interface.kindSelect, RequestMethod.POST);
        mRequest.add("user_name", UserInfo.getUserName(this));
        mRequest.add("user_id", UserInfo.getUserId(this));
        // The callbacks receive WHAT as their tag, which is how they tell this request apart.
        mQueue.add(WHAT, mRequest, this);
    }

    @OnClick({R.id.head_left, R.id.head_right, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;

            case R.id.head_right:
                Intent intent = new Intent(this, EditAdjudstActivity.class);
                // EditAdjudstActivity sets RESULT_OK only after its submit succeeds, which drives
                // the reload in onActivityResult.
                startActivityForResult(intent, WHAT);
                ActivityAnim.openAct(this);
                break;

            case R.id.btn_jiazai:
                setData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the editor without a successful submit leaves its result at the default, so the
        // grid keeps its current data.
        if (resultCode == RESULT_OK) {
            if (requestCode == WHAT) {
                setData();
            }
        }
    }

    @Override
    public void onStart(int what) {
        if (what == WHAT) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // The body is parsed twice: as a JSONObject to read status and info, then with Gson into
        // AdjustUser on success. A body that is not JSON or lacks status lands in the catch and is
        // only printed, leaving the grid unchanged.
        String json = response.get();

        try {
            JSONObject obj = new JSONObject(json);
            int status = obj.getInt("status");

            if (WHAT == what) {
                LogUtil.e("TAG", "我的类目 " + json);
                if (status == Constants.SUCCESS) {
                    AdjustUser adjustUser = mGson.fromJson(json, AdjustUser.class);
                    userList.clear();
                    userList.addAll(adjustUser.getData());

                    // A fresh adapter is created on each success and given the same list.
                    mAdapter = new AdjustUserAdapter(this);
                    mAdapter.setList(userList);
                    // unbind in the generated binding sets this field to null, so a reply arriving
                    // after that skips the grid.
                    if (mGridview != null) {
                        mGridview.setAdapter(mAdapter);
                    }
                } else {
                    Toast.makeText(this, obj.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Failures are only logged; onFinish still hides the loading overlay.
        LogUtil.e(TAG, "onFailed " + response.get());
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT) {
            mLoading.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Stops this instance's queue as the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }
}
