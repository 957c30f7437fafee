/*
 * Serves as the account tab: with no stored login it shows a login/register panel, otherwise an
 * account panel with shortcuts to other screens. Every server call is a NoHttp POST added to one
 * shared queue with this fragment as listener, and the integer "what" code passed to the queue
 * picks the branch in onStart, onSucceed and onFinish. Login, user-info refresh and registration
 * results write the user into UserInfo, and onResume reads those stored values back to decide
 * which panel to show. Registration needs a prior SMS-code request: its response stores the phone
 * number and code that register() later compares against the form.
 */
package com.selrerel.zhengcaitong.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrerel.zhengcaitong.R;
import com.selrerel.zhengcaitong.base.BaseFragment;
import com.selrerel.zhengcaitong.bean.Login;
import com.selrerel.zhengcaitong.mine.AdjustActivity;
import com.selrerel.zhengcaitong.mine.AdministratorActivity;
import com.selrerel.zhengcaitong.mine.CollectionActivity;
import com.selrerel.zhengcaitong.mine.CustomeCalendarActivity;
import com.selrerel.zhengcaitong.mine.FeedBackActivity;
import com.selrerel.zhengcaitong.mine.SettingActivity;
import com.selrerel.zhengcaitong.mine.UserInfoActivity;
import com.selrerel.zhengcaitong.utils.ActivityAnim;
import com.selrerel.zhengcaitong.utils.CacheManagerUtil;
import com.selrerel.zhengcaitong.utils.CountDownTimerUtil;
import com.selrerel.zhengcaitong.utils.GlideCircleTransform;
import com.selrerel.zhengcaitong.utils.LogUtil;
import com.selrerel.zhengcaitong.utils.MatchesUtil;
import com.selrerel.zhengcaitong.utils.StatusBarUtil;
import com.selrerel.zhengcaitong.utils.ToastUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.utils.ValidationUtil;
import com.selrerel.zhengcaitong.welcome.AgreementActivity;
import com.selrerel.zhengcaitong.welcome.AgreementYsActivity;
import com.selrerel.zhengcaitong.welcome.ForgetPasswordActivity;
import com.selrerel.zhengcaitong.welcome.SelectionKindActivity;
import com.selrerel.zhengcaitong.widget.Constants;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.LoadDialog;
import com.selrerel.zhengcaitong.widget.RxCaptcha;
import com.igexin.sdk.PushManager;
import com.scwang.smartrefresh.layout.util.DensityUtil;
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
 * Acts as the single response listener for every request it queues, so each callback must branch
 * on the what code.
 */
public class MineFragment extends BaseFragment implements OnResponseListener<String> {

    /**
     * Once cleared by the last one-second step of startCountDown, later calls go straight to the
     * branch that re-enables the send button.
     */
    private boolean isFirst = true;//读秒第一次直接设置的时间
    @BindView(R.id.head_left)
    AutoRelativeLayout mHeadLeft;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rl_feedback)
    AutoRelativeLayout mRlFeedBack;
    Unbinder unbinder;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.login_login)
    AppCompatTextView login_login;
    @BindView(R.id.login_register)
    AppCompatTextView login_register;
    @BindView(R.id.register_container)
    AutoLinearLayout register_container;
    @BindView(R.id.login_container)
    AutoLinearLayout login_container;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_identify_code)
    TextView mTvIdentifyCode;
    @BindView(R.id.et_register_phone)
    EditText mEtRPhone;
    @BindView(R.id.iv)
    ImageView mImageView;
    @BindView(R.id.et_register_password)
    EditText mEtRPassword;
    @BindView(R.id.et_code_verify)
    EditText et_code_verify;
    @BindView(R.id.mine)
    AutoLinearLayout mine;
    @BindView(R.id.login)
    AutoLinearLayout login;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.iv_identify)
    ImageView iv_identify;
    @BindView(R.id.rl_cache)
    AutoRelativeLayout mRlCache;
    @BindView(R.id.layvi_titlebar)
    AutoLinearLayout layvi_titlebar;
    @BindView(R.id.rl_collection)
    AutoRelativeLayout mRlCollection;
    @BindView(R.id.rl_personal_center)
    AutoRelativeLayout mRlPersonalCenter;
    @BindView(R.id.rl_adjust)
    AutoRelativeLayout mRlAdjust;
    @BindView(R.id.rl_calendar)
    AutoRelativeLayout mRlCalendar;
    @BindView(R.id.rl_administrator)
    AutoRelativeLayout mRlAdministrator;
    @BindView(R.id.register_pro)
    RadioButton mRegisterPro;
    @BindView(R.id.register_tourist)
    RadioButton mRegisterTourist;
    @BindView(R.id.register_supplier)
    RadioButton mRegisterSupplier;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.rl_setting)
    AutoRelativeLayout mRlSetting;
    @BindView(R.id.rlyvi_nonetwork)
    AutoRelativeLayout mRlyviNonetwork;
    @BindView(R.id.loading)
    TextView loading;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.login_banquan)
    TextView login_banquan;
    /**
     * Each request field is overwritten on every send; only the latest request of each kind is
     * kept.
     */
    private Request<String> mRequest;//登录
    private Request<String> mRequestClientid;//推送ID
    private Request<String> mRequestFeedBack;//意见反馈
    private Request<String> mRequestUser;//用户信息
    private Request<String> mRequestCode;//短信验证码
    private CountDownTimer countDownTimer;

    /**
     * The what codes 1 to 6 must stay distinct, because they are the only thing telling responses
     * apart in the shared listener methods.
     */
    private final int WHAT_REGISTER = 6;// 注册
    private final int WHAT_CODE = 5;//验证码

    private String phoneNum = "";//保存获取的手机号，校验手机号
    private String phoneCode = "";//保存后台返回的验证码，校验验证码
    private boolean isSelect = false;//协议选择
    /**
     * Starts at 0, so the first tap on the SMS button always passes the 60-second gap check; it is
     * set only when a code request succeeds.
     */
    private long lastClickTime = 0;

    private Request<String> mRequestRegister;//注册
    /**
     * 60 000 ms. Example: a code sent at t=0 and a tap at t=30 000 gives 30 000 > 60 000 false, so
     * the wait toast is shown instead of a new request.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000 * 60;
    /**
     * Holds whichever tab setLoginOrRegister last selected; true shows the login form.
     */
    private boolean isLogin = true;//是否是登录
    private final int WHAT = 1;
    private final int WHAT_CLIENTID = 2;
    private final int WHAT_FEEDBACK = 3;
    private final int WHAT_USER = 4;
    /**
     * One queue shared by all requests; onDestroyView stops it.
     */
    private RequestQueue mQueue = NoHttp.newRequestQueue();
    /**
     * Read once in initView and shown by the cache-clear toast; after a clear it is replaced with
     * a fixed zero text, so a second clear reports zero until initView runs again.
     */
    private String totalCacheSize;//缓存大小
    /**
     * Compared with the image-code field in register(); refreshed every time the register tab
     * opens or the captcha image is tapped.
     */
    private String verify;//验证码

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain every view id bound below, or binding fails.
        return R.layout.mine_fragment;
    }

    @Override
    protected void initView() {
        // Grows the title bar by the status bar height so its content sits below a transparent
        // status bar. Example: 45dp at 3x density is 135px; with a 72px status bar the bar becomes
        // 207px tall with 78px top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//只有在4.4版本以上的手机才会有效果
            ViewGroup.LayoutParams layoutParams = layvi_titlebar.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(45) + StatusBarUtil.getStatusBarHeight(getActivity());
            layvi_titlebar.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + 6, 0, 0);//让title位于状态栏下方
        }
        StatusBarUtil.setTransparentForImageView(getActivity(), null);
        mHeadLeft.setVisibility(View.INVISIBLE);
        // A failure here is only printed, leaving totalCacheSize unset rather than stopping the
        // view setup.
        try {
            totalCacheSize = CacheManagerUtil.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always opens on the login tab; the register tab, with its countdown and captcha, is
        // built only when chosen.
        setLoginOrRegister(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored login flag alone decides which panel is shown, so any place that writes it
        // through UserInfo changes this screen on the next resume.
        if (!UserInfo.getIsLogin(getActivity(), false)) {
            mTvTitle.setText("");
            mine.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setText("我的");
            mine.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            mTvName.setText(UserInfo.getUserRealName(getActivity()));
            mTvPhone.setText(UserInfo.getUserName(getActivity()));
            // Both requests run on every resume while logged in: one sets the feedback row's
            // visibility, the other refreshes the stored profile through saveLogin.
            loadFeedBack();
            loadUserInfo();
            String userHead = UserInfo.getUserImage(getActivity());
            // The stored image path is appended to the server base address; the placeholder shows
            // while loading and on error, and the transform crops it to a circle.
            Glide.with(getActivity().getApplicationContext()).load(Interface.base + userHead).asBitmap().placeholder(R.drawable.image_avatar).error(R.drawable.image_avatar).dontAnimate().centerCrop().transform(new GlideCircleTransform(getActivity())).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mImageAvatar);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the hosting screen shows this fragment again through show/hide, where onResume
        // is not called; it refreshes the profile only if a user is stored.
        if (!hidden && UserInfo.getIsLogin(getActivity(), false)) {
            loadUserInfo();
        }
    }

    /**
     * The server identifies the user by the stored id and name; a SUCCESS reply goes through
     * saveLogin, which also re-sends the push client id.
     */
    private void loadUserInfo() {
        mRequestUser = NoHttp.createStringRequest(Interface.userInfo, RequestMethod.POST);
        mRequestUser.add("user_id", UserInfo.getUserId(getActivity()));
        mRequestUser.add("user_name", UserInfo.getUserName(getActivity()));
        mQueue.add(WHAT_USER, mRequestUser, this);
    }

    /**
     * The request carries no parameters; the reply's boolean "data" field alone decides whether
     * the feedback entry is visible.
     */
    private void loadFeedBack() {
        mRequestFeedBack = NoHttp.createStringRequest(Interface.feedBack, RequestMethod.POST);
        mQueue.add(WHAT_FEEDBACK, mRequestFeedBack, this);
    }

    /**
     * Switches tab colours and containers. On the register side it also builds a fresh countdown
     * timer, resumes any running countdown display, and draws a new 4-digit numeric captcha, so
     * each visit to the register tab invalidates the previous image code.
     */
    private void setLoginOrRegister(boolean login) {
        isLogin = login;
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

            //验证码
            countDownTimer = CountDownTimerUtil.startCountDownTime(60, mTvIdentifyCode);
            // The timer built on the line above is only started by a successful code request in
            // onSucceed; this call picks up the remaining time kept by CountDownTimerUtil so the
            // label keeps counting after the tab is rebuilt.
            startCountDown();

            RxCaptcha.build()
                    .backColor(0xffffff)            //背景白色
                    .codeLength(4)                  //字符个数
                    .fontSize(66)                   //字体大小
                    .lineNumber(0)                  //干扰线数量
                    .size(250, 80)                  //尺寸大小
                    .type(RxCaptcha.TYPE.NUMBER)    //纯数字
                    .into(iv_identify);

            //保存生成的图像验证码
            verify = RxCaptcha.build().getCode();

        }
    }

    /**
     * Draws the remaining seconds once a second by calling itself again: each pass reads
     * CountDownTimerUtil.getMillis(), and while at least one second is left it shows that value,
     * sleeps a second off the UI thread, then posts the next pass. Example: 3000 ms left shows 3s,
     * then 2s, then 1s; the pass that showed 1s clears isFirst, and the next pass re-enables the
     * button with its default text.
     */
    private void startCountDown() {
        // A null timer ends the loop; onDestroyView nulls it so no further passes run after the
        // views go.
        if (countDownTimer != null) {
            long secondsLeft = CountDownTimerUtil.getMillis() / 1000;
            // Taken before the thread starts so the background code posts to the same activity.
            final Activity activity = getActivity();
            if (secondsLeft >= 1 && isFirst) {
                mTvIdentifyCode.setEnabled(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // Checked again because the timer may have been nulled while this
                                // was queued on the UI thread.
                                if (countDownTimer != null) mTvIdentifyCode.setText(secondsLeft + "s");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                            // Only the pass that displayed the final second ends the first-run
                            // mode; earlier passes keep looping.
                            if (secondsLeft == 1) {
                                isFirst = false;
                            }
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    startCountDown();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // Reached when less than a second remains or first-run mode is over: the button is
                // enabled and given its default label.
                getActivity().runOnUiThread(new Runnable() {    //这里是提交修改UI的操作
                    public void run() {
                        mTvIdentifyCode.setEnabled(true);
                        mTvIdentifyCode.setText("发送验证码");

                    }
                });
            }
        }
    }

    @OnClick({R.id.login_login, R.id.login_register, R.id.rl_feedback, R.id.btn_login, R.id.image_avatar, R.id.btn_register, R.id.tv_identify_code, R.id.iv, R.id.agreement, R.id.rl_collection, R.id.rl_personal_center, R.id.rl_adjust, R.id.rl_calendar, R.id.rl_administrator, R.id.tv_forget, R.id.agreement_ys, R.id.rl_setting, R.id.rl_cache, R.id.iv_identify})
    public void onClick(View view) {
        // Every id handled here must also appear in the @OnClick list above, or taps on that view
        // never arrive.
        switch (view.getId()) {
            case R.id.login_login:
                setLoginOrRegister(true);
                break;
            case R.id.login_register:
                setLoginOrRegister(false);
                break;
            case R.id.rl_feedback:
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.btn_login:
                String phone = mEtPhone.getText().toString();
                String passwod = mEtPassword.getText().toString();
                // Only emptiness is checked before login; the phone format is not validated on
                // this path.
                if (phone.isEmpty()) {
                    ToastUtil.showShort(getActivity(), "请输入手机号");
                } else if (!phone.isEmpty() && passwod.isEmpty()) {
                    ToastUtil.showShort(getActivity(), "请输入密码");
                } else {
                    // The reply arrives in onSucceed under WHAT; onStart shows the login progress
                    // dialog and onFinish hides it.
                    mRequest = NoHttp.createStringRequest(Interface.login, RequestMethod.POST);
                    mRequest.add("user_name", phone);
                    mRequest.add("user_pass", passwod);
                    mQueue.add(WHAT, mRequest, this);
                }
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.tv_identify_code:
                long currentTime = System.currentTimeMillis();
                // Rate-limits SMS requests to one per minute measured from the last successful
                // send, not from the last tap.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 执行点击后的操作
                    if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
                        Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
                        Toast.makeText(getActivity(), "填写的手机号有误，请正确填写", Toast.LENGTH_SHORT).show();
                        mEtRPhone.setText("");
                        break;
                    }

                    // Besides a valid format, MatchesUtil.checkPhoneEntered must return true or no
                    // request is sent and nothing else happens here.
                    if (ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {

                        if (MatchesUtil.checkPhoneEntered(mEtRPhone.getText().toString().trim(), getActivity())) {


                            if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
                                Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
                                Toast.makeText(getActivity(), "手机号格式不对", Toast.LENGTH_SHORT).show();
                                mEtRPhone.setText("");
                                break;
                            }

                            mRequestCode = NoHttp.createStringRequest(Interface.verificationCode, RequestMethod.POST);
                            mRequestCode.add("phoneNum", mEtRPhone.getText().toString());
                            // On SUCCESS the response stores phoneNum and phonecode, which
                            // register() later requires the form to match.
                            mQueue.add(WHAT_CODE, mRequestCode, this);
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "已获取验证码，请稍等...", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv:
                // Flips the agreement flag and its tick image; register() sends nothing while the
                // flag is false.
                if (isSelect) {
                    isSelect = false;
                    Glide.with(this).load(R.drawable.duihao_weixuanzhong).into(mImageView);
                } else {
                    isSelect = true;
                    Glide.with(this).load(R.drawable.duihao_xuanzhong).into(mImageView);
                }
                break;
            case R.id.agreement:
                Intent intent1 = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent1);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_collection://收藏
                Intent intent2 = new Intent(getActivity(), CollectionActivity.class);
                startActivity(intent2);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_personal_center://个人信息
                Intent intent3 = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent3);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_adjust://账户调整
                Intent intent4 = new Intent(getActivity(), AdjustActivity.class);
                startActivity(intent4);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_calendar://排期查询
                Intent intent5 = new Intent(getActivity(), CustomeCalendarActivity.class);
                startActivity(intent5);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_administrator://行政中心
                Intent intent6 = new Intent(getActivity(), AdministratorActivity.class);
                startActivity(intent6);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.tv_forget://忘记密码
                Intent intent7 = new Intent(getActivity(), ForgetPasswordActivity.class);
                startActivity(intent7);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.agreement_ys://隐私条约
                Intent intentys = new Intent(getActivity(), AgreementYsActivity.class);
                startActivity(intentys);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_setting://系统设置
                Intent intent8 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent8);
                ActivityAnim.openAct(getActivity());
                break;
            case R.id.rl_cache://清除缓存
                // Shows the size read in initView, not a new measurement taken at clearing time.
                CacheManagerUtil.clearAllCache(getActivity());
                Toast.makeText(getActivity(), "共清除缓存 " + totalCacheSize, Toast.LENGTH_SHORT).show();
                totalCacheSize = "0 MB";
                break;
            case R.id.iv_identify://刷新验证码
                // Same captcha settings as the register tab: 4 numeric digits on a white 250x80
                // image with no interference lines.
                RxCaptcha.build()
                        .backColor(0xffffff)            //背景白色
                        .codeLength(4)                  //字符个数
                        .fontSize(66)                   //字体大小
                        .lineNumber(0)                  //干扰线数量
                        .size(250, 80)                  //尺寸大小
                        .type(RxCaptcha.TYPE.NUMBER)    //纯数字
                        .into(iv_identify);

                //保存生成的图像验证码
                verify = RxCaptcha.build().getCode();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: image code, phone
     * present and valid, phone equal to the number the SMS code was sent to, SMS code equal to the
     * stored one, password present and valid, then the agreement tick. Some failures also clear
     * the offending field. Only when all pass is the registration request queued.
     */
    private void register() {
        if (TextUtils.isEmpty(et_code_verify.getText().toString())) {
            Toast.makeText(getActivity(), "请输入图像验证码", Toast.LENGTH_SHORT).show();
        } else if (!et_code_verify.getText().toString().equals(verify)) {
            Toast.makeText(getActivity(), "图像验证码不正确", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtRPhone.getText().toString())) {
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!ValidationUtil.judgePhoneNums(mEtRPhone.getText().toString())) {
            Toast.makeText(getActivity(), "手机号格式不对", Toast.LENGTH_SHORT).show();
            mEtRPhone.setText("");
        } else if (!phoneNum.equals(mEtRPhone.getText().toString())) {
            Toast.makeText(getActivity(), "请填写发送验证码的手机", Toast.LENGTH_SHORT).show();
            mEtRPhone.setText("");
        } else if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            Toast.makeText(getActivity(), "请填写验证码", Toast.LENGTH_SHORT).show();
        } else if (!mEtCode.getText().toString().equals(phoneCode)) {
            Toast.makeText(getActivity(), "验证码不对，请检查后再填写", Toast.LENGTH_SHORT).show();
            mEtCode.setText("");
        } else if (TextUtils.isEmpty(mEtRPassword.getText().toString())) {
            Toast.makeText(getActivity(), "请设置密码", Toast.LENGTH_SHORT).show();
        } else if (ValidationUtil.isInvalidPassword(mEtRPassword.getText().toString())) {
            Toast.makeText(getActivity(), "密码必须由字母、数字组成，最短为8位", Toast.LENGTH_SHORT).show();
            mEtRPassword.setText("");
        } else if (TextUtils.isEmpty(et_code_verify.getText().toString())) {
            Toast.makeText(getActivity(), "请输入图像验证码", Toast.LENGTH_SHORT).show();
        } else if (!et_code_verify.getText().toString().equals(verify)) {
            Toast.makeText(getActivity(), "图像验证码不正确", Toast.LENGTH_SHORT).show();
        } else if (isSelect) {
            mRequestRegister = NoHttp.createStringRequest(Interface.register, RequestMethod.POST);
            mRequestRegister.add("user_name", mEtRPhone.getText().toString());
            mRequestRegister.add("user_pass", mEtRPassword.getText().toString());
            // The server receives user_check fixed at 1; the SMS and image codes are checked only
            // locally.
            mRequestRegister.add("user_check", 1);
            mQueue.add(WHAT_REGISTER, mRequestRegister, this);
        } else {
            Toast.makeText(getActivity(), "您是否同意《用户协议》", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(int what) {
        // Only login, register and code requests show a progress dialog; the user, feedback and
        // client-id requests run silently.
        if (what == WHAT) {
            LoadDialog.show(getActivity(), "正在登录...");
        } else if (what == WHAT_REGISTER) {
            LoadDialog.show(getActivity(), "正在注册...");
        } else if (WHAT_CODE == what) {
            LoadDialog.show(getActivity(), "正在发送...");
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // Every branch reads the integer "status" first; a reply without it, or one that is not
        // JSON, ends in the catch block.
        String json = response.get();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            // Login and user refresh share parsing, but act on different statuses: SUCCESS saves
            // the profile only for the refresh, while LOGIN_SUCCESSFUL switches to the account
            // panel for the login; a login reply with plain SUCCESS does nothing.
            if (what == WHAT || what == WHAT_USER) {
                LogUtil.e("TAG", what + "login " + json);
                if (status == Constants.SUCCESS) {
                    if (what == WHAT_USER) {
                        Login login = mGson.fromJson(json, Login.class);
                        saveLogin(login);
                    }
                } else if (status == Constants.LOGIN_SUCCESSFUL) {
                    mine.setVisibility(View.VISIBLE);
                    login.setVisibility(View.GONE);
                    mTvTitle.setText("我的");

                    loadFeedBack();

                    Login login = mGson.fromJson(json, Login.class);
                    saveLogin(login);

                    // A type id of "0" sends the user to pick an account kind, marked as coming
                    // from this screen.
                    if (login.getData().getUser_type_id().equals("0")) {
                        Intent intent = new Intent(getActivity(), SelectionKindActivity.class);
                        intent.putExtra("title", "mine");
                        startActivity(intent);
                        ActivityAnim.openAct(getActivity());
                    }

                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (WHAT_CLIENTID == what) {
                LogUtil.e("TAG", "Clientid" + " " + json);
                if (status != Constants.SUCCESS) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (what == WHAT_FEEDBACK) {
                LogUtil.e("TAG", "意见反馈 开-关 ：" + json);
                // getBoolean throws if "data" is missing, which lands in the generic failure
                // toast.
                boolean data = jsonObject.getBoolean("data");
                if (data) {
                    // Guards against the bound view being null before the visibility change.
                    if (mRlFeedBack != null) {
                        mRlFeedBack.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mRlFeedBack != null) {
                        mRlFeedBack.setVisibility(View.GONE);
                    }
                }
            } else if (WHAT_CODE == what) {
                LogUtil.e("TAG", "验证码 ： " + status);
                if (status == Constants.SUCCESS) {
                    mTvIdentifyCode.setEnabled(false);
                    // Starts the 60-second timer built when the register tab was opened, and
                    // stamps the time used by the one-minute click gap.
                    countDownTimer.start();
                    lastClickTime = System.currentTimeMillis();
                    // Saved from the server reply, not from the form, so register() compares the
                    // form with what the server reports it sent.
                    phoneNum = jsonObject.getJSONObject("data").getString("phoneNum");
                    phoneCode = jsonObject.getJSONObject("data").getString("phonecode");
                } else if (status == Constants.ERROR) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }
            } else if (WHAT_REGISTER == what) {
                LogUtil.e("TAG", "注册 " + json);
                if (status == Constants.SUCCESS) {
                    // The reply's "data" is taken as the new user id; with the login flag set
                    // here, onResume shows the account panel when this screen resumes.
                    UserInfo.setUserId(getActivity(), jsonObject.getString("data"));
                    UserInfo.setUserName(getActivity(), mEtRPhone.getText().toString());
                    UserInfo.setUserRealName(getActivity(), "未完善");
                    UserInfo.isLogin(getActivity(), true);
                    Intent intent = new Intent(getActivity(), SelectionKindActivity.class);
                    intent.putExtra("title","register");
                    startActivity(intent);
                } else if (status == Constants.ERROR) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.SYSTEM) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.VERIFY_CODE_ERROR) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.USER_EXISTS) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PHONENUMBER_ILLEGAL) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.ACCOUNTING_NOT_PASS) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else if (status == Constants.PASSWORD_STRENGTH) {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the push client id first, then writes every profile field to UserInfo and refreshes
     * the name, phone and avatar views; an empty full name is stored as a fixed placeholder text
     * instead.
     */
    private void saveLogin(Login login) {
        sendClientId(login.getData().getUser_id(), login.getData().getUser_name());
        UserInfo.setUserId(getActivity(), login.getData().getUser_id());
        UserInfo.setUserName(getActivity(), login.getData().getUser_name());
        UserInfo.setUserKind(getActivity(), login.getData().getUser_type_id());
        if (login.getData().getUser_full_name().equals("")) {
            UserInfo.setUserRealName(getActivity(), "未完善");
        } else {
            UserInfo.setUserRealName(getActivity(), login.getData().getUser_full_name());
        }
        UserInfo.setUserImage(getActivity(), login.getData().getUser_image());
        UserInfo.isLogin(getActivity(), true);
        UserInfo.setUserType(getActivity(), login.getData().getUser_admin_type_id());
        UserInfo.setUserDepartment(getActivity(), login.getData().getUser_department());
        UserInfo.setUserJob(getActivity(), login.getData().getUser_job());
        UserInfo.setUserKind(getActivity(), login.getData().getUser_type_id());
        mTvName.setText(UserInfo.getUserRealName(getActivity()));
        mTvPhone.setText(UserInfo.getUserName(getActivity()));
        Glide.with(getActivity())
                .load(Interface.base + login.getData().getUser_image()).asBitmap().placeholder(R.drawable.image_avatar).error(R.drawable.image_avatar).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).transform(new GlideCircleTransform(getActivity())).into(mImageAvatar);
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        // Every failed request, including silent background ones, shows the same toast.
        String json = response.get();
        LogUtil.e("TAG", "onfailed " + json);
        Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(int what) {
        // Runs for every what code, including requests that never showed a dialog.
        LoadDialog.dismiss(getActivity());
    }

    /**
     * Registers this device's push client id with the server under the given user; phone_type is
     * sent as a fixed "1", and a non-SUCCESS reply only shows the server's info text.
     */
    private void sendClientId(String id, String name) {
        mRequestClientid = NoHttp.createStringRequest(Interface.geTuiPush, RequestMethod.POST);
        mRequestClientid.add("user_id", id);
        mRequestClientid.add("user_name", name);
        mRequestClientid.add("phone_type", "1");
        mRequestClientid.add("getui_id", PushManager.getInstance().getClientid(getActivity()));
        mQueue.add(WHAT_CLIENTID, mRequestClientid, this);
    }

    @Override
    public void onDestroyView() {
        // Stops the shared queue before the views go, so queued replies are not delivered to
        // unbound views.
        mQueue.stop();
        countDownTimer = null;//读秒线程见此停下；计时器照常走完，供再次进入时接着显示
        super.onDestroyView();
    }
}
