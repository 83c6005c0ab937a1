/*
 * Response shape for an export status: BaseResponse carries a DataBean holding bank type, bank URL
 * and bank number strings, an amount string and an int status. All accessors are plain getters and
 * setters with no checks.
 */
package com.dalredex.xdchuangke.wallet.wallet.data;

import com.galvivia.common.http.response.BaseResponse;

public class ExportStatusData extends BaseResponse<ExportStatusData.DataBean>{
    public static class DataBean {

        private String bank_type;
        private String bank_url;
        /**
         * The amount is kept as text; parse it before comparing or doing arithmetic.
         */
        private String tixianjinge;
        private String bank_number;
        /**
         * Primitive int, so it reads 0 when never set, while the String fields read null.
         */
        private int status;

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getBank_url() {
            return bank_url;
        }

        public void setBank_url(String bank_url) {
            this.bank_url = bank_url;
        }

        public String getTixianjinge() {
            return tixianjinge;
        }

        public void setTixianjinge(String tixianjinge) {
            this.tixianjinge = tixianjinge;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
