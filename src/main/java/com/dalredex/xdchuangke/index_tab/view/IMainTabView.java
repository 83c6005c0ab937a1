/*
 * View contract that lets the presenter ask the screen to build its bottom tabs.
 */
package com.dalredex.xdchuangke.index_tab.view;

public interface IMainTabView {
    void initBottomTab();
}
