/*
 * Inviting awards view contract; it declares no methods and extends nothing.
 */
package com.dalredex.xdchuangke.wallet.history_profit.view.fragment.fragment_view;

public interface IHInvitingAwardsView {
}
