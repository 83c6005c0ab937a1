/*
 * Runs the bank-card binding form for either a personal or an enterprise account. onCreat reads
 * the DataBean passed in by BankPresenterImpl and picks the form according to which name is
 * present. initButton then lets the submit button ask for validation and, on click, post the
 * result. The checks are the only place the pending BingDingBank is built, so a click sends
 * whatever the last passing check stored. getArea and choosBank fill the address and bank fields
 * through pickers, and the picked area indices are kept between openings.
 */
package com.dalredex.xdchuangke.wallet.bankCard.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.custom.PickDialog;
import com.galvivia.common.http.response.BaseResponse;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.citys.CityMannage;
import com.dalredex.xdchuangke.wallet.bankCard.data.AllBankData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.bankCard.data.BingDingBank;
import com.dalredex.xdchuangke.wallet.bankCard.model.BingdingBankModelImpl;
import com.dalredex.xdchuangke.wallet.bankCard.view.BingdingBankActivity;

import java.util.ArrayList;
import java.util.List;

public class BingdingBankPresenterImpl extends BaseActivityPresenter<BingdingBankActivity,BingdingBankModelImpl> implements IBingdingBankPresenter {

    private String xingming;
    private String companyName;
    private BankData.DataBean dataBean;
    /**
     * Last picked indices of the province, city and area columns, starting at 0; getArea passes
     * them back to the picker so it reopens on the previous choice.
     */
    private  int first = 0;
    private  int second = 0;
    private  int three = 0;
    /**
     * Built fresh by checkPerson or checkEnterprise each time all fields pass, and it holds only
     * one of the two detail objects; it stays null until a check has passed.
     */
    private BingDingBank bingDingBank;
    public BingdingBankPresenterImpl(Context context) {
        super(context);
        mModel = new BingdingBankModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        //获取到银行账户信息
        Bundle extras =mView.getIntent().getExtras();
        // Relies on the screen being started through bindingBank, which stores the DataBean under
        // this same key.
        dataBean = (BankData.DataBean)(extras.getSerializable(BingdingBankActivity.DATA));

         companyName = dataBean.getCompanyName();
         xingming = dataBean.getXingming();
        // Only a company name selects the enterprise form, and only a personal name selects the
        // personal form; with both or neither set, no form is initialised here.
        if(!TextUtils.isEmpty(companyName)&&TextUtils.isEmpty(xingming)){
            //企业姓名
            mView.initEnterprise(companyName);
	
        }else if(TextUtils.isEmpty(companyName)&&!TextUtils.isEmpty(xingming)){
            mView.initPersonal(xingming);
        }

        initButton();
    }

    private void initButton() {
        // isDiscoloration returns the button's message and enabled flag after validating whichever
        // holder the view currently shows; any holder that is not a PersonalHolder is checked as
        // enterprise.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
               //  个人
                BingdingBankActivity.Holder holder = mView.getHolder();
                if(holder instanceof BingdingBankActivity.PersonalHolder){
                    return checkPerson();
                }else{
                    return checkEnterprise();
                }
            }

            @Override
            public void click() {
                // Posts the object from the most recent passing check.
                bingdingCard(bingDingBank);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.getButton().destroy();
    }

    @Override
    public void getArea() {
        // CityMannage supplies three nested lists, indexed in that order: provinces, cities per
        // province, and areas per city.
        CityMannage.getInstance().getCity(new CityMannage.CallBack() {
            @Override
            public void city(ArrayList<String> province, ArrayList<ArrayList<String>> city, ArrayList<ArrayList<ArrayList<String>>> area) {
                PickDialog.showThreeDialog(mContext,first,second,three,province, city, area, new PickDialog.ThreedItemPicked() {
                    @Override
                    public void onThreedItemPicked(String first, String second, String threed, int options1, int options2, int options3) {
                        // The callback's own first and second parameters shadow the fields, so the
                        // fields are reached through BingdingBankPresenterImpl.this.
                        BingdingBankPresenterImpl.this.first =options1;
                        BingdingBankPresenterImpl.this.second =options2;
                        BingdingBankPresenterImpl.this.three =options3;
                        // Joins the three picked names with hyphens; for example, picks "P", "C"
                        // and "A" give "P-C-A".
                        String address = first+"-"+second+"-"+threed;
                        mView.setAddress(address);
                    }
                });
            }
        });

    }

    private void bingdingCard(BingDingBank personData){

        // On success the server message is shown and the screen closes; on either kind of failure
        // the screen stays open for another try.
        mModel.PostCard(personData, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse response) {
                mView.showShortToast(response.getMsg());
                mView.finsActivity();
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

    private DiscolorationBotton.DiscolorationData checkEnterprise() {

        String name = mView.getEnterpriseName();
        String bank = mView.getEnterpriseBank();
        String openbank = mView.getEnterpriseOpenBank();
        String code = mView.getEnterpriseCode();
        String bigCode = mView.getEnterpriseBigCode();
        String address = mView.getEnterpriseAddress();
         // The length check comes before the empty checks, so an empty open-bank field, with
         // length 0, gets the minimum-length message. A 7-character entry fails here, and an
         // 8-character one moves on.
         if(openbank.length() < 8){
             return new DiscolorationBotton.DiscolorationData("开户行最少8个字",false);
         }else{
             // Fields are checked in form order, and only the first missing one is reported.
             if (TextUtils.isEmpty(name)) {
                    return new DiscolorationBotton.DiscolorationData("缺少企业名",false);
             } else if (TextUtils.isEmpty(bank)) {
                    return new DiscolorationBotton.DiscolorationData("请选择银行",false);
             } else if (TextUtils.isEmpty(openbank)) {
                    return new DiscolorationBotton.DiscolorationData("请输入开户行",false);
             } else if (TextUtils.isEmpty(code)) {
                    return new DiscolorationBotton.DiscolorationData("请输入银行卡号",false);
             } else if (TextUtils.isEmpty(bigCode)) {
                    return new DiscolorationBotton.DiscolorationData("请输入大额卡号",false);
             } else if (TextUtils.isEmpty(address)) {
                    return new DiscolorationBotton.DiscolorationData("请选择开户地址",false);
             }else{

                 // A new BingDingBank replaces any earlier one, so switching forms never leaves
                 // details of the other kind behind.
                 bingDingBank = new BingDingBank();

                 BingDingBank.EnterpriseInfo enterpriseInfo = new BingDingBank.EnterpriseInfo();

                 enterpriseInfo.setName(name);
                 enterpriseInfo.setBank(bank);
                 enterpriseInfo.setOpnebank(openbank);
                 // Spaces are stripped from both card numbers, so "1234 5678" is stored as
                 // "12345678"; other characters pass through unchanged.
                 enterpriseInfo.setBankcode(code.replace(" ",""));
                 enterpriseInfo.setBigCode(bigCode.replace(" ",""));
                 enterpriseInfo.setAddress(address);

                 bingDingBank.setEnterpriseInfo(enterpriseInfo);

                 return   new DiscolorationBotton.DiscolorationData("",true);
             }
         }

    }

    private DiscolorationBotton.DiscolorationData checkPerson() {
        String name = mView.getPersonName();
        String bank = mView.getPersonBank();
        String openbank = mView.getPersonOpenBank();
        String code = mView.getPersonOpenCode();
        String address = mView.getPersonOpenAddress();
         // Same order as the enterprise check: the length test runs first, then name, bank, open
         // bank, card number and address, with no large account number.
         if(openbank.length() < 8){
             return new DiscolorationBotton.DiscolorationData("开户行最少8个字",false);
         }else {
             if (TextUtils.isEmpty(name)) {
                 return new DiscolorationBotton.DiscolorationData("缺少姓名",false);
             } else if (TextUtils.isEmpty(bank)) {
                 return new DiscolorationBotton.DiscolorationData("请选择银行",false);
             } else if (TextUtils.isEmpty(openbank)) {
                 return new DiscolorationBotton.DiscolorationData("请输入开户行",false);
             } else if (TextUtils.isEmpty(code)) {
                 return new DiscolorationBotton.DiscolorationData("请输入银行卡号",false);
             } else if (TextUtils.isEmpty(address)) {
                 return new DiscolorationBotton.DiscolorationData("请选择开户地址",false);
             } else {

                 bingDingBank = new BingDingBank();

                 BingDingBank.PersonInfo personInfo = new BingDingBank.PersonInfo();
                 personInfo.setName(name);
                 personInfo.setBank(bank);
                 personInfo.setOpnebank(openbank);
                 personInfo.setBankcode(code.replace(" ", ""));
                 personInfo.setAddress(address);

                 bingDingBank.setPersonInfo(personInfo);
                 return   new DiscolorationBotton.DiscolorationData("",true);
             }
         }

	
    }


    @Override
    public void choosBank() {

        mModel.getAllBank(new HttpCallBack<AllBankData>() {
            @Override
            public void onSuc(AllBankData response) {
                // showChooseDialog takes an ArrayList, so the list from the response is cast to
                // it.
                List<AllBankData.DataBean> dataBean = response.getResponse();
                mView.showChooseDialog((ArrayList<AllBankData.DataBean>) dataBean);


            }

            @Override
            public void onFail(AllBankData response) {
                                // On failure no dialog opens; only the message is shown.
                                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                                mView.showShortToast(errMsg);
            }
        });
    }


}
