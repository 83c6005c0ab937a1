/*
 * The typed payload for the base response envelope. DataBean pairs an invite code with a nested
 * ShareBean that describes what gets shared. No field has a setter, so values arrive only from
 * outside, for instance through deserialisation.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

/**
 * 邀请有奖：邀请码和分享内容
 */
public class InvitationData extends BaseResponse<InvitationData.DataBean> {

    public static class DataBean {
        private String invite;
        private ShareBean share;

        public String getInvite() {
            return invite;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * Any share field stays null if the response leaves it out, because nothing here sets
         * defaults.
         */
        public static class ShareBean {
            private String pic;
            private String title;
            private String desc;
            private String url;

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
