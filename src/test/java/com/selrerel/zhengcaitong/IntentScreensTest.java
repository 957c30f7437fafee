/*
 * Drives Robolectric activities directly from hand-built intents and checks what each screen
 * renders or starts, against the stub backend's fixed data. Each screen goes through the full
 * lifecycle in open, and the small readers here read back the column strip, the web body or
 * adapter rows. The column test threads one preference value through three activities: the editor
 * saves it, and a reopened strip shows it. Network loss is simulated through the connectivity
 * shadow and switched back on within the same test, so the retry taps can load.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.selrerel.zhengcaitong.bean.LanMu;
import com.selrerel.zhengcaitong.home.BianJiLanMuActivity;
import com.selrerel.zhengcaitong.home.HomeDetailActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewGridActivity;
import com.selrerel.zhengcaitong.home.LanMuActivity;
import com.selrerel.zhengcaitong.home.NoticeActivity;
import com.selrerel.zhengcaitong.home.RerputationDetailActivity;
import com.selrerel.zhengcaitong.home.fragment.ZhongYaoTongZhiFragment;
import com.selrerel.zhengcaitong.utils.SharedPreferencesUtils;
import com.selrerel.zhengcaitong.view.DragGridView;
import com.selrerel.zhengcaitong.widget.Interface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Screens that nothing opens, started by intent with the extras their code reads. */
public class IntentScreensTest extends AppTest {

    /**
     * Extras are read as key, value pairs, so open(NoticeActivity.class, "id", "1") puts id="1";
     * an odd count throws ArrayIndexOutOfBoundsException on the missing value. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent i = new Intent(app(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Reads the label of every child view the recycler view currently holds, in child order, so
     * the list reflects the laid-out strip rather than the adapter.
     */
    private static List<String> strip(LanMuActivity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) names.add(text(rv.getChildAt(i), R.id.type_item_name));
        return names;
    }

    private static String web(Activity a) {
        // Returns the HTML last passed to loadDataWithBaseURL; before any such call the shadow
        // returns null and this throws, which is why the reputation test waits for a non-null load
        // first.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    private static void tap(Activity a, int id, int position) {
        AdapterView<?> v = (AdapterView<?>) a.findViewById(id);
        // Clicks with no view and an id equal to the position, which is enough for listeners that
        // only read the position.
        v.performItemClick(null, position, position);
    }

    @Test
    public void columnsEditSaveAndReopen() {
        LanMuActivity lanMu = open(LanMuActivity.class);
        assertEquals("栏目分类", text(lanMu.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(Arrays.asList("重要通知", "采购公告", "协议采购", "政策法规", "使用说明"), strip(lanMu));
        GridView grid = (GridView) lanMu.findViewById(R.id.gridview);
        // The grid holds six columns while the strip shows five; position 5 is the one labelled
        // CA证书, and tapping it starts the column screen.
        assertEquals(6, grid.getAdapter().getCount());
        tap(lanMu, R.id.gridview, 5);
        Intent column = nextStarted(lanMu);
        assertEquals(HomeGridViewActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("CA证书", column.getStringExtra("title"));

        click(lanMu, R.id.bainjia);
        // The edit button starts the editor for a result with request code 1; its intent is reused
        // to build the editor and later to deliver the result back.
        ShadowActivity.IntentForResult edit = shadowOf(lanMu).getNextStartedActivityForResult();
        assertEquals(1, edit.requestCode);
        BianJiLanMuActivity editor = Robolectric.buildActivity(BianJiLanMuActivity.class, edit.intent).setup().get();
        tap(editor, R.id.userGridView, 0);      // 移除 重要通知
        tap(editor, R.id.otherGridView, 0);     // 添加 CA证书
        until(() -> true);
        DragGridView user = (DragGridView) editor.findViewById(R.id.userGridView);
        // After removing the first of five and adding CA证书 at the end, the user grid again holds
        // five, so CA证书 sits at index 4 and index 0 is the drop target.
        View from = user.getChildAt(4), to = user.getChildAt(0);
        assertEquals("CA证书", text(from, R.id.type_item_name));
        // A long click arms the drag on cell 4; the move to the centre of cell 0 and the release
        // over it put CA证书 first, which the saved string below confirms.
        user.getOnItemLongClickListener().onItemLongClick(user, from, 4, 4);
        long t = SystemClock.uptimeMillis();
        user.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, to.getLeft() + to.getWidth() / 2, to.getTop() + to.getHeight() / 2, 0));
        user.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to.getLeft() + 1, to.getTop() + 1, 0));
        // The removed column moves to the head of the other grid.
        assertEquals("重要通知", ((LanMu) ((GridView) editor.findViewById(R.id.otherGridView)).getAdapter().getItem(0)).getTypeName());
        click(editor, R.id.tv_head_right);
        assertEquals(1, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // Each name is followed by the literal separator zhengcaitong, in the dragged order.
        assertEquals("CA证书zhengcaitong采购公告zhengcaitong协议采购zhengcaitong政策法规zhengcaitong使用说明zhengcaitong",
                SharedPreferencesUtils.getData(app(), "lanmu_image_s", ""));

        // Delivering result code 1 to the strip makes it pass the same code up and finish; a fresh
        // strip then reads the saved order.
        shadowOf(lanMu).receiveResult(edit.intent, 1, null);
        assertEquals(1, shadowOf(lanMu).getResultCode());
        assertTrue(lanMu.isFinishing());
        assertEquals(Arrays.asList("CA证书", "采购公告", "协议采购", "政策法规", "使用说明"), strip(open(LanMuActivity.class)));
    }

    @Test
    public void guestStripDropsGuarantee() {
        SharedPreferencesUtils.saveData(app(), "lanmu_image_s", "融资担保zhengcaitong重要通知zhengcaitong");
        // A saved value listing two columns yields a strip of one, with the 融资担保 entry dropped.
        assertEquals(Arrays.asList("重要通知"), strip(open(LanMuActivity.class)));
    }

    @Test
    public void noticeDetail() {
        NoticeActivity a = open(NoticeActivity.class, "id", "1");
        until(() -> !text(a.getWindow().getDecorView(), R.id.title).isEmpty());
        assertEquals("系统维护公告", text(a.getWindow().getDecorView(), R.id.title));
        assertEquals("2024-05-01", text(a.getWindow().getDecorView(), R.id.tv_time));
        assertTrue(web(a).contains("<p>系统将于本周六00:00至06:00进行维护，期间暂停服务。</p>"));
    }

    @Test
    public void homeDetailWithAttachment() {
        HomeDetailActivity a = open(HomeDetailActivity.class, "id", "13", "title", "招标公告");
        View root = a.getWindow().getDecorView();
        until(() -> root.findViewById(R.id.fujian).getVisibility() == View.VISIBLE);
        assertEquals("招标公告", text(root, R.id.tv_title));
        assertEquals("市第一中学多媒体教室设备采购项目招标公告", text(root, R.id.title));
        // The byline joins date, purchase number and file number with four spaces between each.
        assertEquals("2024-04-18    采购编号：ZC2024-001    文件号：采招〔2024〕1号", text(root, R.id.tv_user));
        assertTrue(web(a).contains("<p>市第一中学多媒体教室设备采购项目招标公告</p>"));
        AdapterView<?> files = (AdapterView<?>) a.findViewById(R.id.list_fujian);
        assertEquals(1, files.getCount());
        tap(a, R.id.list_fujian, 0);
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The attachment path from the reply is resolved against Interface.base and handed to an
        // ACTION_VIEW intent.
        assertEquals(Interface.base + "uploads/files/cg1.pdf", view.getDataString());
    }

    @Test
    public void reputationDetail() {
        RerputationDetailActivity a = open(RerputationDetailActivity.class, "id", "2");
        until(() -> shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertTrue(web(a).contains("<p>首创融资担保有限公司：提供政府采购合同融资担保服务，联系电话010-88000002。</p>"));
    }

    @Test
    public void unknownIdsAndNoNetwork() {
        open(NoticeActivity.class, "id", "99");
        untilToast("公告不存在");
        open(HomeDetailActivity.class, "id", "999", "title", "招标公告");
        untilToast("信息不存在");
        // Clears recorded toasts because the next expected text is identical to the last one, so
        // it has to come from the reputation screen.
        ShadowToast.reset();
        open(RerputationDetailActivity.class, "id", "99");
        untilToast("信息不存在");

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the screens see no connection; both screens below are opened
        // while offline and show the retry panel.
        shadowOf(cm).setActiveNetworkInfo(null);
        NoticeActivity a = open(NoticeActivity.class, "id", "1");
        HomeGridViewGridActivity g = open(HomeGridViewGridActivity.class, "title", "招标公告");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.scrollview).getVisibility());
        // Restores a connected Wi-Fi network before the retry buttons are tapped; otherwise the
        // retry would find no network again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(a, R.id.btn_jiazai);
        until(() -> "系统维护公告".equals(text(a.getWindow().getDecorView(), R.id.title)));
        assertEquals(View.GONE, a.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        click(g, R.id.btn_jiazai);
        // The grid screen hides its panel right on the tap, while its ten rows arrive later.
        assertEquals(View.GONE, g.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        until(() -> ((AdapterView<?>) g.findViewById(R.id.listview)).getCount() == 10);
    }

    @Test
    public void unknownColumnTitleShowsFirstTab() {
        HomeGridViewActivity c = open(HomeGridViewActivity.class, "title", "融资担保");
        // An unknown column title falls back to the first tab's fragment.
        assertTrue(c.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof ZhongYaoTongZhiFragment);
    }

    @Test
    public void reputationDetailBrokenReply() throws Exception {
        // A non-JSON body makes the detail request end in the 请求失败 toast.
        backendReplies("<html>error</html>");
        open(RerputationDetailActivity.class, "id", "2");
        untilToast("请求失败");
    }
}
