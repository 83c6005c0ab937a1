/*
 * Exercises the shop tab of the main screen under Robolectric against a StubServer account, MAKER.
 * setUp stores the shop's name in SpCache before each test. Each test builds the main tab through
 * GoodsDriver, finds the CKDianPuFragment and waits for its group list. It then clicks rows,
 * popups and dialogs, and checks both the screen and the store's groups as GoodsDriver.groups
 * lists them. Dialog input goes through GoodsDriver's type, choose and confirm helpers. Each
 * started screen is read back with nextIntent, which takes one intent per call. Direct edits to
 * server.store() are made while holding the store's monitor.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xdchuangke.ck_center.view.EditUserInofActivity;
import com.dalredex.xdchuangke.ck_dianpu.view.AllGoodsActivity;
import com.dalredex.xdchuangke.ck_dianpu.view.CKDianPuFragment;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.galvivia.common.cache.SpCache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static com.dalredex.xdchuangke.GoodsDriver.MAKER;
import static com.dalredex.xdchuangke.GoodsDriver.choose;
import static com.dalredex.xdchuangke.GoodsDriver.confirm;
import static com.dalredex.xdchuangke.GoodsDriver.groups;
import static com.dalredex.xdchuangke.GoodsDriver.nextIntent;
import static com.dalredex.xdchuangke.GoodsDriver.row;
import static com.dalredex.xdchuangke.GoodsDriver.toast;
import static com.dalredex.xdchuangke.GoodsDriver.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop tab ("我的店铺") against the stand-in server, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }
    private StubServer server;
    /**
     * main and shop are set by shop(tab), so they are null until a test calls it.
     */
    private MainTabActivity main;
    /**
     * This is the shop fragment's root view, used for the refresh layout and the edit-shop button.
     */
    private View shop;

    @Before
    public void setUp() {
        server = AppDriver.server();
        // The first test expects this name in shop_goods_name.
        new SpCache(RuntimeEnvironment.getApplication()).put("name", "小店");
    }

    /** The shop tab's list of groups (the last row adds a group) once loaded. */
    private RecyclerView shop(int tab) {
        // tab selects which main tab GoodsDriver shows first. Most tests pass 3; the goods-tab
        // test passes 2, and the shop fragment is still found among the manager's fragments.
        main = GoodsDriver.mainTab(server, MAKER, tab);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CKDianPuFragment) {
                shop = f.getView();
                RecyclerView list = shop.findViewById(R.id.base_recylview_refresh_rl);
                // Three rows means two groups plus the trailing add-group row.
                AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 3);
                return list;
            }
        }
        // Fails the test when no CKDianPuFragment is attached.
        throw new AssertionError("no shop tab");
    }

    private static RecyclerView goods(RecyclerView groups, int group) {
        // Each group row holds its own grid of goods in gv_goods_list.
        return row(groups, group).findViewById(R.id.gv_goods_list);
    }

    private static List<String> titles(RecyclerView groups) {
        // First idles 100 ms so a rebound list is in place. Every row except the last, the add
        // row, is read, so three rows give two titles.
        AppDriver.idle(100);
        String[] out = new String[groups.getAdapter().getItemCount() - 1];
        for (int i = 0; i < out.length; i++) out[i] = ((TextView) row(groups, i).findViewById(R.id.group_title)).getText().toString();
        return asList(out);
    }

    @Test
    public void theShopShowsItsNameAndGroupsWhoseGoodsAndAllGoodsLinkOpenTheirScreens() {
        RecyclerView groups = shop(3);
        assertEquals("小店", ((TextView) main.findViewById(R.id.shop_goods_name)).getText().toString());
        assertEquals(asList("店长推荐", "数码好物"), titles(groups));
        assertEquals(4, goods(groups, 0).getAdapter().getItemCount());
        // The first group shows its all-goods link; the second hides both the link and its goods
        // until its head is clicked.
        assertEquals(View.VISIBLE, row(groups, 0).findViewById(R.id.gv_goods_all).getVisibility());
        assertEquals(View.GONE, row(groups, 1).findViewById(R.id.gv_goods_all).getVisibility());
        assertEquals(View.GONE, row(groups, 1).findViewById(R.id.gv_goods_content).getVisibility());
        row(groups, 1).findViewById(R.id.head).performClick();
        assertEquals(View.VISIBLE, row(groups, 1).findViewById(R.id.gv_goods_content).getVisibility());

        // The group is renamed in the store directly, not through the screen, so only a refresh
        // can show it.
        synchronized (server.store()) {
            server.store().shops.of(server.store().userByMobile(MAKER)).get(1).name = "数码";
        }
        // autoRefresh returns true only when it starts a refresh.
        assertTrue(((SmartRefreshLayout) shop.findViewById(R.id.base_recylview_refresh)).autoRefresh());
        AppDriver.waitFor(() -> titles(groups).equals(asList("店长推荐", "数码")));

        shop.findViewById(R.id.btnEditDianPu).performClick();
        // Each click starts one intent, and nextIntent takes it, so the next check sees the
        // following one.
        assertEquals(EditUserInofActivity.class.getName(), nextIntent().getComponent().getClassName());
        row(groups, 0).findViewById(R.id.gv_goods_all).performClick();
        Intent all = nextIntent();
        assertEquals(AllGoodsActivity.class.getName(), all.getComponent().getClassName());
        // The all-goods link carries the first group's category id as a string.
        assertEquals("1", all.getStringExtra(AllGoodsActivity.CATID));
        // The second goods of the first group carries its goods id, its group's category id and
        // the grouping flag into the details screen.
        row(goods(groups, 0), 1).performClick();
        Intent details = nextIntent();
        assertEquals("202", details.getStringExtra(GoodsDetailsActivity.GOODID));
        assertEquals("1", details.getStringExtra(GoodsDetailsActivity.CATID));
        assertTrue(details.getBooleanExtra(GoodsDetailsActivity.ISGROUPING, false));
        // The details intent is started for real to check that it renders this goods with an edit
        // button.
        Activity shown = AppDriver.start(details);
        AppDriver.waitFor(() -> AppDriver.texts(shown).containsAll(asList("记忆棉枕头", "[button] 编辑")));
    }

    /** Taps the button, then types the name into the dialog it opens. */
    private static void name(View button, String name) {
        button.performClick();
        type(name);
    }

    @Test
    public void groupsAreAddedRenamedAndDeletedAfterConfirmingAndAnEmptyNameIsRefused() {
        RecyclerView groups = shop(3);
        // An empty name is refused with a toast and no group is added.
        name(row(groups, 2).findViewById(R.id.group_add), "");
        toast("请输入分类名称");
        name(row(groups, 2).findViewById(R.id.group_add), "新品");
        // The new group is placed before the add row, so it becomes row 2 and the add row moves to
        // row 3.
        AppDriver.waitFor(() -> titles(groups).equals(asList("店长推荐", "数码好物", "新品")));

        row(groups, 2).findViewById(R.id.group_btn_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog is filled with the group's current name.
        assertEquals("新品", ((EditText) edit.findViewById(R.id.dialog_content)).getText().toString());
        // Typing an empty name into the same dialog is refused like adding one.
        type("");
        toast("请输入分类名称");
        name(row(groups, 2).findViewById(R.id.group_btn_edit), "上新");
        AppDriver.waitFor(() -> titles(groups).equals(asList("店长推荐", "数码好物", "上新")));

        row(groups, 1).findViewById(R.id.group_btn_edit).performClick();
        // The group's edit dialog offers its left button, which leads to a confirmation; only
        // after confirm is the group removed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_defult_btnLeft).performClick();
        confirm();
        AppDriver.waitFor(() -> titles(groups).equals(asList("店长推荐", "上新")));
        // The server's listing after the delete: each group name followed by its goods ids.
        assertEquals(asList("店长推荐[201, 202, 203, 204, 205]", "上新[]"), groups(server, MAKER));
    }

    @Test
    public void aGoodsIsTakenDownAfterConfirmingOrMovedToAGroupChosenOrMadeThere() {
        RecyclerView groups = shop(3);
        // The more button of the second goods opens a popup on the main screen, whose take-down
        // item needs a confirm.
        row(goods(groups, 0), 1).findViewById(R.id.shop_goods_more).performClick();
        main.findViewById(R.id.goods_more_downgoods).performClick();
        confirm();
        // After the take-down, the next goods moves up into row 1.
        AppDriver.waitFor(() -> AppDriver.texts(row(goods(groups, 0), 1)).contains("不锈钢保温杯 500ml"));
        assertEquals("店长推荐[201, 203, 204, 205]", groups(server, MAKER).get(0));

        AppDriver.idle(500);
        row(goods(groups, 0), 1).findViewById(R.id.shop_goods_more).performClick();
        main.findViewById(R.id.goods_more_move).performClick();
        // Choosing 新增分类 asks for a name. The offered list then shows the new group before 新增分类,
        // and choosing it moves the goods there.
        choose(asList("店长推荐", "数码好物", "新增分类"), "新增分类");
        type("家纺");
        choose(asList("店长推荐", "数码好物", "家纺", "新增分类"), "家纺");
        AppDriver.waitFor(() -> titles(groups).size() == 3 && goods(groups, 0).getAdapter().getItemCount() == 3);
        // 202 was taken down and 203 was moved into the new group, leaving 201, 204 and 205.
        assertEquals(asList("店长推荐[201, 204, 205]", "数码好物[301]", "家纺[203]"), groups(server, MAKER));
    }

    @Test
    public void allGoodsOfAGroupLoadByPageAndLeaveTheListWhenMovedOrTakenDownButNotMovedToTheSameGroup() {
        synchronized (server.store()) {
            // The first group then has its five goods plus four: nine in all, more than one page.
            server.store().shops.of(server.store().userByMobile(MAKER)).get(0).goods.addAll(asList("101", "102", "103", "104"));
        }
        row(shop(3), 0).findViewById(R.id.gv_goods_all).performClick();
        AllGoodsActivity all = (AllGoodsActivity) AppDriver.start(nextIntent());
        // The first page shows six goods. One load-more brings all nine, and a second load-more
        // returns false because nothing is left.
        AppDriver.waitFor(() -> all.adapter.getItemCount() == 6);
        assertTrue(all.smartRefreshLayout.autoLoadMore());
        AppDriver.waitFor(() -> all.adapter.getItemCount() == 9 && !all.smartRefreshLayout.isLoading());
        assertFalse(all.smartRefreshLayout.autoLoadMore());

        row(all.recyclerView, 0).findViewById(R.id.shop_goods_more).performClick();
        all.findViewById(R.id.goods_more_move).performClick();
        // Moving a goods into the group it is already in is refused with a toast and leaves the
        // list unchanged.
        choose(asList("店长推荐", "数码好物"), "店长推荐");
        toast("已经在该分类中了");
        AppDriver.idle(500);
        row(all.recyclerView, 0).findViewById(R.id.shop_goods_more).performClick();
        all.findViewById(R.id.goods_more_move).performClick();
        choose(asList("店长推荐", "数码好物"), "数码好物");
        // Moving it to another group drops it from this group's list: 9 becomes 8. The take-down
        // below makes it 7.
        AppDriver.waitFor(() -> all.adapter.getItemCount() == 8);
        AppDriver.idle(500);
        row(all.recyclerView, 0).findViewById(R.id.shop_goods_more).performClick();
        all.findViewById(R.id.goods_more_downgoods).performClick();
        confirm();
        AppDriver.waitFor(() -> all.adapter.getItemCount() == 7);
        assertTrue(AppDriver.texts(row(all.recyclerView, 0)).contains("不锈钢保温杯 500ml"));
        // 201 was moved after 301, and 202 was taken down, so 203 now heads the first group.
        assertEquals(asList("店长推荐[203, 204, 205, 101, 102, 103, 104]", "数码好物[301, 201]"), groups(server, MAKER));
    }

    @Test
    public void theShopTabFollowsAChangeMadeOnTheGoodsTab() {
        // Tab 2 is the goods tab. Its first goods is put into 数码好物, and the shop tab must pick up
        // the change without a manual refresh.
        RecyclerView groups = shop(2);
        RecyclerView food = main.findViewById(R.id.goodsshelves_page).findViewById(R.id.base_recylview_refresh_rl);
        row(food, 0).findViewById(R.id.goods_item_grounding).performClick();
        choose(asList("店长推荐", "数码好物", "新增分类"), "数码好物");
        toast("上架成功");
        row(groups, 1).findViewById(R.id.head).performClick();
        // The second group is collapsed until its head is clicked; it then holds its earlier goods
        // plus the new one.
        AppDriver.waitFor(() -> goods(groups, 1).getAdapter().getItemCount() == 2);
        assertTrue(AppDriver.texts(row(goods(groups, 1), 1)).contains("手工牛肉干 200g"));
    }
}
