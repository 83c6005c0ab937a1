/*
 * Describes the JSON reply of the bank-card query and carries it from the network layer to the
 * screens. BankModelImpl's request is parsed into BankData, whose getResponse() yields a DataBean.
 * BankPresenterImpl reads the nested BankinfoBean to decide whether a card is shown, and hands the
 * whole DataBean to the binding screen through a Bundle. BingdingBankPresenterImpl then reads the
 * two name fields of that same object to choose between the personal and enterprise forms.
 */
package com.dalredex.xdchuangke.wallet.bankCard.data;

import com.galvivia.common.http.response.BaseResponse;

import java.io.Serializable;

/**
 * The generic argument tells BaseResponse which type getResponse() returns, so callers get a
 * DataBean without casting; the inherited getMsg() supplies the toast text when a request fails.
 */
public class BankData extends BaseResponse<BankData.DataBean> {

    /**
     * Serializable because BankPresenterImpl.bindingBank puts this object into a Bundle with
     * putSerializable, and BingdingBankPresenterImpl reads it back with a cast.
     */
    public static class DataBean implements Serializable{

        /**
         * companyName :
         * xingming :
         * bankinfo : {"ck_receive_bank_name":"","ck_receive_bank_address":"","ck_receive_large_account":"","ck_receive_bank_type":"","ck_bamk_check_reason":"","imgurl":""}
         */

        private String companyName;
        /**
         * Read by the binding screen together with companyName. When only one of the two is
         * non-empty, it selects the personal or the enterprise form; when both or neither are set,
         * neither form is chosen.
         */
        private String xingming;
        /**
         * Must be non-null for BankPresenterImpl.initData, which calls a getter on it straight
         * away.
         */
        private BankinfoBean bankinfo;

        private int status;

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public BankinfoBean getBankinfo() {
            return bankinfo;
        }

        public void setBankinfo(BankinfoBean bankinfo) {
            this.bankinfo = bankinfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Must also be Serializable, since Java serialization of a DataBean writes this field too
         * and fails on a non-serializable member.
         */
        public static class BankinfoBean implements Serializable{
            /**
             * imgurl :
             * bgcolor :
             * ck_show_account :
             * ck_receive_bank_name :
             * ck_receive_bank_address :
             * ck_receive_large_account :
             * ck_receive_bank_type :
             * ck_bamk_check_reason :
             */

            private String ck_show_account;
            private String imgurl;
            private String bgcolor;
            private String ck_receive_bank_name;
            private String ck_receive_bank_address;
            private String ck_receive_large_account;
            private String ck_receive_bank_type;
            private String ck_bamk_check_reason;

            public String getCk_receive_bank_name() {
                return ck_receive_bank_name;
            }

            public void setCk_receive_bank_name(String ck_receive_bank_name) {
                this.ck_receive_bank_name = ck_receive_bank_name;
            }

            public String getCk_receive_bank_address() {
                return ck_receive_bank_address;
            }

            public void setCk_receive_bank_address(String ck_receive_bank_address) {
                this.ck_receive_bank_address = ck_receive_bank_address;
            }

            public String getCk_receive_large_account() {
                return ck_receive_large_account;
            }

            public void setCk_receive_large_account(String ck_receive_large_account) {
                this.ck_receive_large_account = ck_receive_large_account;
            }

            public String getCk_receive_bank_type() {
                return ck_receive_bank_type;
            }

            public void setCk_receive_bank_type(String ck_receive_bank_type) {
                this.ck_receive_bank_type = ck_receive_bank_type;
            }

            /**
             * BankPresenterImpl treats an empty value here, either null or "", as no card bound;
             * any other value leads to the card being displayed.
             */
            public String getCk_show_account() {
                return ck_show_account;
            }

            public void setCk_show_account(String ck_show_account) {
                this.ck_show_account = ck_show_account;
            }

            public String getCk_bamk_check_reason() {
                return ck_bamk_check_reason;
            }

            public void setCk_bamk_check_reason(String ck_bamk_check_reason) {
                this.ck_bamk_check_reason = ck_bamk_check_reason;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getBgcolor() {
                return bgcolor;
            }

            public void setBgcolor(String bgcolor) {
                this.bgcolor = bgcolor;
            }
        }
    }
}
