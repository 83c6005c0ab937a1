/*
 * Contract for CardBagInfoActivity: toggle the button by type and fill the list.
 */
package com.dalredex.xdchuangke.ck_center.view;

import com.dalredex.xdchuangke.ck_center.data.CardHostUsData;

import java.util.ArrayList;

public interface ICardBagInfoView {
    void setButton(int type);

    void setHostUs(ArrayList<CardHostUsData.DataBean> data);
}
