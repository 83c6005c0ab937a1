/*
 * Response type whose data is a list of DataBean entries that declare no fields.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

public class CardHostUsData extends BaseResponse<ArrayList<CardHostUsData.DataBean>> {
    public static class DataBean {
    }
}
