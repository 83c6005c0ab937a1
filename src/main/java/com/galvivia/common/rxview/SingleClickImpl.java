/*
 * Callback run for a click, as passed to RxClick.SingleClick.
 */
package com.galvivia.common.rxview;

public interface SingleClickImpl {

    void onSingleClick();

}
