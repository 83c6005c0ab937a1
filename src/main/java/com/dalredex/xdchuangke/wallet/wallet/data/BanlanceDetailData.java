/*
 * Response shape for balance details: BaseResponse carries a DataBean holding two top-level string
 * values and a list of MingxiBean records. Every value, amounts included, is kept as a String.
 * Callers must therefore parse amounts before comparing or summing them, and must handle null for
 * any field that was never set.
 */
package com.dalredex.xdchuangke.wallet.wallet.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

public class BanlanceDetailData extends BaseResponse<BanlanceDetailData.DataBean>{
    /**
     * Static nested class, so it can be created without an enclosing BanlanceDetailData instance.
     */
    public static class DataBean {

        private String chuangke;
        private String dianzi;
        /**
         * Stays null until setMingxi runs. getMingxi returns this same list object, so changes
         * made by a caller also change the bean.
         */
        private ArrayList<MingxiBean> mingxi;

        public String getChuangke() {
            return chuangke;
        }

        public void setChuangke(String chuangke) {
            this.chuangke = chuangke;
        }

        public String getDianzi() {
            return dianzi;
        }

        public void setDianzi(String dianzi) {
            this.dianzi = dianzi;
        }

        public ArrayList<MingxiBean> getMingxi() {
            return mingxi;
        }

        public void setMingxi(ArrayList<MingxiBean> mingxi) {
            this.mingxi = mingxi;
        }

        /**
         * A single detail record; each field starts as null and is changed only by its own setter.
         */
        public static class MingxiBean {

            private String yearm;
            /**
             * Amount as text; nothing here checks that it is numeric.
             */
            private String withdraw_money;
            private String type;
            /**
             * Also an amount kept as text, with no validation on set.
             */
            private String tax_money;
            /**
             * Time kept as a raw string; this class neither parses nor formats it.
             */
            private String add_time;
            private String invoice_option;
            private String source;

            public String getYearm() {
                return yearm;
            }

            public void setYearm(String yearm) {
                this.yearm = yearm;
            }

            public String getWithdraw_money() {
                return withdraw_money;
            }

            public void setWithdraw_money(String withdraw_money) {
                this.withdraw_money = withdraw_money;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTax_money() {
                return tax_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getInvoice_option() {
                return invoice_option;
            }

            public void setInvoice_option(String invoice_option) {
                this.invoice_option = invoice_option;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
