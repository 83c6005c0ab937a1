/*
 * Gets the left button's result: "success", or the trimmed input in an edit dialog.
 */
package com.dalredex.widget_dialog.defult_dialog;

public interface OnDefultOneButtonClickListener {
    void clickFinish(Object result);
}
