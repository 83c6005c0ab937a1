/*
 * Local-storage calls that CKCenterFragmentModelImpl implements; its getUserInfo request is not
 * part of this interface.
 */
package com.dalredex.xdchuangke.ck_center.model;

public interface ICKCenterFragmentModel {
    void saveWXVD(String wxName);

    void saveHead(String shop_logo);

    void saveName(String shop_name);

    String getUserHead();

    boolean getIsGuide();

    void saveHomeGuide(boolean b);

    void saveIsShow(int is_show);
}
