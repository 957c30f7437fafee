/*
 * Starts the main activity, waits for home data from the stub server, then taps each bottom tab
 * and checks which fragment is visible in the shared container. shown finds that fragment and
 * fails if two are visible at once.
 */
package com.selrerel.zhengcaitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selrerel.zhengcaitong.main.CalendarFragment;
import com.selrerel.zhengcaitong.main.HomeFragment;
import com.selrerel.zhengcaitong.main.MainActivity;
import com.selrerel.zhengcaitong.main.MineFragment;
import com.selrerel.zhengcaitong.main.NewsFragment;
import com.selrerel.zhengcaitong.main.TongXunLuFragment;
import com.selrerel.zhengcaitong.stub.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void opensOnHomeWithServerDataAndSwitchesTabs() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(a).getClass());

        ListView news = (ListView) a.findViewById(R.id.list_zixun);
        until(() -> news.getAdapter() != null && news.getAdapter().getCount() > 0);
        // The news list on home shows at most five entries, however many the stub holds.
        assertTrue(news.getAdapter().getCount() <= 5);
        ViewPager pages = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        int banners = StubServer.state().getAsJsonArray("banner").size();
        // The pager may hold more pages than there are banners, so the count is checked only as a
        // lower bound.
        assertTrue(banners > 1 && pages.getAdapter().getCount() >= banners);

        int[] tabs = {R.id.tab_calendar, R.id.tab_tongxunlu, R.id.tab_news, R.id.tab_mine, R.id.tab_home};
        Class<?>[] screens = {CalendarFragment.class, TongXunLuFragment.class, NewsFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Home comes last, so the loop also checks returning to the tab the activity opened
            // on.
            click(a, tabs[i]);
            assertEquals(screens[i], shown(a).getClass());
        }
    }

    /** The one tab fragment that is showing. */
    static Fragment shown(MainActivity a) {
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.main_container && !f.isHidden()) {
                assertTrue(shown == null || shown == f);
                shown = f;
            }
        }
        // Null when no fragment in the container is visible.
        return shown;
    }
}
