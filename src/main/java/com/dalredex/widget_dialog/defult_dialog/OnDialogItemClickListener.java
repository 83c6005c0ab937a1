/*
 * Called by list dialogs after they dismiss themselves, with the ListView's own click arguments
 * passed through.
 */
package com.dalredex.widget_dialog.defult_dialog;

import android.view.View;
import android.widget.AdapterView;

public interface OnDialogItemClickListener {
    void onItemClick(AdapterView<?> parent, final View view, int position, long id);
}
