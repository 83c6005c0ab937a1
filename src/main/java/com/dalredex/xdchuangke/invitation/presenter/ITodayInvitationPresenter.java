/*
 * Declares the share action offered by the today-invitation screen's presenter.
 */
package com.dalredex.xdchuangke.invitation.presenter;

public interface ITodayInvitationPresenter {

    void share() ;
}
