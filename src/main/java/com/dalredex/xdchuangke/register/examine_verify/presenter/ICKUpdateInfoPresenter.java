/*
 * Empty interface implemented by CKUpdateInfoPresenterImpl; it declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

public interface ICKUpdateInfoPresenter {
}
