/*
 * Version-check response: DataBean exposes the version string, an update flag, a message and a
 * download address through getters only, with no setters.
 */
package com.dalredex.xdchuangke.verson;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 版本更新信息
 */
public class VersonData extends BaseResponse<VersonData.DataBean> {

    public static class DataBean {
        /**
         * 版本号，如 1.2.3
         */
        private String jsversion;
        /**
         * 1 强制更新
         */
        private int update;
        private String message;
        private String download_url;

        public String getJsversion() {
            return jsversion;
        }

        /**
         * Returns 0 when no value was set, the default for an int field.
         */
        public int getUpdate() {
            return update;
        }

        public String getMessage() {
            return message;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
