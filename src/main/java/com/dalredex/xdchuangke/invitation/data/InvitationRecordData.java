/*
 * Response body for the invitation record screen. It holds the user's invite code, award total and
 * share content (picture, title, description, link), plus two lists that page separately: invited
 * users with an award per row, and invited merchants without one.
 */
package com.dalredex.xdchuangke.invitation.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 邀请记录：邀请创客 invite_ck 和邀请商家 invite_cj 两个分页列表
 */
public class InvitationRecordData extends BaseResponse<InvitationRecordData.DataBean> {

    public static class DataBean {
        private String invite_code;
        /**
         * A float total, whereas each row's awards in InviteCkBean is a string.
         */
        private float invite_awards;
        private String pic;
        private String title;
        private String desc;
        private String share_url;
        private Bean1 invite_ck;
        private Bean2 invite_cj;

        public String getInvite_code() {
            return invite_code;
        }

        public float getInvite_awards() {
            return invite_awards;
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

        public Bean1 getInvite_ck() {
            return invite_ck;
        }

        public Bean2 getInvite_cj() {
            return invite_cj;
        }

        /**
         * 邀请创客
         */
        public static class Bean1 {
            /**
             * Page count of this list alone; Bean2 has its own, so the two lists need separate
             * page tracking.
             */
            private int pages;
            private ArrayList<InviteCkBean> data;

            public int getPages() {
                return pages;
            }

            public ArrayList<InviteCkBean> getData() {
                return data;
            }
        }

        /**
         * 邀请商家
         */
        public static class Bean2 {
            private int pages;
            private ArrayList<InviteCjBean> data;

            public int getPages() {
                return pages;
            }

            public ArrayList<InviteCjBean> getData() {
                return data;
            }
        }

        /**
         * Invited user row; unlike InviteCjBean it includes the award for that invitation.
         */
        public static class InviteCkBean {
            private String name;
            private String time;
            private String awards;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getAwards() {
                return awards;
            }
        }

        /**
         * Invited merchant row: name and time only, with no award field.
         */
        public static class InviteCjBean {
            private String name;
            private String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
