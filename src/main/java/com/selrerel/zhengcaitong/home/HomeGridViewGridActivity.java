/*
 * Shows a paged list of notices for the category passed in the "title" extra, and lets the user
 * pick sub-categories in a popup and save them. The list, category and submit requests all go
 * through one NoHttp queue, and their request codes route every reply into the same onSucceed. The
 * field page is shared state: a refresh or a successful submit resets it to 1, each successful
 * list reply increments it, and a load-more sends its current value. The category list is fetched
 * on the first tap of tv_kind, and the popup opens only on a later tap once mLeiMuList holds data.
 */
package com.selrerel.zhengcaitong.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.TongZhiTongGaoCaiGouAdapter;
import com.selrerel.zhengcaitong.adapter.KindAdapter;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.HomeGrid;
import com.selrerel.zhengcaitong.bean.LeiMuXuanZe;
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

/**
 * Implements the NoHttp response listener for all three request kinds and the refresh and
 * load-more listeners of the SmartRefreshLayout, so both gestures and their replies come back to
 * this activity.
 */
public class HomeGridViewGridActivity extends BaseActivity implements OnResponseListener<String>, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.tv_kind)
    TextView mTvKind;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.mPullRefreshView)
    SmartRefreshLayout mAbPullToRefreshView;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    /**
     * One request object per kind. Each new call replaces the field, and all of them go through
     * mQueue, which onDestroy stops.
     */
    private Request<String> mRequest,mRequestKind,mRequestSubmit;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Request codes passed to mQueue.add and handed back to onStart, onSucceed, onFailed and
     * onFinish to tell the replies apart.
     */
    private final int WHAT = 1,WHAT_KIND = 2,WHAT_SUBMIT = 3;
    /**
     * page is the next page number to request. With pagesSize 10, the first reply fills rows 1 to
     * 10 and moves page to 2, so the next load-more asks for page 2.
     */
    private int page = 1, pagesSize = 10;
    private TongZhiTongGaoCaiGouAdapter mAdapter;
    /**
     * Backing list for mAdapter. It is cleared only when a reply arrives while page is 1.
     */
    private List<HomeGrid.DataBean> mList = new ArrayList<>();

    //选择类目记的关键字
    private String title = "";
    private PopupWindow popupWindow;
    private KindAdapter mKindAdapter;
    private List<LeiMuXuanZe.DataBean> mLeiMuList =new ArrayList<>();
    /**
     * Comma-terminated type ids picked in the popup, such as "5,7,". They are sent as type_data
     * when finish is tapped.
     */
    private String mSelectedTypeIds = "";
    /**
     * isMore is true for the first load and for refreshes, and false after a load-more. Together
     * with isfirst, it limits the full-screen loading overlay to the first list request.
     */
    private boolean isMore = true,isfirst = true;
    List<String> stringList = new ArrayList<>();
    /**
     * Position in mLeiMuList of the child tapped last, or -1 before any tap. It is used to uncheck
     * that child on the next tap.
     */
    private int lastGroupPos = -1, lastChildPos = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_grid_ciew_grid;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The same title is sent as "fenlei" with every list request and passed on to the detail
        // screen.
        title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        setRefresh();
        setData();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is marked read and the list redrawn before leaving, so the read state
                // shows when the user comes back.
                mList.get(position).setRead_ok(true);
                mAdapter.notifyDataSetChanged();
                Intent intent = new Intent(HomeGridViewGridActivity.this,HomeGridDetailActivity.class);
                intent.putExtra("id",mList.get(position).getNEWS_ID());
                intent.putExtra("title",title);
                startActivity(intent);
                ActivityAnim.openAct(HomeGridViewGridActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setData() {
        // When offline, only the no-network view is shown. The btn_jiazai button in that view
        // calls setData again to retry.
        if (NetUtils.isOpenNetwork(this)) {
            mAbPullToRefreshView.setVisibility(View.VISIBLE);
            mTvKind.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.GONE);
            mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
            mRequest.add("page",page);
            mRequest.add("page_size",pagesSize);
            mRequest.add("fenlei",title);
            // The user fields are added only when logged in, while "order" is sent either way.
            if(UserInfo.getIsLogin(this,false)){
                mRequest.add("user_id",UserInfo.getUserId(this));
                mRequest.add("user_name",UserInfo.getUserName(this));
            }
            mRequest.add("order",UserInfo.getUserKind(this));
            mQueue.add(WHAT, mRequest, this);
        } else {
            mTvKind.setVisibility(View.GONE);
            mAbPullToRefreshView.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    private void setRefresh() {
        mAbPullToRefreshView.setOnRefreshListener(this);
        mAbPullToRefreshView.setOnLoadmoreListener(this);
    }

    @OnClick({R.id.head_left, R.id.tv_kind, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(HomeGridViewGridActivity.this);
                break;
            case R.id.tv_kind:
                //打开选择类目页面
                if(mLeiMuList.size()!=0){
                    showKindPop();
                }else {
                    // The first tap only fetches the category list. A failed or non-200 reply
                    // leaves mLeiMuList empty, so the next tap fetches again instead of opening
                    // the popup.
                    mRequestKind = NoHttp.createStringRequest(Interface.kindSelect, RequestMethod.POST);
                    mQueue.add(WHAT_KIND,mRequestKind,this);
                }
                break;
            case R.id.btn_jiazai:
                setData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(HomeGridViewGridActivity.this);
    }

    //弹出类目选择页面
    private void showKindPop() {
        View view = View.inflate(this,R.layout.pop_kind,null);
        ListView mlistview = view.findViewById(R.id.gv);
        TextView resetting = view.findViewById(R.id.resetting);
        TextView finish = view.findViewById(R.id.finish);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The background drawable, together with outside-touchable and focusable, lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mTvKind,0,1);
        mlistview.setDivider(null);
        // A new adapter is built each time over the same mLeiMuList, so checked flags set earlier
        // are still there when the popup opens again.
        mKindAdapter = new KindAdapter(this,mLeiMuList);
        mlistview.setAdapter(mKindAdapter);
        mKindAdapter.setListener(myClick);
        resetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mLeiMuList.size(); i++) {
                    for (int i1 = 0;i1<mLeiMuList.get(i).getZiji().size();i1++){
                        mLeiMuList.get(i).getZiji().get(i1).setChecked(false);
                    }
                }
                // Clearing mSelectedTypeIds means a following "finish" only shows the toast.
                // lastGroupPos and lastChildPos are left unchanged.
                mSelectedTypeIds = "";
                mKindAdapter.notifyDataSetChanged();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存选择的类目 (网络请求) 操作完成刷新列表
                if(mSelectedTypeIds.length()>0){
                    mRequestSubmit = NoHttp.createStringRequest(Interface.baoCunKind,RequestMethod.POST);
                    mRequestSubmit.add("user_name",UserInfo.getUserName(HomeGridViewGridActivity.this));
                    mRequestSubmit.add("user_id",UserInfo.getUserId(HomeGridViewGridActivity.this));
                    mRequestSubmit.add("type_data",mSelectedTypeIds);
                    mQueue.add(WHAT_SUBMIT,mRequestSubmit,HomeGridViewGridActivity.this);
                }else {
                    Toast.makeText(HomeGridViewGridActivity.this,"您还未选择，请您选择一个",Toast.LENGTH_SHORT).show();
                }

                // The popup closes in both cases, even when nothing is submitted.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onStart(int what) {
        // isfirst is cleared by the start of any request, so the overlay can appear at most once,
        // and only if the first request started is a list request.
        if(WHAT==what && isMore && isfirst ){mLoading.setVisibility(View.VISIBLE);}
        isfirst = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.optInt("status");
            // Each branch handles one request code. Status 200 is success; otherwise the list and
            // submit replies show the server's "info" text, and the category reply does so only
            // for 400.
            if(what==WHAT){
                LogUtil.e("TAG","json-采购公告 "+title+" "+json);
                if(status==Constants.SUCCESS){
                    HomeGrid homeGrid = mGson.fromJson(json,HomeGrid.class);
                    // A reply for page 1 replaces the list, and later pages append to it. For
                    // example, a refresh sets page to 1, the reply clears the list, adds 10 rows
                    // and leaves page at 2.
                    if (page == 1){
                        mList.clear();
                    }
                    page++;
                    mList.addAll(homeGrid.getData());
                    // The adapter is created on the first successful reply, and later replies only
                    // notify it.
                    if(mAdapter==null) {
                        mAdapter = new TongZhiTongGaoCaiGouAdapter(this,mList);
                        mListview.setAdapter(mAdapter);
                    }else {
                        mAdapter.notifyDataSetChanged();
                    }
                }else if(status==Constants.LAST_PAGE){
                    Toast.makeText(HomeGridViewGridActivity.this,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(HomeGridViewGridActivity.this,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                }
                // Both animations are stopped, whichever gesture started the request.
                if(mAbPullToRefreshView !=null){
                    mAbPullToRefreshView.finishLoadmore();
                    mAbPullToRefreshView.finishRefresh();
                }
            }else if(what==WHAT_KIND){
                LogUtil.e("TAG","json-类目选择 "+json);
                if(status==Constants.SUCCESS){
                    LeiMuXuanZe xuanZe = mGson.fromJson(json,LeiMuXuanZe.class);
                    mLeiMuList.clear();
                    mLeiMuList.addAll(xuanZe.getData());
                }else if(status == 400){
                    Toast.makeText(HomeGridViewGridActivity.this,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                }
            }else if (what == WHAT_SUBMIT){
                LogUtil.e("TAG","json-类目提交 "+json);
                if(status==Constants.SUCCESS){
                    // A successful save reloads from page 1 through setData directly, so isMore
                    // keeps whatever value the last gesture left.
                    page = 1;
                    setData();
                }else if(status == 400){
                    Toast.makeText(HomeGridViewGridActivity.this,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(HomeGridViewGridActivity.this,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The refresh animations are also stopped when the reply is not valid JSON, so the
            // list does not stay stuck in its loading state.
            if(mAbPullToRefreshView !=null){
                mAbPullToRefreshView.finishLoadmore();
                mAbPullToRefreshView.finishRefresh();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Only list-request failures are handled. Failed category or submit requests produce no
        // visible change.
        if(WHAT==what && mLoading !=null && mAbPullToRefreshView !=null){
            LogUtil.e(TAG,"onFailed  "+response.get());
            mAbPullToRefreshView.finishLoadmore();
            mAbPullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onFinish(int what) {
        // The overlay is hidden only when isMore is true. Load-more requests never showed it.
        if(WHAT==what && isMore && mLoading !=null){mLoading.setVisibility(View.GONE);}
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isMore = true;
        // Resetting page makes the reply clear mList before adding the first page.
        page = 1;
        setData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is not reset here, so the request asks for the page after the last one loaded.
        isMore = false;
        setData();
    }

    @Override
    protected void onDestroy() {
        // The shared queue is stopped before the activity is torn down.
        mQueue.stop();
        super.onDestroy();
    }

    //选择类目
    KindAdapter.LeiMuInterface myClick = new KindAdapter.LeiMuInterface() {
        @Override
        public void setLeiMuClick(int groupPos, int childPos) {
            //已选过则只保留该类目并勾选，否则追加到已选类目中
            if(mSelectedTypeIds.indexOf(mLeiMuList.get(groupPos).getZiji().get(childPos).getType_id())!=-1){
                // When the id is already in mSelectedTypeIds, the selection is replaced by that
                // single id and only that child is checked.
                mSelectedTypeIds = mLeiMuList.get(groupPos).getZiji().get(childPos).getType_id()+",";
                // Unchecks the child tapped before, so at most one child is checked through this
                // handler.
                if (lastGroupPos != -1 && lastChildPos != -1) {
                    mLeiMuList.get(lastGroupPos).getZiji().get(lastChildPos).setChecked(false);
                }
                lastGroupPos = groupPos;
                lastChildPos = childPos;
                mLeiMuList.get(groupPos).getZiji().get(childPos).setChecked(true);
                mKindAdapter.notifyDataSetChanged();
            }else {
                // A new id is appended. For example, tapping ids 5 and then 7 gives "5,7,".
                mSelectedTypeIds = mSelectedTypeIds +mLeiMuList.get(groupPos).getZiji().get(childPos).getType_id()+",";
                if (lastGroupPos != -1 && lastChildPos != -1) {
                    mLeiMuList.get(lastGroupPos).getZiji().get(lastChildPos).setChecked(false);
                }
                lastGroupPos = groupPos;
                lastChildPos = childPos;
                // This branch checks no child itself. It only unchecks the previous one and
                // records the new position.
                mKindAdapter.notifyDataSetChanged();
            }
            LogUtil.e("TAG",stringList.size()+"xuanze"+mSelectedTypeIds);
        }
    };
}
