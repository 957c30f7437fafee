/*
 * Loads the procurement type categories from the procurement_type endpoint and shows them in a
 * four-column grid, dropping three categories whose names are listed in onSucceed. initView makes
 * the first request. When the device is offline, a no-network panel with a retry button appears,
 * and the retry calls setData again. A loading overlay appears only for the first request to start
 * and is hidden when a request fails or finishes.
 */
package com.selrerel.zhengcaitong.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.adapter.NotinTypeAdapter;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.NotinType;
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

public class NotinTypeFragment extends BaseFragment implements OnResponseListener<String> {

    private final int WHAT = 1;
    private Request<String> mRequest;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    @BindView(R.id.lisxtview)
    RecyclerView mLisxtview;
    /**
     * True until the first request starts; onStart clears it.
     */
    private boolean isfrist = true;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout rlyvinonetwork;

    public static NotinTypeFragment newInstance() {
        // No arguments are put into the bundle.
        Bundle args = new Bundle();
        NotinTypeFragment fragment = new NotinTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notin_type;
    }

    @Override
    protected void initView() {
        mLisxtview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        setData();
    }

    private void setData() {
        if (NetUtils.isOpenNetwork(getActivity())) {
            rlyvinonetwork.setVisibility(View.GONE);
            // The request carries no parameters; the panel is hidden before sending, so a retry
            // after reconnecting clears it.
            mRequest = NoHttp.createStringRequest(Interface.procurement_type, RequestMethod.POST);
            mQueue.add(WHAT, mRequest, this);
        } else {
            rlyvinonetwork.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.btn_jiazai)
    void onRetryClick(View v) {
        setData();
    }

    @Override
    public void onStart(int what) {
        // The flag is cleared after any start, so later retries show no overlay.
        if (isfrist && what == WHAT) {
            if (mLoading != null)
                mLoading.setVisibility(View.VISIBLE);
        }
        isfrist = false;
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        LogUtil.e("TAG", "未登录-通知通告类目 " + json);
        // Status and info are read from the parsed bean rather than from a separate JSONObject.
        NotinType notinType = mGson.fromJson(json, NotinType.class);
        if (notinType.getStatus() == Constants.SUCCESS) {
            List<NotinType.DataBean> list = new ArrayList<>();
            for (NotinType.DataBean datum : notinType.getData()) {
                // Only exact matches to the three listed names are skipped; all other categories
                // keep the order the server sent them in.
                if (datum.getAp_type_name().equals("车辆租赁") || datum.getAp_type_name().equals("智能化办公") || datum.getAp_type_name().equals("公证机构"))
                    continue;
                else
                    list.add(datum);
            }
            // A new adapter is set on each success, replacing the earlier grid contents.
            mLisxtview.setAdapter(new NotinTypeAdapter(list, getActivity()));
        } else {
            Toast.makeText(getActivity(), notinType.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // The overlay is hidden on failure as well; onFinish does the same, so either callback is
        // enough.
        if (what == WHAT) {
            if (mLoading != null)
                mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish(int what) {
        if (what == WHAT) {
            if (mLoading != null)
                mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }

}
