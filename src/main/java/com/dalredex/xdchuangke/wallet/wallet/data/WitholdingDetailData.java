/*
 * Response shape for withholding details: BaseResponse carries a DataBean holding a content string
 * and two download strings, each with a plain getter and setter.
 */
package com.dalredex.xdchuangke.wallet.wallet.data;

import com.galvivia.common.http.response.BaseResponse;

public class WitholdingDetailData extends BaseResponse<WitholdingDetailData.DataBean>{
    public static class DataBean {

        /**
         * All three fields stay null until their setters run, and the getters return them
         * unchanged.
         */
        private String content;
        private String ck_download;
        private String shangwu_download;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCk_download() {
            return ck_download;
        }

        public void setCk_download(String ck_download) {
            this.ck_download = ck_download;
        }

        public String getShangwu_download() {
            return shangwu_download;
        }

        public void setShangwu_download(String shangwu_download) {
            this.shangwu_download = shangwu_download;
        }
    }
}
