/*
 * Contract with one call that passes the text to display.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

public interface IWithholdingActivity {

    void setContent(String content);

}
