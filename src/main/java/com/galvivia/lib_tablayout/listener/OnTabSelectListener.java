/*
 * Callbacks for selecting a new tab or tapping the current one again.
 */
package com.galvivia.lib_tablayout.listener;

/**
 * 描    述：tablayout选择监听
 */

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
