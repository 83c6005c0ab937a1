/*
 * Contract with one call that passes the screen its content text.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

public interface IOpeningNoteView {
    void setOpengNoteInfo(String content);
}
