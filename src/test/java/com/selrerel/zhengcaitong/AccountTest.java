/*
 * Runs the account flows end to end under Robolectric against StubServer's shared state: login,
 * registration, agreements, password reset and category choice. The helpers fill EditTexts, click
 * views and drain the main looper. Intents captured from one activity are used to build the next,
 * so each test walks the real path between screens. seed and user read and write the stub's users
 * array directly. This lets tests add accounts first and check server-side changes afterwards.
 * Captcha answers come from the shared RxCaptcha instance, and SMS codes come from the stub's sms
 * map.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.main.MineFragment;
import com.selrerel.zhengcaitong.stub.StubServer;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.welcome.AgreementActivity;
import com.selrerel.zhengcaitong.welcome.AgreementYsActivity;
import com.selrerel.zhengcaitong.welcome.ForgetPasswordActivity;
import com.selrerel.zhengcaitong.welcome.LoginActivity;
import com.selrerel.zhengcaitong.welcome.RegisterActivity;
import com.selrerel.zhengcaitong.welcome.SelectionKindActivity;
import com.selrerel.zhengcaitong.widget.Interface;
import com.selrerel.zhengcaitong.widget.RxCaptcha;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class AccountTest extends AppTest {

    // 我的页登录表单、企业名录进入的登录页（tongxunlu）和 flag 为空的登录页
    @Test
    public void logsInFromMineTabAndLoginActivity() {
        MainActivity main = main();
        View mine = mineTab(main);
        // Checks the validation order first: an empty phone, then a phone with no password. After
        // that a wrong password must produce the server's error before the correct one is tried.
        login(mine, "", "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(mine, "13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(mine, "13800000000", "wrong1234");
        untilToast("用户名或密码错误");
        login(mine, "13800000000", "abc12345");
        until(() -> mine.findViewById(R.id.mine).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.login).getVisibility());
        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals("13800000000", text(mine, R.id.tv_phone));
        assertTrue(UserInfo.getIsLogin(app(), false));
        assertEquals("1", UserInfo.getUserId(app()));
        assertEquals("3,5,", UserInfo.getUserKind(app()));
        assertEquals("uploads/avatar/1.png", UserInfo.getUserImage(app()));
        assertEquals("办公室", UserInfo.getUserDepartment(app()));
        assertEquals("科员", UserInfo.getUserJob(app()));

        // Clears the stored user data so that the next MainActivity starts logged out for the
        // address-book path.
        UserInfo.cleanUserInfo(app());
        main = main();
        click(main, R.id.tab_tongxunlu);
        click(main, R.id.tv_login);
        Intent i = nextStarted(main);
        assertEquals("tongxunlu", i.getStringExtra("flag"));
        // Built from the captured intent, so this LoginActivity carries flag tongxunlu.
        LoginActivity t = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        // A filled password with an empty phone still fails on the phone, so the phone is checked
        // first.
        login(root(t), "", "x");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(root(t), "13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(root(t), "13800000000", "wrong1234");
        untilToast("用户名或密码错误");
        login(root(t), "13800000000", "abc12345");
        until(t::isFinishing);
        // With this flag, a successful login finishes with result code 2 instead of starting
        // another screen.
        assertEquals(2, shadowOf(t).getResultCode());
        assertEquals("张三", UserInfo.getUserRealName(app()));

        LoginActivity e = loginActivity("");
        login(root(e), "13800000000", "abc12345");
        until(e::isFinishing);
        // With an empty flag, success finishes the login screen and opens MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(e).getComponent().getClassName());

        // A seeded user copied from users[1] still has the placeholder real name. Logging in with
        // it opens the category chooser and leaves LoginActivity running.
        seed("13700000001");
        LoginActivity a = loginActivity("");
        login(root(a), "13700000001", "abc12345");
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        i = nextStarted(a);
        assertEquals(SelectionKindActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("login", i.getStringExtra("title"));
        assertFalse(a.isFinishing());
        assertEquals("未完善", UserInfo.getUserRealName(app()));
        SelectionKindActivity s = Robolectric.buildActivity(SelectionKindActivity.class, i).setup().get();
        choose(s, 1, 0);
        click(s, R.id.btn_next);
        until(s::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        // Group 1, item 0 is stored as the kind list "9,", with a trailing comma.
        assertEquals("9,", UserInfo.getUserKind(app()));
    }

    // 我的页注册，再选择类目进入主页
    @Test
    public void registersFromMineTabThenChoosesCategories() {
        MainActivity main = main();
        View mine = mineTab(main);
        tap(mine, R.id.login_register);
        // On the mine tab, the empty register form first complains about the image captcha, unlike
        // the order on LoginActivity below.
        tap(mine, R.id.btn_register);
        assertEquals("请输入图像验证码", ShadowToast.getTextOfLatestToast());
        String code = sms(mine, R.id.et_register_phone, "13600000001");
        set(mine, R.id.et_code, code);
        set(mine, R.id.et_register_password, "abc12345");
        set(mine, R.id.et_code_verify, RxCaptcha.build().getCode());
        // Tapping R.id.iv satisfies the agreement check, as registerChecksOnLoginActivity shows by
        // its toasts.
        tap(mine, R.id.iv);
        tap(mine, R.id.btn_register);
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent i = nextStarted(main);
        assertEquals("register", i.getStringExtra("title"));
        assertTrue(UserInfo.getIsLogin(app(), false));
        assertEquals("未完善", UserInfo.getUserRealName(app()));
        assertEquals("13600000001", UserInfo.getUserName(app()));
        JsonObject u = user("13600000001");
        // The locally stored id must match the id the stub server assigned to the new account.
        assertEquals(u.get("user_id").getAsString(), UserInfo.getUserId(app()));

        SelectionKindActivity s = Robolectric.buildActivity(SelectionKindActivity.class, i).setup().get();
        choose(s, 0, 1);
        click(s, R.id.btn_next);
        until(s::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(s).getComponent().getClassName());
        assertEquals("4,", UserInfo.getUserKind(app()));
        // The chosen kind is written both to local storage and to the server-side record.
        assertEquals("4,", u.get("user_type_id").getAsString());
    }

    // 登录页注册表单的校验顺序、图像验证码刷新、已注册手机号
    @Test
    public void registerChecksOnLoginActivity() {
        LoginActivity a = loginActivity("tongxunlu");
        View r = root(a);
        tap(r, R.id.login_register);
        assertEquals(View.VISIBLE, r.findViewById(R.id.register_container).getVisibility());
        tap(r, R.id.btn_register);
        assertEquals("请输入的手机号", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_register_phone, "12345");
        tap(r, R.id.btn_register);
        assertEquals("输入手机号格式不对", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_register_phone, "13600000002");
        tap(r, R.id.btn_register);
        assertEquals("请填写发送验证码的手机", ShadowToast.getTextOfLatestToast());
        // After the unsent-phone check, the phone field is emptied.
        assertEquals("", text(r, R.id.et_register_phone));
        // Uses an already registered number, so the last submit gets the server's duplicate-user
        // reply.
        String code = sms(r, R.id.et_register_phone, "13800000000");
        tap(r, R.id.btn_register);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_code, code + "1");
        tap(r, R.id.btn_register);
        assertEquals("填写的验证码不对，请检查后再填写", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_code, code);
        tap(r, R.id.btn_register);
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_register_password, "abcdefgh");
        tap(r, R.id.btn_register);
        assertEquals("密码必须由字母、数字组成，最短为8位", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_register_password, "abc12345");
        tap(r, R.id.btn_register);
        assertEquals("请输入图像验证码", ShadowToast.getTextOfLatestToast());
        ImageView captcha = (ImageView) r.findViewById(R.id.iv_identify);
        Object before = captcha.getDrawable();
        // Tapping the image draws a new captcha, so a different Drawable object replaces the old
        // one.
        tap(r, R.id.iv_identify);
        assertNotSame(before, captcha.getDrawable());
        set(r, R.id.et_code_verify, RxCaptcha.build().getCode().equals("0000") ? "1111" : "0000");
        tap(r, R.id.btn_register);
        assertEquals("图像验证码不正确", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_code_verify, RxCaptcha.build().getCode());
        tap(r, R.id.btn_register);
        assertEquals("您是否同意《用户协议》", ShadowToast.getTextOfLatestToast());
        tap(r, R.id.iv);
        tap(r, R.id.btn_register);
        untilToast("用户已存在");
        // The duplicate-user reply leaves the screen open and starts nothing.
        assertNull(nextStarted(a));
    }

    // 独立注册页，无网络时显示无网络面板，注册成功后关闭
    @Test
    public void registersOnRegisterActivity() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View r = root(a);
        String code = sms(r, R.id.et_phone, "13600000003");
        set(r, R.id.et_code, code);
        set(r, R.id.et_password, "abc12345");
        set(r, R.id.et_code_verify, RxCaptcha.build().getCode());
        tap(r, R.id.iv);
        // Turning the network off after filling the form makes submit show the no-network panel
        // instead of sending.
        NetworkInfo net = network(null);
        tap(r, R.id.btn_register);
        assertEquals(View.VISIBLE, r.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.scrollview).getVisibility());
        network(net);
        // The reload button retries the registration once the network is restored, and success
        // closes the screen.
        tap(r, R.id.btn_jiazai);
        until(a::isFinishing);
        assertEquals("register", nextStarted(a).getStringExtra("title"));
        assertEquals(user("13600000003").get("user_id").getAsString(), UserInfo.getUserId(app()));
    }

    // 用户协议与隐私政策
    @Test
    public void readsAgreements() throws Exception {
        MainActivity main = main();
        View mine = mineTab(main);
        tap(mine, R.id.agreement);
        Intent i = nextStarted(main);
        NetworkInfo net = network(null);
        // Built while offline, so the agreement page shows the no-network panel straight away.
        AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class, i).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        network(net);
        click(a, R.id.btn_jiazai);
        WebView web = (WebView) a.findViewById(R.id.webview);
        until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The agreement is loaded as HTML data with Interface.web_base as its base URL and must
        // contain the stub's agreement text.
        assertEquals(Interface.web_base, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(StubServer.state().get("agreement").getAsString()));
        assertEquals(View.GONE, a.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        click(a, R.id.head_left);
        assertTrue(a.isFinishing());

        tap(mine, R.id.agreement_ys);
        AgreementYsActivity ys = Robolectric.buildActivity(AgreementYsActivity.class, nextStarted(main)).setup().get();
        String url = shadowOf((WebView) ys.findViewById(R.id.webview)).getLastLoadedUrl();
        // The privacy page is loaded by URL instead, from the base given in a system property plus
        // xieyi.html.
        assertEquals(System.getProperty("zhengcaitong.agreement_base") + "xieyi.html", url);
        // Fetches that URL directly to check its content type and that it serves the stub's
        // privacy text.
        URLConnection page = new URL(url).openConnection();
        assertEquals("text/html; charset=utf-8", page.getContentType());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(StubServer.state().get("privacy").getAsString()));
        }
        click(ys, R.id.head_left);
        assertTrue(ys.isFinishing());
    }

    // 忘记密码后用新密码登录，旧密码被拒
    @Test
    public void resetsForgottenPassword() {
        seed("13700000002");
        MainActivity main = main();
        tap(mineTab(main), R.id.tv_forget);
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted(main)).setup().get();
        View r = root(f);
        String code = sms(r, R.id.et_phone, "13700000002");
        set(r, R.id.et_code, code);
        set(r, R.id.et_password, "new12345");
        tap(r, R.id.btn_sure);
        until(f::isFinishing);
        Intent i = nextStarted(f);
        // After a reset, the login screen is started with an empty flag.
        assertEquals("", i.getStringExtra("flag"));
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        login(root(a), "13700000002", "abc12345");
        // The old password must now be rejected and the new one accepted. The stub record then
        // holds the new value.
        untilToast("用户名或密码错误");
        login(root(a), "13700000002", "new12345");
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("new12345", user("13700000002").get("user_pass").getAsString());
    }

    // 重置密码的校验顺序与无网络
    @Test
    public void resetChecks() {
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        View r = root(f);
        // The send-code button does its own phone checks, and its toast texts differ from those of
        // the submit button.
        tap(r, R.id.tv_identify_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_phone, "123");
        tap(r, R.id.tv_identify_code);
        assertEquals("填写的手机号有误，请正确填写", ShadowToast.getTextOfLatestToast());
        tap(r, R.id.btn_sure);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_phone, "123");
        tap(r, R.id.btn_sure);
        assertEquals("输入的手机号格式不对", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_phone, "13800000000");
        tap(r, R.id.btn_sure);
        assertEquals("请填写发送验证码的手机", ShadowToast.getTextOfLatestToast());
        String code = sms(r, R.id.et_phone, "13800000000");
        tap(r, R.id.btn_sure);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_code, "x");
        tap(r, R.id.btn_sure);
        assertEquals("填写的验证码不对，请检查后再填写", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_code, code);
        tap(r, R.id.btn_sure);
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        set(r, R.id.et_password, "12345678");
        tap(r, R.id.btn_sure);
        assertEquals("密码必须由字母、数字组成，最短为8位", ShadowToast.getTextOfLatestToast());
        // A password that fails the letter-and-digit rule is cleared from the field.
        assertEquals("", text(r, R.id.et_password));
        NetworkInfo net = network(null);
        tap(r, R.id.btn_sure);
        assertEquals(View.VISIBLE, r.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        // An offline submit never reaches the server, so the stored password keeps its seeded
        // value.
        assertEquals("abc12345", user("13800000000").get("user_pass").getAsString());
        network(net);
        tap(r, R.id.btn_jiazai);
        // Reload brings the form back, so the filled fields can be sent again.
        assertEquals(View.VISIBLE, r.findViewById(R.id.scrollview).getVisibility());
    }

    // 我的页登录后选择类目（mine），未选时提示
    @Test
    public void choosesCategoriesFromMineTab() throws Exception {
        JsonObject u = seed("13700000003");
        MainActivity main = main();
        login(mineTab(main), "13700000003", "abc12345");
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent i = nextStarted(main);
        assertEquals("mine", i.getStringExtra("title"));
        SelectionKindActivity s = Robolectric.buildActivity(SelectionKindActivity.class, i).setup().get();
        ListView list = (ListView) s.findViewById(R.id.listview);
        // Expects two groups; the second group's grid holds three items.
        until(() -> list.getChildCount() == 2);
        assertEquals("协议采购", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("定点采购", text(list.getChildAt(1), R.id.tv_name));
        assertEquals(3, ((GridView) list.getChildAt(1).findViewById(R.id.gridview)).getAdapter().getCount());
        click(s, R.id.btn_next);
        assertEquals("请选择类目", ShadowToast.getTextOfLatestToast());
        choose(s, 0, 0);
        choose(s, 1, 1);
        // Choosing the same item twice unselects it, so only (0,0) and (1,1) are saved, as
        // "3,10,".
        choose(s, 0, 2);
        choose(s, 0, 2);
        assertEquals(View.VISIBLE, kind(s, 0, 0).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.GONE, kind(s, 0, 2).findViewById(R.id.iv_check).getVisibility());
        click(s, R.id.btn_next);
        until(s::isFinishing);
        // With title mine, the chooser finishes without opening another screen.
        assertNull(nextStarted(s));
        assertEquals("3,10,", UserInfo.getUserKind(app()));
        assertEquals("3,10,", u.get("user_type_id").getAsString());

        // With backendReplies(null), loading the categories again ends in the failure toast.
        backendReplies(null);
        Robolectric.buildActivity(SelectionKindActivity.class, i).setup();
        untilToast("请求失败");
    }

    // 我的页与注册页读秒中离开，读秒线程及其已投递的刷新都不崩溃
    @Test
    public void leavesMineTabDuringCountdown() throws Exception {
        // A global handler catches exceptions from any thread, including the countdown thread,
        // which would otherwise go unnoticed.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mineTab(c.get());
        tap(mine, R.id.login_register);
        set(mine, R.id.et_register_phone, "13600000004");
        tap(mine, R.id.tv_identify_code);
        until(() -> text(mine, R.id.tv_identify_code).matches("\\d+s"));
        tap(mine, R.id.login_login);
        tap(mine, R.id.login_register);
        Thread.sleep(1500);//读秒线程已投递下一秒的刷新，主线程尚未执行
        // Destroying the activity while a tick is still queued makes the later flush run that
        // update against a dead screen.
        c.pause().stop().destroy();
        ActivityController<RegisterActivity> r = Robolectric.buildActivity(RegisterActivity.class).setup();
        until(() -> text(root(r.get()), R.id.tv_identify_code).matches("\\d+s"));
        Thread.sleep(1500);
        r.pause().stop().destroy();
        Thread.sleep(1500);
        // Advancing 61 seconds runs every tick still queued by both countdowns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The old handler is restored before the assertion, so a failure cannot leave it installed
        // for other tests.
        Thread.setDefaultUncaughtExceptionHandler(old);
        assertNull(crash[0]);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static LoginActivity loginActivity(String flag) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class).putExtra("flag", flag)).setup().get();
    }

    /**
     * Switches to the mine tab, then returns the view of the MineFragment found among the attached
     * fragments, or fails if there is none.
     */
    private static View mineTab(MainActivity main) {
        click(main, R.id.tab_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no MineFragment");
    }

    private static View root(Activity a) {
        // The decor view lets findViewById search the whole window.
        return a.getWindow().getDecorView();
    }

    private static void set(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Draining the main looper after each click makes posted UI updates and toasts visible to
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void login(View root, String phone, String pass) {
        set(root, R.id.et_phone, phone);
        set(root, R.id.et_password, pass);
        tap(root, R.id.btn_login);
    }

    /** 取短信验证码，等倒计时开始并走完，返回服务器发出的验证码 */
    private static String sms(View root, int phoneId, String phone) {
        set(root, phoneId, phone);
        tap(root, R.id.tv_identify_code);
        // Waits until the label shows a seconds count, which proves the countdown started and the
        // button is disabled.
        until(() -> text(root, R.id.tv_identify_code).matches("\\d+s"));
        assertFalse(root.findViewById(R.id.tv_identify_code).isEnabled());
        // Moves the clock 61 seconds so the countdown finishes and the label returns to its idle
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", text(root, R.id.tv_identify_code));
        return StubServer.state().getAsJsonObject("sms").get(phone).getAsString();
    }

    private static View kind(Activity s, int group, int child) {
        ListView list = (ListView) s.findViewById(R.id.listview);
        // Waits for the group row to exist, because the list fills only after the category load.
        until(() -> list.getChildCount() > group);
        return ((ViewGroup) list.getChildAt(group).findViewById(R.id.gridview)).getChildAt(child);
    }

    private static void choose(Activity s, int group, int child) {
        View v = kind(s, group, child);
        ((GridView) v.getParent()).performItemClick(v, child, child);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Swaps the active NetworkInfo on the shadow ConnectivityManager, with null meaning offline.
     * It returns the previous value so the caller can restore it.
     */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo old = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(info);
        return old;
    }

    private static JsonObject seed(String phone) {
        JsonArray users = StubServer.state().getAsJsonArray("users");
        // deepCopy keeps users[1] unchanged while the copy gets its own id and phone.
        JsonObject u = users.get(1).getAsJsonObject().deepCopy();
        // The new id is one more than the last user's id; for example, a last id of 5 gives "6".
        u.addProperty("user_id", String.valueOf(users.get(users.size() - 1).getAsJsonObject().get("user_id").getAsInt() + 1));
        u.addProperty("user_name", phone);
        StubServer.state().getAsJsonArray("users").add(u);
        // Returns the live object in the stub state, so later server-side changes show up in it.
        return u;
    }

    private static JsonObject user(String phone) {
        // A linear search by user_name that returns the live record and fails if no user has that
        // phone.
        for (Object o : StubServer.state().getAsJsonArray("users"))
            if (((JsonObject) o).get("user_name").getAsString().equals(phone)) return (JsonObject) o;
        throw new AssertionError("no user " + phone);
    }
}
