package com.dalredex.xdchuangke.register.chuangke_register;

public interface CKConfig {
    int PERSONAL = 1; //个人开户
    int BUSINESS = 2; //开商户的
     /**
      * Each value equals an image field name in UserDetailData.DataBean.
      */
     String YYZZ="organization_fileImg"; //营业执照
     String KHXK="c_prove_img"; //开户许可证
     String FRSFZ="legal_person_fileImg"; //法人身份证
     String SFZZM="person_fileImg"; //身份证正面
     String SFZFM="person_fileImg2"; //身份证反面
     String SCSFZ="person_fileImg3"; //手持身份证

}
