/*
 * Shop home response whose data is a list rather than a single object, with one entry per custom
 * goods group. Each group carries an id, a name, an integer status and a short list of goods;
 * every goods entry keeps its id, name, thumbnail, commission and price. All fields are read-only,
 * strings stay as received, and a key missing from the response leaves its field null.
 */
package com.dalredex.xdchuangke.ck_dianpu.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 我的店铺：自定义分组列表，每组带几件预览商品
 */
public class DianPuHomeData extends BaseResponse<ArrayList<DianPuHomeData.DataBean>> {

    public static class DataBean {
        /**
         * The id is a string, so comparisons must use equals rather than ==.
         */
        private String cat_id;
        private String cat_name;
        /**
         * 0 时不显示"全部商品"
         */
        private int status;
        /**
         * Null when the response leaves out goods, so callers have to handle both null and an
         * empty list.
         */
        private ArrayList<GoodsBean> goods;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public int getStatus() {
            return status;
        }

        public ArrayList<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            /**
             * Commission and price stay strings; any arithmetic requires parsing first.
             */
            private String yongjin;
            private String shop_price;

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
        }
    }
}
