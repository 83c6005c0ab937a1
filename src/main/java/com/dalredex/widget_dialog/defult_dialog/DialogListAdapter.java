/*
 * Supplies the row text for a list-style dialog, where each item holds just one name. The shared
 * text-list base adapter draws each row from what text() returns.
 */
package com.dalredex.widget_dialog.defult_dialog;

import android.content.Context;
import android.view.Gravity;

import com.galvivia.common.base.TextListAdapter;

import java.util.List;

/**
 * LIST模式下DefultDialog的列表适配器，每一行显示一个DialogItems的名称。
 */
public class DialogListAdapter extends TextListAdapter<DialogListAdapter.DialogItems> {

    public DialogListAdapter(Context context, List<DialogItems> dialogItems) {
        // Passes Gravity.CENTER to the base adapter as the gravity for its rows.
        super(context, dialogItems, Gravity.CENTER);
    }

    @Override
    protected CharSequence text(DialogItems item) {
        // Returns the stored name unchanged, so an item built with null passes null to the base
        // adapter.
        return item.getName();
    }

    /**
     * 列表的一项
     */
    public static class DialogItems {
        private String name;

        public DialogItems(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
