/*
 * Starts the app as the seed maker on the goods tab before every test, then exercises the shelves:
 * category pages with paging, refresh and an empty state, the banner, putting goods into groups
 * from a row, the details screen, search with its history, and batch shelving. Each test acts
 * through the UI with GoodsDriver and AppDriver, then calls groups() to read the shop's groups
 * from the server under the store's lock and check what the app's requests changed. The group
 * dialog lists the maker's groups followed by 新增分类, which asks for a new group's name; a group
 * added there appears just before 新增分类.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.view.GoodsFragment;
import com.dalredex.xdchuangke.goods.view.GoodsShelvesFragment;
import com.dalredex.xdchuangke.goods.view.SearchGoodsActivity;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.web.BrowserActivity;
import com.galvivia.lib_tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static com.dalredex.xdchuangke.GoodsDriver.MAKER;
import static com.dalredex.xdchuangke.GoodsDriver.choose;
import static com.dalredex.xdchuangke.GoodsDriver.groups;
import static com.dalredex.xdchuangke.GoodsDriver.nextIntent;
import static com.dalredex.xdchuangke.GoodsDriver.row;
import static com.dalredex.xdchuangke.GoodsDriver.toast;
import static com.dalredex.xdchuangke.GoodsDriver.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods tab ("选品上架") against the stand-in server, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }
    /**
     * The dialog's entries before any group is added: the maker's two groups, then 新增分类.
     */
    private static final List<String> GROUPS = asList("店长推荐", "数码好物", "新增分类");
    private StubServer server;
    private MainTabActivity main;

    @Before
    public void setUp() {
        server = AppDriver.server();
        // Index 2 of the bottom tabs is the goods tab, so every test starts on the shelves.
        main = GoodsDriver.mainTab(server, MAKER, 2);
    }

    /** Taps the category's tab; its page once it has goods or its empty state. */
    private GoodsFragment page(int index) {
        SlidingTabLayout tabs = main.findViewById(R.id.goodsshelves_tab);
        // Waits for the four category tabs before clicking one, since their title views are
        // needed.
        AppDriver.waitFor(() -> tabs.getChildCount() == 4);
        tabs.getTitleView(index).performClick();
        AppDriver.idle(100);
        // Pages live in the child fragment manager of GoodsShelvesFragment; a page matches when
        // its categoryId argument is index + 1, so tab 2 (数码) is category 3.
        for (Fragment shelves : main.getSupportFragmentManager().getFragments()) {
            if (!(shelves instanceof GoodsShelvesFragment)) continue;
            for (Fragment f : shelves.getChildFragmentManager().getFragments()) {
                if (f instanceof GoodsFragment && f.getArguments().getInt("categoryId") == index + 1) return (GoodsFragment) f;
            }
        }
        // No matching page fails the test, with the tab index in the message.
        throw new AssertionError("no page " + index);
    }

    private static Activity opened() {
        // Robolectric records startActivity rather than showing the screen, so the recorded intent
        // is started through AppDriver.
        return AppDriver.start(nextIntent());
    }

    @Test
    public void theShelvesShowTheBannerWhoseLinkOpensTheBrowserAndOneGoodsPagePerCategory() {
        SlidingTabLayout tabs = main.findViewById(R.id.goodsshelves_tab);
        AppDriver.waitFor(() -> AppDriver.texts(tabs).equals(asList("[button] 美食", "[button] 家居", "[button] 数码", "[button] 图书")));
        // 数码: the maker's shop already has 蓝牙耳机
        GoodsFragment digital = page(2);
        AppDriver.waitFor(() -> AppDriver.texts(row(digital.recyclerView, 0)).contains("快充充电宝 10000mAh"));
        assertEquals(1, digital.adapter.getItemCount());
        // Clicking the tab also moves the shelves' pager to item 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.goodsshelves_page)).getCurrentItem());

        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.goodsshelves_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // Clicking the second banner starts no activity; clicking the first opens the browser.
        banner.getChildAt(1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        banner.getChildAt(0).performClick();
        Intent browser = nextIntent();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The link is built on server.url(), so the browser points at the same server.
        assertEquals(server.url() + "goods/banner-1.html", browser.getStringExtra("param_url"));
    }

    @Test
    public void aPageLoadsMoreUntilTheLastPageRefreshesFromTheFirstAndShowsWhenEmpty() {
        GoodsFragment food = page(0);
        // The food category has 6 goods on its first page and 8 after one load, after which
        // loading more is refused; a refresh returns it to 6.
        AppDriver.waitFor(() -> food.adapter.getItemCount() == 6);
        assertTrue(food.smartRefreshLayout.autoLoadMore());
        AppDriver.waitFor(() -> food.adapter.getItemCount() == 8 && !food.smartRefreshLayout.isLoading());
        assertFalse(food.smartRefreshLayout.autoLoadMore());
        assertTrue(food.smartRefreshLayout.autoRefresh());
        AppDriver.waitFor(() -> food.adapter.getItemCount() == 6 && !food.smartRefreshLayout.isRefreshing());
        assertTrue(food.smartRefreshLayout.autoLoadMore());

        GoodsFragment books = page(3);
        AppDriver.waitFor(() -> AppDriver.texts(books.viewStub).contains("暂无更多"));
        // The 图书 category has no goods, so the list stays INVISIBLE and the stub shows 暂无更多.
        assertEquals(View.INVISIBLE, books.recyclerView.getVisibility());
    }

    @Test
    public void aGoodsGoesIntoAGroupChosenOrMadeInTheGroupDialogAndAnEmptyNameIsRefused() {
        GoodsFragment food = page(0);
        row(food.recyclerView, 0).findViewById(R.id.goods_item_grounding).performClick();
        choose(GROUPS, "新增分类");
        // An empty name is refused with a toast, and the maker still has only two groups.
        type("");
        toast("请输入分类名称");
        assertEquals(2, groups(server, MAKER).size());

        AppDriver.idle(1000);
        row(food.recyclerView, 0).findViewById(R.id.goods_item_grounding).performClick();
        choose(GROUPS, "新增分类");
        // The new group 零食 is listed before 新增分类; choosing it shelves goods 101, the food page
        // drops from 6 to 5, and groups() then prints it as name plus ids, "零食[101]".
        type("零食");
        toast("添加成功");
        choose(asList("店长推荐", "数码好物", "零食", "新增分类"), "零食");
        toast("上架成功");
        AppDriver.waitFor(() -> food.adapter.getItemCount() == 5);
        assertEquals("零食[101]", groups(server, MAKER).get(2));
    }

    @Test
    public void detailsShowTheGoodsWhoseButtonsPutItIntoAGroupThenMoveAndTakeItDown() {
        row(page(0).recyclerView, 1).performClick();
        Intent intent = nextIntent();
        // Row 1 of the food page is goods 102, opened with ISGROUPING false because no group holds
        // it yet.
        assertEquals("102", intent.getStringExtra(GoodsDetailsActivity.GOODID));
        assertFalse(intent.getBooleanExtra(GoodsDetailsActivity.ISGROUPING, true));
        Activity details = AppDriver.start(intent);
        AppDriver.waitFor(() -> AppDriver.texts(details).containsAll(asList("云南小粒咖啡豆 500g", "¥68.00", "销量 356", "赚 ¥6.80",
                "[button] 分享", "[button] 上架")));
        assertTrue(AppDriver.texts(details).toString().contains("中度烘焙,坚果与焦糖风味。"));
        assertEquals(2, ((ViewPager) ((ViewGroup) details.findViewById(R.id.good_detail_pic)).getChildAt(0)).getAdapter().getCount());

        // Before shelving, this button reads 上架 and opens the group dialog; after shelving it
        // reads 编辑 and opens the menu with move and take-down.
        details.findViewById(R.id.goods_detail_right).performClick();
        choose(GROUPS, "新增分类");
        type("咖啡");
        choose(asList("店长推荐", "数码好物", "咖啡", "新增分类"), "咖啡");
        toast("上架成功");
        AppDriver.waitFor(() -> AppDriver.texts(details).contains("[button] 编辑"));
        assertEquals("咖啡[102]", groups(server, MAKER).get(2));

        details.findViewById(R.id.goods_detail_right).performClick();
        details.findViewById(R.id.goods_more_move).performClick();
        choose(asList("店长推荐", "数码好物", "咖啡", "新增分类"), "数码好物");
        toast("移动成功");
        // Moving 102 appends it to 数码好物 after 301, and 咖啡 is left empty but still exists.
        assertEquals(asList("数码好物[301, 102]", "咖啡[]"), groups(server, MAKER).subList(1, 3));

        AppDriver.idle(1000);
        details.findViewById(R.id.goods_detail_right).performClick();
        // The pause lets the menu show before its take-down entry is clicked.
        AppDriver.idle(500);
        details.findViewById(R.id.goods_more_downgoods).performClick();
        // Taking down asks for confirmation in a message dialog first.
        GoodsDriver.confirm();
        toast("下架成功");
        AppDriver.waitFor(() -> AppDriver.texts(details).contains("[button] 上架"));
        assertEquals("数码好物[301]", groups(server, MAKER).get(1));
    }

    /**
     * Returns the intent for the results screen, or null when the search starts nothing.
     */
    private static Intent search(Activity search, String words) {
        ((EditText) search.findViewById(R.id.activity_toolbar_search_content)).setText(words);
        AppDriver.idle(1000);
        search.findViewById(R.id.toolbar_search).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void searchKeepsItsHistoryOnceEachAndClearedListsResultsByPageAndAddsOneToAGroup() {
        main.findViewById(R.id.goodsshelves_search).performClick();
        Activity search = opened();
        // Empty words start no results screen.
        assertNull(search(search, ""));
        search(search, "咖啡");
        search(search, "茶");
        // Searching 咖啡 again keeps it once, ahead of 茶: the history lists 咖啡, 茶, and SpCache keeps
        // "咖啡,茶" under searchHost.
        Intent results = search(search, "咖啡");
        ListView history = search.findViewById(R.id.lv_search_history);
        assertEquals(3, history.getCount());
        assertEquals(asList("咖啡", "茶"), asList(history.getItemAtPosition(0), history.getItemAtPosition(1)));
        assertEquals("咖啡,茶", new SpCache(search).get("searchHost", ""));
        // The view at position 2 is the third entry after the two words; clicking it clears the
        // history and the stored value, and the "x" default shows the key is still written.
        history.getAdapter().getView(2, null, history).performClick();
        assertEquals(0, history.getCount());
        assertEquals("", new SpCache(search).get("searchHost", "x"));

        assertEquals("咖啡", results.getStringExtra(SearchGoodsActivity.GOODS_NAME));
        SearchGoodsActivity found = (SearchGoodsActivity) AppDriver.start(results);
        // Results for 咖啡 hold two goods; shelving the one in row 1 into 店长推荐 appends 106 after
        // 201–205 and leaves one result.
        AppDriver.waitFor(() -> found.adapter.getItemCount() == 2);
        assertTrue(AppDriver.texts(row(found.recyclerView, 1)).contains("手冲挂耳咖啡 10片"));
        row(found.recyclerView, 1).findViewById(R.id.goods_item_grounding).performClick();
        choose(GROUPS, "店长推荐");
        toast("上架成功");
        AppDriver.waitFor(() -> found.adapter.getItemCount() == 1);
        assertEquals("店长推荐[201, 202, 203, 204, 205, 106]", groups(server, MAKER).get(0));
    }

    @Test
    public void batchShelvingAddsTheGoodsChosenInSeveralCategoriesToAGroupAtOnce() {
        main.findViewById(R.id.goodsshelves_batch).performClick();
        Activity batch = opened();
        RadioGroup left = batch.findViewById(R.id.batches_grunding_left);
        RecyclerView right = batch.findViewById(R.id.batches_grunding_right);
        // The left side lists four categories as radio buttons, and the right side lists the six
        // goods of the first one.
        AppDriver.waitFor(() -> left.getChildCount() == 4 && right.getAdapter().getItemCount() == 6);
        TextView count = label(batch.getWindow().getDecorView());
        count.performClick();
        toast("请选择商品");

        row(right, 0).performClick();
        row(right, 1).performClick();
        // Tapping row 1 a second time deselects it, so the count stays at 1.
        row(right, 1).performClick();
        assertEquals("上架(1)", count.getText().toString());
        left.getChildAt(1).performClick();
        AppDriver.waitFor(() -> right.getAdapter().getItemCount() == 1);
        // A choice made in another category is kept alongside the first, so the count reads 2
        // across categories.
        row(right, 0).performClick();
        assertEquals("上架(2)", count.getText().toString());
        AppDriver.idle(1000);
        count.performClick();
        choose(GROUPS, "店长推荐");
        toast("上架成功");
        // Both goods are appended to 店长推荐 in the order they were chosen, 101 then 206, and the
        // count goes back to 0.
        assertEquals("店长推荐[201, 202, 203, 204, 205, 101, 206]", groups(server, MAKER).get(0));
        assertEquals("上架(0)", count.getText().toString());
        AppDriver.waitFor(() -> AppDriver.texts(batch.findViewById(R.id.batches_grunding_viewstub)).contains("暂无商品"));
    }

    /** The toolbar's "上架(n)" button. */
    private static TextView label(View view) {
        // Searches depth first and returns the first TextView whose text starts with 上架(, or null
        // when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("上架(")) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
