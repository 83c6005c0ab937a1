/*
 * Shows the invoices entered for a withdrawal and lets the user add, edit or delete them, then
 * runs the verification code step of the export. addInvoice inflates one row per invoice into
 * invoiceList, and each row's delete and edit clicks pass that row's InvoiceBeand to mPresenter.
 * upHolder rewrites the row last picked for editing. showVerifcation, starCountDown, cancalDialog
 * and exportSuc share one lazily built VerificationDialog. exportSuc opens
 * ExportMoneyStatusActivity and finishes both ExportMoneyActivity and this screen.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.widget_dialog.verification_dialog.OnVerificationClickListener;
import com.dalredex.widget_dialog.verification_dialog.VerificationDialog;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.data.InvoiceBeand;
import com.dalredex.xdchuangke.wallet.export_money.presenter.InvoicePresenterImpl;

public class InvoiceActivity extends BaseActivity<InvoicePresenterImpl> implements IInvoiceView {


    private VerificationDialog verificationDialog;
    /**
     * Row whose edit icon was tapped last. upHolder writes into it, so the edit click must come
     * before upHolder, and null means no row has been picked yet.
     */
    private Holder editHolder;
    public static String EXPORTMONEY = "exportMoney";
    public static String EXPORTYPE = "exporType";

    public static int ADDINVOICE = 100;
    public static int EDITINVOICE = 101;

    @BindView(R.id.invoice_export_total)
    TextView invoiceExportTotal;
    @BindView(R.id.invoice_total)
    TextView invoiceTotal;
    @BindView(R.id.invoice_list)
    LinearLayout invoiceList;
    @BindView(R.id.invoice_add)
    LinearLayout invoiceAdd;
    @BindView(R.id.invoic_wrang)
    TextView invoicWrang;
    @BindView(R.id.invoic_next)
    DiscolorationBotton invoicNext;
    @BindView(R.id.invoic_button)
    LinearLayout invoicButton;


    @Override
    public String getToolbarTitle() {
        return "提现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvoicePresenterImpl(mContext);
    }


    @Override
    public void setExprotMoney(CharSequence money1) {
        invoiceExportTotal.setText(money1);
    }

    @Override
    public void addInvoice(final InvoiceBeand invoiceBeand) {


        // Inflated with invoiceList as parent only for layout parameters and not attached (false).
        // The addView at the end attaches it once its listeners are set.
        final View inflate = getLayoutInflater().inflate(R.layout.invoic_item, invoiceList, false);
        final Holder holder = new Holder(inflate);
        //设置参数

        CharSequence money1 = SpanUtils.getMoney1(Float.parseFloat(invoiceBeand.getInvoice_value()), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.color_33));

        // money1 comes from the value string parsed by Float.parseFloat, so a non-numeric
        // invoice_value throws NumberFormatException before this row is added.
        holder.invoicItemMoney.setText(money1);


        // The label is the type, the word 发票, two spaces, then the number. Type "A" with number
        // "123" gives "A发票  123".
        String info = invoiceBeand.getInvoice_type() + "发票" + "  " + invoiceBeand.getInvoice_number();


        holder.invoicItemCode.setText(info);


        //发票删除
        holder.invoicItemDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row view is removed first, then the presenter is told which invoice to drop.
                // The closure holds both the row and its bean, so no index lookup is needed.
                invoiceList.removeView(inflate);

                mPresenter.deletInvoice(invoiceBeand);
            }
        });

        //发票修改
        holder.invoicItemEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editHolder = holder;
                mPresenter.editInvoice(invoiceBeand);

            }
        });


        invoiceList.addView(inflate);

    }

    @Override
    public void upHolder(InvoiceBeand invoiceBeand) {

        // Without a prior edit click there is no target row and the update is skipped. Money and
        // label are built exactly as in addInvoice.
        if (editHolder != null) {

            CharSequence money1 = SpanUtils.getMoney1(Float.parseFloat(invoiceBeand.getInvoice_value()), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.color_33));

            editHolder.invoicItemMoney.setText(money1);


            String info = invoiceBeand.getInvoice_type() + "发票" + "  " + invoiceBeand.getInvoice_number();


            editHolder.invoicItemCode.setText(info);

        }

    }

    @Override
    public void goneButton() {
        // Uses INVISIBLE rather than GONE, so the button bar keeps its space in the layout.
        invoicButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void visableButton() {
        invoicButton.setVisibility(View.VISIBLE);
    }


    @Override
    public String getgetFpNumber() {
        return invoiceTotal.getText().toString();
    }

    @Override
    public void setTotalNumber(CharSequence newNumber) {
        // Appending "" turns the CharSequence into a plain String, so any spans are dropped, and a
        // null argument shows as "null".
        invoiceTotal.setText(newNumber + "");
    }


    @OnClick(R.id.invoice_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //跳到添加发票页面
            case R.id.invoice_add:

                toActivityForResult(InvoiceAddActivity.class, ADDINVOICE);
                break;

        }

    }


    @Override
    public void starCountDown() {
        // Does something only after showVerifcation has built the dialog; before that the call has
        // no effect.
        if (verificationDialog != null) {
            verificationDialog.countDown(60);
        }

    }

    @Override
    public void exportSuc() {
        // The steps run in order: close the dialog, open the status screen, finish
        // ExportMoneyActivity, then finish this screen. Clearing the field makes the next
        // showVerifcation build a new dialog.
        verificationDialog.cancel();

        toActivity(ExportMoneyStatusActivity.class);

        AppManager.getInstance().finishActivity(ExportMoneyActivity.class);


        finsActivity();


        verificationDialog = null;


    }

    //显示填写验证码页面
    @Override
    public void showVerifcation(String phone) {
        // The dialog is built once and reused, so the phone and listeners are set only on first
        // use. Later calls show it again with the earlier phone.
        if (verificationDialog == null) {
            verificationDialog = new VerificationDialog(mContext);
            verificationDialog.setPhone(phone);

            verificationDialog.clickListener(new OnVerificationClickListener() {
                @Override
                public void clickSend() {
                    mPresenter.getCode();
                }

                @Override
                public void clickFinish(String verificationCode) {

                    mPresenter.exPort(verificationCode);

                }
            });
        }
        verificationDialog.show();
    }

    @Override
    public void cancalDialog() {
        verificationDialog.cancel();
    }


    @Override
    public DiscolorationBotton getButton() {
        return invoicNext;
    }

    @Override
    public String getExportMoney() {
        return invoiceExportTotal.getText().toString();
    }

    @Override
    public void setWrang(String msg) {
        invoicWrang.setText(msg);
    }

    @Override
    public void setButtonEnable(boolean enable) {
        invoicNext.setEnabled(enable);
    }

    @Override
    public void setWrangGone(int gone) {
        invoicWrang.setVisibility(gone);
    }


    static
    class Holder {
        @BindView(R.id.invoic_item_delet)
        ImageView invoicItemDelet;
        @BindView(R.id.invoic_item_code)
        TextView invoicItemCode;
        @BindView(R.id.invoic_item_money)
        TextView invoicItemMoney;
        @BindView(R.id.invoic_item_edit)
        ImageView invoicItemEdit;
        @BindView(R.id.invoic_item)
        LinearLayout invoicItem;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
