/*
 * Tests the column screens opened from the home menus. These are the tabbed HomeGridViewActivity
 * with paged lists, the procurement sub-type grid that leads to HomeGridViewGridActivity,
 * HomeGridDetailActivity with its attachments, the instructions image, the no-network panel, and
 * ReputationFragment handling replies after its view is detached. Robolectric only records the
 * intents a screen fires. Each next screen is therefore built from the intent that tap captured,
 * after open or column checks the target class. The helpers for the home screen and for network
 * state come from HomeTest.
 */
package com.selrerel.zhengcaitong;

import static com.selrerel.zhengcaitong.HomeTest.home;
import static com.selrerel.zhengcaitong.HomeTest.loaded;
import static com.selrerel.zhengcaitong.HomeTest.network;
import static com.selrerel.zhengcaitong.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrerel.zhengcaitong.home.HomeGridDetailActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewGridActivity;
import com.selrerel.zhengcaitong.home.fragment.ReputationFragment;
import com.selrerel.zhengcaitong.home.fragment.UsedExplainFragment;
import com.selrerel.zhengcaitong.home.fragment.ZhengCeFaGuiFragment;
import com.selrerel.zhengcaitong.home.fragment.ZhongYaoTongZhiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

public class ColumnTest extends AppTest {

    /** 首页的菜单（top=true 为顶部三项）点第 pos 项，打开栏目页 */
    static HomeGridViewActivity column(boolean top, int pos) {
        // Builds a fresh MainActivity, taps position pos in the top or the lower grid, and builds
        // the column activity from the resulting intent.
        Activity m = home();
        Intent i = tap(m, (AdapterView<?>) m.findViewById(top ? R.id.gridview_top : R.id.gridview), pos);
        assertEquals(HomeGridViewActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(HomeGridViewActivity.class, i).setup().get();
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static String row(AdapterView<?> v, int pos) {
        // Asks the adapter for a new row view instead of reading a laid-out child, so any position
        // can be read whether or not it is on screen.
        return text(v.getAdapter().getView(pos, null, v), R.id.tv_name);
    }

    static Fragment shown(HomeGridViewActivity a) {
        // The first fragment that is not hidden, in the fragment manager's order, or null if all
        // of them are hidden.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    /** 列表滑到底后上拉 */
    static void pullUp(Activity a) {
        AdapterView<?> list = (AdapterView<?>) a.findViewById(R.id.listview);
        // Selects the last row and lets 100 ms of looper time pass, so the list is laid out at its
        // bottom before the drag starts.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View layout = a.findViewById(R.id.mPullRefreshView);
        // Sends a synthetic drag: press 10 px above the layout's bottom edge, move up 40 px, then
        // 300 px, then release. All four events share one timestamp.
        long t = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2, y = layout.getHeight() - 10;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 40},
                {MotionEvent.ACTION_MOVE, y - 300}, {MotionEvent.ACTION_UP, y - 300}})
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], x, e[1], 0));
    }

    static void detail(HomeGridDetailActivity d, String heading, String time, String user, boolean files) {
        View root = d.getWindow().getDecorView();
        // A non-empty title means the detail reply has arrived. The time argument is "time" when
        // the time view should be visible and "" when it should not. A null user skips the
        // user-line check. files says whether the attachment block should be shown or gone.
        until(() -> !text(root, R.id.title).isEmpty());
        assertEquals(heading, text(root, R.id.tv_title));
        assertEquals(time, root.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE ? "time" : "");
        if (user != null) assertTrue(text(root, R.id.tv_user), text(root, R.id.tv_user).contains(user));
        assertTrue(shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("font-size:16px"));
        assertEquals(files ? View.VISIBLE : View.GONE, d.findViewById(R.id.fujian).getVisibility());
    }

    @Test
    public void noticeColumnSwitchesTabsPagesToTheEndAndOpensADetail() {
        HomeGridViewActivity c = column(true, 0);
        TabLayout tabs = (TabLayout) c.findViewById(R.id.tablayout);
        // The notice column has six tabs, and the first page holds 10 rows.
        assertEquals(6, tabs.getTabCount());
        assertEquals("重要通知", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertTrue(shown(c) instanceof ZhongYaoTongZhiFragment);
        AdapterView<?> list = loaded(c, R.id.listview, 10);
        assertEquals(10, list.getCount());
        // The first pull-up brings the list to 12 rows. A second pull-up only shows the
        // no-more-data toast, so the stub's notice list ends at 12.
        pullUp(c);
        until(() -> list.getCount() == 12);
        pullUp(c);
        untilToast("没有更多数据了");
        assertEquals(12, list.getCount());

        // Tapping row 11 sends an empty title and id "12". Afterwards the same row is drawn in the
        // read colour.
        Intent i = tap(c, list, 11);
        assertEquals("", i.getStringExtra("title"));
        assertEquals("12", i.getStringExtra("id"));
        assertEquals(c.getResources().getColor(R.color.readed),
                ((TextView) list.getAdapter().getView(11, null, list).findViewById(R.id.tv_name)).getCurrentTextColor());
        detail(open(HomeGridDetailActivity.class, i), "详情", "time", null, false);
        // Row 0 has attachments; tapping the first one starts an ACTION_VIEW on its PDF URL.
        HomeGridDetailActivity d = open(HomeGridDetailActivity.class, tap(c, list, 0));
        detail(d, "详情", "time", null, true);
        Intent view = tap(d, (AdapterView<?>) d.findViewById(R.id.list_fujian), 0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("uploads/files/tz1.pdf"));

        // Selecting tab 3 hides the fragment shown before it and shows the policy fragment.
        Fragment before = shown(c);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before.isHidden());
        assertTrue(shown(c) instanceof ZhengCeFaGuiFragment);
    }

    @Test
    public void procurementColumnListsSubTypesAndTheirDetails() {
        HomeGridViewActivity c = column(true, 1);
        AdapterView<?> list = loaded(c, R.id.listview, 10);
        // In the all-announcements list each row title starts with its bracketed sub-type.
        assertTrue(row(list, 0), row(list, 0).startsWith("[招标公告]"));
        HomeGridDetailActivity all = open(HomeGridDetailActivity.class, tap(c, list, 0));
        detail(all, "采购公告", "", "采购编号：ZC2024-001", true);

        AdapterView<?> grid = (AdapterView<?>) c.findViewById(R.id.gridview);
        // The sub-type grid has seven cells; the last one, index 6, is 预审公告.
        assertEquals(7, grid.getCount());
        assertEquals("预审公告", text(grid.getAdapter().getView(6, null, grid), R.id.type_item_name));
        // Grid cell 1 opens a list titled 招标公告 in which every row carries that prefix. Its detail
        // heading takes the title from the intent, and the user line joins the purchase number and
        // the file number.
        HomeGridViewGridActivity g = open(HomeGridViewGridActivity.class, tap(c, grid, 1));
        assertEquals("招标公告", text(g.getWindow().getDecorView(), R.id.tv_title));
        AdapterView<?> sub = loaded(g, R.id.listview, 10);
        for (int n = 0; n < sub.getCount(); n++) assertTrue(row(sub, n).startsWith("[招标公告]"));
        Intent i = tap(g, sub, 0);
        assertEquals("招标公告", i.getStringExtra("title"));
        detail(open(HomeGridDetailActivity.class, i), "招标公告", "", "采购编号：ZC2024-001  文件号：采招〔2024〕1号", false);

        // Grid cell 0 holds only two rows; the second of them has attachments.
        g = open(HomeGridViewGridActivity.class, tap(c, grid, 0));
        sub = loaded(g, R.id.listview, 2);
        assertEquals(2, sub.getCount());
        detail(open(HomeGridDetailActivity.class, tap(g, sub, 1)), "需求公告", "", "采购编号：ZC2024-013", true);
    }

    @Test
    public void policyAndCertificateColumnsListTheirOwnItems() {
        // Each case gives the lower-grid position, the tab expected to be selected, the expected
        // first row ("" skips that check), and whether the first row's detail has attachments.
        String[][] cases = {{"0", "政策法规", "中华人民共和国政府采购法实施条例解读", "false"}, {"2", "CA证书", "", "true"}};
        for (String[] k : cases) {
            HomeGridViewActivity c = column(false, Integer.parseInt(k[0]));
            TabLayout tabs = (TabLayout) c.findViewById(R.id.tablayout);
            assertEquals(k[1], tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
            AdapterView<?> list = loaded(c, R.id.listview, 10);
            if (!k[2].isEmpty()) assertEquals(k[2], row(list, 0));
            Intent i = tap(c, list, 0);
            assertEquals("", i.getStringExtra("title"));
            detail(open(HomeGridDetailActivity.class, i), "详情", "time", null, Boolean.parseBoolean(k[3]));
        }
    }

    @Test
    public void instructionsImageFillsTheScreenWidth() {
        // Lower-grid cell 1 shows the instructions fragment. Once its image has loaded, it is
        // sized to the screen width and three times that height, for example 480 wide by 1440
        // high.
        HomeGridViewActivity c = column(false, 1);
        assertTrue(shown(c) instanceof UsedExplainFragment);
        ImageView img = (ImageView) c.findViewById(R.id.home_usedexplain);
        until(() -> img.getDrawable() != null);
        int w = c.getResources().getDisplayMetrics().widthPixels;
        assertEquals(w, img.getLayoutParams().width);
        assertEquals(w * 3, img.getLayoutParams().height);
    }

    @Test
    public void listWithoutNetworkShowsThePanelAndReloads() {
        // With no active network the column shows the retry panel and hides the pull-refresh list.
        // After the network returns, a tap on btn_jiazai hides the panel and loads the rows.
        network(false);
        HomeGridViewActivity c = column(true, 0);
        assertEquals(View.VISIBLE, c.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.mPullRefreshView).getVisibility());
        network(true);
        click(c, R.id.btn_jiazai);
        assertEquals(View.GONE, c.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        loaded(c, R.id.listview, 10);
    }

    /** 融资担保页的视图拆下后才到的横幅和空正文回复不碰已解绑的视图；重新挂上后横幅按屏宽显示 */
    @Test
    public void creditPageRepliesAfterItsViewIsGone() throws Exception {
        // ReputationFragment is hosted in a plain FragmentActivity. It is detached after its grid
        // loads and reattached once the banner has had two seconds to finish. The banner must
        // still reach the screen width.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        ReputationFragment f = ReputationFragment.newInstance();
        fm.beginTransaction().add(android.R.id.content, f).commitNow();
        loaded(a, R.id.gridview, 10);
        fm.beginTransaction().detach(f).commitNow();
        long t = System.currentTimeMillis() + 2000;    // 横幅在视图拆下时加载完
        until(() -> System.currentTimeMillis() > t);
        fm.beginTransaction().attach(f).commitNow();
        ImageView iv = (ImageView) a.findViewById(R.id.iv);
        until(() -> iv.getLayoutParams().width == a.getResources().getDisplayMetrics().widthPixels);

        // The stub is replaced by a reply that has an empty banner and empty content.
        backendReplies("{\"status\":200,\"data\":{\"back\":[],\"banner\":\"\",\"msg\":{\"xydb_content\":\"\"}}}");
        ReputationFragment g = ReputationFragment.newInstance();
        fm.beginTransaction().add(android.R.id.content, g).commitNow();
        // Main-looper tasks run one at a time until the loading view shows. This stops right after
        // the request has started and before its reply is handled; then the fragment is detached.
        View loading = g.getView().findViewById(R.id.loading);
        while (loading.getVisibility() != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask();
        fm.beginTransaction().detach(g).commitNow();    // 开始已回调，回复在拆下后才到
        Field page = ReputationFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        // The test passes once the fragment's private page field reads 2 within until's deadline,
        // with the reply handled while the view is detached.
        until(() -> page.getInt(g) == 2);
    }
}
