/*
 * Declares no methods; it only types the model that OpeningNotePresenterImpl uses.
 */
package com.dalredex.xdchuangke.wallet.wallet.model;

public interface IOpeningNoteModel {
}
