/*
 * Pager adapter for the today-orders tabs; it hands the fragment manager and the fragment list
 * straight to MainPagerAdapter and adds no behaviour of its own.
 */
package com.dalredex.xdchuangke.orders.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalredex.xdchuangke.index_tab.MainPagerAdapter;

import java.util.ArrayList;

/**
 * Tab pages, one per fragment of the list.
 */
public class TodayOrdersPageAdapter extends MainPagerAdapter {

    public TodayOrdersPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
