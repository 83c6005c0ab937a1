/*
 * Shows the withdrawal screen and serves as the view for ExportMoneyPresenterImpl, which drives it
 * through the IExportMoneyView calls. Through those calls the presenter sets the balance and input
 * filters, bank details, invoice label, warning text and edit state, and reads back the typed
 * amount with getMoney. initClick sends the withdraw-all tap to the presenter. It also wires the
 * invoice field to a dialog whose three choices pass the codes 1, 2 or 3 to setInvoic. The submit
 * button is exposed through getButton instead of being wired here.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.DialogplusMannager;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultOneButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.presenter.ExportMoneyPresenterImpl;

/**
 * 提现
 */
public class ExportMoneyActivity extends BaseActivity<ExportMoneyPresenterImpl>
        implements IExportMoneyView {

    /**
     * The binding class fills each field from the id in its annotation, and unbind resets each one
     * to null.
     */
    @BindView(R.id.export_icon)
    ImageView exportIcon;
    @BindView(R.id.export_bankname)
    TextView exportBankname;
    @BindView(R.id.export_bankcard)
    TextView exportBankcard;
    @BindView(R.id.export_invoice)
    TextView exportInvoice;
    @BindView(R.id.export_money)
    EditText exportMoney;
    @BindView(R.id.export_canget_money)
    TextView exportCangetMoney;
    @BindView(R.id.export_getall)
    TextView exportGetall;
    @BindView(R.id.export_canget_next)
    DiscolorationBotton exportCangetNext;
    @BindView(R.id.export_wrang)
    TextView exportWrang;
    @BindView(R.id.export_get)
    LinearLayout exportGet;
    /**
     * Public keys for the bank icon, type and code, for use outside this class.
     */
    public static String BANKICON = "bankicon";
    public static String BANKTYPE = "banktype";
    public static String BANKCODE = "bankcode";

    @Override
    public String getToolbarTitle() {
        return "提现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_money;
    }

    @Override
    public void initPresenter() {
        // The click handlers below call mPresenter when a tap happens, so it must be set before
        // any tap.
        mPresenter = new ExportMoneyPresenterImpl(mContext);
    }

    @Override
    public void initMoney(InputFilter[] filters, double money) {
        // The amount field gets the presenter's filters. The label shows the balance after the
        // app_rmb currency string, so money 12.5 ends in "12.5" and 100 ends in "100.0".
        // Withdraw-all is hidden when the balance is zero or below.
        exportMoney.setFilters(filters);
        exportCangetMoney.setText("可提现金额:   " + getResources().getString(R.string.app_rmb) + money);
        if (money <= 0) {
            exportGetall.setVisibility(View.GONE);
        } else {
            exportGetall.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initClick() {
        RxClick.SingleClick(exportGetall, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // This class computes no amount itself and only forwards the tap.
                mPresenter.exportAll();
            }
        });
        RxClick.SingleClick(exportInvoice, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                showInvoiceDialog();
            }
        });
    }

    /**
     * 发票类型选择弹窗
     */
    private void showInvoiceDialog() {
        // A fresh view and holder are built on every call, so listeners never carry over from an
        // earlier dialog.
        View view = View.inflate(mContext, R.layout.invoic_choose, null);
        InvoiceHolder holder = new InvoiceHolder(view);
        // Cancel only closes the dialog. The other three handlers close it first and then pass a
        // code to setInvoic: 2 for xdsw, 1 for xdck and 3 for no.
        holder.invoicChooseCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
            }
        });
        holder.invoicChooseXdsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.setInvoic(2);
            }
        });
        holder.invoicChooseXdck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.setInvoic(1);
            }
        });
        holder.invoicChooseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.setInvoic(3);
            }
        });
        // The dialog is shown only after all listeners are attached, through the same singleton
        // the handlers use to cancel it.
        DialogplusMannager.getInstance().HolderDilog(mContext, view);
    }

    @Override
    public void setMoney(double money) {
        exportMoney.setText(String.valueOf(money));
    }

    @Override
    public void setInvoicText(String name) {
        exportInvoice.setText(name);
    }

    @Override
    public String getMoney() {
        // Returns the raw text, which may be empty, and leaves parsing to the caller.
        return exportMoney.getText().toString();
    }

    @Override
    public void setWrangInfo(int resid) {
        exportWrang.setText(resid);
    }

    @Override
    public void goneGetAll(int visib) {
        // This applies to the whole exportGet container, not only the link that initMoney hides.
        exportGet.setVisibility(visib);
    }

    @Override
    public void setEditEnable(boolean edit) {
        exportMoney.setEnabled(edit);
    }

    @Override
    public void setBankInfo(String number, String url, String type) {
        // The label is built around the card number, so number 1234 gives 尾号1234银行卡.
        LoaderManager.getLoader().loadNet(exportIcon, url, null);
        exportBankname.setText(type);
        exportBankcard.setText("尾号" + number + "银行卡");
    }

    @Override
    public DiscolorationBotton getButton() {
        return exportCangetNext;
    }

    /**
     * 提现规则提示
     *
     * @param rule
     */
    @Override
    public void showRule(String rule) {
        // A new text dialog is built on each call, and its single button only dismisses it.
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setTitle("提现规则");
        defultDialog.setContent(rule);
        defultDialog.OneButton("知道了", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultOneButtonClickListener() {
            @Override
            public void clickFinish(Object object) {
                defultDialog.dismiss();
            }
        });
        defultDialog.show();
    }

    //发票选择弹窗holder
    static class InvoiceHolder {
        @BindView(R.id.invoic_choose_xdck)
        TextView invoicChooseXdck;
        @BindView(R.id.invoic_choose_xdsw)
        TextView invoicChooseXdsw;
        @BindView(R.id.invoic_choose_no)
        TextView invoicChooseNo;
        @BindView(R.id.invoic_choose_cancle)
        TextView invoicChooseCancle;

        /**
         * Fills all four fields from the inflated dialog view, and each of them must exist in
         * invoic_choose.
         */
        InvoiceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
