/*
 * Declares a listener type with no methods, so it carries no callbacks.
 */
package com.dalredex.widget_dialog.verification_dialog;

public interface OnVerificationSendCodeListener {
}
