/*
 * Drives the month-profit and history-profit screens under Robolectric against a StubServer. Both
 * screens are opened from the data tab activity that setUp gets from DataJobsTest.dataTab for one
 * mobile number. Each test opens a screen through the shared DataJobsTest helpers and uses
 * AppDriver.waitFor until the server's answers have filled the views, then compares texts, tab
 * titles and list rows. Money is parsed as BigDecimal so its scale can be fixed at two places
 * before matching the ¥ strings. The history tests change month only through pick, which must wait
 * until the first month's figures and all three pages have loaded.
 */
package com.dalredex.xdchuangke;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galvivia.common.base.BaseListFragment;
import com.galvivia.lib_tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.dalredex.xdchuangke.DataJobsTest.loadMore;
import static com.dalredex.xdchuangke.DataJobsTest.open;
import static com.dalredex.xdchuangke.DataJobsTest.page;
import static com.dalredex.xdchuangke.DataJobsTest.row;
import static com.dalredex.xdchuangke.DataJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** This month's and earlier months' profit, each with three tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfitJobsTest {

    /**
     * JUnit runs this after every test, passed or failed, so AppDriver.drain always gets its turn
     * before the next test.
     */
    @After
    public void drain() {
        AppDriver.drain();
    }
    /**
     * The month is zero-padded, so March gives 03月; pick and the history test compare txtDate with
     * equals, so this pattern must match the screen's text exactly.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy年MM月");
    private StubServer server;
    private Activity main;

    @Before
    public void setUp() {
        // setUp runs before each test, so each test gets a new server and a new data tab.
        server = AppDriver.server();
        main = DataJobsTest.dataTab(server, "13800000007");
    }

    /**
     * The tabs parameter is the SlidingTabLayout's view id. The count is fixed at three because
     * both profit screens list three kinds.
     */
    private static List<String> titles(Activity a, int tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) out.add(((SlidingTabLayout) a.findViewById(tabs)).getTitleView(i).getText().toString());
        return out;
    }

    @Test
    public void monthProfitShowsThisMonthsTotalAsTheDataTabDoesAndListsItsThreeKinds() {
        // The data tab's figure is parsed with no currency sign, so that view must hold a plain
        // number.
        BigDecimal month = new BigDecimal(text(main, R.id.same_month_estimated_earnings));
        Activity profit = open(main, R.id.btnMonthYugu);
        // The profit text starts empty and is filled from the server's answer, so the test waits
        // before reading it.
        AppDriver.waitFor(() -> text(profit, R.id.month_profit_profit).length() > 0);
        // setScale(2) pads the figure, e.g. 12.5 becomes 12.50, to match the ¥ text. It throws if
        // the data tab showed more than two decimals, since no rounding mode is given.
        assertEquals("¥" + month.setScale(2), text(profit, R.id.month_profit_profit));
        BigDecimal sum = BigDecimal.ZERO;
        // Each title is a one-character currency sign followed by an amount, so substring(1) keeps
        // the number. assertEquals on BigDecimal compares scale too, so 1.0 would not equal 1.00,
        // which is why the month is rescaled.
        for (String title : titles(profit, R.id.month_profit_tablayout)) sum = sum.add(new BigDecimal(title.substring(1)));
        assertEquals(month.setScale(2), sum);
        // 今天的记录总在本月, 排在最前
        BaseListFragment commission = page(profit, R.id.month_profit_page, 0);
        assertTrue(row(commission, 0).containsAll(Arrays.asList("茶叶礼盒*1", "小店", "¥168.00", "佣金: ¥16.80")));
        // The row's picture is loaded asynchronously; a BitmapDrawable in the ImageView shows that
        // the load finished.
        ImageView goods = commission.recyclerView.getChildAt(0).findViewById(R.id.commissionincome_item_pic);
        AppDriver.waitFor(() -> goods.getDrawable() instanceof BitmapDrawable);
        assertTrue(row(page(profit, R.id.month_profit_page, 1), 0).contains("提成: ¥3.36"));
        // The invite tab's first row must match exactly these three texts; the time is built from
        // today's date, so the server's record is dated today.
        assertEquals(Arrays.asList("邀请创客：创客阿美", LocalDate.now() + " 14:20", "邀请奖励：￥20.00"), row(page(profit, R.id.month_profit_page, 2), 0));
    }

    /**
     * Collects root and every descendant that is an instance of type, depth-first in child order.
     * The same out list is filled and returned, so the recursive calls share it.
     */
    private static List<View> views(View root, Class<?> type, List<View> out) {
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /** Turns the picker's year and month wheels to the month and confirms. */
    private static void pick(Activity history, YearMonth month) {
        // picked once this month's figures and pages are in (a later answer would fill its tab again);
        // ButterKnife takes the next click once the looper has turned
        AppDriver.waitFor(() -> text(history, R.id.jiesuan_y).length() > 0);
        // Each of the three pages must have rows before the picker is opened; otherwise a late
        // answer for this month would refill a tab after the new month is picked.
        for (int i = 0; i < 3; i++) {
            BaseListFragment f = page(history, R.id.history_profit_page, i);
            AppDriver.waitFor(() -> f.adapter.getItemCount() > 0);
        }
        AppDriver.idle(0);
        history.findViewById(R.id.btn_show_date).performClick();
        // 加载中 may show after the picker: the picker is the dialog with the wheels
        Dialog dialog = null;
        List<View> wheels = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            List<View> found = views(shown.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
            if (!found.isEmpty()) {
                dialog = shown;
                wheels = found;
            }
        }
        // Year and 1-based month, in the same order as wheels 0 and 1.
        int[] values = {month.getYear(), month.getMonthValue()};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            // NumberPicker.setValue does not notify the listener, so the test calls the registered
            // OnValueChangeListener itself with the old and new values, as a scroll would.
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        // Clicks every TextView in the picker whose text is 确定.
        for (View v : views(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (((TextView) v).getText().toString().equals("确定")) v.performClick();
        }
        // The date label changing to the picked month is the sign that the picker's choice was
        // taken.
        AppDriver.waitFor(() -> text(history, R.id.txtDate).equals(month.format(MONTH)));
    }

    @Test
    public void historyProfitShowsTheTotalAndReloadsItsTabsForThePickedMonthPagingToTheEnd() {
        Activity history = open(main, R.id.btnHistoryShouyi);
        // The history screen's all-time total is awaited before anything else is checked.
        AppDriver.waitFor(() -> text(history, R.id.leiji_y).equals("¥514.02"));
        assertEquals(YearMonth.now().format(MONTH), text(history, R.id.txtDate));

        // 九十天前那个月: 11 笔带佣金的订单, 4 笔带提成, 3 个邀请
        pick(history, YearMonth.from(LocalDate.now().minusDays(90)));
        // The settled total is the sum of the three tab titles below: 78.80 + 6.38 + 50.00 =
        // 135.18.
        assertEquals("¥135.18", text(history, R.id.jiesuan_y));
        assertEquals(Arrays.asList("¥78.80", "¥6.38", "¥50.00"), titles(history, R.id.history_profit_tablayout));
        BaseListFragment commission = page(history, R.id.history_profit_page, 0);
        AppDriver.waitFor(() -> row(commission, 0).contains("香米10kg*1"));
        // Eleven commission rows arrive as a first page of 10. One loadMore brings the eleventh,
        // and a second loadMore reports that nothing is left.
        assertEquals(10, commission.adapter.getItemCount());
        assertTrue(loadMore(commission));
        assertEquals(11, commission.adapter.getItemCount());
        assertFalse(loadMore(commission));
        BaseListFragment revenue = page(history, R.id.history_profit_page, 1);
        AppDriver.waitFor(() -> revenue.adapter.getItemCount() == 4);
        assertTrue(row(revenue, 0).contains("提成: ¥0.72"));
        BaseListFragment awards = page(history, R.id.history_profit_page, 2);
        AppDriver.waitFor(() -> awards.adapter.getItemCount() == 3);
        assertEquals("邀请创客：创客小赵", row(awards, 0).get(0));
    }

    @Test
    public void aMonthWithNoRecordsShowsZerosAndEmptyTabs() {
        Activity history = open(main, R.id.btnHistoryShouyi);
        // The server holds no records for this month.
        pick(history, YearMonth.of(2018, 2));
        assertEquals("¥0.00", text(history, R.id.jiesuan_y));
        assertEquals(Arrays.asList("¥0.00", "¥0.00", "¥0.00"), titles(history, R.id.history_profit_tablayout));
        for (int i = 0; i < 3; i++) {
            BaseListFragment f = page(history, R.id.history_profit_page, i);
            // An empty page hides its RecyclerView as INVISIBLE and shows the view stub, whose
            // only text is 暂无更多.
            AppDriver.waitFor(() -> f.recyclerView.getVisibility() == View.INVISIBLE);
            assertEquals(Arrays.asList("暂无更多"), AppDriver.texts(f.viewStub));
        }
    }
}
