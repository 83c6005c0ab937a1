/*
 * The payload is the group list itself, not an object wrapping it, and each group has a string id
 * and a name.
 */
package com.dalredex.xdchuangke.goods.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 用户自定义分组
 */
public class UserCategoryData extends BaseResponse<ArrayList<UserCategoryData.DataBean>> {

    public static class DataBean {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
