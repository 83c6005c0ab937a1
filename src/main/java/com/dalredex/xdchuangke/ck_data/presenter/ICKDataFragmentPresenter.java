/*
 * Lets the view trigger a reload, as the fragment's refresh listener does.
 */
package com.dalredex.xdchuangke.ck_data.presenter;

public interface ICKDataFragmentPresenter {
    void getData();
}
