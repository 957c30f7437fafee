/*
 * Lets the user edit their chosen categories: a grid of current picks above a list of all
 * available categories, then posts the final picks. Loading is chained: setData checks the network
 * and requests the user's picks (WHAT); that reply fills userList and nameList and then requests
 * the full catalogue (WHAT_ALL), which builds the list adapter. userList holds the picks: tapping
 * a grid item removes it, tapping an unchecked catalogue item through myClick appends it, and
 * nameList is rebuilt from it each time and passed to the catalogue adapter. Tapping the header's
 * right text sends the picked ids (WHAT_SUBMIT) and, on success, returns RESULT_OK to the caller.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.AdjustALLAdapter;
import com.selrerel.zhengcaitong.adapter.EditAdjustUserAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.AdjustUser;
import com.selrerel.zhengcaitong.bean.LeiMuXuanZe;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.view.MyGridView;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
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

import org.json.JSONObject;

/**
 * 编辑类目
 */

public class EditAdjudstActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_head_right)
    TextView mTvHeadRight;
    @BindView(R.id.head_right)
    AutoRelativeLayout mHeadRight;
    @BindView(R.id.gridview)
    MyGridView mGridview;
    @BindView(R.id.ll_adjust)
    AutoLinearLayout mLlAdjust;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.listview)
    ListView listview;

    private Request<String> mRequest;
    private Request<String> mRequestAll;
    private Request<String> mRequestSubmit;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * The three tags are how the shared callbacks tell the requests apart, so they must stay
     * distinct.
     */
    private final int WHAT = 1;
    private final int WHAT_ALL = 2;
    private final int WHAT_SUBMIT = 3;
    /**
     * Current picks shown in the grid; given to the grid adapter in initView and again in myClick.
     */
    private List<AdjustUser.DataBean> userList = new ArrayList<>();
    /**
     * Catalogue groups for the list; each successful WHAT_ALL reply appends one group.
     */
    private List<LeiMuXuanZe.DataBean> mList = new ArrayList<>();
    private EditAdjustUserAdapter mAdapter;
    private AdjustALLAdapter mAllAdapter;
    /**
     * Names of the current picks, kept in step with userList by rebuilding it after every change.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * Comma-joined ids built by submitTypeIds.
     */
    private String mSelectedTypeIds = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_adjudst;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("类目调整");
        mTvHeadRight.setText("完成");  //设置右侧文字
        mTvHeadRight.setVisibility(View.VISIBLE);//文字是否显示
        mHeadRight.setVisibility(View.VISIBLE);//头部是否显示
        // The grid adapter is set before any data arrives, so later replies only refill userList
        // and notify it.
        mAdapter = new EditAdjustUserAdapter(this);
        mAdapter.setList(userList);
        mGridview.setAdapter(mAdapter);


        setData();

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecks the tapped pick everywhere it appears in the catalogue by matching
                // type_id across every group's children, then removes it by position and rebuilds
                // nameList. The unchecking must come first, since the match reads
                // userList.get(position). Example: picks A, B, C and a tap at position 1 uncheck
                // B's entries, leave userList as A, C and nameList as their names.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mList.get(i).getZiji().size(); j++) {
                        if (mList.get(i).getZiji().get(j).getType_id().equals(userList.get(position).getType_id())) {
                            mList.get(i).getZiji().get(j).setChecked(false);
                        }
                    }
                }
                userList.remove(position);
                nameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    nameList.add(userList.get(i).getType_name());
                }
                // mAllAdapter exists only after the WHAT_ALL response; a tap before that, or after it
                // failed, only updates the chosen grid.
                if (mAllAdapter != null) {
                    mAllAdapter.setUserList(nameList);
                    mAllAdapter.notifyDataSetChanged();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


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

    /**
     * Posts to the same kindSelect endpoint as setUserData but without the user name and id; it is
     * called only from the WHAT reply.
     */
    private void setAllData() {
        mRequestAll = NoHttp.createStringRequest(Interface.kindSelect, RequestMethod.POST);
        mQueue.add(WHAT_ALL, mRequestAll, this);
    }

    private void setUserData() {
        mRequest = NoHttp.createStringRequest(Interface.kindSelect, RequestMethod.POST);
        mRequest.add("user_name", UserInfo.getUserName(this));
        mRequest.add("user_id", UserInfo.getUserId(this));
        mQueue.add(WHAT, mRequest, this);
    }

    @Override
    public void onStart(int what) {
        // The dialog covers only the WHAT request; onFinish dismisses it for the same tag, so the
        // catalogue and submit requests run without it.
        if (what == WHAT) {
            LoadDialog.show(this, "正在提交...");
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();

        try {
            JSONObject obj = new JSONObject(json);
            int status = obj.getInt("status");

            if (WHAT == what) {
                LogUtil.e("TAG", "我的类目 " + json);
                if (status == Constants.SUCCESS) {
                    AdjustUser adjustUser = mGson.fromJson(json, AdjustUser.class);
                    userList.clear();
                    nameList.clear();
                    userList.addAll(adjustUser.getData());
                    for (int i = 0; i < userList.size(); i++) {
                        nameList.add(userList.get(i).getType_name());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, obj.getString("info"), Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not the picks loaded, so the catalogue still loads after an
                // error status; it is skipped only if an earlier step throws.
                setAllData();
            } else if (what == WHAT_ALL) {
                LogUtil.e("TAG", "类目调整 " + json);
                if (status == Constants.SUCCESS) {
                    LeiMuXuanZe leiMuXuanZe = mGson.fromJson(json, LeiMuXuanZe.class);
                    // Only the first top-level group is used; an empty data array throws here and
                    // is handled below as a failed request.
                    LeiMuXuanZe.DataBean data = leiMuXuanZe.getData().get(0);
                    List<LeiMuXuanZe.DataBean.ZijiBean> list = new ArrayList<>();

                    // Drops children with three fixed names before the adapter sees the group, so
                    // they can never be picked here.
                    for (LeiMuXuanZe.DataBean.ZijiBean datum : data.getZiji()) {
                        if(datum.getType_name().equals("车辆租赁") || datum.getType_name().equals("智能化办公")
                                || datum.getType_name().equals("公证机构")){
                        }else{
                            list.add(datum);
                        }
                    }
                    data.setZiji(list);
                    mList.add(data);
                    // nameList is passed in so the catalogue adapter receives the names picked so
                    // far; each reply replaces any earlier adapter.
                    mAllAdapter = new AdjustALLAdapter(this, mList,nameList);
                    if (listview != null) {
                        listview.setAdapter(mAllAdapter);
                    }

                    if(mList.size()>0){
                        mAllAdapter.setListener(myClick);
                    }else{
                        Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, obj.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (WHAT_SUBMIT == what) {
                    LogUtil.e("TAG", "提交类目 " + json);
                    if (status == Constants.SUCCESS) {
                        // RESULT_OK is what makes AdjustActivity reload its grid.
                        setResult(RESULT_OK);
                        // onBackPressed already finishes and plays the exit animation, so the
                        // exitAct call after it repeats that work.
                        onBackPressed();
                        ActivityAnim.exitAct(this);
                    } else {
                        Toast.makeText(this, obj.getString("info"), Toast.LENGTH_SHORT).show();
                    }
            }
        } catch (Exception e) {
            // Any exception, such as a missing status field or a body that is not JSON, is routed
            // to onFailed, so load errors show the no-network panel and submit errors show a
            // failure toast.
            e.printStackTrace();
            onFailed(what, response);
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
                LogUtil.e(TAG, "onFailed " + response.get());
        if (what == WHAT_SUBMIT) {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        } else {
            mLlAdjust.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT) {
            LoadDialog.dismiss(this);
        }
    }

    @OnClick({R.id.head_left, R.id.tv_head_right, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.tv_head_right:
                //提交数据
                submitTypeIds();
                break;
            case R.id.btn_jiazai:
                setData();
                break;
        }
    }

    private void submitTypeIds() {
        // Reset first so repeated taps on the header text don't carry ids over from an earlier
        // attempt.
        mSelectedTypeIds = "";
        for (int i = 0; i < userList.size(); i++) {
            // Each id is followed by a comma, the last one too: ids 3 and 7 give "3,7,". An empty
            // userList leaves the string empty, which shows the prompt instead of sending a
            // request.
            mSelectedTypeIds = mSelectedTypeIds + userList.get(i).getType_id() + ",";
        }
        if (mSelectedTypeIds.equals("")) {
            Toast.makeText(this, "请您选择类目", Toast.LENGTH_SHORT).show();
        } else {
            LogUtil.e(TAG, "mstr " + mSelectedTypeIds);
            mRequestSubmit = NoHttp.createStringRequest(Interface.baoCunKind, RequestMethod.POST);
            mRequestSubmit.add("user_name", UserInfo.getUserName(this));
            mRequestSubmit.add("user_id", UserInfo.getUserId(this));
            mRequestSubmit.add("type_data", mSelectedTypeIds);
            mQueue.add(WHAT_SUBMIT, mRequestSubmit, this);
        }
    }

    AdjustALLAdapter.LeiMuInterface myClick = new AdjustALLAdapter.LeiMuInterface() {
        @Override
        public void setLeiMuClick(int position, int positionChild) {
            // position indexes the group in mList and positionChild the child in that group's ziji
            // list, as reported by the catalogue adapter.
            LeiMuXuanZe.DataBean.ZijiBean zijiBean = mList.get(position).getZiji().get(positionChild);
            if(mList.get(position).getZiji().get(positionChild).isChecked()){
                mList.get(position).getZiji().get(positionChild).setChecked(false);
            }else{
                // The new pick records its group and child positions alongside the catalogue
                // fields, and nameList is rebuilt so both adapters refresh with it.
                mList.get(position).getZiji().get(positionChild).setChecked(true);
                userList.add(new AdjustUser.DataBean(zijiBean.getType_id(),zijiBean.getType_img(),
                        zijiBean.getType_name(),"",zijiBean.getType_parent_id(),
                        "","",false,position,positionChild));

                mAdapter.setList(userList);
                nameList.clear();
                for (int i = 0; i < userList.size(); i++) {
                    nameList.add(userList.get(i).getType_name());
                }
                mAdapter.notifyDataSetChanged();
                mAllAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // No result is set here, so going back leaves the caller's result at its default and
        // AdjustActivity does not reload.
        super.onBackPressed();
        finish();
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onDestroy() {
        // Stops this screen's own queue when it is destroyed.
        mQueue.stop();
        super.onDestroy();
    }
}
