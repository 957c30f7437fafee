/*
 * Collects free-text feedback and posts it to the sendMail endpoint. initView and submitData both
 * use NetUtils to show either the form or the no-network layout, so a later submit can bring the
 * form back once a network is available. The submit button creates a WaitDialog and calls
 * submitData, which queues a POST only when the text is non-empty. onStart shows the dialog, and
 * onFailed or onFinish hide it. onSucceed reads status and info from the reply, toasts info, and
 * closes the screen on success.
 */
package com.selrerel.zhengcaitong.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.view.WaitDialog;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈意见
 */
public class FeedBackActivity extends BaseActivity implements OnResponseListener<String> {

    @BindView(R.id.ed)
    EditText mEditText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;

    @BindView(R.id.ll_content)
    AutoLinearLayout mLlContent;

    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    /**
     * Created anew on every submit tap and null before the first one, which is why each callback
     * checks it for null.
     */
    private WaitDialog mWaitDialog;

    private RequestQueue mQueue = NoHttp.newRequestQueue();
    private Request<String> mRequest;
    private final int WHAT = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("意见反馈");
        if (NetUtils.isOpenNetwork(FeedBackActivity.this)) {
            mLlContent.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }
    /**
     * btn_cancel closes the form the same way as the back arrow.
     */
    @OnClick({R.id.btn_cancel, R.id.head_left,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.btn_submit:
                // The dialog is built even when submitData then sends nothing; it is shown only
                // from onStart, so in that case it never appears.
                mWaitDialog = new WaitDialog(this);
                submitData();
                break;
        }
    }

    private void submitData() {
        if (NetUtils.isOpenNetwork(FeedBackActivity.this)) {
            mLlContent.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            // Uses the untrimmed length, so text of only spaces passes and is sent as is.
            if (mEditText.getText().toString().length()>0) {
                mRequest = NoHttp.createStringRequest(Interface.sendMail, RequestMethod.POST);
                mRequest.add("message", mEditText.getText().toString());//	内容
                mQueue.add(WHAT, mRequest, this);
            } else {
                Toast.makeText(this, "请填写您的意见", Toast.LENGTH_SHORT).show();
            }
        } else {
            mLlContent.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart(int what) {
        if (mWaitDialog != null)
            mWaitDialog.show();
    }


    @Override
    public void onSucceed(int what, Response<String> response) {
        // Only responses tagged WHAT are handled; this screen queues no other kind.
        if (what == WHAT) {
            String json = response.get();
            LogUtil.e("TAG", "意见反馈 " + json);
                try {
                    JSONObject object = new JSONObject(json);
                    // A reply lacking status or info throws JSONException, which is only printed,
                    // so no toast appears and the screen stays open.
                    if (object.getInt("status")==Constants.SUCCESS){
                        ActivityAnim.exitAct(this);
                        finish();
                        Toast.makeText(this,object.getString("info"),Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(this,object.getString("info"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        if (mWaitDialog != null)
            mWaitDialog.dismiss();
    }

    @Override
    public void onFinish(int what) {
        if (mWaitDialog != null)
            mWaitDialog.dismiss();
    }

    /**
     * Back closes the form with the same exit animation as the cancel and header buttons.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onDestroy() {
        mQueue.stop();
        super.onDestroy();
    }
}
