/*
 * Empty contract that InvitingBusinessFragment implements and passes to its presenter's
 * constructor.
 */
package com.dalredex.xdchuangke.invitation.view;

public interface IInvitingBusinessFragmentView {


}
