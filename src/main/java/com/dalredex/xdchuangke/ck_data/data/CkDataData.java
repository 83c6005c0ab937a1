/*
 * Holds the parsed body of the ck_data request as plain beans with getter and setter pairs.
 * CkDataData wraps a DataBean as its generic payload. DataBean carries summary counts and money
 * figures, plus a SevenDayDataBean that holds three lists of date and count pairs. The presenter
 * reads DataBean through getResponse(). It passes the scalar values to text fields and the nested
 * seven-day bean to the line chart. No logic lives here: getters only return a field and setters
 * only store one.
 */
package com.dalredex.xdchuangke.ck_data.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.List;

/**
 * The type argument makes getResponse() on this class return a DataBean, which is how the
 * presenter reaches the figures; the class adds no members of its own.
 */
public class CkDataData extends BaseResponse<CkDataData.DataBean> {


    /**
     * Setters do no validation, so negative or zero figures pass straight through to the view
     * unchanged.
     */
    public static class DataBean {
        /**
         * The int fields hold 0 and the double fields 0.0 until their setters run, so an unset
         * figure reaches the screen as a zero rather than causing an error.
         */
        private int invite_counts;
        private int deal_counts;
        /**
         * Money figures are doubles, so the view's text shows the Double form, e.g. 12.0 rather
         * than 12.
         */
        private double estimated_earnings;
        private int invite_awards;
        private double ck_fee;
        private double extract;
        /**
         * Unlike the numbers, this reference stays null until set, and
         * CKDataFragment.initLineChart uses it without a null check.
         */
        private SevenDayDataBean seven_day_data;
        private double same_month_estimated_earnings;
        private double historical_income;



        public int getInvite_counts() {
            return invite_counts;
        }

        public void setInvite_counts(int invite_counts) {
            this.invite_counts = invite_counts;
        }

        public int getDeal_counts() {
            return deal_counts;
        }

        public void setDeal_counts(int deal_counts) {
            this.deal_counts = deal_counts;
        }

        public double getEstimated_earnings() {
            return estimated_earnings;
        }

        public void setEstimated_earnings(double estimated_earnings) {
            this.estimated_earnings = estimated_earnings;
        }

        public int getInvite_awards() {
            return invite_awards;
        }

        public void setInvite_awards(int invite_awards) {
            this.invite_awards = invite_awards;
        }

        public double getCk_fee() {
            return ck_fee;
        }

        public void setCk_fee(double ck_fee) {
            this.ck_fee = ck_fee;
        }

        public double getExtract() {
            return extract;
        }

        public void setExtract(double extract) {
            this.extract = extract;
        }

        public SevenDayDataBean getSeven_day_data() {
            return seven_day_data;
        }

        public void setSeven_day_data(SevenDayDataBean seven_day_data) {
            this.seven_day_data = seven_day_data;
        }

        public double getSame_month_estimated_earnings() {
            return same_month_estimated_earnings;
        }

        public void setSame_month_estimated_earnings(double same_month_estimated_earnings) {
            this.same_month_estimated_earnings = same_month_estimated_earnings;
        }

        public double getHistorical_income() {
            return historical_income;
        }

        public void setHistorical_income(double historical_income) {
            this.historical_income = historical_income;
        }

        /**
         * The three lists are read in parallel by index in initLineChart: the size of share_counts
         * sets how many points each line gets, and the other two lists must be at least that long.
         */
        public static class SevenDayDataBean {
            /**
             * Its date strings become the chart's x-axis labels; no other list supplies dates to
             * the chart.
             */
            private List<ShareCountsBean> share_counts;

            /**
             * Only the counts of this list are read; the chart pairs its entry i with entry i of
             * share_counts and ignores its dates.
             */
            private List<SuccessCountsBean> success_counts;

            /**
             * As with success_counts, only the counts are used; they feed the third chart line.
             */
            private List<ManufactorCountsBean> manufactor_counts;

            public List<ShareCountsBean> getShare_counts() {
                return share_counts;
            }

            public void setShare_counts(List<ShareCountsBean> share_counts) {
                this.share_counts = share_counts;
            }

            public List<SuccessCountsBean> getSuccess_counts() {
                return success_counts;
            }

            public void setSuccess_counts(List<SuccessCountsBean> success_counts) {
                this.success_counts = success_counts;
            }

            public List<ManufactorCountsBean> getManufactor_counts() {
                return manufactor_counts;
            }

            public void setManufactor_counts(List<ManufactorCountsBean> manufactor_counts) {
                this.manufactor_counts = manufactor_counts;
            }

            /**
             * The three element beans share the same date and count shape but remain separate
             * types, one per list.
             */
            public static class ShareCountsBean {
                private String date;
                private int counts;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getCounts() {
                    return counts;
                }

                public void setCounts(int counts) {
                    this.counts = counts;
                }
            }

            public static class SuccessCountsBean {
                private String date;
                private int counts;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getCounts() {
                    return counts;
                }

                public void setCounts(int counts) {
                    this.counts = counts;
                }
            }

            public static class ManufactorCountsBean {
                private String date;
                private int counts;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public int getCounts() {
                    return counts;
                }

                public void setCounts(int counts) {
                    this.counts = counts;
                }
            }
        }
    }
}
