/*
 * Avatar-update response payload: the new image URL and a message string, both read-only and null
 * if absent.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 修改头像的结果
 */
public class PostHeadResult extends BaseResponse<PostHeadResult.DataBean> {

    public static class DataBean {
        private String imaUrl;
        private String message;

        public String getImaUrl() {
            return imaUrl;
        }

        public String getMessage() {
            return message;
        }
    }
}
