/*
 * Declares no methods; it only types the balance detail presenter.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

public interface IBanlanceDetaiPresenter {
}
