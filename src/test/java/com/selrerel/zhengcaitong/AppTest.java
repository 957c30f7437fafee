/*
 * Runs the app's screens under Robolectric against a local stub backend, on the port taken from
 * the zhengcaitong.base system property. The stub starts once per test class. Before each test the
 * saved login is cleared and ButterKnife's click debounce is turned back on. A test may call
 * backendReplies to swap the stub for a server that returns a fixed body. After that test,
 * backendBack closes the swap server and restarts the stub. The helpers pump the main looper so
 * that replies posted from worker threads get handled.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrerel.zhengcaitong.stub.StubServer;
import com.sun.net.httpserver.HttpServer;
import com.selrerel.zhengcaitong.utils.UserInfo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Runs the app's screens against stubs/server, started once per test class on the configured port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static HttpServer broken;
    private static boolean down;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(port());
    }

    private static int port() {
        // The base URL must carry an explicit port, because both the stub and the fixed-reply
        // server bind to exactly this number.
        return URI.create(System.getProperty("zhengcaitong.base")).getPort();
    }

    /** Until the test ends, the backend's port answers every request with this body; with null it is closed. */
    protected static void backendReplies(String body) throws IOException {
        // The stub has to release the port before a second server can bind to it. down is set even
        // for a null body, so that after the test the stub comes back in every case.
        StubServer.stop();
        down = true;
        if (body == null) return;
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        broken.createContext("/", ex -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of -1 means no body, while 0 would mean chunked encoding. An
            // empty body is therefore sent as -1.
            ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        broken.start();
    }

    @After
    public void backendBack() throws Exception {
        // The port is closed at once with no grace delay, so that the stub can bind to it again on
        // the next line.
        if (broken != null) broken.stop(0);
        broken = null;
        if (down) StubServer.start(port());
        down = false;
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void loggedOut() throws Exception {
        // Removes any stored user, so that each test starts logged out.
        UserInfo.cleanUserInfo(app());
        // A click's re-enable post dies with the previous test's looper; bound clicks would stay off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The debounce flag is a static field, so it is set on a null target.
        enabled.setBoolean(null, true);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: the requests answer on worker threads. */
    protected static void until(Callable<Boolean> condition) {
        // Ten-second wall-clock deadline. fail throws an AssertionError, which the catch below
        // does not intercept because it only catches Exception.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Runs the tasks that worker threads posted to the main looper before the
                // condition is checked. Exceptions thrown by the condition, by a posted task or by
                // the sleep are rethrown as an AssertionError.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("timed out");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a toast with the given text. */
    protected static void untilToast(String text) {
        // The check is written as text.equals(...), so while no toast has been shown yet the null
        // latest text simply fails the check instead of throwing.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling afterwards runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns from Robolectric's record, and returns null once
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
