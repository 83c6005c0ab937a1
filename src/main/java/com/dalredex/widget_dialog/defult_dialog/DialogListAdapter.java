package com.dalredex.widget_dialog.defult_dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * LIST模式下DefultDialog的列表适配器，每一行显示一个DialogItems的名称。
 */
public class DialogListAdapter extends BaseAdapter {
    private Context context;
    private List<DialogItems> dialogItems;

    public DialogListAdapter(Context context, List<DialogItems> dialogItems) {
        this.context = context;
        this.dialogItems = dialogItems;
    }

    @Override
    public int getCount() {
        return dialogItems == null ? 0 : dialogItems.size();
    }

    @Override
    public Object getItem(int position) {
        return dialogItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(15);
        }
        textView.setText(dialogItems.get(position).getName());
        return textView;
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
