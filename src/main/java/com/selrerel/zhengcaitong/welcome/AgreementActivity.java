/*
 * Shows the user agreement fetched from the server as HTML inside a WebView. On start it checks
 * the network: with a connection it posts one request on its own NoHttp queue, and without one it
 * shows the no-network panel, whose reload button runs the same check again. The activity is its
 * own response listener: onStart and onFinish show and hide the loading overlay, and onSucceed
 * checks the JSON status field before parsing the whole reply into an Agreement and loading styled
 * HTML. Back navigation plays the exit animation, and the queue is stopped on destroy.
 */
package com.selrerel.zhengcaitong.welcome;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.bean.Agreement;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementActivity extends BaseActivity implements OnResponseListener<String> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.loading)
    AutoRelativeLayout mLoading;
    /**
     * Request code passed with the request and checked in every callback, so only this request's
     * replies are handled.
     */
    private final int WHAT = 1;
    /**
     * Each activity instance gets its own queue, created with the object and stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("用户协议");
        setAgreement();

    }

    /**
     * Can run more than once, from initView and from the reload button; each run with a connection
     * sends a fresh request.
     */
    private void setAgreement() {
        // 判断是否为网络重新加载数据
        if (NetUtils.isOpenNetwork(this)) {
            mWebview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);

            mRequest = NoHttp.createStringRequest(Interface.userAgreement, RequestMethod.POST);
            mQueue.add(WHAT,mRequest,this);
        } else {
            mWebview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.head_left, R.id.btn_jiazai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.btn_jiazai:
                setAgreement();
                break;
        }
    }

    @Override
    public void onStart(int what) {
        // mLoading is checked for null so a callback arriving when no view is bound does nothing.
        if (what==WHAT&&mLoading!=null){
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        if (what==WHAT){
            String result = response.get();
            LogUtil.e(TAG,"用户协议 "  + response.get());
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt gives 0 when "status" is missing, which then goes to the error branch
                // unless Constants.SUCCESS is also 0.
                int status = jsonObject.optInt("status");
                if (status==Constants.SUCCESS){
                    // mGson comes from BaseActivity; the same text is parsed twice, once loosely
                    // for status and once into the typed Agreement.
                    Agreement agreement = mGson.fromJson(result, Agreement.class);
                    String bodyHtml = MatchesUtil.htmlFormat(agreement.getData().getAn_content());
                    // The inline CSS caps images at the WebView width, keeps their aspect ratio,
                    // and sets 16px text, 24px line height and a two-character first-line indent
                    // on paragraphs.
                    String html ="<html><style type=\"text/css\">img{ max-width:100% !important; height:auto !important}body{ font-size:16px !important;line-height:24px !important;}p{ text-indent:2em !important;}</style>"+bodyHtml+"</html>";
                    // Loading with Interface.web_base as the base URL lets relative image and link
                    // paths inside the agreement resolve against the server.
                    mWebview.loadDataWithBaseURL(Interface.web_base,html,"text/html","utf-8",null);
                }else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // A failed request is only logged; the page stays as it was and the loading overlay is
        // hidden by onFinish.
        if (what==WHAT){
            LogUtil.e(TAG,"onFailed = "+response.get());
        }
    }

    @Override
    public void onFinish(int what) {
        if (what==WHAT&&mLoading!=null){
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the queue's worker threads end with the activity.
        mQueue.stop();
        super.onDestroy();
    }
}
