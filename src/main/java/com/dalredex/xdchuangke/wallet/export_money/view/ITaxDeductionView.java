/*
 * Declares the calls a tax-deduction screen receives. Amounts and tax figures come as
 * CharSequence, so styled text can be passed, along with countdown, success, law and explanation
 * prompts.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

public interface ITaxDeductionView {
    void showExport(String wrang);

    void starCountDown();

    void exportSuc();

    void setMoney(CharSequence money);

    void setCommission(CharSequence commission);

    void setInvitations(CharSequence invitations);

    void setCommission_tax(CharSequence commission_tax);

    void setInvitations_tax(CharSequence invitations_tax);

    void setActual(CharSequence actual);

    void showLaw(String law);

    void showExplain(String explain);
}
