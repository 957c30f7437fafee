/*
 * Tests the MainActivity home page: the auto-scrolling banner, the top and lower menu grids, the
 * news list and its MarqueeViewActivity detail, the no-network panel, a one-page banner, a
 * recreated fragment view and MyHomeGridAdapter cell recycling. Also holds the static helpers
 * home, loaded, tap, network and names, which ColumnTest reuses.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonArray;
import com.selrerel.zhengcaitong.adapter.MyHomeGridAdapter;
import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.MarqueeViewActivity;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;

public class HomeTest extends AppTest {

    static MainActivity home() {
        // setup() takes the activity through create, start and resume, so its requests are already
        // under way.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AdapterView<?> loaded(Activity a, int id, int atLeast) {
        AdapterView<?> v = (AdapterView<?>) a.findViewById(id);
        // Rows may keep arriving, so this waits for at least atLeast rows rather than an exact
        // count.
        until(() -> v.getAdapter() != null && v.getAdapter().getCount() >= atLeast);
        return v;
    }

    static Intent tap(Activity a, AdapterView<?> v, int pos) {
        // Clicks a freshly built row view, passing pos as both position and id, then idles and
        // returns the intent it started, or null.
        v.performItemClick(v.getAdapter().getView(pos, null, v), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(a);
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On installs a connected Wi-Fi NetworkInfo; off clears the active network, so it reads as
        // null.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void homeShowsBannerMenusAndNewsAndOpensANewsItem() {
        MainActivity a = home();
        AdapterView<?> news = loaded(a, R.id.list_zixun, 1);
        // The stub serves five news rows.
        assertEquals(5, news.getAdapter().getCount());
        View banner = a.findViewById(R.id.banner);
        int w = a.getResources().getDisplayMetrics().widthPixels;
        // The banner height is set to 300/750 of the screen width with integer division; for
        // example a width of 480 gives 144000 / 750 = 192.
        until(() -> banner.getLayoutParams().height == w * 300 / 750);
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        int first = pager.getCurrentItem();
        // 3100 ms of looper time must move the pager exactly one page forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(first + 1, pager.getCurrentItem());

        AdapterView<?> top = (AdapterView<?>) a.findViewById(R.id.gridview_top);
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gridview);
        assertEquals("重要通知 采购公告 协议采购", names(top));
        assertEquals("政策法规 使用说明 CA证书", names(grid));
        // The third lower cell shows the CA icon resource.
        ImageView icon = (ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.type_iv);
        assertEquals(R.drawable.ic_lanmu_ca, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Menu taps pass the cell's label as the title extra.
        assertEquals("采购公告", tap(a, top, 1).getStringExtra("title"));
        assertEquals("使用说明", tap(a, grid, 1).getStringExtra("title"));
        // The more link opens the notice column.
        click(a, R.id.tv_more);
        Intent more = nextStarted(a);
        assertEquals(HomeGridViewActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("重要通知", more.getStringExtra("title"));

        // News row 0 opens the detail with id 1. Its HTML carries a max-width style and the image
        // path, and its attachment opens at the base URL plus the relative file path.
        Intent open = tap(a, news, 0);
        assertEquals(MarqueeViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
        MarqueeViewActivity d = Robolectric.buildActivity(MarqueeViewActivity.class, open).setup().get();
        until(() -> !text(d.getWindow().getDecorView(), R.id.title).isEmpty());
        assertEquals("关于做好2024年度政府采购信息统计工作的通知", text(d.getWindow().getDecorView(), R.id.title));
        assertEquals("详情", text(d.getWindow().getDecorView(), R.id.tv_title));
        assertFalse(text(d.getWindow().getDecorView(), R.id.tv_time).isEmpty());
        String html = shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("max-width:100%") && html.contains("uploads/news/1.png"));
        AdapterView<?> files = loaded(d, R.id.list_fujian, 1);
        Intent view = tap(d, files, 0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(System.getProperty("zhengcaitong.base") + "uploads/files/tz1.pdf", view.getDataString());
    }

    @Test
    public void noNetworkPanelReloadsAndOneBannerPageDoesNotLoop() {
        // The stub's banner list is cut to one entry, and a deep copy is kept.
        JsonArray banner = StubServer.state().getAsJsonArray("banner");
        JsonArray saved = banner.deepCopy();
        while (banner.size() > 1) banner.remove(1);
        network(false);
        MainActivity a = home();
        View panel = a.findViewById(R.id.rlyvi_nonetwork);
        assertEquals(View.VISIBLE, panel.getVisibility());
        network(true);
        click(a, R.id.btn_jiazai);
        assertEquals(View.GONE, panel.getVisibility());
        loaded(a, R.id.list_zixun, 1);
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // The shared stub data gets its full banner list back; the pager must still settle on one
        // page.
        banner.remove(0);
        banner.addAll(saved);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // With a single page, 3100 ms does not move the pager, and the banner intercepts a
        // touch-down.
        assertEquals(0, pager.getCurrentItem());
        long t = SystemClock.uptimeMillis();
        assertTrue(((ViewGroup) a.findViewById(R.id.banner)).onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    /** 首页视图重建后菜单仍在；格子复用时不留上一行的角标 */
    @Test
    public void recreatedHomeViewKeepsMenusAndRecycledCellDropsBadge() {
        MainActivity a = home();
        loaded(a, R.id.list_zixun, 1);
        // Index 0 is taken to be the home fragment. Detaching and reattaching it rebuilds its
        // view, and both menus must be filled again.
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        a.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        assertEquals("重要通知 采购公告 协议采购", names((AdapterView<?>) a.findViewById(R.id.gridview_top)));
        AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gridview);
        assertEquals("政策法规 使用说明 CA证书", names(grid));

        // After setXieYi(1) the first cell shows its red view. Passing that cell as convertView
        // for the second item must hide the red view again.
        MyHomeGridAdapter cells = new MyHomeGridAdapter(a, Arrays.asList(new LanMu("协议采购", false), new LanMu("政策法规", false)));
        cells.setXieYi(1);
        View cell = cells.getView(0, null, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.red).getVisibility());
        assertEquals(View.GONE, cells.getView(1, cell, grid).findViewById(R.id.red).getVisibility());
    }

    static String names(AdapterView<?> v) {
        // Joins the cell labels with single spaces, in adapter order.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < v.getAdapter().getCount(); i++)
            s.append(i > 0 ? " " : "").append(text(v.getAdapter().getView(i, null, v), R.id.type_item_name));
        return s.toString();
    }
}
