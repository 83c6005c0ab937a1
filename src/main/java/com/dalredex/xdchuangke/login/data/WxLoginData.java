/*
 * Response body of WeChat login. An empty mobile means the phone number must be bound before going
 * on. Otherwise token, status (a numeric string) and describe give the login result, in the same
 * shape as BingdingPhoneData.
 */
package com.dalredex.xdchuangke.login.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 微信登录
 */
public class WxLoginData extends BaseResponse<WxLoginData.DataBean> {

    public static class DataBean {
        /**
         * 为空时需要先绑定手机号
         */
        private String mobile;
        private String token;
        /**
         * 审核状态，数字字符串
         */
        private String status;
        private String describe;

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getStatus() {
            return status;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
