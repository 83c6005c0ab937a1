/*
 * Declares six presenter operations taking a category id, a check flag with position, or a group
 * name.
 */
package com.dalredex.xdchuangke.goods.presenter;

public interface IBatchesGrundingPresenter {
    void getGoods();
    void getRightGoods(int cat_id);
    void grounping();
    void  goodCheck(boolean ischeck,int position);
    void  group(int position);
    void  newGroup(String result);
}
