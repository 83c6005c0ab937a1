/*
 * Response type for the history record request, with its payload typed as a String.
 */
package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.galvivia.common.http.response.BaseResponse;

public class HistoryProfitData extends BaseResponse<String> {
}
