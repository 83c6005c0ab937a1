/*
 * Runs a withdrawal screen where the user adds invoices until their total equals the withdrawal
 * amount, then confirms with a phone code. onCreat reads the amount and tax type from the launch
 * extras, and onCreat must run before any other call. Invoices come back from InvoiceAddActivity
 * through onActivityResult into one shared list. After each add, edit or delete, the list total is
 * recomputed and compared with the amount to set a warning and the button state. A button click
 * asks the server to verify the amount, getCode requests an SMS code, and exPort sends the list as
 * JSON.
 */
package com.dalredex.xdchuangke.wallet.export_money.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.config.GsonUtil;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.data.CheckVerftion;
import com.dalredex.xdchuangke.wallet.export_money.data.ExportResult;
import com.dalredex.xdchuangke.wallet.export_money.data.InvoiceBeand;
import com.dalredex.xdchuangke.wallet.export_money.model.InvoiceModelImpl;
import com.dalredex.xdchuangke.wallet.export_money.view.InvoiceActivity;
import com.dalredex.xdchuangke.wallet.export_money.view.InvoiceAddActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InvoicePresenterImpl extends BaseActivityPresenter<InvoiceActivity, InvoiceModelImpl> implements IInvoicePresenter {
    private String money;
    private String taxType;
    /**
     * Invoices in the order they were added. Entries are edited in place and removed by equals,
     * and the whole list is serialized by exPort; its value sum drives the warning and the button.
     */
    private ArrayList<InvoiceBeand> invoiceBeands = new ArrayList<>();
    /**
     * Holds the invoice passed to editInvoice until the EDITINVOICE result arrives, so that result
     * can find which list entry to overwrite; it is cleared after that result.
     */
    private InvoiceBeand invoiceBeand;

    public InvoicePresenterImpl(Context context) {
        super(context);
        mModel = new InvoiceModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // Both values arrive as strings in the extras; money must parse as a float for the display
        // below, and taxType is compared with a string resource in exPort.
        Bundle extras = mView.getIntent().getExtras();
        money = extras.getString(InvoiceActivity.EXPORTMONEY);
        taxType = extras.getString(InvoiceActivity.EXPORTYPE);
        CharSequence charSequence = SpanUtils.getMoney1(Float.parseFloat(money), mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.colorPrimary));
        mView.setExprotMoney(charSequence);
        // The invoice total starts at zero and stays there until the first invoice comes back from
        // the add screen.
        CharSequence charSequence1 = SpanUtils.getMoney1(0f, mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.color_33));
        mView.setTotalNumber(charSequence1);
        initButton();
    }

    private void initButton() {
        // The button asks check() whether it may be active, and its click runs verthion(), which
        // starts the server check.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return check();
            }

            @Override
            public void click() {
                verthion();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    private void verthion() {
        // Drops the first character of the shown amount and parses the rest; for example, one
        // leading character followed by 250.00 gives 250.0, sent as the string "250.0".
        double v1 = Double.parseDouble(mView.getExportMoney().substring(1, mView.getExportMoney().length()));
        mModel.checkVertion(String.valueOf(v1), taxType, new HttpCallBack<CheckVerftion>() {
            @Override
            public void onSuc(CheckVerftion response) {
                // On success the server returns a phone number, and the view shows it in its
                // verification prompt.
                String phone = response.getResponse().getPhone();
                mView.showVerifcation(phone);
            }

            @Override
            public void onFail(CheckVerftion response) {
                mView.showShortToast(response.getResponse().getMessage());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code paired with its matching request code is handled; any other pair,
        // such as a cancelled add screen, leaves the list unchanged.
        if (requestCode == InvoiceActivity.ADDINVOICE
                && resultCode == InvoiceAddActivity.ADDINVOICERESULT) {
            Bundle b = data.getExtras();
            InvoiceBeand beand = (InvoiceBeand) b.getSerializable(InvoiceAddActivity.INVOICE);
            mView.addInvoice(beand);
            invoiceBeands.add(beand);
            mView.visableButton();
            upDataFpNumber();

        } else if (requestCode == InvoiceActivity.EDITINVOICE
                && resultCode == InvoiceAddActivity.EDITINVOICERESULT) {
            Bundle b = data.getExtras();
            InvoiceBeand beand = (InvoiceBeand) b.getSerializable(InvoiceAddActivity.INVOICE);
            // Copies every returned field onto the entry equal to the saved invoice instead of
            // replacing it, so the list keeps the original object, and each matching row is
            // refreshed in the view.
            for (int i = 0; i < invoiceBeands.size(); i++) {
                if (invoiceBeands.get(i).equals(invoiceBeand)) {
                    invoiceBeands.get(i).setSpath(beand.getSpath());
                    invoiceBeands.get(i).setInvoice_pic(beand.getInvoice_pic());
                    invoiceBeands.get(i).setInvoice_number(beand.getInvoice_number());
                    invoiceBeands.get(i).setInvoice_value(beand.getInvoice_value());
                    invoiceBeands.get(i).setInvoice_type(beand.getInvoice_type());
                    invoiceBeands.get(i).setInvoice_class(beand.getInvoice_class());
                    invoiceBeands.get(i).setInvoice_cess(beand.getInvoice_cess());
                    mView.upHolder(invoiceBeands.get(i));
                }
            }
            invoiceBeand = null;
            upDataFpNumber();
        }


    }

    private void upDataFpNumber() {
        BigDecimal sum = BigDecimal.ZERO;
        // Every invoice_value must be a decimal number. For example, 50.5 + 49.5 = 100.0.
        for (int i = 0; i < invoiceBeands.size(); i++) {
            InvoiceBeand invoiceBeand = invoiceBeands.get(i);
            sum = sum.add(new BigDecimal(invoiceBeand.getInvoice_value()));
        }
        // Only the displayed total is converted to float; the exact BigDecimal sum is kept for the
        // comparison below.
        CharSequence total = SpanUtils.getMoney1(sum.floatValue(), mContext.getResources().getColor(R.color.color_33), mContext.getResources().getColor(R.color.color_33));
        mView.setTotalNumber(total);
        BigDecimal exmoney = new BigDecimal(mView.getExportMoney().substring(1, mView.getExportMoney().length()));
        // A total above or below the amount shows a warning and disables the button, and only an
        // equal total hides the warning; compareTo ignores scale, so 100.0 and 100.00 count as
        // equal.
        if (sum.compareTo(exmoney) > 0) {

            mView.setWrangGone(View.VISIBLE);
            mView.setWrang("\u53d1\u7968\u603b\u989d\u5927\u4e8e\u63d0\u73b0\u603b\u989d");
            //按钮
            mView.setButtonEnable(false);
        } else if (sum.compareTo(exmoney) < 0) {
            mView.setWrangGone(View.VISIBLE);
            mView.setWrang("\u53d1\u7968\u91d1\u989d\u4e0d\u8db3\uff0c\u8bf7\u7ee7\u7eed\u6dfb\u52a0");
            //按钮
            mView.setButtonEnable(false);

        } else {
            mView.setWrangGone(View.GONE);
            mView.setButtonEnable(true);
        }
    }

    @Override
    public void deletInvoice(InvoiceBeand invoiceBeand1) {
        // After recomputing, an empty list also hides the button, and the next add result shows it
        // again.
        invoiceBeands.remove(invoiceBeand1);
        upDataFpNumber();
        if (invoiceBeands.size() == 0)
            mView.goneButton();
    }

    @Override
    public void editInvoice(InvoiceBeand invoiceBeand1) {
        invoiceBeand = invoiceBeand1;
        Bundle bb = new Bundle();
        bb.putSerializable(InvoiceAddActivity.INVOICE, invoiceBeand1);
        // The edited invoice returns through onActivityResult with EDITINVOICE as its request
        // code.
        mView.toActivityForResult(InvoiceAddActivity.class, bb, InvoiceActivity.EDITINVOICE);
    }

    @Override
    public DiscolorationBotton.DiscolorationData check() {
        // Both shown texts lose their first character before parsing; a total of 120 against 100
        // gives a disabled state with a message, while 100 or 80 against 100 gives enabled with
        // empty text.
        double v1 = Double.parseDouble(mView.getgetFpNumber().substring(1, mView.getgetFpNumber().length()));
        double v = Double.parseDouble(mView.getExportMoney().substring(1, mView.getExportMoney().length()));
        return v1 > v ? new DiscolorationBotton.DiscolorationData("\u53d1\u7968\u603b\u989d\u4e0d\u80fd\u5927\u4e8e\u63d0\u73b0\u603b\u989d", false) : new DiscolorationBotton.DiscolorationData("", true);
    }

    @Override
    public void getCode() {
        // The code goes to the phone number stored in the model, not the one returned by verthion;
        // on success the view starts its countdown.
        String userPhone = mModel.getUserPhone();
        mModel.getPhoneCode(userPhone, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                mView.starCountDown();
            }

            @Override
            public void onFail(BaseResponse response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void exPort(String verificationCode) {
        String userPhone = mModel.getUserPhone();
        double exmoney = Double.parseDouble(mView.getExportMoney().substring(1, mView.getExportMoney().length()));
        int type;
        // Type 1 is sent only when taxType equals the xdsw1 string resource; any other value sends
        // 2.
        if (taxType.equals(mContext.getResources().getString(R.string.xdsw1))) {
            type = 1;
        } else {
            type = 2;
        }
        // Gson turns the current invoice list into one JSON array.
        String json = GsonUtil.gson().toJson(invoiceBeands);

        // Every outcome closes the dialog first, so it is gone on failure as well as on success.
        mModel.exPort(exmoney, type, verificationCode, userPhone, verificationCode, json, new HttpCallBack<ExportResult>() {
            @Override
            public void onSuc(ExportResult response) {
                mView.cancalDialog();
                mView.exportSuc();
            }

            @Override
            public void onFail(ExportResult response) {
                mView.cancalDialog();
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.cancalDialog();
                mView.showShortToast(errMsg);
            }
        });
    }

}
