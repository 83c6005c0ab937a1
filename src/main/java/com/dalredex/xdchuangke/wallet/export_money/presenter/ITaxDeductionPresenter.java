/*
 * Actions of the tax deduction screen, from explanations through submission.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

public interface ITaxDeductionPresenter {
    void showExplain();

    void getCode();

    void submit();

    void law();

    void exPort(String mode);
}
