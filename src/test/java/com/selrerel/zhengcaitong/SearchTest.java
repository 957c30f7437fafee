/*
 * Robolectric tests of SearchActivity, opened from the 协议采购 column's search button. open() builds
 * the activity from the Intent the click started and stores it in search, which type, cancel,
 * searchFor and rows all read, so every test calls open() first. One button serves both actions:
 * its label reads 搜索 while there is text and 取消 while the field is empty. The tests follow that
 * label, the result list lv and the history list listview through searching, history ordering and
 * its cap of 10, empty-page toasts and a reply that arrives after close.
 */
package com.selrerel.zhengcaitong;

import static com.selrerel.zhengcaitong.ProcurementTest.column;
import static com.selrerel.zhengcaitong.ProcurementTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrerel.zhengcaitong.home.HomeGridDetailActivity;
import com.selrerel.zhengcaitong.home.HomeGridViewActivity;
import com.selrerel.zhengcaitong.home.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SearchTest extends AppTest {

    /**
     * This is null until open() runs, and every helper below dereferences it.
     */
    private SearchActivity search;

    /** 栏目页“搜索”打开当前栏目的搜索页 */
    private ActivityController<SearchActivity> open() {
        HomeGridViewActivity col = column();
        click(col, R.id.ll_search);
        Intent i = nextStarted(col);
        assertEquals(SearchActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("协议采购", i.getStringExtra("title"));
        // The controller is returned so tests can pause, resume or destroy the activity later.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, i).setup();
        search = c.get();
        return c;
    }

    private void type(String words) {
        ((EditText) find(search, R.id.et_search_info)).setText(words);
    }

    private String cancel() {
        return text(search.getWindow().getDecorView(), R.id.cancel);
    }

    private void searchFor(String words) {
        type(words);
        // Typing must switch the label to 搜索 before the click, and once the click runs the search
        // the label must read 取消 again.
        assertEquals("搜索", cancel());
        click(search, R.id.cancel);
        assertEquals("取消", cancel());
    }

    private List<String> rows(int id) {
        ListView lv = find(search, id);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is inflated straight from the adapter with a null convertView, so no
            // ListView layout is needed to read it.
            View v = lv.getAdapter().getView(i, null, lv);
            // Result rows keep their title in tv_name, and history rows keep theirs in item_name.
            r.add(text(v, id == R.id.lv ? R.id.tv_name : R.id.item_name));
        }
        return r;
    }

    @Test
    public void searchesColumnWithHistory() {
        open();
        assertEquals("取消", cancel());
        searchFor("价格");
        until(() -> rows(R.id.lv).size() == 1);
        assertEquals("协议供货产品价格查询说明", rows(R.id.lv).get(0));
        // After a search, the history tag is hidden.
        assertEquals(View.GONE, find(search, R.id.expert_search_history_tag).getVisibility());
        searchFor("协议");
        until(() -> rows(R.id.lv).size() == 2);
        searchFor("价格");
        until(() -> rows(R.id.lv).size() == 1);
        // Repeating 价格 moves it to the front instead of adding a duplicate, so the history reads
        // newest first: 价格, then 协议.
        assertEquals("[价格, 协议]", rows(R.id.listview).toString());
        ((ListView) find(search, R.id.listview)).performItemClick(null, 1, 1);
        // Clicking history entry 1, 协议, reruns that search and brings back its two results.
        until(() -> rows(R.id.lv).size() == 2);
        ((ListView) find(search, R.id.lv)).performItemClick(null, 1, 1);
        // Result 1 opens HomeGridDetailActivity for id 113, and its title extra is an empty
        // string, not null.
        Intent d = nextStarted(search);
        assertEquals(HomeGridDetailActivity.class.getName(), d.getComponent().getClassName());
        assertEquals("113", d.getStringExtra("id"));
        assertEquals("", d.getStringExtra("title"));
    }

    /** 只有逗号的历史不致崩溃；关闭后迟到的回复不再回调 */
    @Test
    public void commasOnlyHistoryAndReplyAfterClose() {
        ActivityController<SearchActivity> c = open();
        searchFor(",");
        // A term made only of a comma leaves the history with no entries at all, rather than an
        // empty row or a crash.
        assertEquals(0, rows(R.id.listview).size());
        type("协议");
        search.findViewById(R.id.cancel).performClick();
        // A search is started and the activity is destroyed right away, so its reply comes after
        // close.
        c.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1000;
        // until gets a condition that only turns true after one second, which leaves time for that
        // reply. The test makes no assertion and passes as long as nothing throws meanwhile.
        until(() -> System.currentTimeMillis() > end);
    }

    /** 无结果、后续页无数据、历史上限与清除、空词关闭 */
    @Test
    public void emptyResultsHistoryCapAndClose() {
        ActivityController<SearchActivity> c = open();
        searchFor("不存在");
        untilToast("没有相关数据");
        searchFor("协议");
        until(() -> rows(R.id.lv).size() == 2);
        // Earlier toasts are cleared so that the next check can only match a toast from the
        // load-more.
        ShadowToast.reset();
        ((SmartRefreshLayout) find(search, R.id.mPullRefreshView)).autoLoadmore();
        untilToast("没有更多数据了");
        // The failed load-more keeps both existing rows.
        assertEquals(2, rows(R.id.lv).size());
        for (int i = 1; i <= 11; i++) {
            type("词" + i);
            click(search, R.id.cancel);
        }
        List<String> history = rows(R.id.listview);
        // Thirteen terms have been entered: 不存在, 协议, and 词1 to 词11. With a cap of 10, the list
        // keeps 词11 down to 词2 and drops 词1 along with both earlier terms.
        assertEquals(10, history.size());
        assertEquals("词11", history.get(0));
        assertFalse(history.contains("词1"));
        click(search, R.id.search_clean);
        assertEquals(View.GONE, find(search, R.id.listview).getVisibility());
        // After pause and resume, the clear button stays disabled because the history is still
        // empty.
        c.pause().resume();
        assertFalse(find(search, R.id.search_clean).isEnabled());
        type("  ");
        // Blank input counts as empty, so the label stays 取消 and the click closes the screen
        // instead of searching.
        assertEquals("取消", cancel());
        click(search, R.id.cancel);
        assertTrue(search.isFinishing());
    }
}
