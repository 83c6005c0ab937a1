/*
 * The outer type is an empty namespace. The only state is the nested item's integer type, which
 * has a setter so items can be built locally.
 */
package com.dalredex.xdchuangke.ck_center.data;

/**
 * 卡包列表项，只在本地构建
 */
public class CardBagData {

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
