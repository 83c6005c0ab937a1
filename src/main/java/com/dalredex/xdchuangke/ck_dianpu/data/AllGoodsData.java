package com.dalredex.xdchuangke.ck_dianpu.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 某个自定义分组下的全部商品，分页
 */
public class AllGoodsData extends BaseResponse<AllGoodsData.DataBean> {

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

        public static class ResultBean {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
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
