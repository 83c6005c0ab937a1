/*
 * Builds the second step's shop registration form and posts it to the dockregister endpoint,
 * either as a first submission through regist or as an edit through updata. Both methods read the
 * mobile number from SpCache and copy the shop fields from RegistShop. They then branch on the
 * runtime type of registUser. A RegistBusinies fills the company fields with account_status 2.
 * Anything else is cast to RegistPerson and fills the personal fields with account_status 1. The
 * two methods differ only in the type value and in how the image fields are filled.
 */
package com.dalredex.xdchuangke.register.chuangke_register.model;

import android.content.Context;

import com.galvivia.common.base.BaseModel;
import com.galvivia.common.cache.SpCache;
import com.galvivia.common.http.response.BaseResponse;
import com.vise.log.ViseLog;
import com.dalredex.http.HttpCallBack;
import com.dalredex.http.HttpUtils;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistBusinies;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistPerson;
import com.dalredex.xdchuangke.register.chuangke_register.data.RegistShop;
import com.dalredex.xdchuangke.register.chuangke_register.data.UserDetailData;

import java.io.Serializable;
import java.util.HashMap;

public class CKRegisterTwoModellmpl extends BaseModel implements ICKRegisterTwoModel {
    public CKRegisterTwoModellmpl(Context context) {
        super(context);
    }



    @Override
    public void regist(RegistShop registShop, Serializable registUser, HttpCallBack<BaseResponse> callBack) {
        HashMap<String, String> p=new HashMap<>();
        // The mobile number comes from the cached phone entry, and if nothing is cached the empty
        // default is sent.
        p.put("mobile",new SpCache(mContext).get("phone",""));
        p.put("shop_name",registShop.getName());

        // The keyword is a fixed value, not taken from registShop.
        p.put("shop_keyword","全部");

        p.put("scale",String.valueOf(registShop.getSettlement()));
        p.put("hetong",String.valueOf(1));
        // type is 1 here and 2 in updata, which posts to the same endpoint; hetong is fixed at 1
        // in both.
        p.put("type",String.valueOf(1));
        p.put("city_address",registShop.getArea());
        p.put("shop_address",registShop.getAddress());
        if (registUser instanceof RegistBusinies){
            RegistBusinies businies= (RegistBusinies) registUser;
            p.put("account_status",String.valueOf(2));
            p.put("parent_code",businies.getInvitationCode());
            p.put("companyName",businies.getBusiniesName());
            p.put("business_license_id",businies.getBusiniesCode());
            p.put("legal_person",businies.getBusiniesFRname());
            p.put("personalNo",businies.getBusiniesFRCode());
            // Here the image fields always carry the full strings returned by the getters, with no
            // comparison against earlier data.
            p.put("organization_fileImg",businies.getYyzz());
            p.put("legal_person_fileImg",businies.getFrsfz());
            p.put("c_prove_img",businies.getKhxk());
            ViseLog.e(businies.getYyzz());
            ViseLog.e(businies.getFrsfz());
            ViseLog.e(businies.getKhxk());
        }else {
            RegistPerson person= (RegistPerson) registUser;
            p.put("account_status",String.valueOf(1));
            p.put("parent_code",person.getInvitationCode());
            p.put("xingming",person.getName());
            p.put("personal_number",person.getCode());
            p.put("person_fileImg",person.getSfzzm());
            p.put("person_fileImg2",person.getSfzfm());
            p.put("person_fileImg3",person.getScsfz());
            ViseLog.e(person.getSfzzm());
            ViseLog.e(person.getSfzfm());
            ViseLog.e(person.getScsfz());
            // A sex equal to "男" sends 1 and any other value sends 2; a null getSex() throws
            // NullPointerException on this call.
            p.put("sex",person.getSex().equals("男")?"1":"2");
        }
        HttpUtils.POST("user_api.php?act=dockregister",getHttpTag(),p,callBack);
    }

    @Override
    public void updata(RegistShop registShop, UserDetailData.DataBean oldData, Serializable registUser, HttpCallBack<BaseResponse> callBack) {
        HashMap<String, String> p=new HashMap<>();
        p.put("mobile",new SpCache(mContext).get("phone",""));
        p.put("shop_name",registShop.getName());

        p.put("shop_keyword","全部");

        p.put("scale",String.valueOf(registShop.getSettlement()));
        p.put("hetong",String.valueOf(1));
        p.put("type",String.valueOf(2));
        p.put("city_address",registShop.getArea());
        p.put("shop_address",registShop.getAddress());
        if (registUser instanceof RegistBusinies){
            RegistBusinies businies= (RegistBusinies) registUser;
            p.put("account_status",String.valueOf(2));
            p.put("parent_code",businies.getInvitationCode());
            p.put("companyName",businies.getBusiniesName());
            p.put("business_license_id",businies.getBusiniesCode());
            p.put("legal_person",businies.getBusiniesFRname());
            p.put("personalNo",businies.getBusiniesFRCode());

            // unchanged images are sent empty
            p.put("organization_fileImg",businies.getYyzz().equals(oldData.getOrganization_fileImg())?"":businies.getYyzz());
            p.put("legal_person_fileImg",businies.getFrsfz().equals(oldData.getLegal_person_fileImg())?"":businies.getFrsfz());
            p.put("c_prove_img",businies.getKhxk().equals(oldData.getC_prove_img())?"":businies.getKhxk());
        }else {
            RegistPerson person= (RegistPerson) registUser;
            p.put("account_status",String.valueOf(1));
            p.put("parent_code",person.getInvitationCode());
            p.put("xingming",person.getName());
            p.put("personal_number",person.getCode());

            // The three personal images follow the same rule as the business branch, each compared
            // with its matching oldData field.
            p.put("person_fileImg",person.getSfzzm().equals(oldData.getPerson_fileImg())?"":person.getSfzzm());
            p.put("person_fileImg2",person.getSfzfm().equals(oldData.getPerson_fileImg2())?"":person.getSfzfm());
            p.put("person_fileImg3",person.getScsfz().equals(oldData.getPerson_fileImg3())?"":person.getScsfz());

            ViseLog.e(person.getSfzzm());
            ViseLog.e(person.getSfzfm());
            ViseLog.e(person.getScsfz());

            p.put("sex",person.getSex().equals("男")?"1":"2");
        }
        HttpUtils.POST("user_api.php?act=dockregister",getHttpTag(),p,callBack);
    }
}
