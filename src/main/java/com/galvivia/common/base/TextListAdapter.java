/*
 * Base ListView adapter that builds each row as a TextView made in code and asks the subclass only
 * for an item's text. The list is kept as passed in, not copied, so edits to it show once
 * notifyDataSetChanged is called.
 */
package com.galvivia.common.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ListView 适配器：每一行显示一项的一行文字。
 */
public abstract class TextListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    private final int gravity;

    public TextListAdapter(Context context, List<T> items, int gravity) {
        this.context = context;
        this.items = items;
        this.gravity = gravity;
    }

    /**
     * 一项显示的文字
     */
    protected abstract CharSequence text(T item);

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a row this adapter built earlier, so the cast holds and its
        // styling is kept; only the text changes.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // Row height of 48dp, cast down to whole pixels; at density 3 that is 144px.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(gravity);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(15);
        }
        textView.setText(text(items.get(position)));
        return textView;
    }
}
