/*
 * Lets a presenter drive the batch on/off-sale screen: categories on the left, goods on the right,
 * refresh setup, a category picker and a count of checked goods.
 */
package com.dalredex.xdchuangke.goods.view;

import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;

import java.util.ArrayList;

public interface IBatchesGrundingView {

    void initLeft(ArrayList<GoodsTypeData.DataBean.CategoryBean> category);

    void setRightData(ArrayList<GoodsData.DataBean.ResultBean> resultBeans);


    void initRight();

    void initRefresh();

    void showUserCategoryDailog(ArrayList<String> catz);

    void setCheckedCount(int count);
}
