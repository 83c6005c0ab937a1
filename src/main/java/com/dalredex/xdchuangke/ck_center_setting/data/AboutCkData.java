/*
 * Response payload holding a single content string, read-only and null when the response omits it.
 */
package com.dalredex.xdchuangke.ck_center_setting.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 关于创客，content 为 HTML
 */
public class AboutCkData extends BaseResponse<AboutCkData.DataBean> {

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
