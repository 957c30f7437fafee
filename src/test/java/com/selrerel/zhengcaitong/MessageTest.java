/*
 * Covers the news tab and message board against the stub server: paging system messages, marking
 * one read, the guest redirect to login, posting to the board and the form checks on a new post.
 * Helpers build MainActivity on the news tab, find the NewsFragment view and log in through
 * LoginActivity with a fixed account; tests that need a user call login first. Pages arrive as ten
 * rows and then one more, and the stub state is read afterwards to see what the app sent.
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
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.main.NewsFragment;
import com.selrerel.zhengcaitong.news.AddMessageActivity;
import com.selrerel.zhengcaitong.news.MessageActivity;
import com.selrerel.zhengcaitong.news.NewsDetailActivity;
import com.selrerel.zhengcaitong.stub.StubServer;
import com.selrerel.zhengcaitong.welcome.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends AppTest {

    /**
     * Each call builds a fresh MainActivity and switches it to the news tab.
     */
    private static MainActivity newsTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a, R.id.tab_news);
        return a;
    }

    private static View news(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof NewsFragment) return f.getView();
        // Thrown when the news tab never created its fragment.
        throw new AssertionError("no NewsFragment");
    }

    /**
     * Fills the fixed phone and password, taps login and returns once the login screen finishes,
     * so screens opened afterwards see a logged-in user.
     */
    private static void login(Intent intent) {
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) l.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) l.findViewById(R.id.et_password)).setText("abc12345");
        click(l, R.id.btn_login);
        until(l::isFinishing);
    }

    private static ListView list(View root, int rows) {
        ListView lv = (ListView) root.findViewById(R.id.listview);
        // Waits for the adapter to hold exactly rows entries; the first page gives 10 and one
        // pull-up gives 11.
        until(() -> lv.getAdapter().getCount() == rows);
        return lv;
    }

    /**
     * Triggers the refresh layout's load-more, as a pull-up gesture would.
     */
    private static void pullUp(View root) {
        ((SmartRefreshLayout) root.findViewById(R.id.mPullRefreshView)).autoLoadmore();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void systemMessagesPageAndOpenOneMarkedRead() {
        login(new Intent(app(), LoginActivity.class).putExtra("flag", "tongxunlu"));
        MainActivity a = newsTab();
        View v = news(a);
        assertEquals("系统消息", text(v, R.id.tv_title));
        // The first page has ten rows, one pull adds a single row, and a further pull finds
        // nothing more and toasts, leaving 11.
        ListView lv = list(v, 10);
        pullUp(v);
        list(v, 11);
        pullUp(v);
        untilToast("暂无更多消息");
        assertEquals(11, lv.getAdapter().getCount());

        // Title colour before the tap; getView rebuilds the row from the adapter, so the second
        // read sees the read state.
        int unread = ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_name)).getCurrentTextColor();
        lv.performItemClick(null, 0, 0);
        int read = ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_name)).getCurrentTextColor();
        assertEquals(a.getResources().getColor(R.color.readed), read);
        assertTrue(unread != read);
        Intent i = nextStarted(a);
        assertEquals(NewsDetailActivity.class.getName(), i.getComponent().getClassName());
        // Row 0 is message id 1.
        assertEquals("1", i.getStringExtra("id"));

        NewsDetailActivity d = Robolectric.buildActivity(NewsDetailActivity.class, i).setup().get();
        View root = d.getWindow().getDecorView();
        until(() -> text(root, R.id.title).length() > 0);
        assertEquals("您关注的类目有新的采购公告", text(root, R.id.title));
        // Only the month is pinned, to April or May; the day can be any two digits.
        assertTrue(text(root, R.id.tv_time).matches("发布时间：2024-0[45]-\\d\\d"));
        String html = shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>您关注的类目有新的采购公告，请及时查看。</p>"));
        JsonObject m = StubServer.state().getAsJsonArray("messages").get(0).getAsJsonObject();
        // The stub recorded id 1 in the message's read list, which shows the tap was reported.
        assertEquals("[\"1\"]", m.getAsJsonArray("read").toString());
    }

    @Test
    public void messageBoardAsksGuestToLoginThenListsAndPosts() {
        MainActivity a = newsTab();
        // As a guest, the board button only toasts and sends to login with the tongxunlu flag;
        // after login the same button opens the board.
        news(a).findViewById(R.id.tv_head_right).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent i = nextStarted(a);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("tongxunlu", i.getStringExtra("flag"));
        login(i);
        news(a).findViewById(R.id.tv_head_right).performClick();
        i = nextStarted(a);
        assertEquals(MessageActivity.class.getName(), i.getComponent().getClassName());

        MessageActivity m = Robolectric.buildActivity(MessageActivity.class, i).setup().get();
        View mv = m.getWindow().getDecorView();
        assertEquals("留言板", text(mv, R.id.tv_title));
        ListView lv = list(mv, 10);
        View row = lv.getAdapter().getView(0, null, lv);
        assertTrue(text(row, R.id.tv_question).startsWith("留言:"));
        // Questions are clipped to three lines.
        assertEquals(3, ((TextView) row.findViewById(R.id.tv_question)).getMaxLines());
        assertTrue(text(row, R.id.tv_answer).startsWith("中心回复:"));
        pullUp(mv);
        list(mv, 11);

        click(m, R.id.add_message);
        i = nextStarted(m);
        assertEquals(AddMessageActivity.class.getName(), i.getComponent().getClassName());
        AddMessageActivity add = Robolectric.buildActivity(AddMessageActivity.class, i).setup().get();
        type(add, R.id.edit_contacts, "张三");
        type(add, R.id.edit_phone, "13800000000");
        type(add, R.id.edit_email, "zs@example.com");
        type(add, R.id.ed, "请问报名截止时间？");
        click(add, R.id.btn_submit);
        untilToast("提交成功，请等待反馈");
        assertTrue(add.isFinishing());
        JsonArray board = StubServer.state().getAsJsonArray("board");
        // The new post is appended last on the stub board.
        JsonObject post = board.get(board.size() - 1).getAsJsonObject();
        assertEquals("请问报名截止时间？", post.get("mb_content").getAsString());
        assertEquals("张三", post.get("mb_contacts").getAsString());
    }

    @Test
    public void addMessageChecksFieldsInOrder() {
        AddMessageActivity add = Robolectric.buildActivity(AddMessageActivity.class).setup().get();
        int before = StubServer.state().getAsJsonArray("board").size();
        // Each step types its value, taps submit and expects the toast for the first field still
        // wrong; for example, step 2 puts 123 in the phone field, which passes the empty check but
        // fails the format one.
        String[][] steps = {
                {"", "请输入联系人"}, {"张三", "请输入联系电话"}, {"123", "请输入正确的联系电话"},
                {"13800000000", "请输入电子邮箱"}, {"zs@", "请输入正确的电子邮箱"}, {"zs@example.com", "请输入留言内容"}};
        // Zero means nothing is typed, so the first tap is made on an empty form.
        int[] ids = {0, R.id.edit_contacts, R.id.edit_phone, R.id.edit_phone, R.id.edit_email, R.id.edit_email};
        for (int k = 0; k < steps.length; k++) {
            if (ids[k] != 0) type(add, ids[k], steps[k][0]);
            click(add, R.id.btn_submit);
            assertEquals(steps[k][1], ShadowToast.getTextOfLatestToast());
        }
        // None of these failures sent a post.
        assertEquals(before, StubServer.state().getAsJsonArray("board").size());
        // A single space passes every check above, yet the submit ends in 提交失败, leaving the form
        // open and the board unchanged.
        type(add, R.id.ed, " ");
        click(add, R.id.btn_submit);
        untilToast("提交失败");
        assertFalse(add.isFinishing());
        assertEquals(before, StubServer.state().getAsJsonArray("board").size());
    }

    @Test
    public void noNetworkShowsRetryPanels() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the real network can be put back before the retry tap.
        NetworkInfo on = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View v = news(newsTab());
        assertEquals(View.VISIBLE, v.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        // Offline, the list is hidden rather than left empty.
        assertEquals(View.GONE, v.findViewById(R.id.mPullRefreshView).getVisibility());
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(View.GONE, m.findViewById(R.id.mPullRefreshView).getVisibility());
        AddMessageActivity add = Robolectric.buildActivity(AddMessageActivity.class).setup().get();
        assertEquals(View.GONE, add.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.rlyvi_nonetwork).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(on);
        // After the network returns, the retry tap shows the form at once, with no wait.
        click(add, R.id.btn_jiazai);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.rlyvi_nonetwork).getVisibility());
    }
}
