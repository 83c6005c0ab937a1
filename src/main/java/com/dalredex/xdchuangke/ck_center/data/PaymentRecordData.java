/*
 * The payload for a payment-record response: an integer status, the remaining amount owed and a
 * list of past records, all read-only. Money values stay strings, so parsing and formatting happen
 * wherever they are displayed.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 缴费记录
 */
public class PaymentRecordData extends BaseResponse<PaymentRecordData.DataBean> {

    public static class DataBean {
        /**
         * Nothing here defines the values of status; it is passed through as received.
         */
        private int status;
        /**
         * 剩余应缴金额
         */
        private String shengyu;
        private ArrayList<RecordBean> record;

        public int getStatus() {
            return status;
        }

        public String getShengyu() {
            return shengyu;
        }

        public ArrayList<RecordBean> getRecord() {
            return record;
        }

        /**
         * Every record field is a raw string, and a key missing from the response leaves its field
         * null.
         */
        public static class RecordBean {
            private String time;
            private String arrear;
            private String zhengshu;
            private String money;
            private String type;

            public String getTime() {
                return time;
            }

            public String getArrear() {
                return arrear;
            }

            public String getZhengshu() {
                return zhengshu;
            }

            public String getMoney() {
                return money;
            }

            public String getType() {
                return type;
            }
        }
    }
}
