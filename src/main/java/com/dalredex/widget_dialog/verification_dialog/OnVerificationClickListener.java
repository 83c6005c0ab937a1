/*
 * One callback receives the entered code; the other reacts to the send button.
 */
package com.dalredex.widget_dialog.verification_dialog;

public interface OnVerificationClickListener {

    void clickFinish(String s);
    void clickSend();
}
