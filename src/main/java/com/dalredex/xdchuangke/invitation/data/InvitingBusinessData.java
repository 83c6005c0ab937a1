/*
 * Response type wrapping a list of DataBean entries, where DataBean declares no fields.
 */
package com.dalredex.xdchuangke.invitation.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 邀请商家
 */
public class InvitingBusinessData extends BaseResponse<ArrayList<InvitingBusinessData.DataBean>> {
    public static class DataBean {


    }
}
