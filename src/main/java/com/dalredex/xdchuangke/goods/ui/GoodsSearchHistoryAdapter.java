/*
 * Lists search keywords as single text rows, vertically centred. getHistoryItems returns the
 * adapter's items field itself, not a copy, so changes through it affect the list the rows are
 * drawn from.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.content.Context;
import android.view.Gravity;

import com.galvivia.common.base.TextListAdapter;

import java.util.List;

/**
 * 搜索历史列表，每行一个关键字。
 */
public class GoodsSearchHistoryAdapter extends TextListAdapter<String> {

    public GoodsSearchHistoryAdapter(Context context, List<String> historyItems) {
        super(context, historyItems, Gravity.CENTER_VERTICAL);
    }

    public List<String> getHistoryItems() {
        return items;
    }

    @Override
    protected CharSequence text(String item) {
        return item;
    }
}
