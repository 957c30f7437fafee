/*
 * Robolectric tests that drive the 协议采购 column from end to end. The main screen's grid opens
 * HomeGridViewActivity. A category row then opens ProcurementClassifyActivity for a guest, or
 * reloads the list in place when logged in, and an item opens ProcurementDetailActivity. Each step
 * reads the Intent the previous activity started and builds the next activity from it, so extras
 * such as title, id and fenlei arrive exactly as the app sends them. The static helpers are also
 * used by SearchTest, and the tests assert the concrete titles, ids and counts the replies must
 * hold, using until, click, text and nextStarted from AppTest.
 */
package com.selrerel.zhengcaitong;

import static com.selrerel.zhengcaitong.HomeTest.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.ProcurementClassifyActivity;
import com.selrerel.zhengcaitong.home.ProcurementDetailActivity;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.utils.TimeUtil;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.selrerel.zhengcaitong.welcome.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ProcurementTest extends AppTest {

    /** 首页“协议采购”格子打开栏目页 */
    static HomeGridViewActivity column() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // resume-time code has run when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This condition must hold before the grid is read: findViewById gives null while the view
        // is absent, and performItemClick on null would throw.
        until(() -> find(main, R.id.gridview_top) != null);
        GridView top = find(main, R.id.gridview_top);
        // Position 2 is the third cell, and the assertion below checks that it is the one titled
        // 协议采购. The listener receives the null view as passed.
        top.performItemClick(null, 2, 2);
        // The column activity is built from the very Intent the click started, so it sees the
        // title extra exactly as it was sent.
        Intent i = nextStarted(main);
        assertEquals("协议采购", i.getStringExtra("title"));
        return Robolectric.buildActivity(HomeGridViewActivity.class, i).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(Activity a, int id) {
        // The cast is unchecked because of erasure. Asking for the wrong view type fails with
        // ClassCastException at the caller's assignment, and an id that is not in the layout gives
        // null.
        return (T) a.findViewById(id);
    }

    static View row(RecyclerView rv, int position) {
        // With no window nothing lays the RecyclerView out, and it binds view holders only during
        // layout, so it is measured and laid out at 1080×5000 px by hand.
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a
        // position out of range or below 5000 px throws NullPointerException on itemView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        // Checking the target class first turns wrong navigation into a plain assertion failure,
        // instead of a test that runs against the wrong screen.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void login() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) find(a, R.id.et_phone)).setText("13800000000");
        ((EditText) find(a, R.id.et_password)).setText("abc12345");
        click(a, R.id.btn_login);
        // The helper returns only after until sees UserInfo report the login, so tests that call
        // it first get the logged-in variant of every screen.
        until(() -> UserInfo.getIsLogin(app(), false));
    }

    static List<String> titles(RecyclerView rv) {
        List<String> r = new ArrayList<>();
        // Each title is read through row(), so the RecyclerView is measured and laid out again for
        // every item.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) r.add(text(row(rv, i), R.id.tv_name));
        return r;
    }

    /** 打开详情：标题、HTML、附件点击 ACTION_VIEW */
    static void detail(Intent di, String id, String fenlei, String title, String file) {
        // The id and category are checked on the Intent before the screen opens, so a wrong row
        // fails here rather than showing a different item.
        assertEquals(id, di.getStringExtra("id"));
        assertEquals(fenlei, di.getStringExtra("fenlei"));
        ProcurementDetailActivity d = open(ProcurementDetailActivity.class, di);
        // The title stays empty until the detail reply is shown, and every assertion below reads
        // content filled in by that reply.
        until(() -> !text(d.getWindow().getDecorView(), R.id.title).isEmpty());
        assertEquals(title, text(d.getWindow().getDecorView(), R.id.title));
        // The expected time comes from TimeUtil.times2 applied to the same seconds value,
        // 1713398400, so the check follows whatever format and time zone that method uses rather
        // than a fixed date string.
        assertEquals(TimeUtil.times2("1713398400"), text(d.getWindow().getDecorView(), R.id.tv_time));
        WebView web = find(d, R.id.webview);
        // The body is checked through the shadow's record of the last loadDataWithBaseURL call. If
        // the page never made that call, the record is null and .data throws NullPointerException.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>" + title + "</p>"));
        ListView files = find(d, R.id.list_fujian);
        // Position 0 is the first attachment row.
        files.performItemClick(null, 0, 0);
        Intent view = nextStarted(d);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the end of the URL is compared, so whatever comes before the file path is not fixed
        // by the test.
        assertTrue(view.getDataString().endsWith(file));
    }

    @Test
    public void guestBrowsesTypesListAndItem() {
        // As a guest, the column lists its categories in lisxtview; the logged-in test finds them
        // in lv instead.
        HomeGridViewActivity col = column();
        RecyclerView grid = find(col, R.id.lisxtview);
        until(() -> grid.getAdapter() != null);
        assertEquals("[台式计算机, 笔记本电脑, 打印机, 复印纸]", titles(grid).toString());
        // Index 1 is 笔记本电脑 in the list just asserted, and clicking it must start
        // ProcurementClassifyActivity with that name as its title.
        row(grid, 1).performClick();
        ProcurementClassifyActivity list = open(ProcurementClassifyActivity.class, nextStarted(col));
        assertEquals("笔记本电脑", text(list.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView rv = find(list, R.id.lisxtview);
        until(() -> rv.getAdapter() != null);
        assertEquals("[[笔记本电脑]笔记本电脑协议供货产品目录（第1批）, [笔记本电脑]笔记本电脑协议供货产品目录（第2批）]", titles(rv).toString());
        row(rv, 0).performClick();
        // Row 0 of the category list is batch 1, whose detail has id 113 and the attachment
        // ap113.pdf.
        detail(nextStarted(list), "113", "笔记本电脑", "笔记本电脑协议供货产品目录（第1批）", "uploads/files/ap113.pdf");
    }

    @Test
    public void loggedInSwitchesTypesAndOpensItem() {
        login();
        HomeGridViewActivity col = column();
        // When logged in, categories sit in lv and items in lisxtview on the same screen, and the
        // first page holds 10 items.
        RecyclerView types = find(col, R.id.lv), rv = find(col, R.id.lisxtview);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        // A logged-in user sees five categories, one more than the guest's four.
        assertEquals("[台式计算机, 笔记本电脑, 打印机, 复印纸, 智能化办公]", titles(types).toString());
        // Category rows are bare TextViews here. The first is preselected and drawn in
        // colorPrimary.
        TextView first = (TextView) row(types, 0);
        assertEquals(col.getResources().getColor(R.color.colorPrimary), first.getCurrentTextColor());
        assertEquals("[台式计算机]台式计算机协议供货产品目录（第1批）", titles(rv).get(0));
        row(types, 1).performClick();
        // This is checked straight after the click, so the click itself must empty the list before
        // the new category's two items arrive.
        assertEquals(0, rv.getAdapter().getItemCount());
        until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("[笔记本电脑]笔记本电脑协议供货产品目录（第2批）", titles(rv).get(1));
        row(rv, 0).performClick();
        // Clicking an item on the column page starts the same detail Intent as the guest path: id
        // 113, fenlei 笔记本电脑.
        detail(nextStarted(col), "113", "笔记本电脑", "笔记本电脑协议供货产品目录（第1批）", "uploads/files/ap113.pdf");
    }

    /** 分页：上拉追加下一页，末页之后提示服务器的 info */
    @Test
    public void pagesToTheEnd() {
        // The category list is opened directly with only the fenlei extra, without passing through
        // the column page.
        ProcurementClassifyActivity list = open(ProcurementClassifyActivity.class,
                new Intent(app(), ProcurementClassifyActivity.class).putExtra("fenlei", "台式计算机"));
        RecyclerView rv = find(list, R.id.lisxtview);
        SmartRefreshLayout refresh = find(list, R.id.mPullRefreshView);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        refresh.autoLoadmore();
        // Page 1 holds 10 items and page 2 holds 2, so loading more gives 12. A further load has
        // nothing to add, and only the toast appears.
        until(() -> rv.getAdapter().getItemCount() == 12);
        refresh.autoLoadmore();
        untilToast("暂无更多数据");
        refresh.autoRefresh();
        // A refresh replaces the list with page 1 rather than appending, so the count drops from
        // 12 back to 10.
        until(() -> rv.getAdapter().getItemCount() == 10);

        // The second half repeats the paging check on the logged-in column page, whose list also
        // grows from 10 to 12.
        login();
        HomeGridViewActivity col = column();
        RecyclerView rv2 = find(col, R.id.lisxtview);
        SmartRefreshLayout refresh2 = find(col, R.id.mPullRefreshView);
        until(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() == 10);
        refresh2.autoLoadmore();
        until(() -> rv2.getAdapter().getItemCount() == 12);
    }

    /** 无网络：分类格子和详情显示无网络面板，重试后加载；不存在的条目提示 info */
    @Test
    public void noNetworkAndMissingItem() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline state for both screens opened next.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeGridViewActivity col = column();
        // The panel is expected at once after setup, with no wait.
        assertEquals(View.VISIBLE, find(col, R.id.rlyvi_nonetwork).getVisibility());
        // The detail screen is opened while still offline. It must show the panel and hide its
        // scroll view.
        ProcurementDetailActivity d = open(ProcurementDetailActivity.class,
                new Intent(app(), ProcurementDetailActivity.class).putExtra("id", "101").putExtra("fenlei", "台式计算机"));
        assertEquals(View.VISIBLE, find(d, R.id.rlyvi_nonetwork).getVisibility());
        assertEquals(View.GONE, find(d, R.id.scrollview).getVisibility());
        // A connected Wi-Fi network is restored before either retry. Both activities stay open, so
        // each reload button is tested on the instance that showed the panel.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(col, R.id.btn_jiazai);
        RecyclerView grid = find(col, R.id.lisxtview);
        until(() -> grid.getAdapter() != null);
        assertEquals(View.GONE, find(col, R.id.rlyvi_nonetwork).getVisibility());
        click(d, R.id.btn_jiazai);
        until(() -> !text(d.getWindow().getDecorView(), R.id.title).isEmpty());
        // No item exists for id 999, and the expected toast is the only check made for it.
        open(ProcurementDetailActivity.class, new Intent(app(), ProcurementDetailActivity.class).putExtra("id", "999").putExtra("fenlei", "打印机"));
        untilToast("信息不存在");
    }

    /** 下拉还在转（stub 的 mRefreshing） */
    private static boolean refreshing(SmartRefreshLayout l) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the SmartRefreshLayout on the classpath
        // has no mRefreshing field, which is why the method declares throws Exception.
        Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshing");
        f.setAccessible(true);
        return f.getBoolean(l);
    }

    /** 类型没加载成（无网络、连不上、非 200）：刷新结束，再下拉加载类型和列表 */
    @Test
    public void typesThatFailToLoadReloadOnTheNextPull() throws Exception {
        login();
        // There are three rounds, one per failure. "offline" is a marker for switching the network
        // off rather than a reply body, while null and the status-400 JSON are handed to
        // backendReplies.
        for (String body : new String[]{"offline", null, "{\"status\":400,\"info\":\"暂无数据\"}"}) {
            if ("offline".equals(body)) network(false);
            else backendReplies(body);
            // Each round opens a fresh column page directly, with the title extra, while that
            // round's failure is in place.
            HomeGridViewActivity col = open(HomeGridViewActivity.class, new Intent(app(), HomeGridViewActivity.class).putExtra("title", "协议采购"));
            SmartRefreshLayout refresh = find(col, R.id.mPullRefreshView);
            // refreshing declares throws Exception, so the condition type that until accepts must
            // allow checked exceptions. For this to pass, the failed load still has to end the
            // pull.
            until(() -> !refreshing(refresh));
            // network(true) and backendBack() run every round, whichever of the two that round
            // changed, so the pull below and the next round start from normal replies.
            network(true);
            backendBack();
            refresh.autoRefresh();
            RecyclerView types = find(col, R.id.lv), rv = find(col, R.id.lisxtview);
            // The pull must load both the categories and a first page of 10 items, so a failed
            // category load does not leave the screen empty for good.
            until(() -> types.getAdapter() != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
            assertEquals("台式计算机", titles(types).get(0));
        }
    }
}
