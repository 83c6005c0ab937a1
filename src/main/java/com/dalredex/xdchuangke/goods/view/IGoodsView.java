/*
 * Asks the view to show a category picker listing the given names.
 */
package com.dalredex.xdchuangke.goods.view;

import java.util.ArrayList;

public interface IGoodsView {

    void showUserCategoryDailog(ArrayList<String> catz);

}
