/*
 * Hosts the history-profit screen: a collapsing app bar with the all-time and monthly totals, a
 * month button, and a three-page pager under a sliding tab strip. The presenter is created in
 * initPresenter and calls back into initAppbar, initTabPage, updataTitle and the setters.
 * initTabPage must run before updataTitle, because updataTitle reads three title views by index.
 * Scrolling the app bar restyles the status bar, the title, the card's margins and corner radius,
 * the back icon and the divider lines. The date button goes to the presenter, which either opens
 * the month picker here or loads the current month first.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.PickDialog;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.ColorUtils;
import com.galvivia.common.utils.DoubleMath;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.history_profit.presenter.HistoryProfitPresenterImpl;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter.HistoryProfitPageAdapter;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HCommissionIncomeFragment;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HInvitingAwardsFragment;
import com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view.HRevenueFragment;
import com.dalredex.xdchuangke.wallet.monthProfit.data.MonthProfitData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * des:历史收益
 */
public class HistoryProfitActivity extends BaseActivity<HistoryProfitPresenterImpl> implements IHistoryProfitView {
    @BindView(R.id.jiesuan_y)
    TextView jiesuanY;
    @BindView(R.id.history_profit_page)
    ViewPager historyProfitPage;
    @BindView(R.id.history_profit_tablayout)
    SlidingTabLayout historyProfitTablayout;
    @BindView(R.id.btn_show_date)
    LinearLayout btnShowDate;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.h_profit_back)
    FrameLayout HProfitBack;
    @BindView(R.id.leiji_y)
    TextView leijiY;
    @BindView(R.id.h_profit_title)
    TextView HProfitTitle;
    @BindView(R.id.h_profit_back_appbar)
    AppBarLayout HProfitBackAppbar;
    @BindView(R.id.h_profit_fl)
    CardView HProfitFl;
    @BindView(R.id.h_profit_blue_bg)
    FrameLayout HProfitBlueBg;
    @BindView(R.id.h_profit_toolbar_line)
    View HProfitToolbarLine;
    @BindView(R.id.h_profit_card_line)
    View HProfitCardLine;
    @BindView(R.id.h_profit_back_icon)
    ImageView HProfitBackIcon;
    private ArrayList<Fragment> fragments;
    private HRevenueFragment hRevenueFragment;
    private HCommissionIncomeFragment hCommissionIncomeFragment;
    private HInvitingAwardsFragment hInvitingAwardsFragment;


    @Override
    public String getToolbarTitle() {
        return "历史收益";
    }

    @Override
    public void SetStatusBarColor() {
        //重写顶部状态栏样式
        SetStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // The base toolbar is hidden, and the HProfitBack view in this layout closes the screen
        // instead, through RxClick's single-click wrapper.
        baseActivityTollbar.setVisibility(View.GONE);
        RxClick.SingleClick(HProfitBack, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                finsActivity();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_historyprofit;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HistoryProfitPresenterImpl(mContext);
    }


    @Override
    public void setMonthProfit(CharSequence profit) {
        jiesuanY.setText(profit);
    }


    @Override
    public void initTabPage(CharSequence[] tablayout) {

        // The order of the adds fixes the page indexes: commission 0, revenue 1, inviting 2. These
        // match the order of the titles the presenter sends.
        fragments = new ArrayList<>();
        hCommissionIncomeFragment = new HCommissionIncomeFragment();
        hRevenueFragment = new HRevenueFragment();
        hInvitingAwardsFragment = new HInvitingAwardsFragment();
        fragments.add(hCommissionIncomeFragment);
        fragments.add(hRevenueFragment);
        fragments.add(hInvitingAwardsFragment);

        HistoryProfitPageAdapter historyProfitPageAdapter = new HistoryProfitPageAdapter(getSupportFragmentManager(), fragments);
        historyProfitPage.setAdapter(historyProfitPageAdapter);
        // A limit of 10 is more than the three pages, so all three fragments stay created while
        // the user swipes between tabs.
        historyProfitPage.setOffscreenPageLimit(10);
        // The number of tabs follows the length of tablayout; the presenter passes three entries.
        historyProfitTablayout.setViewPager(historyProfitPage, tablayout);

    }

    @Override
    public void updataTitle(CharSequence[] titles) {
        // titles must hold at least three entries, one for each tab created in initTabPage.
        historyProfitTablayout.getTitleView(0).setText(titles[0]);
        historyProfitTablayout.getTitleView(1).setText(titles[1]);
        historyProfitTablayout.getTitleView(2).setText(titles[2]);
    }

    /**
     * The last offset the listener handled. MIN_VALUE means none yet: the first callback passes
     * the equality check and, because no int is smaller, takes the else branch.
     */
    private int oldVerticalOffset = Integer.MIN_VALUE;

    @Override
    public void initAppbar() {
        HProfitBackAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 每次布局都会回调: 偏移没变就不再改边距, 否则改边距又引起布局, 一帧接一帧没有尽头
                if (verticalOffset == oldVerticalOffset) return;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Only offsets that are multiples of 5, plus fully expanded (0) and fully
                // collapsed, are handled. Other callbacks change nothing, not even
                // oldVerticalOffset.
                if (Math.abs(verticalOffset) % 5 == 0 || Math.abs(verticalOffset) == totalScrollRange || verticalOffset == 0) {
                    // percent is the expanded fraction: a range of 200 and an offset of -50 give
                    // (200-50)/200 = 0.75. It is 0 when fully collapsed and 1 when fully expanded;
                    // percent2 uses the same formula.
                    float percent = (float) DoubleMath.div1(totalScrollRange - Math.abs(verticalOffset), totalScrollRange);
                    float percent2 = (float) DoubleMath.div1(totalScrollRange - Math.abs(verticalOffset), totalScrollRange);
                    //向上滑动,状态栏和标题颜色随滑动比例渐变
                    if (oldVerticalOffset > verticalOffset) {
                        int currentColor = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));
                        int currentColor1 = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.color_33), getResources().getColor(R.color.white));
                        SetStatusBarColor(currentColor);
                        HProfitTitle.setTextColor(currentColor1);

                        // Within 50 px of full collapse, the background area turns colorEEEEEE.
                        if (Math.abs(verticalOffset) >= (totalScrollRange - 50)) {
                            HProfitBlueBg.setBackgroundColor(getResources().getColor(R.color.colorEEEEEE));
                        }
                        //滑动时,card边距和圆角随滑动比例变化
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) HProfitFl.getLayoutParams();
                        // Each margin shrinks from widget_size_10 at full expansion to 0 when
                        // collapsed. With percent2 at 0.75 each margin is 75% of that dimension,
                        // truncated to int; the corner radius scales widget_size_3 the same way.
                        layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.rightMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        HProfitFl.setLayoutParams(layoutParams);
                        HProfitFl.setRadius(getResources().getDimension(R.dimen.widget_size_3) * percent2);

                    } else {
                        int currentColor = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));
                        int currentColor1 = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.color_33), getResources().getColor(R.color.white));
                        SetStatusBarColor(currentColor);
                        HProfitTitle.setTextColor(currentColor1);
                        // While expanding, the background goes transparent once it is more than 50
                        // px from full collapse, the same threshold the collapsing branch uses.
                        if (Math.abs(verticalOffset) < (totalScrollRange - 50)) {
                            HProfitBlueBg.setBackgroundColor(Color.TRANSPARENT);
                        }

                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) HProfitFl.getLayoutParams();
                        layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.rightMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * percent2);
                        HProfitFl.setLayoutParams(layoutParams);
                        HProfitFl.setRadius(getResources().getDimension(R.dimen.widget_size_3) * percent2);
                    }
                    // Stored only for handled offsets, so the direction test compares against the
                    // last position that was restyled.
                    oldVerticalOffset = verticalOffset;
                    // The end states: at 0 both lines are hidden and the back icon is white; at
                    // full collapse the dark icon and both lines show; anywhere between, both
                    // lines are hidden.
                    if (verticalOffset == 0) {
                        HProfitToolbarLine.setVisibility(View.GONE);
                        HProfitCardLine.setVisibility(View.GONE);

                        //完全展开效果
                        HProfitBackIcon.setImageResource(R.mipmap.common_back_white);
                    } else if (Math.abs(verticalOffset) >= totalScrollRange) {
                        HProfitBackIcon.setImageResource(R.mipmap.common_back);

                        //完全收起
                        HProfitToolbarLine.setVisibility(View.VISIBLE);
                        HProfitCardLine.setVisibility(View.VISIBLE);
                    } else {
                        HProfitToolbarLine.setVisibility(View.GONE);
                        HProfitCardLine.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void setHistoryProfit(CharSequence profit) {
        leijiY.setText(profit);
    }

    @Override
    public void setDateChoose(String currentDate) {
        txtDate.setText(currentDate);
    }


    /**
     * 时间选择器
     *
     * @param dataBean
     */
    public void showTime(MonthProfitData.DataBean dataBean) {


        Calendar instance = Calendar.getInstance();
        Calendar star = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 is the second month. The picker
        // gets star and the current time, which is passed twice; the chosen Date goes to
        // updateMonth, which formats it and reloads that month.
        star.set(2018, 1, 1);

        //这里选择时间
        PickDialog.showTimeDialog(mContext, star, instance, instance, new PickDialog.TimeItemPicked() {
            @Override
            public void onTimeItemPicked(Date date) {
                //回调时间
                mPresenter.updateMonth(date);
            }
        });

    }

    @OnClick(R.id.btn_show_date)
    public void onViewClicked() {

        // Handled by the presenter, which may call showTime below or reload the month first.
        mPresenter.showTime();

    }
}
