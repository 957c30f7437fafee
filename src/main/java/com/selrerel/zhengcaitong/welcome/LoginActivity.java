/*
 * Runs a screen with two tabs, login and registration. It sends login, SMS-code and registration
 * requests as POST calls through one NoHttp queue, with this activity as the listener for all
 * three. The what code (1, 5 or 6) tells onStart which loading text to show and onSucceed which
 * JSON handling to apply. Registration depends on a successful code request, because that response
 * supplies the phone number and code that register() later compares with the user's input, along
 * with a locally drawn image captcha. A successful login stores the user's data through UserInfo,
 * then opens identity selection, opens the main screen or returns a result, depending on the user
 * type and the incoming flag extra.
 */
package com.selrerel.zhengcaitong.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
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
import com.selrerel.zhengcaitong.bean.Login;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.CountDownTimerUtil;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity implements OnResponseListener<String> {
    /**
     * Worked out as 60 * 1000 * 1 = 60000 ms. The send-code branch compares it with lastClickTime,
     * which changes only when a code request succeeds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 60 * 1000 * 1;   // 1分钟的点击间隔
    /**
     * Butter Knife fills these fields from the layout, and they stay null until binding has run.
     */
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_identify_code)
    TextView mTvIdentifyCode;
    @BindView(R.id.et_register_password)
    EditText mEtRPassword;
    @BindView(R.id.et_register_phone)
    EditText mEtRPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_jiazai)
    Button mBtnJiazai;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.iv)
    ImageView mImageView;
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.register_tourist)
    RadioButton mRegisterTourist;
    @BindView(R.id.register_supplier)
    RadioButton mRegisterSupplier;
    @BindView(R.id.register_pro)
    RadioButton mRegisterPro;
    @BindView(R.id.loading)
    TextView loading;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.login_login)
    AppCompatTextView login_login;
    @BindView(R.id.login_register)
    AppCompatTextView login_register;
    @BindView(R.id.login_container)
    AutoLinearLayout login_container;
    @BindView(R.id.register_container)
    AutoLinearLayout register_container;
    @BindView(R.id.iv_identify)
    ImageView iv_identify;
    @BindView(R.id.et_code_verify)
    EditText et_code_verify;
    @BindView(R.id.login_banquan)
    TextView login_banquan;

    /**
     * Replaced on every switch to the register tab. onSucceed calls start() on it after a
     * successful code request. startCountDown keeps ticking only while it is non-null, and
     * onDestroy clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Text of the image captcha currently shown. It is read back from RxCaptcha each time the
     * image is redrawn, and register() matches et_code_verify against it exactly.
     */
    private String captchaCode;
    /**
     * One queue carries all three requests; onDestroy stops it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Request codes given to mQueue.add and handed back to the listener callbacks: 1 for login
     * here, and 6 and 5 below for registration and the SMS code. Each callback branches by
     * comparing against them.
     */
    private final int WHAT = 1;
    private Request<String> mRequest;
    private Request<String> mRequestRegister;
    private Request<String> mRequestCode;
    /**
     * Set from the "flag" extra in initView. After login, "" opens MainActivity and "tongxunlu"
     * sets result 2 and finishes; any other value does neither.
     */
    private String flag = "";
    /**
     * startCountDown keeps ticking only while this is true. It is cleared once the shown count
     * reaches 1, and nothing in this class sets it back.
     */
    private boolean isFirst = true;
    private final int WHAT_REGISTER = 6;
    private final int WHAT_CODE = 5;
    /**
     * phoneNum and phoneCode are filled from the "data" object of a successful code response.
     * Until then both are empty, so register() rejects every phone number.
     */
    private String phoneNum = "";
    private String phoneCode = "";
    /**
     * State of the agreement checkbox, toggled by taps on the iv image. register() refuses to send
     * while it is false.
     */
    private boolean isSelect = false;
    /**
     * Starts at 0, so the first tap always passes the gap check: currentTimeMillis minus 0 is far
     * above 60000.
     */
    private long lastClickTime = 0;
    private boolean isLogin = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("");
        mHeadLeft.setVisibility(View.VISIBLE);
        // A missing extra becomes "", so the later flag.equals calls never run on null.
        String extraFlag = getIntent().getStringExtra("flag");
        flag = extraFlag == null ? "" : extraFlag;
    }

    /**
     * Recolours the two tab labels and swaps which container is visible. The register branch also
     * creates a new 60-second timer tied to the code label, resumes the on-screen count and draws
     * a new captcha, so every switch to registration invalidates the captcha typed earlier.
     */
    private void setLoginOrRegister(boolean isLogin) {
        this.isLogin = isLogin;
        if (isLogin) {
            login_login.setTextColor(getResources().getColor(R.color.colorPrimary));
            login_register.setTextColor(getResources().getColor(R.color.app_black));
            login_container.setVisibility(View.VISIBLE);
            register_container.setVisibility(View.GONE);
            login_banquan.setVisibility(View.VISIBLE);
        } else {
            login_login.setTextColor(getResources().getColor(R.color.app_black));
            login_register.setTextColor(getResources().getColor(R.color.colorPrimary));
            login_container.setVisibility(View.GONE);
            register_container.setVisibility(View.VISIBLE);
            login_banquan.setVisibility(View.GONE);
            countDownTimer = CountDownTimerUtil.startCountDownTime(60   , mTvIdentifyCode);
            // Resumes the seconds display from whatever time CountDownTimerUtil still reports, so
            // a countdown left running before shows again here.
            startCountDown();
            // Draws a 4-digit numeric captcha. The settings match the tap-to-refresh case in
            // onClick; keep both calls in step so a refresh looks the same.
            RxCaptcha.build().backColor(0xffffff).codeLength(4).fontSize(66).lineNumber(0).size(250, 80).type(RxCaptcha.TYPE.NUMBER).into(iv_identify);
            captchaCode = RxCaptcha.build().getCode();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            // Integer division rounds down. For example, 42500 ms gives 42 and shows "42s", while
            // anything under 1000 ms gives 0 and falls to the re-enable branch.
            final long secondsLeft = CountDownTimerUtil.getMillis() / 1000;
            if (secondsLeft >= 1 && isFirst) {
                mTvIdentifyCode.setEnabled(false);
                // One short-lived thread per second continues the chain. The sleep stays off the
                // UI thread, and every view change is posted back to it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (countDownTimer != null) mTvIdentifyCode.setText(secondsLeft + "s");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                            // After the tick that showed 1, the next call takes the else branch
                            // even if the util still reports some time left.
                            if (secondsLeft == 1) {
                                isFirst = false;
                            }
                            LoginActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The next tick reads getMillis again, so the label follows
                                    // the util's clock rather than counting down on its own.
                                    startCountDown();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // When this runs from a tick, it is already on the UI thread, and runOnUiThread
                // then executes the block at once.
                LoginActivity.this.runOnUiThread(new Runnable() {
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
     * A single handler serves every click listed in the annotation and dispatches on the view id.
     */
    @OnClick({R.id.iv_identify, R.id.tv_forget, R.id.iv, R.id.head_left, R.id.tv_identify_code, R.id.btn_login, R.id.btn_register, R.id.agreement, R.id.agreement_ys, R.id.login_login, R.id.login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left:
                onBackPressed();
                ActivityAnim.exitAct(LoginActivity.this);
                break;
            case R.id.agreement:
                //用户协议
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                startActivity(intent);
                ActivityAnim.openAct(LoginActivity.this);
                break;
            case R.id.agreement_ys:
                //隐私协议
                Intent intent1 = new Intent(LoginActivity.this, AgreementYsActivity.class);
                startActivity(intent1);
                ActivityAnim.openAct(LoginActivity.this);
                break;
            case R.id.btn_login:
                // 登陆
                String phone = mEtPhone.getText().toString();
                String password = mEtPassword.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtil.showShort(LoginActivity.this, "请输入手机号");
                } else if (phone.isEmpty() || password.isEmpty()) {
                    ToastUtil.showShort(LoginActivity.this, "请输入密码");
                } else {
                    mRequest = NoHttp.createStringRequest(Interface.login, RequestMethod.POST);
                    mRequest.add("user_name", phone);
                    mRequest.add("user_pass", password);
                    // The reply returns through onSucceed under WHAT. onStart shows the login
                    // dialog and onFinish dismisses it.
                    mQueue.add(WHAT, mRequest, this);
                }
                break;
            case R.id.btn_register:
                // 注册
                register();
                break;


            case R.id.iv:
                // Flips the agreement state and swaps the tick image to match.
                if (isSelect == true) {
                    isSelect = false;
                    Glide.with(LoginActivity.this).load(R.drawable.duihao_weixuanzhong).into(mImageView);
                } else {
                    isSelect = true;
                    Glide.with(LoginActivity.this).load(R.drawable.duihao_xuanzhong).into(mImageView);
                }
                break;
            case R.id.tv_identify_code:
                //发送验证码的接口
                long currentTime = System.currentTimeMillis();

                // lastClickTime moves only when a code request succeeds, so a failed request does
                // not start the wait. For example, after a success at 100000 ms, a tap at 130000
                // gives 30000, which is not above 60000, so the wait toast shows.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
                        Toast.makeText(this, "填写的手机号有误，请正确填写", Toast.LENGTH_SHORT).show();
                        mEtRPhone.setText("");
                        return;
                    }
                    // Nothing is sent, and no toast comes from here, unless
                    // MatchesUtil.checkPhoneEntered also accepts the trimmed number.
                    if (ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString()) && MatchesUtil.checkPhoneEntered(mEtRPhone.getText().toString().trim(), this)) {
                        if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
                            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
                            Toast.makeText(this, "手机号格式不对", Toast.LENGTH_SHORT).show();
                            mEtRPhone.setText("");
                            return;
                        }
                        mRequestCode = NoHttp.createStringRequest(Interface.verificationCode, RequestMethod.POST);
                        // The untrimmed field text is sent, while the check above saw the trimmed
                        // text.
                        mRequestCode.add("phoneNum", mEtRPhone.getText().toString());
                        mQueue.add(WHAT_CODE, mRequestCode, this);
                    }
                } else {
                    Toast.makeText(this, "已获取验证码，请稍等...", Toast.LENGTH_SHORT).show();
                    return;
                }


                break;
            case R.id.tv_forget:
                //忘记密码

                Intent intent2 = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent2);
                ActivityAnim.openAct(LoginActivity.this);
                break;
            case R.id.login_login:
                setLoginOrRegister(true);
                break;
            case R.id.login_register:
                setLoginOrRegister(false);
                break;
            // A new image replaces captchaCode, so a code typed for the old image no longer
            // matches.
            case R.id.iv_identify:
                RxCaptcha.build().backColor(0xffffff).codeLength(4).fontSize(66).lineNumber(0).size(250, 80).type(RxCaptcha.TYPE.NUMBER).into(iv_identify);
                captchaCode = RxCaptcha.build().getCode();
                break;
        }
    }

    /**
     * Runs the checks in a fixed order: phone present, phone format, same phone the code was sent
     * to, SMS code present, SMS code equal to phoneCode, password present, password accepted by
     * ValidationUtil, captcha present, captcha equal, agreement ticked. The first failure shows a
     * toast and returns, clearing the offending field for some checks. Only when every check
     * passes does the POST go out under WHAT_REGISTER.
     */
    private void register() {
        //用户注册
        if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
            Toast.makeText(this, "请输入的手机号", Toast.LENGTH_SHORT).show();
            return;
        } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
            Toast.makeText(this, "输入手机号格式不对", Toast.LENGTH_SHORT).show();
            mEtRPhone.setText("");
            return;
        } else if (!phoneNum.equals(mEtRPhone.getText().toString())) {
            Toast.makeText(this, "请填写发送验证码的手机", Toast.LENGTH_SHORT).show();
            mEtRPhone.setText("");
            return;
        } else if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!mEtCode.getText().toString().equals(phoneCode)) {
            Toast.makeText(this, "填写的验证码不对，请检查后再填写", Toast.LENGTH_SHORT).show();
            mEtCode.setText("");
            return;
        } else if (TextUtils.isEmpty(mEtRPassword.getText().toString())) {
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (ValidationUtil.isInvalidPassword(mEtRPassword.getText().toString())) {
            Toast.makeText(this, "密码必须由字母、数字组成，最短为8位", Toast.LENGTH_SHORT).show();
            mEtRPassword.setText("");
            return;
        } else if (TextUtils.isEmpty(et_code_verify.getText().toString())) {
            Toast.makeText(this, "请输入图像验证码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!et_code_verify.getText().toString().equals(captchaCode)) {
            Toast.makeText(this, "图像验证码不正确", Toast.LENGTH_SHORT).show();
            return;
        } else if (!isSelect) {
            Toast.makeText(this, "您是否同意《用户协议》", Toast.LENGTH_SHORT).show();
            return;
        }
        mRequestRegister = NoHttp.createStringRequest(Interface.register, RequestMethod.POST);
        mRequestRegister.add("user_name", mEtRPhone.getText().toString());//手机号
        mRequestRegister.add("user_pass", mEtRPassword.getText().toString());//密码
        mRequestRegister.add("user_check", 1);
        mQueue.add(WHAT_REGISTER, mRequestRegister, this);
    }

    /**
     * Picks the loading text by request code; an unknown code shows no dialog. onFinish dismisses
     * the dialog in every case.
     */
    @Override
    public void onStart(int what) {
        if (what == WHAT) {
            LoadDialog.show(this, "正在登录...");
        } else if (what == WHAT_REGISTER) {
            LoadDialog.show(this, "正在注册...");
        } else if (WHAT_CODE == what) {
            LoadDialog.show(this, "正在发送...");
        }
    }

    /**
     * Parses the body as JSON and reads an int "status", then branches first on the request code
     * and then on the status. Most statuses just toast the server's "info" text. A malformed body,
     * or a missing "status" or "info", raises JSONException, which ends in the generic failure
     * toast.
     */
    @Override
    public void onSucceed(int what, Response<String> response) {
        String result = response.get();
        try {
            JSONObject object = new JSONObject(result);
            int status = object.getInt("status");
            LogUtil.e("TAG", "login " + status);
            if (what == WHAT) {
                if (status == Constants.SUCCESS) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ERROR) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.NO_USER) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.USERAME_OR_PASSWORD_ERROR) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNT_LOCKED) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.LOGIN_SUCCESSFUL) {
                    //登录成功
                    Login login = mGson.fromJson(result, Login.class);
                    UserInfo.setUserId(this, login.getData().getUser_id());               //用户ID
                    UserInfo.setUserName(this, login.getData().getUser_name());           //用户手机号
                    UserInfo.setUserKind(this, login.getData().getUser_type_id());//用户身份

                    // An empty full name is stored as a placeholder text, the same one used after
                    // registration.
                    if (login.getData().getUser_full_name().equals("")) {
                        UserInfo.setUserRealName(this, "未完善");
                    } else {
                        UserInfo.setUserRealName(this, login.getData().getUser_full_name());
                    }
                    UserInfo.setUserImage(this, login.getData().getUser_image());
                    UserInfo.isLogin(this, true);

                    UserInfo.setUserType(this, login.getData().getUser_admin_type_id());
                    UserInfo.setUserDepartment(this, login.getData().getUser_department());
                    UserInfo.setUserJob(this, login.getData().getUser_job());
                    // Type "0" sends the user to identity selection with title "login", and this
                    // activity stays open on that path.
                    if (login.getData().getUser_type_id().equals("0")) {
                        //如果当前身份是空 需要去选择身份
                        Intent intent = new Intent(this, SelectionKindActivity.class);
                        intent.putExtra("title", "login");
                        startActivity(intent);
                    } else {
                        UserInfo.setUserKind(this, login.getData().getUser_type_id());
                        // Only "" and "tongxunlu" close this screen here. With any other flag, the
                        // user data is saved and the transition animation runs, but nothing is
                        // opened or finished.
                        if (flag.equals("")) {
                            Intent intent = new Intent(this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (flag.equals("tongxunlu")) {
                            setResult(2);
                            finish();
                        }
                        ActivityAnim.openAct(LoginActivity.this);
                    }

                } else if (status == Constants.ACCOUNTING) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING_NOT_PASS) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                }

            } else if (WHAT_CODE == what) {
                LogUtil.e("TAG", "验证码 ： " + status);
                //获取验证码
                if (status == Constants.SUCCESS) {
                    // Disables the label and starts the timer, stamps lastClickTime to begin the
                    // 60000 ms gap, and keeps the server's data.phoneNum and data.phonecode
                    // (lowercase key) for register() to compare against.
                    mTvIdentifyCode.setEnabled(false);
                    countDownTimer.start();
                    lastClickTime = System.currentTimeMillis();
                    phoneNum = object.getJSONObject("data").getString("phoneNum");//手机号
                    phoneCode = object.getJSONObject("data").getString("phonecode");//验证码
                } else if (status == Constants.ERROR) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (WHAT_REGISTER == what) {
                LogUtil.e("TAG", "注册 " + result);
                // On success, stores the returned "data" as the user id, the typed phone as the
                // user name and the placeholder real name, marks the user logged in, then opens
                // identity selection with title "register".
                if (status == Constants.SUCCESS) {
                    UserInfo.setUserId(this, object.getString("data"));
                    UserInfo.setUserName(this, mEtRPhone.getText().toString());
                    UserInfo.setUserRealName(this, "未完善");
                    UserInfo.isLogin(this, true);
                    Intent intent = new Intent(this, SelectionKindActivity.class);
                    intent.putExtra("title", "register");
                    startActivity(intent);
                } else if (status == Constants.ERROR) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.VERIFY_CODE_ERROR) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.USER_EXISTS) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PHONENUMBER_ILLEGAL) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING_NOT_PASS) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PASSWORD_STRENGTH) {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, object.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the body and shows the same generic failure text as a JSON error, whichever request
     * failed.
     */
    @Override
    public void onFailed(int what, Response<String> response) {
        String result = response.get();
        LogUtil.e("TAG", "onfailed " + result);
        Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        // Runs after success and after failure alike, so the dialog opened in onStart is always
        // closed.
        LoadDialog.dismiss(this);
    }

    /**
     * Both known flag values finish the activity, and the exit animation runs in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (flag.equals("")) {
            finish();
        } else if (flag.equals("tongxunlu")) {
            finish();
        }
        ActivityAnim.exitAct(LoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue as this activity goes away, since all three requests use it as
        // their listener.
        mQueue.stop();
        countDownTimer = null;//读秒线程见此停下；计时器照常走完，供再次进入时接着显示
        super.onDestroy();
    }

}
