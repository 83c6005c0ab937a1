/*
 * Response of the check made before a withdrawal; DataBean carries a phone number and a message,
 * readable through getters only.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 提现前校验，成功时返回接收验证码的手机号
 */
public class CheckVerftion extends BaseResponse<CheckVerftion.DataBean> {

    public static class DataBean {
        private String phone;
        private String message;

        public String getPhone() {
            return phone;
        }

        public String getMessage() {
            return message;
        }
    }
}
