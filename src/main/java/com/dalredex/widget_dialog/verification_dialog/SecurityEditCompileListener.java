/*
 * VerificationDialog implements this to dismiss itself, then pass the number to clickFinish.
 */
package com.dalredex.widget_dialog.verification_dialog;

public interface SecurityEditCompileListener {

    /**
     * 输入完成时回调
     *
     * @param info
     */
    void onNumCompleted(String info);
}
