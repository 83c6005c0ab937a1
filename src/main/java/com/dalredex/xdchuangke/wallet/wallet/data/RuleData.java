/*
 * Withdrawal-rule response; DataBean carries the rule text as one content string.
 */
package com.dalredex.xdchuangke.wallet.wallet.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 提现规则
 */
public class RuleData extends BaseResponse<RuleData.DataBean> {

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
