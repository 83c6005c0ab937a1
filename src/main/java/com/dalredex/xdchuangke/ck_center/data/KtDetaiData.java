/*
 * The payload for a paged response. DataBean carries the total page count plus one page of
 * entries. Each entry keeps its values as raw strings, exactly as they were received.
 */
package com.dalredex.xdchuangke.ck_center.data;

import com.galvivia.common.http.response.BaseResponse;

import java.util.ArrayList;

/**
 * KT币明细，分页
 */
public class KtDetaiData extends BaseResponse<KtDetaiData.DataBean> {

    public static class DataBean {
        /**
         * 总页数
         */
        private int page;
        private ArrayList<Data> data;

        public int getPage() {
            return page;
        }

        public ArrayList<Data> getData() {
            return data;
        }

        public static class Data {
            private String type;
            private String desc;
            /**
             * Kept as a string, so any numeric parsing, formatting or arithmetic is left to
             * whoever displays it.
             */
            private String freeze_money;
            private String add_time;

            public String getType() {
                return type;
            }

            public String getDesc() {
                return desc;
            }

            public String getFreeze_money() {
                return freeze_money;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
