/*
 * Response wrapper whose data payload holds one money value kept as a String;
 * ExportMoneyModelImpl.getMaxMoney delivers it.
 */
package com.dalredex.xdchuangke.wallet.export_money.data;

import com.galvivia.common.http.response.BaseResponse;

public class MaxMoney extends BaseResponse<MaxMoney.DataBean>{

    public static class DataBean {
        String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
