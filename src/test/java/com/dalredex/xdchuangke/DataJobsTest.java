/*
 * Drives the app under Robolectric from launch into the data tab, signed in through SpCache
 * entries and a token the server's store issues, then checks the tab's figures and seven-day
 * chart, how a refresh behaves, and the list screens its entries open. The static helpers chain
 * together: dataTab yields the main activity, open clicks an entry and takes the next activity
 * from AppDriver, page pulls a BaseListFragment out of that screen's pager adapter, and row,
 * loadMore and text read from what they return. Each test takes its server in setUp. Tests that
 * change the store hold its lock while they do.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalredex.xdchuangke.index_tab.MainPagerAdapter;
import com.dalredex.xdchuangke.invitation.view.InvitationRecordActivity;
import com.dalredex.xdchuangke.invitation.view.TodayInvitationActivity;
import com.dalredex.xdchuangke.orders.view.TodayOrderActivity;
import com.dalredex.xdchuangke.wallet.history_profit.view.HistoryProfitActivity;
import com.dalredex.xdchuangke.wallet.monthProfit.view.MonthProfitActivity;
import com.galvivia.common.base.BaseListFragment;
import com.galvivia.common.cache.SpCache;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The data tab and the order and invitation lists it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }
    private StubServer server;

    /**
     * The helpers below take the server as an argument rather than reading this field, which keeps
     * them static.
     */
    @Before
    public void setUp() {
        server = AppDriver.server();
    }

    /** From the app's start, signed in as the user, to the data tab once its figures are in. */
    static Activity dataTab(StubServer server, String mobile) {
        // The entries are written before AppDriver.launch() so the app finds the user signed in on
        // start; the token comes from logging in, at the store, the user found by this mobile.
        SpCache cache = new SpCache(RuntimeEnvironment.getApplication());
        cache.put("isFirstLauch", false);
        cache.put("islogin", true);
        cache.put("token", server.store().login(server.store().userByMobile(mobile)));
        AppDriver.launch();
        AppDriver.idle(1000);
        // The activity taken here is the main screen, and child 1 of its bottom tab layout is the
        // data tab.
        Activity main = AppDriver.next();
        ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(1).performClick();
        View content = main.findViewById(R.id.base_recylview_refresh_content);
        // Callers read figures as soon as this returns, so it returns only once the content view
        // has been made visible.
        AppDriver.waitFor(() -> content.getVisibility() == View.VISIBLE);
        return main;
    }

    /** The screen an entry of the data tab opens. */
    static Activity open(Activity from, int entry) {
        from.findViewById(entry).performClick();
        return AppDriver.next();
    }

    /** Page i of the screen's pager, once its first answer is in. */
    static BaseListFragment page(Activity screen, int pager, int i) {
        // Reads the fragment from the pager's adapter rather than the view tree, so i is the
        // adapter position; a pager with another adapter type fails here with a
        // ClassCastException.
        BaseListFragment f = (BaseListFragment) ((MainPagerAdapter) ((ViewPager) screen.findViewById(pager)).getAdapter()).getItem(i);
        // Done when the list shows, or when the view stub shows a text other than 加载中, that is an
        // empty or failed state rather than the loading one.
        AppDriver.waitFor(() -> f.recyclerView.getVisibility() == View.VISIBLE
                || f.viewStub.getVisibility() == View.VISIBLE && !AppDriver.texts(f.viewStub).toString().contains("加载中"));
        return f;
    }

    /**
     * Uses the i-th laid-out child, which is the i-th row only while the list is still scrolled to
     * the top.
     */
    static List<String> row(BaseListFragment f, int i) {
        return AppDriver.texts(f.recyclerView.getChildAt(i));
    }

    /** Pulls up for the next page; false once the list has come to its end. */
    static boolean loadMore(BaseListFragment f) {
        // autoLoadMore returning false counts as the end of the list; once it does start loading,
        // the count must grow, so a load that brings no rows fails the assertion instead of
        // returning false.
        int before = f.adapter.getItemCount();
        if (!f.smartRefreshLayout.autoLoadMore()) return false;
        AppDriver.waitFor(() -> !f.smartRefreshLayout.isLoading());
        assertTrue(f.adapter.getItemCount() > before);
        return true;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Seed user 13800000007 starts with 3 invites and estimated earnings of 112.22, historical
     * income 514.02.
     */
    @Test
    public void theDataTabShowsTodaysFiguresAndTheSevenDaysRefreshesAndOpensItsEntries() {
        Activity main = dataTab(server, "13800000007");
        int[] ids = {R.id.invate_count, R.id.deal_count, R.id.estimated_earnings, R.id.invite_awards, R.id.ck_fee, R.id.extract, R.id.historical_income};
        String[] figures = {"3", "12", "112.22", "50", "55.07", "7.15", "514.02"};
        for (int i = 0; i < ids.length; i++) assertEquals(figures[i], text(main, ids[i]));
        LineChart chart = main.findViewById(R.id.linechart);
        // Label 6 is today and label 0 is six days back, so the chart spans seven days in order.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), chart.getXAxis().getFormattedLabel(6));
        assertEquals(LocalDate.now().minusDays(6).format(DateTimeFormatter.ofPattern("MM-dd")), chart.getXAxis().getFormattedLabel(0));
        // 最高的一天是两天前的 40 次分享浏览
        assertEquals(50f, chart.getAxisLeft().getAxisMaximum(0), 0);

        // Removing the first invite, worth 20, should bring earnings 112.22 to 92.22, historical
        // income 514.02 to 494.02 and the invite count 3 to 2.
        synchronized (server.store()) {
            // 今天邀请的创客小林 (奖励 20) 不再算
            server.store().books.invites.remove(0);
        }
        ((SmartRefreshLayout) main.findViewById(R.id.base_recylview_refresh)).autoRefresh();
        // Figures change only once the refresh's answer arrives, so the test waits on one of them
        // before reading the others.
        AppDriver.waitFor(() -> text(main, R.id.estimated_earnings).equals("92.22"));
        assertEquals("2", text(main, R.id.invate_count));
        assertEquals("494.02", text(main, R.id.historical_income));

        // Every entry is clicked on the same main activity; the screens opened earlier stay open.
        assertTrue(open(main, R.id.btnYaoqingList) instanceof InvitationRecordActivity);
        assertTrue(open(main, R.id.btnTodayList) instanceof TodayInvitationActivity);
        assertTrue(open(main, R.id.btnChengjiaoList) instanceof TodayOrderActivity);
        assertTrue(open(main, R.id.btnMonthYugu) instanceof MonthProfitActivity);
        assertTrue(open(main, R.id.btnHistoryShouyi) instanceof HistoryProfitActivity);
    }

    @Test
    public void anAnswerWithoutFiguresStillEndsTheRefreshAndTheLoading() {
        Activity main = dataTab(server, "13800000007");
        // The handler returns null for ck_data, so later answers carry no figures.
        server.add("app_api.php", "ck_data", true, (r, s) -> null);
        SmartRefreshLayout refresh = main.findViewById(R.id.base_recylview_refresh);
        refresh.autoRefresh();
        AppDriver.waitFor(() -> !refresh.isRefreshing());
        // The earlier figures stay on screen after the empty answer: the invite count is still 3.
        assertEquals("3", text(main, R.id.invate_count));
        // With no figures kept, the next refresh covers the screen with the loading view.
        refresh.autoRefresh();
        View content = main.findViewById(R.id.base_recylview_refresh_content);
        // Checked right after autoRefresh and before any wait, so the content must be hidden at
        // once.
        assertNotEquals(View.VISIBLE, content.getVisibility());
        AppDriver.waitFor(() -> content.getVisibility() == View.VISIBLE);
    }

    @Test
    public void todaysOrdersPageThroughAllShowTheInvalidOnesWithBothCountsAndRefreshFromTheFirstPage() {
        Activity orders = open(dataTab(server, "13800000007"), R.id.btnChengjiaoList);
        BaseListFragment all = page(orders, R.id.today_order_page, 0);
        // Orders arrive ten per page: the first page has 10, one load brings the total to 12, and
        // the next load reports the end.
        assertEquals(10, all.adapter.getItemCount());
        assertEquals(Arrays.asList("孙**", "已付款", "茶叶礼盒*1", "168.00", "提成: ¥3.36", "佣金: ¥16.80"), row(all, 0));
        assertTrue(loadMore(all));
        assertEquals(12, all.adapter.getItemCount());
        assertFalse(loadMore(all));
        BaseListFragment invalid = page(orders, R.id.today_order_page, 1);
        assertEquals(2, invalid.adapter.getItemCount());
        // An invalid order's row has five texts, with no 佣金 line, against six on a paid order.
        assertEquals(Arrays.asList("吴**", "已失效", "干香菇*1", "36.00", "提成: ¥0.72"), row(invalid, 0));
        SlidingTabLayout tabs = orders.findViewById(R.id.today_order_tablayout);
        assertEquals("全部 (12)", tabs.getTitleView(0).getText().toString());
        assertEquals("已失效 (2)", tabs.getTitleView(1).getText().toString());

        // A refresh starts again from the first page, 10 rows rather than 12, and loading more
        // works again afterwards.
        all.smartRefreshLayout.autoRefresh();
        AppDriver.waitFor(() -> !all.smartRefreshLayout.isRefreshing());
        assertEquals(10, all.adapter.getItemCount());
        assertTrue(loadMore(all));
    }

    @Test
    public void todaysInvitationsShowTodaysMakersAndMerchantsWithTheInvitationCode() {
        Activity invitations = open(dataTab(server, "13800000007"), R.id.btnTodayList);
        RecyclerView list = invitations.findViewById(R.id.today_invitation_list);
        AppDriver.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // Gives the rows time to be laid out, so that getChildAt(0) and getChildAt(1) find them.
        AppDriver.idle(100);
        // The 14:20 invitation comes before the 11:45 one, so the latest is listed first.
        assertEquals(Arrays.asList("邀请用户 创客阿美", "14:20", "奖励 ¥ 20.00"), AppDriver.texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("邀请商家 鲜果坊", "11:45", "奖励 ¥ 10.00"), AppDriver.texts(list.getChildAt(1)));
        assertEquals("XD0007", text(invitations, R.id.today_invitation_code));
    }

    @Test
    public void theInvitationRecordPagesTheInvitedMakersAndListsTheMerchants() {
        Activity record = open(dataTab(server, "13800000007"), R.id.btnYaoqingList);
        BaseListFragment makers = page(record, R.id.invitation_record_page, 0);
        // The total of ¥270.00 gets its own wait, apart from the list page.
        AppDriver.waitFor(() -> text(record, R.id.invitation_record_money).equals("¥270.00"));
        assertEquals("邀请码 XD0007", text(record, R.id.invitation_record_code));
        // The code appears only as 邀请码 XD0007, never after the 邀请码： prefix.
        assertFalse(AppDriver.texts(record).contains("邀请码："));
        // the header is not of colorPrimary, the colour of the total's digits and the code
        View header = (View) record.findViewById(R.id.invitation_record_money).getParent();
        // The header's background must be a ColorDrawable, or the cast fails the test.
        assertNotEquals(record.getColor(R.color.colorPrimary), ((ColorDrawable) header.getBackground()).getColor());
        assertEquals(10, makers.adapter.getItemCount());
        assertTrue(loadMore(makers));
        assertEquals(12, makers.adapter.getItemCount());
        assertFalse(loadMore(makers));
        BaseListFragment merchants = page(record, R.id.invitation_record_page, 1);
        assertEquals(3, merchants.adapter.getItemCount());
        // All three merchants come in one page, so loading more ends at once.
        assertFalse(loadMore(merchants));
        // LocalDate.toString() gives yyyy-MM-dd, so the row reads that date followed by " 11:45".
        String today = LocalDate.now().toString();
        assertEquals(Arrays.asList("邀请商家“鲜果坊”入驻", today + " 11:45"), row(merchants, 0));
    }

    @Test
    public void aUserWithNothingYetSeesZerosAndTheEmptyStateOfEachList() {
        // User 13800000003 has no orders and no invitations.
        Activity main = dataTab(server, "13800000003");
        assertEquals("0", text(main, R.id.deal_count));
        // Historical income shows as "0.0", while the deal count shows "0".
        assertEquals("0.0", text(main, R.id.historical_income));
        Activity orders = open(main, R.id.btnChengjiaoList);
        Activity record = open(main, R.id.btnYaoqingList);
        for (BaseListFragment f : new BaseListFragment[]{page(orders, R.id.today_order_page, 0), page(orders, R.id.today_order_page, 1),
                page(record, R.id.invitation_record_page, 0), page(record, R.id.invitation_record_page, 1)}) {
            // The empty list is INVISIBLE rather than GONE, and its view stub shows only 暂无更多.
            assertEquals(View.INVISIBLE, f.recyclerView.getVisibility());
            assertEquals(Arrays.asList("暂无更多"), AppDriver.texts(f.viewStub));
            assertFalse(loadMore(f));
        }
    }
}
