/*
 * Implemented by GoodsShelvesFragment to build category tabs and pages, attach clicks and fill the
 * banner.
 */
package com.dalredex.xdchuangke.goods.view;

import com.dalredex.xdchuangke.goods.data.GoodsTypeData;

import java.util.ArrayList;

public interface IGoodsShelvesView {

    void initPage(String[] mTitles,ArrayList<GoodsTypeData.DataBean.CategoryBean> category);

    void initClick();

    void setBanner(ArrayList<GoodsTypeData.DataBean.BannerBean> banner);
}
