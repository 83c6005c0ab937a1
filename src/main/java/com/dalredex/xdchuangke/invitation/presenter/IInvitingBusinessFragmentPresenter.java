/*
 * Paged list contract: loadMore fetches the next page, refresh restarts from page one.
 */
package com.dalredex.xdchuangke.invitation.presenter;

public interface IInvitingBusinessFragmentPresenter {

    void loadMore();
    void refresh();
}
