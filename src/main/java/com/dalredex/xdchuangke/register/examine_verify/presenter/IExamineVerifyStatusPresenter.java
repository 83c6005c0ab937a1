/*
 * Empty interface implemented by ExamineVerifyStatusPresenterImpl; it declares no methods.
 */
package com.dalredex.xdchuangke.register.examine_verify.presenter;

public interface IExamineVerifyStatusPresenter {
}
