/*
 * Callbacks a presenter uses to fill the shop home: the header image and name, the grouped goods
 * list, and edit and category dialogs keyed by group and goods positions.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;

import java.util.ArrayList;

public interface ICKDianPuFragmentView {

    void setHead(String head);

    void setName(String head);

    void refreshData(ArrayList<DianPuHomeData.DataBean> goodsGroupList);

    void showEditGroupDiaog(int groupPosition);

    void showEditGoodsDiaog(int goodsPosition,int groupPosition);

    void showUserCategoryDailog(ArrayList<String> list,int goodsPosition,int groupPosition);

    void initOnClick();

    void initList();
}
