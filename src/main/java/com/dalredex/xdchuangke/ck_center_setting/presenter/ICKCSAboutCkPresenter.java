/*
 * Empty presenter interface; it declares no methods for callers to use.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSAboutCkPresenter {
}
