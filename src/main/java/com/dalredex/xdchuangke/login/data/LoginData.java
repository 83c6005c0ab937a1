/*
 * Response body of phone and code login: a token, an int review status and a description.
 */
package com.dalredex.xdchuangke.login.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 手机号验证码登录
 */
public class LoginData extends BaseResponse<LoginData.DataBean> {

    public static class DataBean {
        private String token;
        /**
         * 审核状态
         */
        private int status;
        private String describe;

        public String getToken() {
            return token;
        }

        /**
         * Despite the is prefix this returns the int status, not a boolean.
         */
        public int isStatus() {
            return status;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
