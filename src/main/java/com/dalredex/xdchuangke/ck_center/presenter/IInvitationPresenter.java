/*
 * Presenter contract for the invitation screen, exposing a single share action.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

public interface IInvitationPresenter {

    void share();
}
