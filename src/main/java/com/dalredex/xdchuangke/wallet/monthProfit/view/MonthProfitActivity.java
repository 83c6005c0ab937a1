/*
 * Shows the month's estimated profit: a collapsing header holding the profit text and a card,
 * above a tabbed pager of three list fragments. It implements the IMonthProfitView callbacks,
 * which set the status bar color, build the pager and tabs, set the profit text and start tracking
 * the app bar. As the app bar scrolls, a single offset listener blends the status bar and title
 * colors, shrinks the card's margins and corner radius, and swaps the back icon and divider lines.
 * The last handled offset is kept in oldVerticalOffset between calls and decides the scroll
 * direction.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.view;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.ColorUtils;
import com.galvivia.common.utils.DoubleMath;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.monthProfit.presenter.MonthProfitPresenterImpl;
import com.dalredex.xdchuangke.wallet.monthProfit.ui.MonthProfitPageAdapter;

import java.util.ArrayList;

/**
 * 描述: 本月预估收益
 */
public class MonthProfitActivity extends BaseActivity<MonthProfitPresenterImpl> implements IMonthProfitView {


    /**
     * MonthProfitActivity_ViewBinding fills these fields from the layout's ids and sets them back
     * to null on unbind, so they can only be used between binding and unbinding.
     */
    @BindView(R.id.month_profit_back_icon)
    ImageView monthProfitBackIcon;
    @BindView(R.id.month_profit_back)
    FrameLayout monthProfitBack;
    @BindView(R.id.month_profit_title)
    TextView monthProfitTitle;
    @BindView(R.id.month_profit_profit)
    TextView monthProfitProfit;
    @BindView(R.id.month_profit_page)
    ViewPager monthProfitPage;
    @BindView(R.id.month_profit_tablayout)
    SlidingTabLayout monthProfitTablayout;
    @BindView(R.id.month_profit_back_appbar)
    AppBarLayout monthProfitBackAppbar;
    @BindView(R.id.month_profit_fl)
    CardView monthProfitFl;
    @BindView(R.id.month_profit_blue_bg)
    FrameLayout monthProfitBlueBg;
    @BindView(R.id.month_profit_toolbar_line)
    View monthProfitToolbarLine;
    @BindView(R.id.month_profit_card_line)
    View monthProfitCardLine;

    private ArrayList<Fragment> fragments;
    /**
     * Starts below every offset, so the first one, 0 when fully expanded, is handled as expanding.
     */
    private int oldVerticalOffset = Integer.MIN_VALUE;

    @Override
    public String getToolbarTitle() {
        return "本月预估收益";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_month_profit;
    }

    @Override
    public void initToolBar(FrameLayout mToolbarParent, FrameLayout mTitlebar, ImageView mLeftIcon, final TextView mTitleText, FrameLayout mRightImageview) {
        super.initToolBar(mToolbarParent, mTitlebar, mLeftIcon, mTitleText, mRightImageview);
        // The base title bar is hidden because this screen has its own back button in the layout.
        // Tapping that button calls finsActivity.
        mTitlebar.setVisibility(View.GONE);
        RxClick.SingleClick(monthProfitBack, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                finsActivity();
            }
        });
    }

    @Override
    public void initPresenter() {
        // Unlike the list fragments, this presenter gets the context rather than this view.
        mPresenter = new MonthProfitPresenterImpl(mContext);
    }

    @Override
    public void setStatuBarColor() {
        SetStatusBarColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initTabPage(CharSequence[] tablayout) {
        fragments = new ArrayList<>();
        // The pages run commission income, revenue, inviting awards. The tablayout titles are
        // matched to pages by index, so they must come in the same order.
        fragments.add(new CommissionIncomeFragment());
        fragments.add(new RevenueFragment());
        fragments.add(new InvitingAwardsFragment());
        MonthProfitPageAdapter monthProfitPageAdapter = new MonthProfitPageAdapter(getSupportFragmentManager(), fragments);
        monthProfitPage.setAdapter(monthProfitPageAdapter);
        // A limit of 10 is above the three pages, so once a fragment is created it stays alive
        // while the user switches tabs.
        monthProfitPage.setOffscreenPageLimit(10);
        monthProfitTablayout.setViewPager(monthProfitPage, tablayout);
    }

    @Override
    public void setProfit(CharSequence profit) {
        monthProfitProfit.setText(profit);
    }

    @Override
    public void initAppbar() {
        monthProfitBackAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 每次布局都会回调: 偏移没变就不再改边距, 否则改边距又引起布局, 一帧接一帧没有尽头
                if (verticalOffset == oldVerticalOffset) return;
                // The offset runs from 0 when the bar is fully expanded down to minus total when
                // it is fully collapsed.
                int total = appBarLayout.getTotalScrollRange();
                // Only every fifth pixel and the two ends are handled. With total 200, offsets -35
                // and -200 are handled and -37 is skipped. A skipped offset leaves
                // oldVerticalOffset unchanged, so the early return above compares against the last
                // handled offset.
                if (Math.abs(verticalOffset) % 5 == 0||Math.abs(verticalOffset) ==total||verticalOffset==0) {
                    // progress_color is how far the bar is from full collapse: total 200 and
                    // offset -50 give 150. It and total go through DoubleMath.div1 to give
                    // percent, which weights the color blends and the card's margins and radius.
                    int progress_color = total - Math.abs(verticalOffset);
                    float percent = (float) DoubleMath.div1(progress_color, total);
                    float card_percent = (float) DoubleMath.div1(progress_color, total);
                    // The offset grows more negative while collapsing. Both branches pass the same
                    // color pairs in the same order.
                    if (oldVerticalOffset > verticalOffset) {
                        int progressDu = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));
                        int titleColor = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.color_33), getResources().getColor(R.color.white));
                        SetStatusBarColor(progressDu);
                        monthProfitTitle.setTextColor(titleColor);
                        // While collapsing, the background behind the card turns grey
                        // (colorEEEEEE) once it is within 50 pixels of full collapse. With total
                        // 200, that is from offset -150 on.
                        if (Math.abs(verticalOffset) >= total - 50) {
                            monthProfitBlueBg.setBackgroundColor(getResources().getColor(R.color.colorEEEEEE));
                        }
                        // The margins scale from widget_size_10 and the radius from widget_size_3
                        // by card_percent. setLayoutParams must be called again for the new
                        // margins to be laid out.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) monthProfitFl.getLayoutParams();
                        layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.rightMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        monthProfitFl.setLayoutParams(layoutParams);
                        monthProfitFl.setRadius(getResources().getDimension(R.dimen.widget_size_3) * card_percent);
                    } else {
                        int progressDu = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));
                        int titleColor = ColorUtils.getCurrentColor(percent, getResources().getColor(R.color.color_33), getResources().getColor(R.color.white));
                        SetStatusBarColor(progressDu);
                        monthProfitTitle.setTextColor(titleColor);
                        // While expanding, the background turns transparent once it is more than
                        // 50 pixels from full collapse, the same threshold the collapsing branch
                        // uses.
                        if (Math.abs(verticalOffset) < total - 50) {
                            monthProfitBlueBg.setBackgroundColor(Color.TRANSPARENT);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) monthProfitFl.getLayoutParams();
                        layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.rightMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        layoutParams.bottomMargin = (int) (getResources().getDimension(R.dimen.widget_size_10) * card_percent);
                        monthProfitFl.setLayoutParams(layoutParams);
                        monthProfitFl.setRadius(getResources().getDimension(R.dimen.widget_size_3) * card_percent);
                    }
                    // This is saved only after a handled offset, so the next call's direction test
                    // and duplicate check compare against it.
                    oldVerticalOffset = verticalOffset;
                    // Fully expanded shows the white back icon and no lines. Fully collapsed shows
                    // the dark icon and both divider lines. In between, the lines are hidden and
                    // the icon keeps whatever it last had.
                    if (verticalOffset == 0) {
                        monthProfitToolbarLine.setVisibility(View.GONE);
                        monthProfitCardLine.setVisibility(View.GONE);
                        monthProfitBackIcon.setImageResource(R.mipmap.common_back_white);
                    } else {
                        if (Math.abs(verticalOffset) >= total) {
                            monthProfitBackIcon.setImageResource(R.mipmap.common_back);
                            monthProfitToolbarLine.setVisibility(View.VISIBLE);
                            monthProfitCardLine.setVisibility(View.VISIBLE);
                        } else {
                            monthProfitToolbarLine.setVisibility(View.GONE);
                            monthProfitCardLine.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
