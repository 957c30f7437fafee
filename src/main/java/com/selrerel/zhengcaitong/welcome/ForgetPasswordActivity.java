/*
 * Lets a user reset a forgotten password in two steps: request a verification code for a phone
 * number, then submit the phone, code and new password. Both requests share one NoHttp queue with
 * this activity as listener, told apart by WHAT_CODE and WHAT; a successful code reply stores the
 * phone number and code in phoneNum and phoneCode, and the reset form is checked against those
 * stored values before anything is sent. The send-code button is guarded twice: a 60-second click
 * interval and a countdown label that startCountDown refreshes once a second from
 * CountDownTimerUtil1. A successful reset opens LoginActivity and closes this screen.
 */
package com.selrerel.zhengcaitong.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.CountDownTimerUtil1;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.ValidationUtil;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements OnResponseListener<String> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.loading)
    TextView mLoading;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.tv_identify_code)
    TextView mTvIdentifyCode;
    private Request<String> mRequest;
    private Request<String> mRequestCode;
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Request code for the password reset; WHAT_CODE below marks the verification-code request.
     */
    private final int WHAT = 1;
    private final int WHAT_CODE = 2;
    private CountDownTimer countDownTimer;
    /**
     * Becomes false once the countdown reaches one second, after which every later startCountDown
     * call only re-enables the button.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("忘记密码");

        // The returned timer is kept so onSucceed can start it again after each code is sent, and
        // onDestroy nulls it to end the label loop.
        countDownTimer = CountDownTimerUtil1.startCountDownTime(60, mTvIdentifyCode);
        startCountDown();
    }

    /**
     * Recursive loop: each pass shows the remaining seconds, sleeps one second on a worker thread,
     * then calls itself again on the UI thread. For example, getMillis() of 45300 gives 45 by
     * integer division, so the label reads "45s" and the next pass reads the value again. When a
     * pass sees exactly 1 second it clears isFirst, so the following pass takes the else branch
     * and restores "发送验证码". If countDownTimer is null when a pass starts, the method does nothing
     * and the loop ends.
     */
    private void startCountDown() {
        if(countDownTimer != null) {
            final long secondsLeft = CountDownTimerUtil1.getMillis() / 1000;
            if(secondsLeft >= 1 && isFirst) {
                mTvIdentifyCode.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(countDownTimer != null) mTvIdentifyCode.setText(secondsLeft + "s");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                            if(secondsLeft == 1) {
                                isFirst = false;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startCountDown();
                                }
                            });
                        } catch(InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvIdentifyCode.setEnabled(true);
                        mTvIdentifyCode.setText("发送验证码");
                    }
                });
            }
        }
    }


    /**
     * Time of the last successful code request, 0 at first so the first tap always passes the
     * interval check.
     */
    private long lastClickTime = 0;
    /**
     * 60000 ms is the same 60 seconds given to the countdown in initView.
     */
    private static final int MIN_CLICK_DELAY_TIME = 60000;

    @OnClick({R.id.head_left, R.id.btn_jiazai, R.id.tv_identify_code, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            case R.id.btn_jiazai:
            // The reload button and the submit button both go through the network check and then
            // the form checks.
            case R.id.btn_sure:
                loadData();
                break;
            case R.id.tv_identify_code:
                long currentTime = System.currentTimeMillis();
                // Example: a code sent at time T and a tap at T+30000 gives 30000, not above
                // 60000, so only the wait message appears; lastClickTime moves only on a
                // successful reply, so a failed request can be retried at once.
                if(currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    if(TextUtils.isEmpty(mEtPhone.getText().toString())) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    } else {
                        if(!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())) {
                            Toast.makeText(this, "填写的手机号有误，请正确填写", Toast.LENGTH_SHORT).show();
                            mEtPhone.setText("");
                        }else if(ValidationUtil.judgePhoneNums(mEtPhone.getText().toString()) && MatchesUtil.checkPhoneEntered(mEtPhone.getText().toString().trim(), getApplicationContext())){
                            // 验证手机号
                            if(TextUtils.isEmpty(mEtPhone.getText().toString())) {
                                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                            } else {
                                if(!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())) {
                                    Toast.makeText(this, "手机号格式不对", Toast.LENGTH_SHORT).show();
                                    mEtPhone.setText("");
                                } else {
                                    // 获取验证码
                                    mRequestCode = NoHttp.createStringRequest(Interface.verificationCode, RequestMethod.POST);
                                    // The number is sent untrimmed, although checkPhoneEntered
                                    // above was given the trimmed text.
                                    mRequestCode.add("phoneNum", mEtPhone.getText().toString());
                                    mQueue.add(WHAT_CODE, mRequestCode, this);
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "您已获取验证码，请稍等...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    /**
     * 提交
     */
    private void loadData() {
        if(NetUtils.isOpenNetwork(this)) {
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            resetPassword();
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        if(TextUtils.isEmpty(mEtPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if(!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())){
            Toast.makeText(this, "输入的手机号格式不对",Toast.LENGTH_SHORT).show();
            mEtPhone.setText("");
        } else if(!phoneNum.equals(mEtPhone.getText().toString())) {
            Toast.makeText(this, "请填写发送验证码的手机", Toast.LENGTH_SHORT).show();
            mEtPhone.setText("");
        } else if(TextUtils.isEmpty(mEtCode.getText().toString())) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
        } else if(!mEtCode.getText().toString().equals(phoneCode)) {
            Toast.makeText(this, "填写的验证码不对，请检查后再填写", Toast.LENGTH_SHORT).show();
            mEtCode.setText("");
        } else if(TextUtils.isEmpty(mEtPassword.getText().toString())) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();
        } else if(ValidationUtil.isInvalidPassword(mEtPassword.getText().toString().trim())) {
            Toast.makeText(this, "密码必须由字母、数字组成，最短为8位", Toast.LENGTH_SHORT).show();
            mEtPassword.setText("");
        } else {
            mRequest = NoHttp.createStringRequest(Interface.reSetpassword, RequestMethod.POST);
            mRequest.add("user_name", mEtPhone.getText().toString());
            mRequest.add("phone_code", mEtCode.getText().toString());
            mRequest.add("new_password", mEtPassword.getText().toString());
            // The same password is sent as both the new password and its confirmation.
            mRequest.add("rnew_password", mEtPassword.getText().toString());
            mQueue.add(WHAT, mRequest, this);
        }
    }

    /**
     * Both values are filled only by a successful WHAT_CODE reply and kept until the activity is
     * destroyed; a later successful reply overwrites them.
     */
    String phoneNum = "";
    String phoneCode = "";
    @Override
    public void onStart(int what) {
        // One shared LoadDialog serves both requests, shown with a message matching the request;
        // onFinish dismisses it for either.
        if(WHAT_CODE == what) {
            LoadDialog.show(this, "正在发送...");
        } else {
            LoadDialog.show(this, "正在提交...");
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws when "status" is missing or not a number, which lands in the catch
            // below and shows the generic failure toast.
            int status = jsonObject.getInt("status");
            if(WHAT_CODE == what) {
//                接收验证码
                LogUtil.e("TAG", "验证码 ： " + json);
                if(status == Constants.SUCCESS) {
                    mTvIdentifyCode.setEnabled(false);
                    // Restarts the timer passed to the utility in initView each time a code is
                    // sent, and the send time begins the 60-second tap interval.
                    countDownTimer.start();
                    lastClickTime = System.currentTimeMillis();
                    // The reply's keys differ in case, "phoneNum" and "phonecode"; a missing data
                    // object or key throws JSONException and neither value changes.
                    phoneNum = jsonObject.getJSONObject("data").getString("phoneNum");
                    phoneCode = jsonObject.getJSONObject("data").getString("phonecode");
                }  else if(status == Constants.ERROR) {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if(status == Constants.SYSTEM) {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if(WHAT == what) {
                LogUtil.e("TAG", "重置密码 " + json);
                if(status == Constants.SUCCESS) {
                    Intent i = new Intent(ForgetPasswordActivity.this, LoginActivity.class);
                    // LoginActivity gets a "flag" extra set to an empty string.
                    i.putExtra("flag", "");
                    startActivity(i);
                    finish();
                    ActivityAnim.openAct(this);
                } else {
                    Toast.makeText(this, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch(JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Network or server failure of either request shows the same toast; the dialog is still
        // dismissed by onFinish.
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        LoadDialog.dismiss(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue before the timer field is cleared and the activity is destroyed.
        mQueue.stop();
        countDownTimer = null;//读秒线程见此停下；计时器照常走完，供再次进入时接着显示
        super.onDestroy();
    }
}
