/*
 * Contract through which the tab view reports a newly selected bottom-tab position.
 */
package com.dalredex.xdchuangke.index_tab.presenter;

public interface IMainTabPresenter {
    void onTabChange(int position);
}
