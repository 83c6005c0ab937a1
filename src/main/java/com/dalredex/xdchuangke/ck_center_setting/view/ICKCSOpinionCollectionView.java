/*
 * Contract through which a caller reads the feedback text the user typed.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCSOpinionCollectionView {
 String getContent();

}
