/*
 * Envelope for API responses that Gson fills by field name: code, msg, data and the optional
 * overpay block. getResponse returns data, and overpay stays null when the JSON has none.
 */
package com.galvivia.common.http.response;

/**
 * 接口返回的外层: {"code":200,"msg":"...","data":T}
 * overpay 由 OverpayIntercepter 在 code 为 444 时加入
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private OverpayData overpay;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResponse() {
        return data;
    }

    public OverpayData getOverpay() {
        return overpay;
    }

    /**
     * 补缴费用信息
     */
    public static class OverpayData {
        private int status;
        private String message;
        private String arrear;

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getArrear() {
            return arrear;
        }
    }
}
