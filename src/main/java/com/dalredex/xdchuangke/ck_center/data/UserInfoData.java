/*
 * Response model for the ck_center request that CKCenterFragmentModelImpl.getUserInfo sends:
 * BaseResponse carries one DataBean as its data. DataBean holds the shop's name, logo and several
 * flags and amounts, each reached through its own getter and setter.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

public class UserInfoData extends BaseResponse<UserInfoData.DataBean> {

    /**
     * A plain holder with no checks: every setter stores exactly what it receives.
     */
    public static class DataBean {
        /**
         * is_show and card_count are ints and the rest are strings; unless set, the ints stay 0
         * and the strings null.
         */
        private int is_show;
        private String shop_name;
        private  String kaipiao;
        private String  shop_logo;

        public String getWx_bangding() {
            return wx_bangding;
        }

        public void setWx_bangding(String wx_bangding) {
            this.wx_bangding = wx_bangding;
        }

        private String wx_bangding;
        private String ktye;
        /**
         * Kept as a String, so any arithmetic on it needs parsing first.
         */
        private String freeze_money;
        private int card_count;

        public String getCkzs_url() {
            return ckzs_url;
        }

        public void setCkzs_url(String ckzs_url) {
            this.ckzs_url = ckzs_url;
        }

        private String ckzs_url;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getKaipiao() {
            return kaipiao;
        }

        public void setKaipiao(String kaipiao) {
            this.kaipiao = kaipiao;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getKtye() {
            return ktye;
        }

        public void setKtye(String ktye) {
            this.ktye = ktye;
        }

        public String getFreeze_money() {
            return freeze_money;
        }

        public void setFreeze_money(String freeze_money) {
            this.freeze_money = freeze_money;
        }

        public int getCard_count() {
            return card_count;
        }

        public void setCard_count(int card_count) {
            this.card_count = card_count;
        }
    }
}
