/*
 * Pager adapter for the month-profit tabs; it hands the fragment manager and fragment list
 * straight to MainPagerAdapter and adds nothing.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalredex.xdchuangke.index_tab.MainPagerAdapter;

import java.util.ArrayList;

/**
 * Tab pages, one per fragment of the list.
 */
public class MonthProfitPageAdapter extends MainPagerAdapter {

    public MonthProfitPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
