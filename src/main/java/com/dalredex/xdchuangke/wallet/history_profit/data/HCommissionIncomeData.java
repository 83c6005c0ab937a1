package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 历史月份 佣金收益列表，分页
 */
public class HCommissionIncomeData extends BaseResponse<HCommissionIncomeData.DataBean> {

    public static class DataBean {
        private int pages;
        private ArrayList<Bean> data;

        public int getPages() {
            return pages;
        }

        public ArrayList<Bean> getData() {
            return data;
        }

        public static class Bean {
            private String goods_thumb;
            private String consignee;
            private String shop_name;
            private String goods_number;
            private String goods_name;
            private String goods_price;
            private String status_code;
            private String ck_fee;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getStatus_code() {
                return status_code;
            }

            public String getCk_fee() {
                return ck_fee;
            }
        }
    }
}
