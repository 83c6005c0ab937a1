/*
 * ListView adapter for choosing a bank: TextListAdapter builds each row, and this class supplies
 * only the bank name, vertically centred.
 */
package com.dalredex.xdchuangke.wallet.bankCard.ui;

import android.content.Context;
import android.view.Gravity;

import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;
import com.galvivia.common.base.TextListAdapter;

import java.util.ArrayList;

/**
 * 选择银行的列表，每行显示一个银行名称。
 */
public class ChooseBankAdapter extends TextListAdapter<AllBankData.DataBean> {

    public ChooseBankAdapter(Context context, ArrayList<AllBankData.DataBean> list) {
        super(context, list, Gravity.CENTER_VERTICAL);
    }

    @Override
    protected CharSequence text(AllBankData.DataBean item) {
        // A null name leaves the row blank, because a TextView shows no text for null.
        return item.getName();
    }
}
