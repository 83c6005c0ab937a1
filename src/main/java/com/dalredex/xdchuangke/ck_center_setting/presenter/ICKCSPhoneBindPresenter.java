/*
 * Empty presenter interface with no methods for callers to use.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSPhoneBindPresenter {
}
