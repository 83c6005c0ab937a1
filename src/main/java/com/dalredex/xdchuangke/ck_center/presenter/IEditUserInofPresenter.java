/*
 * Two entry points that start picking a new avatar, from camera or album.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

public interface IEditUserInofPresenter {

    void chooseHeadForCamrea();

    void chooseHeadForAlbum();

}
