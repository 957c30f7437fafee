/*
 * Fetches procurement notices from the shared list endpoint and shows them in a RecyclerView, one
 * page per onLoadmore call. initView only sets the layout manager. The adapter is created when the
 * first successful page arrives and is reused after that. Each successful reply appends to mList,
 * advances page, and re-registers the item-click listener that marks an entry read and opens its
 * detail screen.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.HomeZhaoBiaoAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.ZhaoBiao;
import com.selrerel.zhengcaitong.home.HomeDetailActivity;
import com.selrerel.zhengcaitong.main.HomeFragment;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Procurement notice list, "采购公告", loaded page by page. Nothing in this class calls setData:
 * loading starts only when onLoadmore is called.
 */
public class ZhaoBiaoFragment extends BaseFragment implements OnResponseListener<String> {



    @BindView(R.id.lisxtview)
    RecyclerView mLisxtview;
    /**
     * The next page to request. It rises only on a successful reply, so a failed call asks for the
     * same page again.
     */
    private int page = 1;
    private int pagesSize = 10;
    private final int WHAT = 1;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private List<ZhaoBiao.DataBean> mList = new ArrayList<>();
    private HomeZhaoBiaoAdapter mAdapter;
    /**
     * This is assigned in initView from getParentFragment.
     */
    private HomeFragment parentFragment;

    public static ZhaoBiaoFragment newInstance() {
        ZhaoBiaoFragment fragment = new ZhaoBiaoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhaobiao_fragment;
    }

    @Override
    protected void initView() {
        // The cast throws ClassCastException if this fragment is hosted anywhere but inside a
        // HomeFragment.
        parentFragment = (HomeFragment) getParentFragment();
        mLisxtview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setData() {
        mRequest = NoHttp.createStringRequest(Interface.listData, RequestMethod.POST);
        mRequest.add("page", page);
        mRequest.add("page_size", pagesSize);
        mRequest.add("fenlei", "采购公告");
        // The member id and account name are sent only when UserInfo reports a login, and the
        // other parameters are always sent.
        if (UserInfo.getIsLogin(getActivity(),false)) {
            mRequest.add("user_id", UserInfo.getUserId(getActivity()));//会员id
            mRequest.add("user_name", UserInfo.getUserName(getActivity()));//会员账号
        }
        mRequest.add("order", UserInfo.getUserKind(getActivity()));
        // The reply returns through this fragment's OnResponseListener methods under the id WHAT.
        mQueue.add(WHAT, mRequest, this);
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // Unlike the other list screens, this method does not check what, which is safe here only
        // because every request uses WHAT.
        String json = response.get();
        LogUtil.e("TAG", "招标 " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws when status is absent, so such a reply only prints a stack trace and
            // shows no message.
            if (jsonObject.getInt("status") == Constants.SUCCESS) {
                ZhaoBiao zhaoBiao = mGson.fromJson(json, ZhaoBiao.class);
                if (page == 1) {
                    mList.clear();
                }
                page++;
                mList.addAll(zhaoBiao.getData());
                // The first success creates the adapter around mList. Later pages only need a
                // notify, because the adapter holds that same list.
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new HomeZhaoBiaoAdapter(getActivity(),mList);
                    mLisxtview.setAdapter(mAdapter);
                }
                // The listener is set again on every success and replaces the earlier one each
                // time.
                mAdapter.setOnItemClickListener(new HomeZhaoBiaoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The entry is marked read and the adapter notified before the detail
                        // screen opens, so the row shows its read state when the user returns.
                        mList.get(position).setRead_ok(true);
                        mAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(getActivity(), HomeDetailActivity.class);
                        intent.putExtra("id", mList.get(position).getNEWS_ID());
                        intent.putExtra("title","招标公告");
                        startActivity(intent);
                        ActivityAnim.openAct(getActivity());
                    }
                });
            } else {
                Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are silent: nothing is shown, and page stays put for the next call.
     */
    @Override
    public void onFailed(int what, Response<String> response) {
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * This is the only entry point that loads data. Example: after two successful calls page is 3,
     * so the next call requests page 3.
     */
    public void onLoadmore() {
        setData();
    }

    @Override
    public void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
