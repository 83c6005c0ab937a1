/*
 * Payment-process response: BaseResponse carries DataBean, which holds the list of receiving
 * accounts and one customer service phone number. Each AccountInfoBean has an account holder, a
 * bank and an account number, and PaymentAdapter shows one bean per middle row.
 */
package com.dalredex.xdchuangke.register.examine_verify.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.List;

/**
 * 缴费流程：收款账户和客服电话
 */
public class PaymentProcessData extends BaseResponse<PaymentProcessData.DataBean> {

    public static class DataBean {
        private List<AccountInfoBean> account_info;
        private String kefu_phone;

        /**
         * Returns the stored list itself, not a copy, so changes made through it reach this bean.
         */
        public List<AccountInfoBean> getAccount_info() {
            return account_info;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        /**
         * 收款账户
         */
        public static class AccountInfoBean {
            /**
             * 户名
             */
            private String name;
            /**
             * 开户行
             */
            private String bank;
            /**
             * 账号
             */
            private String account;

            public String getName() {
                return name;
            }

            public String getBank() {
                return bank;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
