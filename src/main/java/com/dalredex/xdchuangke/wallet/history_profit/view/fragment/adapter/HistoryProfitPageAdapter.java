/*
 * Pager adapter for the history-profit tabs; it hands the fragment manager and fragment list to
 * MainPagerAdapter and adds nothing.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalredex.xdchuangke.index_tab.MainPagerAdapter;

import java.util.ArrayList;

/**
 * Tab pages, one per fragment of the list.
 */
public class HistoryProfitPageAdapter extends MainPagerAdapter {

    public HistoryProfitPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
