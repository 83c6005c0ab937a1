package com.dalredex.xdchuangke.wallet.history_profit.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * 历史月份 邀请奖励列表，分页
 */
public class HInvitingAwardsData extends BaseResponse<HInvitingAwardsData.DataBean> {

    public static class DataBean {
        private int pages;
        private ArrayList<Bean> data;

        public int getPages() {
            return pages;
        }

        public ArrayList<Bean> getData() {
            return data;
        }

        public static class Bean {
            /**
             * 1 创客，其他为商家
             */
            private int type;
            private String name;
            private String time;
            /**
             * 奖励金额，数字字符串
             */
            private String awards;

            public int getType() {
                return type;
            }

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
    }
}
