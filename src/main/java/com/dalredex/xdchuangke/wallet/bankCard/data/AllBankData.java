/*
 * Bank-list response whose payload is a List of DataBean, each holding just a name that
 * ChooseBankAdapter shows as one row.
 */
package com.dalredex.xdchuangke.wallet.bankCard.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.List;

/**
 * 可选银行列表
 */
public class AllBankData extends BaseResponse<List<AllBankData.DataBean>> {

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
