/*
 * Response body for today's invitations: share content and invite code, plus a list of rows nested
 * two levels down. Users and merchants come mixed in that one list, and each row's type field
 * tells them apart.
 */
package com.dalredex.xdchuangke.invitation.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 今日邀请，列表在 data.data.data 中
 */
public class TodayInvitationData extends BaseResponse<TodayInvitationData.DataBean> {

    public static class DataBean {
        private String invite_code;
        private String pic;
        private String title;
        private String desc;
        private String share_url;
        private ListBean data;

        public String getInvite_code() {
            return invite_code;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public ListBean getData() {
            return data;
        }

        /**
         * Extra wrapper level holding only the list, which is why reaching the rows takes
         * getData().getData().
         */
        public static class ListBean {
            private ArrayList<ContentDatas> data;

            public ArrayList<ContentDatas> getData() {
                return data;
            }
        }
    }

    /**
     * Declared beside DataBean rather than inside it; it is the element type of ListBean's list.
     */
    public static class ContentDatas {
        private String time;
        /**
         * 1 邀请用户，其他为邀请商家
         */
        private int type;
        private String name;
        private String awards;

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getAwards() {
            return awards;
        }
    }
}
