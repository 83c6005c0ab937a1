/*
 * Gets left and right clicks with the same result string, which is the trimmed input in edit
 * dialogs.
 */
package com.dalredex.widget_dialog.defult_dialog;

public interface OnDefultTwoButtonClickListener {
    void clickLeftButton(String reault);

    void clickRightButton(String reault);
}
