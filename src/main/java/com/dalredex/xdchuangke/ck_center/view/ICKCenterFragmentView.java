/*
 * Methods the center screen exposes to its presenter: setting head, name, balances and card count,
 * setting up clicks, and showing a guide.
 */
package com.dalredex.xdchuangke.ck_center.view;

public interface ICKCenterFragmentView {
    void setHead(String head);

    void setName(String name);

    void initClick();

    void showGuide();

    void setCkzs(String ckzs);

    void setKtYe(String kt);

    void canGetYe(CharSequence lskt);

    void setCardCount(int text);
}
