/*
 * Lets a presenter show the category picker for moving the goods at goodsPostion.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import com.galvivia.common.base.BaseView;

import java.util.ArrayList;

public interface IAllGoodsView  extends BaseView{
    void showUserCategoryDailog(ArrayList<String> list,int goodsPostion);
}
