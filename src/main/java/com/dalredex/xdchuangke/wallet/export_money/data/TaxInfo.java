/*
 * Response type whose data payload is a bean of nine String fields with plain getters and setters.
 * TaxDeductionModelImpl.getTaxInfo delivers it, and TaxDeductionModelImpl.exPort reads six of
 * those fields back out as request parameters.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

import com.galvivia.common.http.response.BaseResponse;

public class TaxInfo extends BaseResponse<TaxInfo.DataBean>{

    /**
     * Every value stays a String as received, so any arithmetic on the amounts needs a conversion
     * by the caller; fields never set are null.
     */
    public static class DataBean {
        /**
         * Sent by TaxDeductionModelImpl.exPort under the key zonge rather than under its own name.
         */
        private String money;
        private String yongjin;
        private String yongjin_shui;
        private String yaoqing;
        private String yaoqing_shui;
        /**
         * Sent by exPort under the same key; phone, shuoming and shuifa are the three fields
         * exPort does not send.
         */
        private String shiji;
        private String phone;
        private String shuoming;
        private String shuifa;

        public String getShuifa() {
            return shuifa;
        }

        public void setShuifa(String shuifa) {
            this.shuifa = shuifa;
        }

        public String getShuoming() {
            return shuoming;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getYaoqing() {
            return yaoqing;
        }

        public void setYaoqing(String yaoqing) {
            this.yaoqing = yaoqing;
        }

        public String getYongjin_shui() {
            return yongjin_shui;
        }

        public void setYongjin_shui(String yongjin_shui) {
            this.yongjin_shui = yongjin_shui;
        }

        public String getYaoqing_shui() {
            return yaoqing_shui;
        }

        public void setYaoqing_shui(String yaoqing_shui) {
            this.yaoqing_shui = yaoqing_shui;
        }

        public String getShiji() {
            return shiji;
        }

        public void setShiji(String shiji) {
            this.shiji = shiji;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
