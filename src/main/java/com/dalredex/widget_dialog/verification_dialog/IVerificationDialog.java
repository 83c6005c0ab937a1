/*
 * Declares how a caller sets the shown phone number and starts the countdown.
 */
package com.dalredex.widget_dialog.verification_dialog;

public interface IVerificationDialog {
    void setPhone(String phone);
    void countDown(int count);
}
