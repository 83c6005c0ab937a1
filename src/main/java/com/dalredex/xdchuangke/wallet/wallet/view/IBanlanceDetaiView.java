/*
 * Contract for the balance detail screen: set up the list, show two balance texts and hand over
 * the entries.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;

import java.util.ArrayList;

public interface IBanlanceDetaiView {
    void initDetail();

    void setCkYe(CharSequence ckYe);

    void setDzYe(CharSequence dianzi);

    void setData(ArrayList<BanlanceDetailData.DataBean.MingxiBean> mingxi);
}
