package com.dalredex.xdchuangke.wallet.export_money.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 提现结果，只用到 msg
 */
public class ExportResult extends BaseResponse<Object> {
}
