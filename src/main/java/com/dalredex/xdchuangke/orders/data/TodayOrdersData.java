/*
 * Response body for today's completed orders. It holds the total page count, the overall and
 * failed order counts, and one page of order rows whose amounts, quantity and status code are all
 * strings.
 */
package com.dalredex.xdchuangke.orders.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 今日成交订单，分页
 */
public class TodayOrdersData extends BaseResponse<TodayOrdersData.DataBean> {

    public static class DataBean {
        /**
         * Total page count, used to decide whether more pages can be requested.
         */
        private int pages;
        /**
         * 全部数量
         */
        private int all_count;
        /**
         * 失效数量
         */
        private int fail_count;
        /**
         * Rows of the requested page only; all_count and fail_count are separate whole counts, not
         * the size of this list.
         */
        private ArrayList<Bean> data;

        public int getPages() {
            return pages;
        }

        public int getAll_count() {
            return all_count;
        }

        public int getFail_count() {
            return fail_count;
        }

        public ArrayList<Bean> getData() {
            return data;
        }

        /**
         * One order row. goods_price, ck_fee and ck_tc are strings and have to be parsed before
         * any sum or comparison.
         */
        public static class Bean {
            private String goods_name;
            private String goods_number;
            private String consignee;
            /**
             * 佣金
             */
            private String ck_fee;
            /**
             * 提成
             */
            private String ck_tc;
            /**
             * Kept as the string the server sends; any check must compare strings, not ints.
             */
            private String status_code;
            private String goods_price;
            private String goods_thumb;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getCk_fee() {
                return ck_fee;
            }

            public String getCk_tc() {
                return ck_tc;
            }

            public String getStatus_code() {
                return status_code;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }
    }
}
