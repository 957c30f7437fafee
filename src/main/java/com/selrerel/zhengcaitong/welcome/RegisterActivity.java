/*
 * Runs the account sign-up screen, sending two POST requests through one NoHttp queue and routing
 * both replies to this activity as the listener. Tapping the send-code view posts the phone
 * number, and a success reply stores the returned phone and SMS code and starts the 60 s
 * countdown. The register button then checks every field locally against those stored values and
 * the drawn picture captcha before posting the account. onStart, onSucceed and onFinish tell the
 * two requests apart by their what code. The button countdown is redrawn by startCountDown, a loop
 * that posts back to itself until countDownTimer is cleared in onDestroy.
 */
package com.selrerel.zhengcaitong.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.CountDownTimerUtil;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.NetUtils;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.utils.ValidationUtil;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.selrerel.zhengcaitong.widget.RxCaptcha;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity implements OnResponseListener<String> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_identify_code)
    TextView mTvIdentifyCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_code_verify)
    EditText et_code_verify;
    @BindView(R.id.iv_identify)
    ImageView iv_identify;
    @BindView(R.id.loading)
    TextView loading;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * Stays true until the resumed countdown in startCountDown reaches its last second; once
     * false, every later startCountDown call re-enables the button.
     */
    private boolean isFirst = true;
    /**
     * The register request, kept so it can be rebuilt on each submit.
     */
    private Request<String> mRequest;
    /**
     * The send-code request, posted with WHAT_CODE.
     */
    private Request<String> mRequestCode;
    /**
     * One queue per activity instance, carrying both requests; it is stopped in onDestroy.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    @BindView(R.id.register_pro)
    RadioButton mRegisterPro;
    @BindView(R.id.register_supplier)
    RadioButton mRegisterSupplier;
    @BindView(R.id.register_tourist)
    RadioButton mRegisterTourist;
    @BindView(R.id.iv)
    ImageView mImageView;

    /**
     * Request ids passed to mQueue.add; each callback compares its what against them to know which
     * reply it holds.
     */
    private final int WHAT = 1;
    private final int WHAT_CODE = 2;

    /**
     * Set after each captcha draw and compared with et_code_verify in register.
     */
    private String captchaCode;// 验证码
    /**
     * Filled from the send-code reply's data object; until a code send succeeds they keep their
     * initial values, so the phone and code checks in register fail for any non-empty input.
     */
    private String phoneNum = "";
    private String phoneCode = "";
    /**
     * Agreement consent flag, flipped by taps on mImageView; register refuses to submit while it
     * is false.
     */
    private boolean isSelect = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("账号注册");
        // 倒计时工具类
        countDownTimer = CountDownTimerUtil.startCountDownTime(60, mTvIdentifyCode);
        startCountDown();
        RxCaptcha.build()
                // 验证码背景颜色
                .backColor(0xffffff)
                // 验证码尺寸大小
                .size(250, 80)
                // 验证码的字号大小
                .fontSize(66)
                // 验证码的数字数
                .codeLength(4)
                // 背景干扰线条数
                .lineNumber(0)
                // 验证码的类型
                .type(RxCaptcha.TYPE.NUMBER)
                // 绑定到的ImageView
                .into(iv_identify);
        // Read once the first captcha has been drawn, so the stored value is what register
        // compares the user's entry with.
        captchaCode = RxCaptcha.build().getCode();
    }

    /**
     * Shows the seconds left on the send-code button, one redraw per second. Integer division
     * floors the time, so 3500 ms shows "3s" and 999 ms gives 0, which re-enables the button at
     * once. Does nothing when countDownTimer is null.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            final long secondsLeft = CountDownTimerUtil.getMillis() / 1000;
            // Re-enables the button when time has run out or when the resumed count has already
            // finished once.
            if (secondsLeft < 1 || !isFirst) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvIdentifyCode.setEnabled(true);
                        mTvIdentifyCode.setText("发送验证码");
                    }
                });
            } else {
                mTvIdentifyCode.setEnabled(false);
                // The one-second wait runs off the main thread so the UI is not blocked; each pass
                // posts its text update and its next call back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (countDownTimer != null) mTvIdentifyCode.setText(secondsLeft + "s");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                            // After the pass that showed "1s", the next call takes the re-enable
                            // branch.
                            if (secondsLeft == 1) {
                                isFirst = false;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each pass reads getMillis() again rather than counting down
                                    // a local value; the loop ends once onDestroy sets
                                    // countDownTimer to null.
                                    startCountDown();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Handles every clickable view bound for this screen.
     */
    @OnClick({R.id.iv, R.id.iv_identify,R.id.head_left, R.id.btn_jiazai, R.id.tv_identify_code, R.id.btn_register, R.id.agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // Flips consent and swaps the tick image to match; register reads isSelect.
                if (isSelect) {
                    isSelect = false;
                    Glide.with(this).load(R.drawable.duihao_weixuanzhong).into(mImageView);
                } else {
                    isSelect = true;
                    Glide.with(this).load(R.drawable.duihao_xuanzhong).into(mImageView);
                }
                break;
            case R.id.iv_identify:
                // Activity内创建
                RxCaptcha.build()
                        // 验证码背景颜色
                        .backColor(0xffffff)
                        // 验证码尺寸大小
                        .size(200, 70)
                        // 验证码的字号大小
                        .fontSize(60)
                        // 验证码的数字数
                        .codeLength(4)
                        // 背景干扰线条数
                        .lineNumber(2)
                        // 验证码的类型
                        .type(RxCaptcha.TYPE.NUMBER)
                        // 绑定到的ImageView
                        .into(iv_identify);
                // A tap draws a new captcha with two noise lines, so the stored code must be
                // refreshed or an older code would be checked.
                captchaCode = RxCaptcha.build().getCode();
                break;
            case R.id.agreement:
                Intent intent = new Intent(RegisterActivity.this, AgreementActivity.class);
                startActivity(intent);
                ActivityAnim.openAct(this);
                break;
            case R.id.head_left:
                finish();
                ActivityAnim.exitAct(this);
                break;
            // Both the no-network retry button and the register button go through loadData, so a
            // connection check always comes before register.
            case R.id.btn_jiazai:
                loadData();
                break;
            case R.id.btn_register:
                loadData();
                break;
            case R.id.tv_identify_code:
                long currentTime = System.currentTimeMillis();
                // lastClickTime is set only when a code send succeeds. Example: a code sent at t
                // and a tap at t+30000 gives 30000, not above 60000, so the toast shows and
                // nothing is sent.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 做正常的逻辑操作
                } else {
                    Toast.makeText(this, "已获取验证码，请稍等...", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clears a malformed number so the user retypes it.
                if (!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())) {
                    Toast.makeText(this, "填写的手机号有误，请正确填写", Toast.LENGTH_SHORT).show();
                    mEtPhone.setText("");
                    return;
                }
                // A request goes out only when MatchesUtil.checkPhoneEntered also accepts the
                // number; if it does not, this branch ends without a request or a toast.
                if (ValidationUtil.judgePhoneNums(mEtPhone.getText().toString()) && MatchesUtil.checkPhoneEntered(mEtPhone.getText().toString().trim(), getApplicationContext())) {
                    if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())) {
                        Toast.makeText(this, "手机号格式不对", Toast.LENGTH_SHORT).show();
                        mEtPhone.setText("");
                        return;
                    }
					/*
					 * 开始拼接请求体
					 */
                    mRequestCode = NoHttp.createStringRequest(Interface.verificationCode, RequestMethod.POST);
                    // 手机号
                    mRequestCode.add("phoneNum", mEtPhone.getText().toString());
                    // WHAT_CODE makes onStart show the sending text and sends the reply to the
                    // code branch of onSucceed.
                    mQueue.add(WHAT_CODE, mRequestCode, this);
                }
                break;
        }
    }

    // 60秒内只允许获取一次验证码
    private static final int MIN_CLICK_DELAY_TIME = 1000 * 60;
    /**
     * Starting at 0 makes the first tap pass the 60 s check, since the current time is far above
     * 60000 ms.
     */
    private long lastClickTime = 0;

    /**
     * Shows the form when the network is up and submits; otherwise hides the form and shows the
     * retry layout, whose button calls back here.
     */
    private void loadData() {
        // 判断网络是否连接
        if (NetUtils.isOpenNetwork(RegisterActivity.this)) {
            // 请求网络
            mScrollview.setVisibility(View.VISIBLE);
            mRlyviNonetwork.setVisibility(View.GONE);
            register();
        } else {
            mScrollview.setVisibility(View.GONE);
            mRlyviNonetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates in a fixed order and shows only the first failing check's toast: phone, phone
     * matches the one the code went to, SMS code, password, captcha, then consent. Only when all
     * pass is the POST queued.
     */
    private void register() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            Toast.makeText(this, "请您输入您的手机号", Toast.LENGTH_SHORT).show();
        } else if (!ValidationUtil.judgePhoneNums(mEtPhone.getText().toString())) {
            Toast.makeText(this, "您输入您的手机号格式不对", Toast.LENGTH_SHORT).show();
            mEtPhone.setText("");
        } else if (!phoneNum.equals(mEtPhone.getText().toString())) {
            Toast.makeText(this, "请您填写发送验证码的手机", Toast.LENGTH_SHORT).show();
            mEtPhone.setText("");
        } else if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
        } else if (!mEtCode.getText().toString().equals(phoneCode)) {
            Toast.makeText(this, "您填写的验证码不对，请检查后再填写", Toast.LENGTH_SHORT).show();
            mEtCode.setText("");
        } else if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            Toast.makeText(this, "请设置您的密码", Toast.LENGTH_SHORT).show();
        } else if (ValidationUtil.isInvalidPassword(mEtPassword.getText().toString())) {
            Toast.makeText(this, "您的密码密码必须由大小写字母、数字组成，最短为8位", Toast.LENGTH_SHORT).show();
            mEtPassword.setText("");
        } else if (TextUtils.isEmpty(et_code_verify.getText().toString())) {
            Toast.makeText(this, "请输入图像验证码", Toast.LENGTH_SHORT).show();
        } else if (!et_code_verify.getText().toString().equals(captchaCode)) {
            Toast.makeText(this, "图像验证码不正确", Toast.LENGTH_SHORT).show();
        } else if (isSelect) {
			/*
			 * 开始拼接请求体
			 */
            mRequest = NoHttp.createStringRequest(Interface.register, RequestMethod.POST);
            // 手机号码
            mRequest.add("user_name", mEtPhone.getText().toString());
            mRequest.add("user_pass", mEtPassword.getText().toString());
            // 注册类型
            mRequest.add("user_check", 1);
            mQueue.add(WHAT, mRequest, this);
        } else {
            Toast.makeText(this, "您是否同意《用户协议》", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when a request starts; the loading text depends on which request it is.
     */
    @Override
    public void onStart(int what) {
        if (WHAT_CODE == what) {
            LoadDialog.show(this, "正在发送...");
        } else {
            LoadDialog.show(this, "正在提交...");
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        String result = response.get();
        try {
            JSONObject object = new JSONObject(result);
            // getInt throws JSONException if status is missing or not a number, and the catch
            // below then shows the generic failure toast.
            int status = object.getInt("status");
            if (WHAT_CODE == what) {
                LogUtil.e("TAG", "验证码 ： " + status);
                if (status == Constants.SUCCESS) {
                    // On success the button is disabled and the 60 s timer starts, the click time
                    // is recorded for the throttle, and the number and code register will check
                    // are stored.
                    mTvIdentifyCode.setEnabled(false);
                    countDownTimer.start();
                    lastClickTime = System.currentTimeMillis();
                    phoneNum = object.getJSONObject("data").getString("phoneNum");
                    phoneCode = object.getJSONObject("data").getString("phonecode");
                } else if (status == Constants.ERROR) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (WHAT == what) {
                LogUtil.e("TAG", "注册 " + result);
                if (status == Constants.SUCCESS) {
                    // The data field holds the new user id; the phone becomes the user name and
                    // the real name a placeholder before the login flag is set.
                    UserInfo.setUserId(this, object.getString("data"));
                    UserInfo.setUserName(this, mEtPhone.getText().toString());
                    UserInfo.setUserRealName(this,"未完善");
                    UserInfo.isLogin(this, true);
                    Intent register = new Intent(RegisterActivity.this, SelectionKindActivity.class);
                    register.putExtra("title","register");
                    startActivity(register);
                    // Closes sign-up so Back from the next screen does not return here.
                    finish();
                } else if (status == Constants.ERROR) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.VERIFY_CODE_ERROR) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.USER_EXISTS) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PHONENUMBER_ILLEGAL) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING_NOT_PASS) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PASSWORD_STRENGTH) {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RegisterActivity.this, object.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(RegisterActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        Toast.makeText(RegisterActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        // Closes the dialog opened in onStart for either request.
        LoadDialog.dismiss(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityAnim.exitAct(this);
    }

    @Override
    protected void onDestroy() {
        // Stops this screen's queue so no further request is dispatched to it.
        mQueue.stop();
        countDownTimer = null;//读秒线程见此停下；计时器照常走完，供再次进入时接着显示
        super.onDestroy();
    }
}
