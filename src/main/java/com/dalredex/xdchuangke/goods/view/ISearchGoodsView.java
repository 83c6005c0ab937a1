/*
 * Implemented by SearchGoodsActivity to show a category picker listing the given names.
 */
package com.dalredex.xdchuangke.goods.view;

import java.util.ArrayList;

public interface ISearchGoodsView {


    void showUserCategoryDailog(ArrayList<String> catz);

}
