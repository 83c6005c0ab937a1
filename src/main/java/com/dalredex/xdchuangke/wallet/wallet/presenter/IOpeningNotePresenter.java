/*
 * Declares no methods; it only types the opening note presenter.
 */
package com.dalredex.xdchuangke.wallet.wallet.presenter;

public interface IOpeningNotePresenter {
}
