/*
 * Response body of binding a phone number after WeChat login: a review status as a numeric string,
 * a description text and a token.
 */
package com.dalredex.xdchuangke.login.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 微信登录后绑定手机号的结果
 */
public class BingdingPhoneData extends BaseResponse<BingdingPhoneData.DataBean> {

    public static class DataBean {
        /**
         * 审核状态，数字字符串
         */
        private String status;
        private String describe;
        /**
         * Same status-as-string shape as WxLoginData, unlike LoginData, which uses an int.
         */
        private String token;

        public String getStatus() {
            return status;
        }

        public String getDescribe() {
            return describe;
        }

        public String getToken() {
            return token;
        }
    }
}
