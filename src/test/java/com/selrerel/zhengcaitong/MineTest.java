/*
 * Exercises the 我的 tab and the screens it opens, logging in through the tab itself against the
 * stub server. login returns the activity controller, so a test can pause and resume MainActivity
 * and watch the tab refresh from changed stub state. Each row is opened by clicking it, idling the
 * main looper and building the activity from the intent it started. Results are checked both on
 * screen and in the stub state the app wrote to: profile fields, uploads, followed categories,
 * feedback and passwords. Reflection reads two private members, the profile popup view and the
 * request pool.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.selrerel.zhengcaitong.bean.AdjustUser;
import com.selrerel.zhengcaitong.main.CalendarFragment;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.main.MineFragment;
import com.selrerel.zhengcaitong.mine.AdjustActivity;
import com.selrerel.zhengcaitong.mine.AdministratorActivity;
import com.selrerel.zhengcaitong.mine.CollectionActivity;
import com.selrerel.zhengcaitong.mine.CustomeCalendarActivity;
import com.selrerel.zhengcaitong.mine.EditAdjudstActivity;
import com.selrerel.zhengcaitong.mine.EditPassActivity;
import com.selrerel.zhengcaitong.mine.FeedBackActivity;
import com.selrerel.zhengcaitong.mine.SettingActivity;
import com.selrerel.zhengcaitong.mine.UserInfoActivity;
import com.selrerel.zhengcaitong.stub.StubServer;
import com.selrerel.zhengcaitong.utils.UserInfo;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;

public class MineTest extends AppTest {

    /**
     * Users are 1-based here; in these tests user(1) is the record changed by the 13800000000
     * login and user(2) the one for 13900000000.
     */
    private static JsonObject user(int i) {
        return StubServer.state().getAsJsonArray("users").get(i - 1).getAsJsonObject();
    }

    /**
     * Returns the view of the first fragment of that class, or null when none exists yet.
     */
    private static View frag(MainActivity a, Class<?> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        return null;
    }

    private static void tab(MainActivity a, int id) {
        click(a, id);
    }

    /** 在我的标签里登录 */
    private static ActivityController<MainActivity> login(String phone, String pass) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tab(c.get(), R.id.tab_mine);
        View m = frag(c.get(), MineFragment.class);
        ((EditText) m.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) m.findViewById(R.id.et_password)).setText(pass);
        m.findViewById(R.id.btn_login).performClick();
        // Counts as logged in once the mine panel shows and a user id is stored.
        until(() -> m.findViewById(R.id.mine).isShown() && !UserInfo.getUserId(app()).isEmpty());
        while (nextStarted(c.get()) != null) ;
        // Returned as the controller so callers can pause and resume MainActivity.
        return c;
    }

    /** 点我的页的一行，打开它启动的页面 */
    private static <T extends Activity> T open(MainActivity a, int row, Class<T> cls) {
        frag(a, MineFragment.class).findViewById(row).performClick();
        // Runs click work posted to the main looper before the started intent is read.
        idle();
        Intent i = nextStarted(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static boolean shows(View v, String s) {
        // Depth-first search for a TextView whose whole text equals s; partial matches do not
        // count.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myAccountShowsServerProfileAndOpensRows() throws Exception {
        // One MiB of cache junk, so the cleared total must reach at least 1.00 MB.
        File junk = new File(app().getCacheDir(), "junk");
        try (FileOutputStream o = new FileOutputStream(junk)) {
            o.write(new byte[1048576]);
        }
        // With the switch off, the feedback row is expected to be hidden once the profile reply
        // arrives.
        StubServer.state().addProperty("feedback_switch", false);
        ActivityController<MainActivity> c = login("13800000000", "abc12345");
        MainActivity a = c.get();
        View m = frag(a, MineFragment.class);
        assertEquals("我的", text(m, R.id.tv_title));
        assertEquals("13800000000", text(m, R.id.tv_phone));
        // After login the app reports its push client id, and phone type 1, to the user record.
        until(() -> PushManager.getInstance().getClientid(a).equals(user(1).get("getui_id").getAsString()));
        assertEquals("1", user(1).get("phone_type").getAsString());
        until(() -> m.findViewById(R.id.rl_feedback).getVisibility() == View.GONE);
        // 服务器资料变了，切回我的标签即刷新
        user(1).addProperty("user_full_name", "王五");
        // Leaving and re-entering the tab reloads the profile, picking up the new name.
        tab(a, R.id.tab_home);
        tab(a, R.id.tab_mine);
        until(() -> text(m, R.id.tv_name).equals("王五"));
        StubServer.state().addProperty("feedback_switch", true);
        // A pause and resume of MainActivity refetches the switch, now on, and shows the row.
        c.pause().resume();
        until(() -> m.findViewById(R.id.rl_feedback).getVisibility() == View.VISIBLE);

        click(a, R.id.rl_cache);
        String t = ShadowToast.getTextOfLatestToast();
        // The second space-separated token is the size; 1048576 bytes of junk is 1.00 MB, so the
        // parsed number must be at least 1, and the file must be gone.
        assertTrue(t, t.matches("共清除缓存 \\d+\\.\\d\\d MB") && Double.parseDouble(t.split(" ")[1]) >= 1);
        assertFalse(junk.exists());

        int[] rows = {R.id.rl_feedback, R.id.rl_collection, R.id.rl_personal_center, R.id.rl_adjust, R.id.rl_calendar,
                R.id.rl_administrator, R.id.rl_setting};
        Class<?>[] screens = {FeedBackActivity.class, CollectionActivity.class, UserInfoActivity.class, AdjustActivity.class,
                CustomeCalendarActivity.class, AdministratorActivity.class, SettingActivity.class};
        // Each row's click must start its screen once the looper is idled.
        for (int i = 0; i < rows.length; i++) {
            m.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), nextStarted(a).getComponent().getClassName());
        }
    }

    @Test
    public void editProfileUploadsAlbumPictureAndSaves() throws Exception {
        ActivityController<MainActivity> c = login("13800000000", "abc12345");
        UserInfoActivity u = open(c.get(), R.id.rl_personal_center, UserInfoActivity.class);
        // Pausing MainActivity here lets the later resume refresh the tab with the saved name.
        c.pause();
        assertEquals("13800000000", text(u.getWindow().getDecorView(), R.id.phone));
        // The existing department and job appear as hints, not as text.
        assertEquals("办公室", ((EditText) u.findViewById(R.id.department)).getHint().toString());
        assertEquals("科员", ((EditText) u.findViewById(R.id.job)).getHint().toString());
        // Read permission is granted up front, so the album choice starts the picker directly.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(u, R.id.rl_touxiang);
        popup(u, R.id.item_popupwindows_Photo);
        Intent pick = nextStarted(u);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The picked URI serves a real 16 by 16 PNG, so the app has an image it can decode and
        // upload.
        shadowOf(app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ((EditText) u.findViewById(R.id.name)).setText("李四");
        ((EditText) u.findViewById(R.id.department)).setText("财务处");
        ((EditText) u.findViewById(R.id.job)).setText("科长");
        click(u, R.id.head_right);
        until(u::isFinishing);
        JsonObject me = user(1);
        // Name, department and job are joined with bars to compare all three in one assert.
        assertEquals("李四|财务处|科长", me.get("user_full_name").getAsString() + "|" + me.get("user_department").getAsString()
                + "|" + me.get("user_job").getAsString());
        String image = me.get("user_image").getAsString();
        // The saved image name is a key in the stub uploads, and the same value is kept locally.
        assertTrue(StubServer.state().getAsJsonObject("uploads").has(image));
        assertEquals(image, UserInfo.getUserImage(app()));
        c.resume();
        until(() -> text(frag(c.get(), MineFragment.class), R.id.tv_name).equals("李四"));
    }

    @Test
    public void profilePermissionDenialsAndCameraShot() throws Exception {
        ActivityController<MainActivity> c = login("13800000000", "abc12345");
        UserInfoActivity u = open(c.get(), R.id.rl_personal_center, UserInfoActivity.class);
        click(u, R.id.rl_touxiang);
        popup(u, R.id.item_popupwindows_camera);
        // The camera choice first asks for permissions, seen as the system request-permissions
        // intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(u).getAction());
        String[] p = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int n = PackageManager.PERMISSION_DENIED, y = PackageManager.PERMISSION_GRANTED;
        // Request 1000 covers camera, write and read; a camera denial toasts the camera message,
        // and a write denial the file message.
        u.onRequestPermissionsResult(1000, p, new int[]{n, y, y});
        assertEquals("没有照相机权限", ShadowToast.getTextOfLatestToast());
        u.onRequestPermissionsResult(1000, p, new int[]{y, n, y});
        assertEquals("没有读取文件权限", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Request 2000 asks only for read; its denial toasts the file message and starts nothing.
        u.onRequestPermissionsResult(2000, new String[]{p[2]}, new int[]{n});
        assertEquals("没有读取文件权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(u));
        // 允许后拍照，照片随提交上传
        u.onRequestPermissionsResult(1000, p, new int[]{y, y, y});
        // With all three permissions granted, the capture intent starts.
        Intent shot = nextStarted(u);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The camera result carries an 8 by 8 bitmap under the data extra; external storage is set
        // to mounted before the result is delivered.
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(u).receiveResult(shot, Activity.RESULT_OK, data);
        int before = StubServer.state().getAsJsonObject("uploads").size();
        click(u, R.id.head_right);
        until(u::isFinishing);
        // The camera shot adds exactly one upload on submit.
        assertEquals(before + 1, StubServer.state().getAsJsonObject("uploads").size());
    }

    private static void popup(UserInfoActivity u, int id) throws Exception {
        // mView is a private field of UserInfoActivity holding the popup's item views; the item is
        // clicked there and the looper is idled.
        java.lang.reflect.Field f = UserInfoActivity.class.getDeclaredField("mView");
        f.setAccessible(true);
        ((View) f.get(u)).findViewById(id).performClick();
        idle();
    }

    private static byte[] png() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // A 16 by 16 ARGB bitmap compressed to PNG bytes.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        return o.toByteArray();
    }

    private static String names(AdapterView<?> g) {
        StringBuilder s = new StringBuilder();
        // Each item's type name is followed by a comma, so two items give 台式计算机,打印机, and an empty
        // adapter gives "".
        for (int i = 0; i < g.getAdapter().getCount(); i++) s.append(((AdjustUser.DataBean) g.getAdapter().getItem(i)).getType_name()).append(",");
        return s.toString();
    }

    @Test
    public void adjustCategoriesRemoveAddAndSave() {
        AdjustActivity adj = open(login("13800000000", "abc12345").get(), R.id.rl_adjust, AdjustActivity.class);
        GridView grid = (GridView) adj.findViewById(R.id.gridview);
        // The followed categories load as 台式计算机, then 打印机.
        until(() -> grid.getAdapter() != null && names(grid).equals("台式计算机,打印机,"));
        click(adj, R.id.head_right);
        Intent edit = nextStarted(adj);
        EditAdjudstActivity e = Robolectric.buildActivity(EditAdjudstActivity.class, edit).setup().get();
        GridView mine = (GridView) e.findViewById(R.id.gridview);
        ListView all = (ListView) e.findViewById(R.id.listview);
        until(() -> all.getAdapter() != null && mine.getAdapter().getCount() == 2);
        // Tapping a followed category removes it.
        mine.performItemClick(null, 0, 0);
        assertEquals("打印机,", names(mine));
        // Row 0 of the full list holds its own grid of four categories; tapping the second one
        // appends 笔记本电脑.
        GridView kinds = (GridView) all.getAdapter().getView(0, null, all).findViewById(R.id.gridview);
        assertEquals(4, kinds.getAdapter().getCount());
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        assertEquals("打印机,笔记本电脑,", names(mine));
        click(e, R.id.tv_head_right);
        until(e::isFinishing);
        // Saving stores the ids, each ending in a comma, on the user record.
        assertEquals("4,5,", user(1).get("user_type_id").getAsString());
        shadowOf(adj).receiveResult(edit, Activity.RESULT_OK, null);
        // Delivering RESULT_OK makes the screen reload, now in the server's order.
        until(() -> names(grid).equals("笔记本电脑,打印机,"));
        // 全部移除后完成
        EditAdjudstActivity e2 = Robolectric.buildActivity(EditAdjudstActivity.class, edit).setup().get();
        GridView mine2 = (GridView) e2.findViewById(R.id.gridview);
        // A second editor built from the same intent again starts with two followed entries.
        until(() -> ((ListView) e2.findViewById(R.id.listview)).getAdapter() != null && mine2.getAdapter().getCount() == 2);
        mine2.performItemClick(null, 0, 0);
        mine2.performItemClick(null, 0, 0);
        click(e2, R.id.tv_head_right);
        // Saving with nothing followed only toasts and keeps the editor open.
        assertEquals("请您选择类目", ShadowToast.getTextOfLatestToast());
        assertFalse(e2.isFinishing());
    }

    @Test
    public void editCategoriesWholeNamesAndTapWithoutFullList() throws Exception {
        // 复印纸改名“计算机”：只是已关注的“台式计算机”的一部分，仍可添加
        StubServer.state().getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("ziji").get(3)
                .getAsJsonObject().addProperty("type_name", "计算机");
        login("13800000000", "abc12345");
        EditAdjudstActivity e = Robolectric.buildActivity(EditAdjudstActivity.class).setup().get();
        GridView mine = (GridView) e.findViewById(R.id.gridview);
        ListView all = (ListView) e.findViewById(R.id.listview);
        until(() -> all.getAdapter() != null && mine.getAdapter().getCount() == 2);
        GridView kinds = (GridView) all.getAdapter().getView(0, null, all).findViewById(R.id.gridview);
        // Tapping index 3, the renamed category, appends 计算机 as a third entry.
        kinds.performItemClick(kinds.getAdapter().getView(3, null, kinds), 3, 3);
        assertEquals("台式计算机,打印机,计算机,", names(mine));
        // 全部类目没有载入，点已关注的类目照样移除
        backendReplies("{\"status\":200,\"data\":[{\"type_id\":\"3\",\"type_name\":\"台式计算机\"}]}");
        // Every request now gets the single-category reply, so the full-list adapter never fills.
        EditAdjudstActivity e2 = Robolectric.buildActivity(EditAdjudstActivity.class).setup().get();
        GridView mine2 = (GridView) e2.findViewById(R.id.gridview);
        // Only the followed grid is awaited here.
        until(() -> mine2.getAdapter().getCount() == 1);
        mine2.performItemClick(null, 0, 0);
        // The tap still removes the only entry, leaving names empty.
        assertEquals("", names(mine2));
    }

    @Test
    public void feedbackIsSent() {
        FeedBackActivity f = open(login("13800000000", "abc12345").get(), R.id.rl_feedback, FeedBackActivity.class);
        // Submitting an empty form only toasts and sends nothing.
        click(f, R.id.btn_submit);
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.ed)).setText("希望增加夜间模式");
        click(f, R.id.btn_submit);
        untilToast("提交成功");
        assertTrue(f.isFinishing());
        com.google.gson.JsonArray fb = StubServer.state().getAsJsonArray("feedback");
        // The latest stub feedback entry holds the text.
        assertEquals("希望增加夜间模式", fb.get(fb.size() - 1).getAsJsonObject().get("message").getAsString());
    }

    /** 每次新开一个修改密码页（避开2秒连点限制），填写并提交 */
    private static EditPassActivity pass(Intent i, String old, String n1, String n2) {
        EditPassActivity p = Robolectric.buildActivity(EditPassActivity.class, i).setup().get();
        ((EditText) p.findViewById(R.id.edit_pass_old)).setText(old);
        ((EditText) p.findViewById(R.id.edit_pass_new)).setText(n1);
        ((EditText) p.findViewById(R.id.edit_pass_new_two)).setText(n2);
        click(p, R.id.btn_sumbit);
        return p;
    }

    @Test
    public void changePasswordRulesAndSuccess() {
        MainActivity a = login("13900000000", "abc12345").get();
        // The tab shows 未完善 as the name for the 13900000000 account.
        assertEquals("未完善", text(frag(a, MineFragment.class), R.id.tv_name));
        SettingActivity s = open(a, R.id.rl_setting, SettingActivity.class);
        click(s, R.id.ll_pass);
        Intent i = nextStarted(s);
        assertEquals(EditPassActivity.class.getName(), i.getComponent().getClassName());
        // Each row holds the old password, the new one, the repeat and the expected toast; the
        // checks run in the order listed. For example, abcdefgh matches in both fields and differs
        // from the old password, so only the format rule rejects it.
        String[][] cases = {{"", "abc23456", "abc23456", "请输入旧密码"}, {"abc12345", "", "", "请输入新密码"},
                {"abc12345", "abc12345", "abc12345", "新密码和旧密码不能相同"}, {"abc12345", "abc23456", "abc23457", "两次新密码不相同"},
                {"abc12345", "abcdefgh", "abcdefgh", "密码必须由大小写字母、数字组成，最短为8位"}};
        for (String[] k : cases) {
            // Reset so each case's assert can only see a toast that case produced.
            ShadowToast.reset();
            pass(i, k[0], k[1], k[2]);
            assertEquals(k[3], ShadowToast.getTextOfLatestToast());
        }
        // The form rules pass here, so the rejection comes from the reply, and the screen stays
        // open.
        EditPassActivity p = pass(i, "wrong123", "abc23456", "abc23456");
        untilToast("原密码错误");
        assertFalse(p.isFinishing());
        p = pass(i, "abc12345", "abc23456", "abc23456");
        untilToast("修改成功");
        assertTrue(p.isFinishing());
        // Clearing the stored user and logging in again with abc23456 shows the stub holds the new
        // password.
        UserInfo.cleanUserInfo(app());
        login("13900000000", "abc23456");
        // Puts user 2's stored password back to abc12345 in the stub state.
        user(2).addProperty("user_pass", "abc12345");
    }

    private static ThreadPoolExecutor pool() throws Exception {
        // POOL is a private static field of RequestQueue; its completed-task count tells when a
        // request has run.
        java.lang.reflect.Field f = RequestQueue.class.getDeclaredField("POOL");
        f.setAccessible(true);
        return (ThreadPoolExecutor) f.get(null);
    }

    @Test
    public void settingsVersionAndLogout() throws Exception {
        // 版本接口回空或非JSON，设置页不崩
        for (String body : new String[]{"", "<html>error</html>"}) {
            backendReplies(body);
            // Count taken before the settings screen sends its version request; a larger count
            // means the request has finished.
            long n = pool().getCompletedTaskCount();
            SettingActivity b = Robolectric.buildActivity(SettingActivity.class).setup().get();
            until(() -> pool().getCompletedTaskCount() > n);
            // Lets callbacks posted to the main looper run before the version label is read.
            idle();
            // Both an empty body and a non-JSON body leave the label empty.
            assertEquals("", text(b.getWindow().getDecorView(), R.id.tv_version_msg));
            backendBack();
        }
        MainActivity a = login("13800000000", "abc12345").get();
        SettingActivity s = open(a, R.id.rl_setting, SettingActivity.class);
        until(() -> text(s.getWindow().getDecorView(), R.id.tv_version_msg).equals("最新版本"));
        click(s, R.id.ll_version);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // A long press toasts the app's own version.
        s.findViewById(R.id.ll_version).performLongClick();
        assertEquals("当前版本：1.0", ShadowToast.getTextOfLatestToast());
        // A higher server version makes a newly opened settings screen show 有新版本; the value is
        // then set to 1.0.0.
        StubServer.state().getAsJsonObject("version").addProperty("banbenhao", "1.1");
        SettingActivity s2 = open(a, R.id.rl_setting, SettingActivity.class);
        until(() -> text(s2.getWindow().getDecorView(), R.id.tv_version_msg).equals("有新版本"));
        StubServer.state().getAsJsonObject("version").addProperty("banbenhao", "1.0.0");

        click(s, R.id.btn_exit);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one that logs out here: the login flag clears and settings
        // finishes.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(UserInfo.getIsLogin(app(), false));
        assertTrue(s.isFinishing());
        Intent i = nextStarted(s);
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // Exactly these two flags are set, nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags());
        MainActivity out = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        tab(out, R.id.tab_mine);
        // A new main activity shows the login panel on the tab again.
        assertTrue(frag(out, MineFragment.class).findViewById(R.id.login).isShown());
    }

    @Test
    public void placeholderScreensOpenWithTitles() {
        MainActivity a = login("13800000000", "abc12345").get();
        tab(a, R.id.tab_calendar);
        // The calendar tab carries its own title.
        assertEquals("日历", text(frag(a, CalendarFragment.class), R.id.tv_title));
        int[] rows = {R.id.rl_calendar, R.id.rl_collection, R.id.rl_administrator};
        Class<?>[] screens = {CustomeCalendarActivity.class, CollectionActivity.class, AdministratorActivity.class};
        String[] titles = {"排期查询", "我的收藏", "行政中心"};
        tab(a, R.id.tab_mine);
        for (int k = 0; k < rows.length; k++) {
            @SuppressWarnings("unchecked")
            Activity s = open(a, rows[k], (Class<Activity>) screens[k]);
            // Each placeholder screen shows its title text somewhere in its views and finishes on
            // back.
            assertTrue(shows(s.getWindow().getDecorView(), titles[k]));
            s.onBackPressed();
            assertTrue(s.isFinishing());
        }
    }
}
