/*
 * Callback with a single no-argument method that reports a close event.
 */
package com.dalredex.widget_dialog.verification_dialog;

public interface SecurityCloseListener {

    void close();
}
