/*
 * Form for one invoice: type, class, amount, number, tax rate and a post row whose visibility can
 * be switched. IInvoiceAddView getters return the raw field text. Setters such as setValuse,
 * setNumber and setCess write values back, and VisablePost and GonePost toggle the post row. Type
 * and class are picked from chooser views shown as dialogs through the DialogplusMannager
 * instance, and each choice calls the manager's cancel before acting. init installs the amount
 * input filter, so it must run after the views are bound.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.CashierInputFilter;
import com.galvivia.common.utils.DialogplusMannager;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.presenter.InvoiceAddPresenterImpl;

public class InvoiceAddActivity extends BaseActivity<InvoiceAddPresenterImpl> implements IInvoiceAddView {


    @BindView(R.id.invoice_add_type)
    TextView invoiceAddType;
    @BindView(R.id.invoice_add_zl)
    TextView invoiceAddZl;
    @BindView(R.id.invoice_add_money)
    EditText invoiceAddMoney;
    @BindView(R.id.invoice_add_code_content)
    EditText invoiceAddCodeContent;
    @BindView(R.id.invoice_add_taxrate_content)
    EditText invoiceAddTaxrateContent;
    @BindView(R.id.invoice_add_post_content)
    TextView invoiceAddPostContent;
    @BindView(R.id.invoice_add_submit)
    DiscolorationBotton invoiceAddSubmit;
    @BindView(R.id.invoice_add_post_text)
    TextView invoiceAddPostText;
    @BindView(R.id.invoice_add_post_content_ll)
    LinearLayout invoiceAddPostContentLl;
    @BindView(R.id.invoice_add_code)
    TextView invoiceAddCode;
    @BindView(R.id.invoice_add_taxrate)
    TextView invoiceAddTaxrate;
    @BindView(R.id.invoice_add_post_content_ll_drive)
    View invoiceAddPostContentLlDrive;

    /**
     * Extra key and result codes. ADDINVOICERESULT and EDITINVOICERESULT (1000 and 1001) differ
     * from InvoiceActivity's request codes ADDINVOICE and EDITINVOICE (100 and 101).
     */
    public static String INVOICE = "Invoice";
    public static int ADDINVOICERESULT = 1000;
    public static int EDITINVOICERESULT = 1001;

    @Override
    public String getToolbarTitle() {
        return "提现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    @Override
    public void initPresenter() {


        mPresenter = new InvoiceAddPresenterImpl(mContext);
    }


    /**
     * One handler covers five clickable rows. The code and tax-rate rows both call the presenter's
     * bigPci, and the post row calls addInvoice rather than filling a field here.
     */
    @OnClick({R.id.invoice_add_type, R.id.invoice_add_zl, R.id.invoice_add_code, R.id.invoice_add_taxrate, R.id.invoice_add_post_content_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //选择发票类型
            case R.id.invoice_add_type:
                chooseInvoice();
                break;

            //选择票种
            case R.id.invoice_add_zl:
                chooseInvoiceType();
                break;


            case R.id.invoice_add_code:

                mPresenter.bigPci();

                break;
            case R.id.invoice_add_taxrate:

                mPresenter.bigPci();

                break;

            case R.id.invoice_add_post_content_ll:

                mPresenter.addInvoice();

                break;
        }
    }

    static
    class ClassHolder {
        @BindView(R.id.invoic_class_zzshui)
        TextView invoicClassZzshui;
        @BindView(R.id.invoic_class_ptfp)
        TextView invoicClassPtfp;
        @BindView(R.id.invoic_class_cancle)
        TextView invoicClassCancle;

        ClassHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void chooseInvoiceType() {

        // Inflated without a parent because the view goes to DialogplusMannager as dialog content,
        // not into this activity's layout.
        View inflate = View.inflate(mContext, R.layout.invoic_class_choose, null);

        final ClassHolder holder = new ClassHolder(inflate);

        holder.invoicClassCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
            }
        });
        // Each option calls cancel and then copies its own label into invoiceAddZl, so the text
        // shown on the option is exactly what getInvoicClass later returns.
        holder.invoicClassZzshui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();

                invoiceAddZl.setText(holder.invoicClassZzshui.getText().toString());
            }
        });
        holder.invoicClassPtfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
                invoiceAddZl.setText(holder.invoicClassPtfp.getText().toString());
            }
        });


        // The holder is not stored anywhere; the listeners capture it, so it stays reachable for
        // as long as the chooser view keeps those listeners.
        DialogplusMannager.getInstance().HolderDilog(mContext, inflate);
    }


    static
    class Holder {
        @BindView(R.id.invoic_type_zzfp)
        TextView invoicTypeZzfp;
        @BindView(R.id.invoic_type_dzfp)
        TextView invoicTypeDzfp;
        @BindView(R.id.invoic_type_cancle)
        TextView invoicChooseCancle;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //发票类型
    private void chooseInvoice() {
        View inflate = View.inflate(mContext, R.layout.invoic_type_choose, null);
        Holder holder = new Holder(inflate);
        //设置接口


        
        holder.invoicChooseCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();
            }
        });

        // Unlike the class chooser, these options write nothing to the form here. They pass 111 or
        // 222 to the presenter, and setInvoicType(String, String) is the view method that sets the
        // shown type and post caption.
        holder.invoicTypeZzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();

                mPresenter.setInvoicType(111);

            }
        });

        holder.invoicTypeDzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogplusMannager.getInstance().cancel();

                mPresenter.setInvoicType(222);

            }
        });


        DialogplusMannager.getInstance().HolderDilog(mContext, inflate);
    }


    /**
     * Sets two labels together: text becomes the shown type that getInvoicType returns, and
     * drive_temp becomes the post row's caption.
     */
    @Override
    public void setInvoicType(String text, String drive_temp) {

        invoiceAddType.setText(text);

        invoiceAddPostText.setText(drive_temp);

    }

    @Override
    public String getInvoicType() {
        return invoiceAddType.getText().toString();
    }

    @Override
    public String getInvoicClass() {
        return invoiceAddZl.getText().toString();
    }

    /**
     * Returns the raw text, which may be empty. Typed input is limited to what CashierInputFilter
     * accepts once init has run.
     */
    @Override
    public String getInvoicValuse() {
        return invoiceAddMoney.getText().toString();
    }

    @Override
    public String getInvoicNumber() {
        return invoiceAddCodeContent.getText().toString();
    }

    @Override
    public String getInvoicCess() {
        return invoiceAddTaxrateContent.getText().toString();
    }

    @Override
    public void setFpName(String temp) {
        invoiceAddPostContent.setText(temp);

    }

    @Override
    public void init() {
        // setFilters replaces the whole filter array, so any filters set on this EditText before,
        // such as a length limit, are dropped in favour of this single one.
        invoiceAddMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @Override
    public void setInvoiceClass(String temp) {
        invoiceAddZl.setText(temp);
    }

    @Override
    public void setValuse(String temp) {
        invoiceAddMoney.setText(temp);
    }

    @Override
    public void setCess(int temp) {

        // Appending "" turns the int into text, so 13 becomes "13". The field stays editable, so
        // the user can still change it.
        invoiceAddTaxrateContent.setText(temp+"");

    }

    @Override
    public void setNumber(String temp) {
        invoiceAddCodeContent.setText(temp);
    }

    @Override
    public void showWrang(String wrang) {


    }

    @Override
    public DiscolorationBotton getButton() {
        return invoiceAddSubmit;

    }

    @Override
    public void VisablePost() {
        // The post row and its divider are shown and hidden together. GonePost uses GONE, which
        // removes both from the layout instead of leaving a gap.
        invoiceAddPostContentLl.setVisibility(View.VISIBLE);
        invoiceAddPostContentLlDrive.setVisibility(View.VISIBLE);
    }

    @Override
    public void GonePost() {
        invoiceAddPostContentLl.setVisibility(View.GONE);
        invoiceAddPostContentLlDrive.setVisibility(View.GONE);
    }

}
