/*
 * Callback that receives an input's text as a String.
 */
package com.galvivia.common.rxview;

public interface EditextImpl {
    void onCharSequence(String result);
}
