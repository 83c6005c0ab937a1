/*
 * Declares what a view exposes to its caller: string getters for personal and enterprise bank-form
 * fields, an address setter, two init calls keyed by an id, its button and holder, and a dialog
 * fed a list of bank entries.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;

import java.util.ArrayList;

public interface IBingdingBankView {
    String getPersonBank();

    String getPersonName();

    String getPersonOpenBank();

    String getPersonOpenCode();

    String getPersonOpenAddress();

    String getEnterpriseName();

    String getEnterpriseCode();

    String getEnterpriseBigCode();

    String getEnterpriseBank();

    String getEnterpriseOpenBank();

    String getEnterpriseAddress();

    void setAddress(String sheng_shi);

    void initEnterprise(String id);

    void initPersonal(String id);

    DiscolorationBotton getButton();

    BingdingBankActivity.Holder getHolder();

    /**
     * Receives the AllBankData.DataBean entries to offer as choices.
     */
    void showChooseDialog(ArrayList<AllBankData.DataBean> data);
}
