/*
 * The payload of a goods-detail response: name, thumbnail, share link, price, commission, sales
 * volume, description and a carousel list of image holders. Every field is a string or a list, has
 * no setter, and stays null if the response leaves it out. Any numbers are displayed as they are
 * or parsed by the caller.
 */
package com.dalredex.xdchuangke.ck_dianpu.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsDetail extends BaseResponse<GoodsDetail.DataBean> {

    public static class DataBean {
        private String goods_name;
        private String goods_thumb;
        /**
         * The link used when sharing the goods; this class stores it as given.
         */
        private String share_url;
        private String shop_price;
        /**
         * 佣金
         */
        private String yongjin;
        /**
         * 销量
         */
        private String sales_volume;
        /**
         * 商品描述
         */
        private String goods_desc;
        /**
         * 轮播图
         */
        private ArrayList<GalleryBean> gallery;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getYongjin() {
            return yongjin;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public ArrayList<GalleryBean> getGallery() {
            return gallery;
        }

        /**
         * Wraps each carousel image in an object holding one URL field.
         */
        public static class GalleryBean {
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
