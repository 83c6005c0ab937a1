/*
 * Upload response typed through BaseResponse with DataBean as its payload; DataBean has getters
 * only, so code here reads imaUrl and message but never sets them.
 */
package com.dalredex.xdchuangke.register.chuangke_register.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 上传图片/文件的结果，imaUrl 为保存后的地址
 */
public class PostResult extends BaseResponse<PostResult.DataBean> {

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
