/*
 * Shows two swipeable pages of TodayOrderFragment under a sliding tab strip and writes order
 * counts into the tab titles. The presenter is created in initPresenter. initPage then builds both
 * fragments, giving each a "type" argument, hands them to the pager adapter, and links the tab
 * strip to the pager with the given titles. setAllOrderNumber and setInvalidNumber rewrite tabs 0
 * and 1, so they work only after initPage has linked the tabs.
 */
package com.dalredex.xdchuangke.orders.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.orders.presenter.TodayOrderPresenterImpl;
import com.dalredex.xdchuangke.orders.ui.TodayOrdersPageAdapter;

import java.util.ArrayList;

/**
 * @Title 今日订单
 */
public class TodayOrderActivity extends BaseActivity<TodayOrderPresenterImpl> implements ITodayOrderView {
    @BindView(R.id.today_order_tablayout)
    SlidingTabLayout todayOrderTablayout;
    @BindView(R.id.today_order_page)
    ViewPager todayOrderPage;

    /**
     * The add order in initPage fixes the page order: index 0 holds the type 1 fragment and index
     * 1 holds the type 2 fragment, matching the tab indexes the count setters use.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();

    private TodayOrderFragment allTodayOrderFragment;

    private TodayOrderFragment InvalidTodayOrderFragment;
    @Override
    public String getToolbarTitle() {
        return "今日成交订单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_order;
    }

    @Override
    public void initPresenter() {
        mPresenter=new TodayOrderPresenterImpl(mContext);
    }

    @Override
    public void initPage(String[] titles) {
        allTodayOrderFragment = new TodayOrderFragment();
        Bundle bundle1 = new Bundle();
        // The fragments are otherwise identical, so the "type" value, 1 here and 2 for the second
        // page, is the only thing that tells them apart.
        bundle1.putInt("type",1);
        allTodayOrderFragment.setArguments(bundle1);

        InvalidTodayOrderFragment = new TodayOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        InvalidTodayOrderFragment.setArguments(bundle2);

        fragments.add(allTodayOrderFragment);
        fragments.add(InvalidTodayOrderFragment);
        TodayOrdersPageAdapter todayOrdersAdapter = new TodayOrdersPageAdapter(getSupportFragmentManager(),
                fragments);
        todayOrderPage.setAdapter(todayOrdersAdapter);

        // The pager must have its adapter before this call, because the tab strip is linked to
        // that pager.
        todayOrderTablayout.setViewPager(todayOrderPage, titles);
    }

    @Override
    public void setAllOrderNumber(int number) {
        // For number 5 the first tab reads "全部 (5)". This replaces the title from initPage rather
        // than adding to it.
        TextView allOrderNumber = todayOrderTablayout.getTitleView(0);
        String s="全部 ("+number+")";
        allOrderNumber.setText(s);
    }

    @Override
    public void setInvalidNumber(int number) {
        // Tab index 1 is the second page, the one whose fragment got type 2.
        TextView allOrderNumber = todayOrderTablayout.getTitleView(1);
        String s="已失效 ("+number+")";
        allOrderNumber.setText(s);
    }
}
