/*
 * Activity that collects shop details: name, area, address and one of two settlement choices. The
 * bound registNext button is exposed to the caller and recolored through setButonBlue and
 * setButonGray. Tapping the area field asks the presenter to choose a city. The presenter answers
 * through showCityChoose, which opens a three-level picker, and the picked values go back to the
 * presenter's setArea. The presenter then displays a text through this view's setArea(String). The
 * getters read the current text fields and radio buttons, and the setters fill them back in.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.NoSymbolnputFilter;
import com.galvivia.common.custom.PickDialog;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.chuangke_register.presenter.CKRegisterTwoPersenterImpl;

import java.util.ArrayList;

public class CKRegisterTwoActivity extends BaseActivity<CKRegisterTwoPersenterImpl> implements ICKRegisterTwoView {
    @BindView(R.id.regist_shop_name)
    EditText registShopName;
    @BindView(R.id.regist_shop_area)
    TextView registShopArea;
    @BindView(R.id.regist_shop_address)
    EditText registShopAddress;
    @BindView(R.id.regist_settlement_method28)
    RadioButton registSettlementMethod28;
    @BindView(R.id.regist_settlement_method47)
    RadioButton registSettlementMethod47;
    @BindView(R.id.regist_next)
    DiscolorationBotton registNext;


    public static String ODLDATA="odldata";

    @Override
    public String getToolbarTitle() {
        return "成为创客";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckregister_two;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKRegisterTwoPersenterImpl(mContext);
    }


    public static String DATA="data";

    @Override
    public void initView() {
        super.initView();
        // Replaces any existing filters on the shop name with a single NoSymbolnputFilter; it runs
        // after super.initView().
        registShopName.setFilters(new InputFilter[]{new NoSymbolnputFilter()});
    }

    @OnClick({R.id.regist_shop_area})
    public void onViewClicked(View view) {
        // Only regist_shop_area is routed here by the binding, so the switch has one case and
        // other ids do nothing.
        switch (view.getId()) {
            case R.id.regist_shop_area:
                mPresenter.choseCity();
                break;
        }
    }

    @Override
    public void setButonBlue() {
        registNext.setBackgroundResource(R.drawable.blue_button_bg);
        // Color is read through the older getResources().getColor(int) form, which ignores the
        // activity theme.
        registNext.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setButonGray() {
        registNext.setBackgroundResource(R.drawable.gray_button_bg);
        registNext.setTextColor(getResources().getColor(R.color.color_66));
    }

    @Override
    public void showCityChoose(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int position1, int position2, int position3) {
        // The three positions preselect the picker's columns, and the nested lists give the second
        // and third levels per first-level item.
        PickDialog.showThreeDialog(mContext, position1, position2, position3, options1Items, options2Items, options3Items, new PickDialog.ThreedItemPicked() {
            @Override
            public void onThreedItemPicked(String province, String city, String country, int position1, int position2, int position3) {
                // The picked names and indexes go to the presenter rather than straight into the
                // field; the presenter then shows text through setArea(String).
                mPresenter.setArea(province, city, country, position1, position2, position3);
            }
        });
    }

    @Override
    public void setArea(String s) {
        registShopArea.setText(s);
    }

    @Override
    public String getShopName() {
        return registShopName.getText().toString();
    }

    @Override
    public String getAddress() {
        return registShopAddress.getText().toString();
    }

    @Override
    public int getSettlement() {
        // Yields 1 when only registSettlementMethod28 is checked, 2 when only
        // registSettlementMethod47 is checked, and -1 when neither or both are checked; for
        // example 28 checked and 47 unchecked gives 1.
        return registSettlementMethod28.isChecked() && !registSettlementMethod47.isChecked() ? 1 :
                !registSettlementMethod28.isChecked() && registSettlementMethod47.isChecked() ? 2 : -1;
    }

    @Override
    public void setSettlement(int good) {
        // Any value other than 1, including 2, 0 or -1, takes the else branch and checks
        // registSettlementMethod47.
        if(good==1){
            registSettlementMethod28.setChecked(true);
            registSettlementMethod47.setChecked(false);
        }else {
            registSettlementMethod28.setChecked(false);
            registSettlementMethod47.setChecked(true);
        }
    }

    @Override
    public void setName(String shop_name) {
        registShopName.setText(shop_name);

    }

    @Override
    public void setAddress(String shop_address) {
        registShopAddress.setText(shop_address);
    }

    @Override
    public DiscolorationBotton getButton() {
        return registNext;
    }
}
