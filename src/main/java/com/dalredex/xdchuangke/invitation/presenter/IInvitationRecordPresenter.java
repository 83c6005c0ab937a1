/*
 * Declares the single share action of the invitation record screen's presenter.
 */
package com.dalredex.xdchuangke.invitation.presenter;

public interface IInvitationRecordPresenter {
    void share();
}
