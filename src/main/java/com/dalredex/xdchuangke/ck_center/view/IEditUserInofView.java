/*
 * setHead is overloaded: one version takes a String, the other a local File.
 */
package com.dalredex.xdchuangke.ck_center.view;

import java.io.File;

public interface IEditUserInofView {
    void setHead(String head);

    void setName(String name);

    void initClick();

    void setHead(File ImgFile);
}
