/*
 * Drives the withdrawal screen: it reads bank card extras from the launching intent, sets up the
 * submit button's enable rule, and for the chosen invoice kind fetches a server-side maximum that
 * caps the money input. onCreat must run first, and if the intent has no extras it stops before
 * any other setup. The kind chosen through setInvoic (1, 2 or 3) is kept in invoicType, and
 * invoicNext later uses it to choose between the tax deduction screen and the invoice screen.
 * maxMoney is shared by the input filter, exportAll and every network callback.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.custom.CashierInputFilter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.data.MaxMoney;
import com.dalredex.xdchuangke.wallet.export_money.model.ExportMoneyModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.view.ExportMoneyActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.InvoiceActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.TaxDeductionActivity;
import com.dalredex.xdchuangke.wallet.wallet.data.RuleData;

public class ExportMoneyPresenterImpl extends BaseActivityPresenter<ExportMoneyActivity, ExportMoneyModelImpl> implements IExportMoneyPresenter {
    private String code;
    private String icon;
    private String type;
     /**
      * Ceiling for the amount input. It starts at 0 and changes only in getMaxMoney's callbacks,
      * and each time initMaxMoney runs it is passed to the filter.
      */
     double maxMoney = 0;
    /**
     * Current invoice kind: 1 and 2 lead to InvoiceActivity with different type codes, and 3 leads
     * to TaxDeductionActivity.
     */
    private int invoicType = 1;

    public ExportMoneyPresenterImpl(Context context) {
        super(context);
        mModel = new ExportMoneyModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // This returns true when the intent carries no extras, and the screen is then left without
        // click handlers, button rule, amount limit or rule text.
        if (initBankInfo()) return;
        mView.initClick();
        initTutton();
        // Applies the default kind 1, which clears the amount and starts the first maximum-amount
        // request.
        setInvoic(invoicType);
        // Installs the filter with the current maxMoney, which is still 0 here. The asynchronous
        // reply to the request just started reinstalls it with the server value.
        initMaxMoney();
        getExportRule();
    }

    private void getExportRule() {
        mModel.getExportRule(new HttpCallBack<RuleData>() {

            @Override
            public void onSuc(RuleData response) {
                // The rule text from the reply goes straight to the view, and both failure paths
                // leave the rule area unchanged.
                String content = response.getResponse().getContent();
                mView.showRule(content);
            }

            @Override
            public void onFail(RuleData response) {

            }

            @Override
            public void onNetFail(int errCode, String errMsg) {

            }
        });
    }

    private void initTutton() {
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                // The button asks check() for its enabled state and prompt, and a click goes to
                // invoicNext.
                return check();
            }

            @Override
            public void click() {
                invoicNext();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    private void initMaxMoney() {
        // A fresh filter is built on each call and handed to the view together with the current
        // ceiling.
        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        InputFilter[] inputFilters = {cashierInputFilter};
        cashierInputFilter.setMAX_VALUE(maxMoney);
        mView.initMoney(inputFilters,maxMoney);

    }

    /**
     * 获取最大金额
     */
    private void getMaxMoney(String invoicName) {
        mModel.getMaxMoney(invoicName, new HttpCallBack<MaxMoney>() {
            @Override
            public void onSuc(MaxMoney response) {
                // The server's money string becomes the ceiling, e.g. "150.50" gives 150.5, and
                // the filter is rebuilt with it.
                maxMoney = Double.parseDouble(response.getResponse().getMoney());
                initMaxMoney();
                // Only the no-invoice kind gets its amount filled in automatically; kind 3 also
                // disables editing in setInvoic, while kinds 1 and 2 keep the 0.00 set before the
                // request.
                if ((invoicName).equals(mContext.getResources().getString(R.string.xd_no))) {
                    mView.setMoney(maxMoney);
                }

            }

            @Override
            public void onFail(MaxMoney response) {
                mView.showShortToast(response.getMsg());
                // The amount and the ceiling both reset to 0.
                maxMoney = 0;
                initMaxMoney();
                mView.setMoney(0.00);
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                // A network failure resets the ceiling and the amount just as a server failure
                // does, then shows the error text.
                maxMoney = 0;
                initMaxMoney();
                mView.setMoney(0.00);
                mView.showShortToast(errMsg);
            }
        });

    }

    /**
     * 获取银行卡信息
     */
    private boolean initBankInfo() {
        Intent intent = mView.getIntent();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return true;
        }
        code = extras.getString(ExportMoneyActivity.BANKCODE);
        icon = extras.getString(ExportMoneyActivity.BANKICON);
        type = extras.getString(ExportMoneyActivity.BANKTYPE);
        // Only the last four characters of the card code are shown, e.g. a code ending in 1234
        // shows "1234".
        String substring = code.substring(code.length() - 4, code.length());
        mView.setBankInfo(substring, icon, type);
        return false;
    }

    @Override
    public void exportAll() {
        // Fills the amount with whatever ceiling the last reply left, which is 0 after a failure.
        mView.setMoney(maxMoney);
    }

    @Override
    public void setInvoic(int invoicKind) {
        invoicType = invoicKind;
        String invoicName = null;
        // Kinds 1 and 2 differ only in their display name and request code, and both enable
        // editing, show the fill-all control and clear the amount. Kind 3 disables editing, hides
        // fill-all and lets the server reply fill the amount. Any other value changes no view
        // state and sets a null invoice text.
        switch (invoicKind) {
            case 1:
                invoicName = mContext.getResources().getString(R.string.xdck);
                mView.setWrangInfo(R.string.export_text);
                mView.goneGetAll(View.VISIBLE);
                mView.setEditEnable(true);
                mView.setMoney(0.00);
                String ckCode = mContext.getResources().getString(R.string.xdck1);
                // The request uses a separate code string, not the display name stored in
                // invoicName.
                getMaxMoney(ckCode);
                break;

            case 2:
                invoicName = mContext.getResources().getString(R.string.xdsw);
                mView.setWrangInfo(R.string.export_text);
                mView.goneGetAll(View.VISIBLE);
                mView.setEditEnable(true);
                mView.setMoney(0.00);
                String swCode = mContext.getResources().getString(R.string.xdsw1);
                getMaxMoney(swCode);
                break;

            case 3:
                invoicName = mContext.getResources().getString(R.string.xd_no);
                mView.setWrangInfo(R.string.no_invoic_wrang);
                mView.goneGetAll(View.GONE);
                mView.setEditEnable(false);
                // Kind 3 passes the display name itself, and that is the value onSuc compares
                // against to decide whether to fill the amount.
                getMaxMoney(invoicName);
                break;
        }
        mView.setInvoicText(invoicName);
    }

    @Override
    public void invoicNext() {

        // The amount is passed on as the raw input text, not as a parsed number.
        String money = mView.getMoney();
        if (invoicType == 3) {
            Bundle bundle = new Bundle();

            bundle.putString(TaxDeductionActivity.EXPORTMONEY, money);
            mView.toActivity(TaxDeductionActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();

            bundle.putString(InvoiceActivity.EXPORTMONEY, money);
            // Kinds 1 and 2 send the same code strings they used for the maximum-amount request as
            // the export type.
            if (invoicType == 1) {
                bundle.putString(InvoiceActivity.EXPORTYPE, mContext.getResources().getString(R.string.xdck1));
            } else if (invoicType == 2) {
                bundle.putString(InvoiceActivity.EXPORTYPE, mContext.getResources().getString(R.string.xdsw1));
            }
            mView.toActivity(InvoiceActivity.class, bundle);
        }

    }

    @Nullable
    private DiscolorationBotton.DiscolorationData check() {
        String money = mView.getMoney();
        DiscolorationBotton.DiscolorationData discolorationData;
        // Checks run in order: empty text first, then a value of 0 or less, so "0.00" gives the
        // no-balance prompt. Any positive value enables the button with an empty prompt.
        if (TextUtils.isEmpty(money)) {
            discolorationData = new DiscolorationBotton.DiscolorationData("请输入提现金额", false);
        } else if (Double.parseDouble(money) <= 0) {
            discolorationData = new DiscolorationBotton.DiscolorationData("没有可提现的余额", false);
        } else {
            discolorationData = new DiscolorationBotton.DiscolorationData("", true);
        }
        return discolorationData;
    }
}
