/*
 * Empty presenter interface; it holds only a label comment, no methods.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSAuthenticationInfoPresenter {
    // 认证信息
}
