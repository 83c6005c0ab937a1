/*
 * Response payload is a list of agreements, each a display name and a URL.
 */
package com.dalredex.xdchuangke.login.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.List;

/**
 * 注册协议列表
 */
public class ProtoclData extends BaseResponse<List<ProtoclData.DataBean>> {

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
