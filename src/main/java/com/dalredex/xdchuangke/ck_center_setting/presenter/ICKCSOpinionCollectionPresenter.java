/*
 * One-method contract; the feedback activity calls submitIdea on submit clicks.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

public interface ICKCSOpinionCollectionPresenter {
    // 意见反馈
    void submitIdea();
}
