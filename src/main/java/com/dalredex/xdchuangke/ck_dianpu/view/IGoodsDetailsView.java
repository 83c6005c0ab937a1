/*
 * Callbacks for the goods detail screen: tab buttons, gallery banner and goods info, plus an edit
 * dialog and two variants of the category-choice dialog.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import com.dalredex.xdchuangke.ck_dianpu.data.GoodsDetail;

import java.util.ArrayList;

public interface IGoodsDetailsView {
    void initTabButton(boolean url);
    void setBanner(ArrayList<GoodsDetail.DataBean.GalleryBean> galleryList);

    void setGoodsInfo(GoodsDetail.DataBean dataBean);

    void showEditGoodsDiaog();

    void showUserCategoryDailog(ArrayList<String> list);

    void showUserCategoryDailog2(ArrayList<String> list);
}
