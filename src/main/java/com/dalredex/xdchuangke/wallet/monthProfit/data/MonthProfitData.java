/*
 * Holds the response for the current month's profit summary. BaseResponse is parameterised with
 * DataBean, so the payload of that response is one DataBean of plain getters and setters.
 */
package com.dalredex.xdchuangke.wallet.monthProfit.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * The generic argument fixes DataBean as the payload type of this response.
 */
public class MonthProfitData extends BaseResponse<MonthProfitData.DataBean> {

    /**
     * Payload fields keep the server's snake_case names as they stand.
     */
    public static class DataBean {

        /**
         * Year and month are held as strings rather than numbers.
         */
        private String start_year;
        private String start_month;
        /**
         * Earnings and extract amounts are doubles, while ck_fee is a String, so callers must
         * parse it before doing any arithmetic.
         */
        private double estimated_earnings;
        private String ck_fee;
        private double extract;
        /**
         * invite_awards is a whole number, unlike the other amounts.
         */
        private int invite_awards;

        public String getStart_year() {
            return start_year;
        }

        public void setStart_year(String start_year) {
            this.start_year = start_year;
        }

        public String getStart_month() {
            return start_month;
        }

        public void setStart_month(String start_month) {
            this.start_month = start_month;
        }

        public double getEstimated_earnings() {
            return estimated_earnings;
        }

        public void setEstimated_earnings(double estimated_earnings) {
            this.estimated_earnings = estimated_earnings;
        }

        public String getCk_fee() {
            return ck_fee;
        }

        public void setCk_fee(String ck_fee) {
            this.ck_fee = ck_fee;
        }

        public double getExtract() {
            return extract;
        }

        public void setExtract(double extract) {
            this.extract = extract;
        }

        public int getInvite_awards() {
            return invite_awards;
        }

        public void setInvite_awards(int invite_awards) {
            this.invite_awards = invite_awards;
        }
    }
}
