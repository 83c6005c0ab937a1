/*
 * Response body for the shelf header: banner entries, each an image plus a link, and the platform
 * category list shown beside them.
 */
package com.dalredex.xdchuangke.goods.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 货架：轮播图和平台分类
 */
public class GoodsTypeData extends BaseResponse<GoodsTypeData.DataBean> {

    public static class DataBean {
        private ArrayList<BannerBean> banner;
        private ArrayList<CategoryBean> category;

        public ArrayList<BannerBean> getBanner() {
            return banner;
        }

        public ArrayList<CategoryBean> getCategory() {
            return category;
        }

        public static class BannerBean {
            private String img;
            private String href;

            public String getImg() {
                return img;
            }

            public String getHref() {
                return href;
            }
        }

        public static class CategoryBean {
            /**
             * cat_id is an int here, while the user-defined groups in UserCategoryData carry
             * cat_id as a string.
             */
            private int cat_id;
            private String cat_name;

            public int getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }
        }
    }
}
