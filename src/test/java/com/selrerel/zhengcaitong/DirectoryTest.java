/*
 * Tests the company-directory tab of MainActivity, the company detail TongXunLuDescActivity, the
 * copy-link page WebDescActivity, SearchTongXunLuActivity, and TongXunLuAdapter bound by hand. A
 * guest first sees a login prompt. Logging in through LoginActivity with the tongxunlu flag lets
 * the grouped list load from the stub. Tests change stub data by editing StubServer.state(), swap
 * in fixed replies with backendReplies, or clear the active network through the
 * ConnectivityManager shadow. row and has find only rows that are currently laid out, so frame
 * runs first to lay the window out.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrerel.zhengcaitong.adapter.TongXunLuAdapter;
import com.selrerel.zhengcaitong.bean.TongXunLu;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.main.TongXunLuFragment;
import com.selrerel.zhengcaitong.stub.StubServer;
import com.selrerel.zhengcaitong.tongxunlu.SearchTongXunLuActivity;
import com.selrerel.zhengcaitong.tongxunlu.TongXunLuDescActivity;
import com.selrerel.zhengcaitong.tongxunlu.WebDescActivity;
import com.selrerel.zhengcaitong.welcome.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class DirectoryTest extends AppTest {

    /** Lays the window out, so that views are attached and ButterKnife's click debounce is re-armed. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        frame();
        return a;
    }

    /** Logs in on the LoginActivity the 企业名录 tab starts; returns its result code. */
    private static int logIn(Intent intent) {
        // Fills in phone and password, clicks login and waits until the activity finishes. The
        // tests expect result code 2 for the tongxunlu flag.
        LoginActivity l = open(LoginActivity.class, intent);
        ((EditText) l.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) l.findViewById(R.id.et_password)).setText("abc12345");
        click(l, R.id.btn_login);
        until(l::isFinishing);
        return shadowOf(l).getResultCode();
    }

    private static MainActivity directoryTab(ActivityController<MainActivity> c) {
        // The window is laid out before the tab click, so that the click reaches an attached,
        // debounce-armed view.
        MainActivity a = c.setup().get();
        frame();
        click(a, R.id.tab_tongxunlu);
        return a;
    }

    /** The 企业名录 fragment's own view: other tabs use the same panel ids. */
    private static View tab(MainActivity a) {
        // Returns the first TongXunLuFragment's view. Looking the panels up through the activity
        // could return another tab's view with the same id.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TongXunLuFragment) return f.getView();
        throw new AssertionError("no directory tab");
    }

    private static ExpandableListView loaded(Activity a) {
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.address_list);
        // Waits for the adapter and then lays out, so that group rows exist as children before row
        // searches them.
        until(() -> list.getExpandableListAdapter() != null);
        frame();
        return list;
    }

    /** The shown row (of any list) holding a text view with this text. */
    private static View row(ViewGroup list, String text) {
        frame();
        // Only laid-out children are searched, so a row scrolled out of view is reported as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static boolean has(View v, String text) {
        // Depth-first search. A TextView, or any subclass of it, matches only when its whole text
        // equals the given text.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void expand(ExpandableListView list, String group) {
        View g = row(list, group);
        // performItemClick needs the flat list position, which is the child index plus the first
        // visible position; for example child 2 with first visible 5 gives position 7. A group
        // click toggles that group's expansion.
        list.performItemClick(g, list.indexOfChild(g) + list.getFirstVisiblePosition(), 0);
    }

    private static TongXunLuDescActivity company(Intent intent) {
        TongXunLuDescActivity d = open(TongXunLuDescActivity.class, intent);
        // Returns once the company name has loaded and the spinner is gone, or as soon as any
        // toast exists, so error cases also return.
        until(() -> d.findViewById(R.id.loading).getVisibility() == View.GONE && !text(d.getWindow().getDecorView(), R.id.tongxunlu_desc_company).isEmpty()
                || ShadowToast.getTextOfLatestToast() != null);
        return d;
    }

    private static Intent companyIntent(String id, String type) {
        // The detail screen reads the company id from txl_id and the group name from type.
        return new Intent(app(), TongXunLuDescActivity.class).putExtra("txl_id", id).putExtra("type", type);
    }

    @Test
    public void guestLogsInThenBrowsesGroupsCompaniesAndDials() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        MainActivity a = directoryTab(c);
        // As a guest, only the login prompt is shown and the content is hidden. The login intent
        // carries flag tongxunlu.
        assertTrue(a.findViewById(R.id.tv_login).isShown());
        assertFalse(a.findViewById(R.id.ll_content).isShown());
        click(a, R.id.tv_login);
        Intent login = nextStarted(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("tongxunlu", login.getStringExtra("flag"));
        assertEquals(2, logIn(login));
        // MainActivity is paused and resumed after the login, before the list is awaited.
        c.pause().resume();

        ExpandableListView list = loaded(a);
        assertTrue(a.findViewById(R.id.ll_content).isShown());
        // The stub serves three groups in this order.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        String names = "";
        for (int i = 0; i < 3; i++) names += ((TongXunLu.DataBean) list.getExpandableListAdapter().getGroup(i)).getType_name() + ",";
        assertEquals("办公设备,通用软件,印刷服务,", names);
        // The count column of 办公设备 reads 3.
        assertEquals("3", text(row(list, "办公设备"), R.id.tongxunlu_count));
        expand(list, "办公设备");
        // A company row in the expanded group starts the detail with id 12 and the group name as
        // type.
        row(list, "华信办公设备有限公司").performClick();
        Intent open = nextStarted(a);
        assertEquals(TongXunLuDescActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("12", open.getStringExtra("txl_id"));
        assertEquals("办公设备", open.getStringExtra("type"));

        TongXunLuDescActivity d = company(open);
        View v = d.getWindow().getDecorView();
        assertEquals("华信办公设备有限公司", text(v, R.id.tongxunlu_desc_company));
        assertEquals("010-60000012", text(v, R.id.tongxunlu_desc_phone));
        assertEquals("13800000012", text(v, R.id.tongxunlu_desc_phone1));
        assertEquals("李四", text(v, R.id.tongxunlu_desc_link_name));
        assertEquals("北京市海淀区中关村大街12号", text(v, R.id.tongxunlu_desc_address));
        // The branch list shows each branch together with its product and brand texts.
        RecyclerView sup = (RecyclerView) d.findViewById(R.id.sup_list);
        View sub = row(sup, "华信办公设备有限公司朝阳分公司");
        assertTrue(has(sub, "台式计算机") && has(sub, "联想") && has(sub, "惠普"));
        // Both call buttons start ACTION_DIAL with a tel: URI of the matching number, not a direct
        // call.
        click(d, R.id.tongxunlu_desc_call);
        Intent dial = nextStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60000012", dial.getDataString());
        click(d, R.id.tongxunlu_desc_call1);
        assertEquals("tel:13800000012", nextStarted(d).getDataString());

        // A branch row opens that branch's detail, id 13, with the same type; on a branch's own
        // detail the branch container is gone.
        sub.performClick();
        Intent subIntent = nextStarted(d);
        assertEquals("13", subIntent.getStringExtra("txl_id"));
        assertEquals("办公设备", subIntent.getStringExtra("type"));
        TongXunLuDescActivity s = company(subIntent);
        assertEquals("华信办公设备有限公司朝阳分公司", text(s.getWindow().getDecorView(), R.id.tongxunlu_desc_company));
        assertEquals(View.GONE, s.findViewById(R.id.sup_container).getVisibility());
    }

    @Test
    public void companyWithoutPhoneMissingCompanyAndNoNetwork() {
        // Edits the live stub data: the third member of the first group gets a blank company
        // phone.
        JsonObject x = StubServer.state().getAsJsonArray("directory").get(0).getAsJsonObject()
                .getAsJsonArray("userlist").get(2).getAsJsonObject();
        x.addProperty("company_phone", "");
        TongXunLuDescActivity d = company(companyIntent("14", "办公设备"));
        assertEquals("同创科技有限公司", text(d.getWindow().getDecorView(), R.id.tongxunlu_desc_company));
        click(d, R.id.tongxunlu_desc_call);
        // With a blank phone the call button only toasts and starts nothing.
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(d));

        // An id the stub does not know ends in a toast instead of a detail.
        company(companyIntent("99", "办公设备"));
        assertEquals("企业不存在", ShadowToast.getTextOfLatestToast());

        // Offline, the panel is shown and the info block hidden right after the screen opens, with
        // no waiting.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        d = open(TongXunLuDescActivity.class, companyIntent("12", "办公设备"));
        assertTrue(d.findViewById(R.id.rlyvi_nonetwork).isShown());
        assertFalse(d.findViewById(R.id.tongxunlu_desc_info).isShown());
    }

    @Test
    public void generalSoftwareGroupCopiesTheLink() {
        // The login is done first, so the tab opens straight into the list.
        logIn(new Intent(app(), LoginActivity.class).putExtra("flag", "tongxunlu"));
        MainActivity a = directoryTab(Robolectric.buildActivity(MainActivity.class));
        ExpandableListView list = loaded(a);
        // Tapping the 通用软件 group opens the web page instead of expanding. Copying puts its link on
        // the clipboard and toasts.
        row(list, "通用软件").performClick();
        Intent web = nextStarted(a);
        assertEquals(WebDescActivity.class.getName(), web.getComponent().getClassName());
        WebDescActivity w = open(WebDescActivity.class, web);
        click(w, R.id.btn_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://oldpt.zycg.gov.cn/rjcg", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Its row recycled for another group opens nothing: the tap goes to the list, which expands.
        ExpandableListAdapter ad = list.getExpandableListAdapter();
        // Group 1 is 通用软件 in the stub order asserted above. Its view is rebound as group 0, and
        // performClick returns false when no click listener is set.
        View g = ad.getGroupView(0, false, ad.getGroupView(1, false, null, list), list);
        assertFalse(g.performClick());
        assertFalse(g.isClickable());
        assertNull(nextStarted(a));
    }

    @Test
    public void groupsWithNullMembersShowNoneAndSearchSkipsThem() throws Exception {
        logIn(new Intent(app(), LoginActivity.class).putExtra("flag", "tongxunlu"));
        // Every request now gets the same two groups; in the first group userlist is null.
        backendReplies("{\"status\":200,\"data\":[{\"type_name\":\"印刷服务\",\"userlist\":null},"
                + "{\"type_name\":\"办公设备\",\"userlist\":[{\"txl_id\":\"12\",\"txl_full_name\":\"华信\"}]}]}");
        ExpandableListView list = loaded(directoryTab(Robolectric.buildActivity(MainActivity.class)));
        // A null member list counts as 0 and can be expanded. The search, fed the same reply,
        // lists only the group that has members.
        assertEquals("0", text(row(list, "印刷服务"), R.id.tongxunlu_count));
        expand(list, "印刷服务");
        SearchTongXunLuActivity s = open(SearchTongXunLuActivity.class, null);
        click(s, R.id.tongxunlu_search);
        enter(s, "华信");
        assertEquals(1, loaded(s).getExpandableListAdapter().getGroupCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupRowsHiddenInSearchComeBackAndNullMembersHide() {
        // Gson parses the lenient unquoted JSON. Group 0 has an empty member list, and group 1 has
        // none, so its list is null.
        List<TongXunLu.DataBean> groups = new Gson().fromJson(
                "{data:[{type_name:'印刷服务',userlist:[]},{type_name:'办公设备'}]}", TongXunLu.class).getData();
        TongXunLuAdapter ad = new TongXunLuAdapter(app(), groups);
        // A raw adapter reference allows calling onCreateViewHolder and onBindViewHolder with a
        // plain ViewHolder.
        RecyclerView.Adapter raw = ad;
        RecyclerView.ViewHolder h = raw.onCreateViewHolder(new FrameLayout(app()), 0);
        View row = h.itemView.findViewById(R.id.tongxunlu);
        ad.setSearch(true);
        // In search mode a group without members is hidden. Rebinding the same holder with search
        // off shows it again, so each bind sets the visibility afresh. A null member list is
        // hidden too.
        raw.onBindViewHolder(h, 0);
        assertEquals(View.GONE, row.getVisibility());
        ad.setSearch(false);
        raw.onBindViewHolder(h, 0);
        assertEquals(View.VISIBLE, row.getVisibility());
        ad.setSearch(true);
        raw.onBindViewHolder(h, 1);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void companyAndSearchGetAnErrorPageAndOfferRetry() throws Exception {
        // An HTML reply where JSON is expected brings up the retry panel on both the detail and
        // the search screen.
        backendReplies("<html>error</html>");
        TongXunLuDescActivity d = open(TongXunLuDescActivity.class, companyIntent("12", "办公设备"));
        until(() -> d.findViewById(R.id.rlyvi_nonetwork).isShown());
        SearchTongXunLuActivity s = open(SearchTongXunLuActivity.class, null);
        click(s, R.id.tongxunlu_search);
        enter(s, "华信");
        until(() -> s.findViewById(R.id.rlyvi_nonetwork).isShown());
    }

    @Test
    public void directoryOfflineShowsRetryPanel() {
        // After login with no network the directory shows only the retry panel, with no content
        // and no login prompt.
        logIn(new Intent(app(), LoginActivity.class).putExtra("flag", "tongxunlu"));
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = directoryTab(Robolectric.buildActivity(MainActivity.class));
        View t = tab(a);
        assertTrue(t.findViewById(R.id.rlyvi_nonetwork).isShown());
        assertFalse(t.findViewById(R.id.ll_content).isShown());
        assertFalse(t.findViewById(R.id.tv_login).isShown());
        // The NetworkInfo saved earlier is put back, and retry is clicked on the directory's own
        // panel, which loads the three groups.
        shadowOf(cm).setActiveNetworkInfo(on);
        t.findViewById(R.id.btn_jiazai).performClick();
        assertEquals(3, loaded(a).getExpandableListAdapter().getGroupCount());
        assertFalse(t.findViewById(R.id.rlyvi_nonetwork).isShown());
    }

    private static void enter(SearchTongXunLuActivity s, String words) {
        // Sets the text, sets the activity's current focus to the field, then sends Enter down and
        // up and idles so the search work runs.
        EditText e = (EditText) s.findViewById(R.id.tongxunlu_search);
        e.setText(words);
        shadowOf(s).setCurrentFocus(e);
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsMatchingGroupsAndOpensACompany() {
        logIn(new Intent(app(), LoginActivity.class).putExtra("flag", "tongxunlu"));
        MainActivity a = directoryTab(Robolectric.buildActivity(MainActivity.class));
        // The search icon on the tab opens SearchTongXunLuActivity.
        click(a, R.id.tongxunlu_search);
        Intent i = nextStarted(a);
        assertEquals(SearchTongXunLuActivity.class.getName(), i.getComponent().getClassName());
        SearchTongXunLuActivity s = open(SearchTongXunLuActivity.class, i);
        click(s, R.id.tongxunlu_search);
        enter(s, "华信");
        ExpandableListView list = loaded(s);
        // The search matches one group, 办公设备, with a count of 2; its branch row opens id 13, and
        // the close button finishes the screen.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("2", text(row(list, "办公设备"), R.id.tongxunlu_count));
        expand(list, "办公设备");
        row(list, "华信办公设备有限公司朝阳分公司").performClick();
        Intent open = nextStarted(s);
        assertEquals(TongXunLuDescActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13", open.getStringExtra("txl_id"));
        click(s, R.id.tongxunlu_close);
        assertTrue(s.isFinishing());
    }

    @Test
    public void searchBlankNoMatchAndNoNetwork() {
        // Enter searches without a tap on the box first.
        SearchTongXunLuActivity s = open(SearchTongXunLuActivity.class, null);
        // Whitespace-only input toasts at once. Unmatched input toasts after the reply. Offline,
        // the panel is shown and the list hidden with no waiting.
        enter(s, "  ");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        enter(s, "不存在的企业");
        untilToast("没有找到相关企业");
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        enter(s, "华信");
        assertTrue(s.findViewById(R.id.rlyvi_nonetwork).isShown());
        assertFalse(s.findViewById(R.id.address_list).isShown());
    }
}
