/*
 * Shows the ck_data dashboard. The presenter pushes each figure into a TextView through the
 * setters, and passes the seven-day lists to initLineChart. initLineChart draws three lines over
 * shared x positions labelled with dates. A ViewStub overlay covers the ScrollView content while
 * loading or after an error, and viewStubFinish reveals it again. Pull-to-refresh on the
 * SmartRefreshLayout asks the presenter to fetch again, and each state method first ends any
 * running refresh. The five list controls each open a separate activity through onClick.
 */
package com.dalredex.xdchuangke.ck_data.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galvivia.common.base.BaseFragment;
import com.galvivia.common.base.IViewStub;
import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_data.data.CkDataData;
import com.dalredex.xdchuangke.ck_data.presenter.CKDataFragmentPresenterImpl;
import com.dalredex.xdchuangke.invitation.view.InvitationRecordActivity;
import com.dalredex.xdchuangke.invitation.view.TodayInvitationActivity;
import com.dalredex.xdchuangke.orders.view.TodayOrderActivity;
import com.dalredex.xdchuangke.wallet.history_profit.view.HistoryProfitActivity;
import com.dalredex.xdchuangke.wallet.monthProfit.view.MonthProfitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter and toActivity are inherited from BaseFragment, since neither is declared here;
 * initPresenter creates the presenter and hands it this fragment.
 */
public class CKDataFragment extends BaseFragment<CKDataFragmentPresenterImpl> implements ICKDataFragmentView, View.OnClickListener, IViewStub {


    @BindView(R.id.base_recylview_refresh_viewstub)
    ViewStub baseRecylviewRefreshViewstub;
    @BindView(R.id.invate_count)
    TextView invateCount;
    @BindView(R.id.deal_count)
    TextView dealCount;
    @BindView(R.id.estimated_earnings)
    TextView estimatedEarnings;
    @BindView(R.id.invite_awards)
    TextView inviteAwards;
    @BindView(R.id.ck_fee)
    TextView ckFee;
    @BindView(R.id.extract)
    TextView Extract;
    @BindView(R.id.base_recylview_refresh_content)
    ScrollView baseRecylviewRefreshContent;
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.base_recylview_refresh)
    SmartRefreshLayout baseRecylviewRefresh;
    @BindView(R.id.same_month_estimated_earnings)
    TextView sameMonthEstimatedEarnings;
    @BindView(R.id.historical_income)
    TextView historicalIncome;
    @BindView(R.id.btnYaoqingList)
    TextView btnYaoqingList;
    @BindView(R.id.btnTodayList)
    LinearLayout btnTodayList;
    @BindView(R.id.btnChengjiaoList)
    LinearLayout btnChengjiaoList;
    @BindView(R.id.btnMonthYugu)
    LinearLayout btnMonthYugu;
    @BindView(R.id.btnHistoryShouyi)
    LinearLayout btnHistoryShouyi;
    /**
     * Dates from share_counts, indexed by x position. The x-axis formatter reads this field each
     * time it draws labels, so it always sees the list from the most recent initLineChart call.
     */
    private ArrayList<String> data_share;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ckdata;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKDataFragmentPresenterImpl(this);
    }

    /**
     * Builds one Entry per day for each of the three series, using the loop index as the x value.
     * It also tracks the largest count among all three series to size the y-axis. The loop length
     * comes from share_counts, so success_counts and manufactor_counts must hold at least as many
     * items. A null sevenDayData or a null list throws. Each call replaces both the chart data and
     * the date labels.
     */
    @Override
    public void initLineChart(CkDataData.DataBean.SevenDayDataBean sevenDayData) {
        data_share = new ArrayList<>();
        List<Entry> entries_share = new ArrayList<>();
        List<Entry> entries_success = new ArrayList<>();
        List<Entry> entries_manufactor = new ArrayList<>();
        int share = 0;
        int success = 0;
        int manufactor = 0;
        // max starts at 0, so when every count is 0 or share_counts is empty the y-axis still
        // spans 0 to 10.
        int max = 0;
        // Example: share 4, 9, 2; success 1, 3, 0; manufactor 0, 0, 5. The loop gives max 9, so
        // the y-axis top becomes 19.
        for (int i = 0; i < sevenDayData.getShare_counts().size(); i++) {
            data_share.add(i, sevenDayData.getShare_counts().get(i).getDate());
            share = sevenDayData.getShare_counts().get(i).getCounts();
            if (share >= max) {
                max = share;
            }
            success = sevenDayData.getSuccess_counts().get(i).getCounts();
            if (success >= max) {
                max = success;
            }
            manufactor = sevenDayData.getManufactor_counts().get(i).getCounts();
            if (manufactor >= max) {
                max = manufactor;
            }
            entries_share.add(new Entry(i, share));
            entries_success.add(new Entry(i, success));
            entries_manufactor.add(new Entry(i, manufactor));
        }

        lineChart.getDescription().setEnabled(false);//关闭描述
        //得到x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示位置
        xAxis.setDrawGridLines(true);//是否显示网格线
        // Granularity 1 keeps x labels on whole numbers, so the cast in the formatter lands on a
        // day index rather than between two days.
        xAxis.setGranularity(1f);//间隔大小
        xAxis.setLabelCount(7);//要绘制的标签数量
        xAxis.setAxisLineWidth(2f);//轴宽
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float x value is truncated to an index into data_share, so the label under
                // point i is the date of share_counts entry i.
                return data_share.get((int) value) + "";
            }
        });
        //得到y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴显示位置
        leftAxis.setDrawGridLines(true);//是否显示网格线
        leftAxis.setDrawLabels(true);//是否显示label
        // Ten units of headroom above the largest count keep the highest point clear of the top
        // edge.
        leftAxis.setAxisMaxValue(max + 10);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Drops the fraction from y labels, e.g. 12.5 shows as 12.
                return (int) value + "";
            }
        });
        // Pins the bottom at 0 so all three lines share a zero baseline, whatever the smallest
        // count is.
        leftAxis.setAxisMinValue(0);

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis carries value labels.
        rightAxis.setEnabled(false);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Each series uses one colour for its line, dots and dot holes; highlighting is off so
        // taps do not mark a point.
        LineDataSet dataSet_share = new LineDataSet(entries_share, "分享浏览");
        dataSet_share.setColor(getResources().getColor(R.color.colorPrimary));
        dataSet_share.setHighlightEnabled(false);

        // circle dots
        dataSet_share.setCircleColor(getResources().getColor(R.color.colorPrimary));
        dataSet_share.setCircleColorHole(getResources().getColor(R.color.colorPrimary));
        dataSets.add(dataSet_share);

        LineDataSet dataSet_success = new LineDataSet(entries_success, "付款订单");
        dataSet_success.setHighlightEnabled(false);
        dataSet_success.setColor(getResources().getColor(R.color.color_chart_red));
        // circle dots
        dataSet_success.setCircleColor(getResources().getColor(R.color.color_chart_red));
        dataSet_success.setCircleColorHole(getResources().getColor(R.color.color_chart_red));
        dataSets.add(dataSet_success);

        LineDataSet dataSet_manufactor = new LineDataSet(entries_manufactor, "厂家订单");
        dataSet_manufactor.setHighlightEnabled(false);
        dataSet_manufactor.setColor(getResources().getColor(R.color.color_chart_green));
        // circle dots
        dataSet_manufactor.setCircleColor(getResources().getColor(R.color.color_chart_green));
        dataSet_manufactor.setCircleColorHole(getResources().getColor(R.color.color_chart_green));
        dataSets.add(dataSet_manufactor);

        // All three data sets go into one LineData, so they share the x positions 0..n-1 built in
        // the loop.
        LineData mLineData = new LineData(dataSets);
        lineChart.setData(mLineData);
        // This text and its colour appear only while the chart holds no data.
        lineChart.setNoDataText("暂无数据");
        //去掉图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.setNoDataTextColor(getResources().getColor(R.color.colorCCCCCC));
        // invalidate forces a redraw with the new data and axis settings.
        lineChart.invalidate();
    }

    @Override
    public void initOnClick() {
        btnYaoqingList.setOnClickListener(this);
        btnTodayList.setOnClickListener(this);
        btnChengjiaoList.setOnClickListener(this);
        btnMonthYugu.setOnClickListener(this);
        btnHistoryShouyi.setOnClickListener(this);
        // Load-more is turned off, so only the pull-down gesture fires, and it asks the presenter
        // for fresh data.
        baseRecylviewRefresh.setEnableLoadMore(false);
        baseRecylviewRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Left empty because load-more is disabled just above.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getData();
            }

        });
    }

    @Override
    public void setTodayInvateCount(int count) {
        invateCount.setText(String.valueOf(count));
    }

    @Override
    public void setDealCount(int count) {
        // Concatenating with an empty string turns the number into text, giving the same result as
        // String.valueOf above.
        dealCount.setText(count + "");
    }

    @Override
    public void setEstimated(double count) {
        // For doubles this gives Double.toString output, so a whole amount of 3 shows as 3.0.
        estimatedEarnings.setText(count + "");
    }

    @Override
    public void setHostIncome(double count) {
        historicalIncome.setText(count + "");
    }

    @Override
    public void setInvateIncome(int count) {
        inviteAwards.setText(count + "");
    }

    @Override
    public void setFee(double count) {
        ckFee.setText(count + "");
    }

    @Override
    public void setExtract(double count) {
        Extract.setText(count + "");
    }

    @Override
    public void setMonthEstimated(double count) {
        sameMonthEstimatedEarnings.setText(count + "");
    }


    /**
     * Each listed id opens one activity; a click on any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnYaoqingList:
                toActivity(InvitationRecordActivity.class);
                break;
            case R.id.btnTodayList:
                toActivity(TodayInvitationActivity.class);
                break;
            case R.id.btnChengjiaoList:
                toActivity(TodayOrderActivity.class);
                break;
            case R.id.btnMonthYugu:
                toActivity(MonthProfitActivity.class);
                break;
            case R.id.btnHistoryShouyi:
                toActivity(HistoryProfitActivity.class);
                break;
        }
    }

    /**
     * Sets the three stub icons in the order empty, service error, error; nothing happens while
     * the stub is not bound.
     */
    @Override
    public void setViewStubIcon(int er, int ser, int err) {
        if (baseRecylviewRefreshViewstub != null) {
            baseRecylviewRefreshViewstub.setEmptyIcon(er);
            baseRecylviewRefreshViewstub.setServiceErroIcon(ser);
            baseRecylviewRefreshViewstub.setErroIcon(err);
        }
    }

    /**
     * Each state method first ends any running refresh, then hides the content with INVISIBLE,
     * which keeps its layout space while the stub shows the state. The null check covers only the
     * stub, though the content view is also used inside it.
     */
    @Override
    public void showLoading(String msg) {
        finshResh();
        if (baseRecylviewRefreshViewstub != null) {
            baseRecylviewRefreshContent.setVisibility(View.INVISIBLE);
            baseRecylviewRefreshViewstub.showLoading(msg);
        }
    }

    @Override
    public void showEmpty(String msg) {

        finshResh();
        if (baseRecylviewRefreshViewstub != null) {
            baseRecylviewRefreshContent.setVisibility(View.INVISIBLE);
            baseRecylviewRefreshViewstub.showEmpty(msg);
        }
    }

    @Override
    public void showServiceError(String msg) {
        finshResh();
        if (baseRecylviewRefreshViewstub != null) {
            baseRecylviewRefreshContent.setVisibility(View.INVISIBLE);
            baseRecylviewRefreshViewstub.showServiceError(msg);
        }
    }

    /**
     * The only state method that sets the content back to VISIBLE and dismisses the stub's
     * overlay.
     */
    @Override
    public void viewStubFinish() {
        finshResh();
        if (baseRecylviewRefreshViewstub != null) {
            baseRecylviewRefreshContent.setVisibility(View.VISIBLE);
            baseRecylviewRefreshViewstub.finish();
        }
    }

    /**
     * Finishing only while a refresh is running lets each state method call this freely, including
     * on the first load when no refresh gesture happened.
     */
    public void finshResh() {
        if (baseRecylviewRefresh.isRefreshing()) {
            baseRecylviewRefresh.finishRefresh();
        }
    }


}
