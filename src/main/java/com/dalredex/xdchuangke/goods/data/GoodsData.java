/*
 * Response body for a paged goods list. DataBean carries the total page count and the entries of
 * one page, and each ResultBean is one goods entry whose price, commission and link fields stay
 * strings as received.
 */
package com.dalredex.xdchuangke.goods.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 商品列表（货架、搜索），分页
 */
public class GoodsData extends BaseResponse<GoodsData.DataBean> {

    public static class DataBean {
        /**
         * 总页数
         */
        private int page;
        private ArrayList<ResultBean> result;

        public int getPage() {
            return page;
        }

        public ArrayList<ResultBean> getResult() {
            return result;
        }

        /**
         * One goods entry. shop_price and yongjin are strings, so any arithmetic on them needs
         * parsing first.
         */
        public static class ResultBean {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String yongjin;
            private String shop_price;
            private String share_url;
            /**
             * 本地选中状态，服务器不返回
             */
            private boolean checked;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getYongjin() {
                return yongjin;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getShare_url() {
                return share_url;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * checked is the only field with a setter. It lives in the bean, so a newly parsed
             * list starts every entry at the Java default of false.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
