/*
 * Form screen for binding a bank card in either personal or enterprise mode. The mode is chosen by
 * calling initPersonal or initEnterprise. Each of these inflates its form, binds a holder and
 * installs input filters. It also sends taps on the bank and area fields to the presenter's
 * choosBank and getArea, then swaps the form into the content frame. The holder field is the state
 * everything else shares: setBankName, setAddress and every getter branch on its runtime type.
 * Each getter returns null when the other mode's form is showing.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.BankNumberFilter;
import com.galvivia.common.custom.ChinieseInputFilter;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.DialogplusMannager;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;
import com.dalredex.xdchuangke.wallet.bankCard.presenter.BingdingBankPresenterImpl;
import com.dalredex.xdchuangke.wallet.bankCard.ui.ChooseBankAdapter;

import java.util.ArrayList;

public class BingdingBankActivity extends BaseActivity<BingdingBankPresenterImpl> implements IBingdingBankView {
    public static String DATA = "data";
    @BindView(R.id.bingding_bank_title)
    TextView bingdingBankTitle;
    @BindView(R.id.bingding_bank_content)
    FrameLayout bingdingBankContent;
    @BindView(R.id.bingding_bank_ssubmit)
    DiscolorationBotton bingdingBankSsubmit;
    /**
     * Holds the current form, either a PersonalHolder or an EnterpriseHolder. It is null until
     * initPersonal or initEnterprise runs, and each of those calls replaces it. setBankName and
     * setAddress treat any value that is not a PersonalHolder as enterprise, so one of the init
     * methods must have run first.
     */
    private Holder holder;

    @Override
    public String getToolbarTitle() {
        return "绑定银行卡";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bingding_bank;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BingdingBankPresenterImpl(mContext);
    }

    /**
     * Shows the bank list in a dialog of fixed height. Tapping a row copies that bank's name into
     * the bank field of whichever form holder points to and closes the dialog. The close view
     * closes it without making a choice.
     */
    @Override
    public void showChooseDialog(final ArrayList<AllBankData.DataBean> list) {
        View choose_bank_head = View.inflate(mContext, R.layout.choose_bank_list, null);
        View close = choose_bank_head.findViewById(R.id.choosebank_head_clsoe);
        ListView listView = (ListView) choose_bank_head.findViewById(R.id.choosebank_head_list);

        DialogplusMannager.Build build = new DialogplusMannager.Build();
        // getDimension returns pixels as a float, and the int cast drops the fraction; for
        // example, 400.6f becomes 400.
        build.setHeight((int) mContext.getResources().getDimension(R.dimen.widget_size_400));
        build.setExpanded(true);
        // The build is set on this instance before HolderDilog is called on it, so the height and
        // expanded settings above are in place when the view is handed over.
        final DialogplusMannager instance = DialogplusMannager.getInstance();
        instance.setBuild(build);

        //list
        ChooseBankAdapter chooseBankAdapter = new ChooseBankAdapter(mContext, list);
        listView.setAdapter(chooseBankAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was given, so that list must not
                // change while the dialog is open. The list is declared final so the listener can
                // capture it.
                AllBankData.DataBean dataBean = list.get(position);
                String name = dataBean.getName();
                setBankName(name);
                DialogplusMannager.getInstance().cancel();
            }
        });
        // The adapter and the item listener are both attached before the view is handed to the
        // manager here.
        instance.HolderDilog(mContext, choose_bank_head);


        RxClick.SingleClick(close, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                instance.cancel();
            }
        });

    }



    /**
     * Writes into the bank field of the form now showing. Any holder that is not a PersonalHolder
     * is cast to EnterpriseHolder.
     */
    private void setBankName(String name) {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            holder.bingdingBankPersonalBank.setText(name);
        } else {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            holder.bingdingBankEnterpriseBank.setText(name);
        }
    }

    @Override
    public void initEnterprise(String companyName) {
        // A fresh enterprise form is inflated on every call, so earlier input is dropped. holder
        // is switched to the new form before anything else reads it.
        View enterpriseView = View.inflate(mContext, R.layout.binding_bank_enterprise, null);
        EnterpriseHolder enterpriseHolder = new EnterpriseHolder(enterpriseView);
        holder = enterpriseHolder;
        // setFilters replaces any filters the layout declared. Both number fields get
        // BankNumberFilter, and the opening-branch field gets ChinieseInputFilter.
        enterpriseHolder.bingdingBankEnterpriseCode.setFilters(new InputFilter[]{new BankNumberFilter()});
        enterpriseHolder.bingdingBankEnterpriseOpenbank.setFilters(new InputFilter[]{new ChinieseInputFilter()});
        enterpriseHolder.bingdingBankEnterpriseBignumber.setFilters(new InputFilter[]{new BankNumberFilter()});
        // The company name comes from the caller and is shown as fixed text, since this field is a
        // TextView rather than an EditText.
        enterpriseHolder.bingdingBankEnterpriseName.setText(companyName);

        //点击选择银行
        RxClick.SingleClick(enterpriseHolder.bingdingBankEnterpriseBank, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // The bank and area fields are tap targets, not typed input; values are written
                // into them by setBankName and setAddress.
                mPresenter.choosBank();
            }
        });

        //地区选择
        RxClick.SingleClick(enterpriseHolder.bingdingBankEnterpriseArea, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.getArea();
            }
        });

        // Clearing the frame first keeps exactly one form in it when the same mode is set again or
        // the mode is switched.
        bingdingBankContent.removeAllViews();
        bingdingBankContent.addView(enterpriseView);
        bingdingBankTitle.setText("企业网上银行卡绑定");
    }

    @Override
    public void initPersonal(String xingming) {
        // Mirrors initEnterprise for the personal form. That form has no large-number field, so
        // only the card code and opening-branch fields get filters.
        View personalview = View.inflate(mContext, R.layout.binding_bank_personal, null);
        PersonalHolder personalHolder = new PersonalHolder(personalview);
        holder = personalHolder;
        // A BankNumberFilter[] is accepted where InputFilter[] is expected because Java arrays are
        // covariant.
        personalHolder.bingdingBankPersonalCode.setFilters(new BankNumberFilter[]{new BankNumberFilter()});
        personalHolder.bingdingBankPersonalOpenbank.setFilters(new InputFilter[]{new ChinieseInputFilter()});

        //点击选择银行
        RxClick.SingleClick(personalHolder.bingdingBankPersonalBank, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.choosBank();
            }
        });

        //地区选择
        RxClick.SingleClick(personalHolder.bingdingBankPersonalArea, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.getArea();
            }
        });

        // The cardholder name is prefilled from the argument and shown in a TextView, so the user
        // does not type it.
        personalHolder.bingdingBankPersonalCardholder.setText(xingming);


        bingdingBankContent.removeAllViews();
        bingdingBankContent.addView(personalview);
        bingdingBankTitle.setText("个人网上银行卡绑定");
    }

    /**
     * Writes the chosen area into the area field of the form now showing, using the same type
     * branch as setBankName.
     */
    @Override
    public void setAddress(String address) {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            holder.bingdingBankPersonalArea.setText(address);
        } else {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            holder.bingdingBankEnterpriseArea.setText(address);
        }
    }

    /**
     * Hands the submit button to the caller; nothing in this class sets a listener on it.
     */
    @Override
    public DiscolorationBotton getButton() {
        return bingdingBankSsubmit;
    }

    /**
     * Lets the caller tell the mode from the holder's runtime type. Returns null before either
     * init method has run.
     */
    @Override
    public Holder getHolder() {
        return holder;
    }

    /**
     * Each personal getter returns the text of one personal field. It returns null when holder is
     * not a PersonalHolder, which includes before any init call. An empty field yields an empty
     * string, not null.
     */
    @Override
    public String getPersonName() {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            return holder.bingdingBankPersonalCardholder.getText().toString();
        }
        return null;
    }

    @Override
    public String getPersonBank() {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            return holder.bingdingBankPersonalBank.getText().toString();
        }
        return null;
    }

    @Override
    public String getPersonOpenBank() {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            return holder.bingdingBankPersonalOpenbank.getText().toString();
        }
        return null;
    }

    @Override
    public String getPersonOpenCode() {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            return holder.bingdingBankPersonalCode.getText().toString();
        }
        return null;
    }

    @Override
    public String getPersonOpenAddress() {
        if (holder instanceof PersonalHolder) {
            PersonalHolder holder = (PersonalHolder) this.holder;
            return holder.bingdingBankPersonalArea.getText().toString();
        }
        return null;

    }

    /**
     * The enterprise getters follow the same rule for EnterpriseHolder: they return field text
     * when the enterprise form is showing and null otherwise.
     */
    @Override
    public String getEnterpriseName() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseName.getText().toString();
        }
        return null;
    }

    @Override
    public String getEnterpriseBank() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseBank.getText().toString();
        }
        return null;
    }

    @Override
    public String getEnterpriseOpenBank() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseOpenbank.getText().toString();
        }
        return null;
    }

    @Override
    public String getEnterpriseCode() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseCode.getText().toString();
        }
        return null;
    }

    @Override
    public String getEnterpriseAddress() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseArea.getText().toString();
        }
        return null;
    }

    /**
     * The large-number field exists only in the enterprise form, so in personal mode this getter
     * always returns null.
     */
    @Override
    public String getEnterpriseBigCode() {
        if (holder instanceof EnterpriseHolder) {
            EnterpriseHolder holder = (EnterpriseHolder) this.holder;
            return holder.bingdingBankEnterpriseBignumber.getText().toString();
        }
        return null;
    }

    /**
     * Empty common type, so one field can hold either form; callers tell the two forms apart with
     * instanceof.
     */
    public static class Holder {

    }

    /**
     * Holds the personal form's five views. ButterKnife.bind in the constructor fills them from
     * the given view, which must contain every listed id.
     */
    public static class PersonalHolder extends Holder {
        @BindView(R.id.bingding_bank_personal_cardholder)
        TextView bingdingBankPersonalCardholder;
        @BindView(R.id.bingding_bank_personal_bank)
        TextView bingdingBankPersonalBank;
        @BindView(R.id.bingding_bank_personal_openbank)
        EditText bingdingBankPersonalOpenbank;
        @BindView(R.id.bingding_bank_personal_code)
        EditText bingdingBankPersonalCode;
        @BindView(R.id.bingding_bank_personal_area)
        TextView bingdingBankPersonalArea;


        PersonalHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the enterprise form's six views. They are filled the same way, from a view inflated
     * from the enterprise layout.
     */
    public static class EnterpriseHolder extends Holder {
        @BindView(R.id.bingding_bank_enterprise_name)
        TextView bingdingBankEnterpriseName;
        @BindView(R.id.bingding_bank_enterprise_bank)
        TextView bingdingBankEnterpriseBank;
        @BindView(R.id.bingding_bank_enterprise_openbank)
        EditText bingdingBankEnterpriseOpenbank;
        @BindView(R.id.bingding_bank_enterprise_code)
        EditText bingdingBankEnterpriseCode;
        @BindView(R.id.bingding_bank_enterprise_bignumber)
        EditText bingdingBankEnterpriseBignumber;
        @BindView(R.id.bingding_bank_enterprise_area)
        TextView bingdingBankEnterpriseArea;


        EnterpriseHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }


}
