/*
 * Registration response body; token is its only field.
 */
package com.dalredex.xdchuangke.login.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 手机号注册
 */
public class RegistData extends BaseResponse<RegistData.DataBean> {

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
