/*
 * Contract for a screen that displays a content text and a version name that are given to it.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

public interface ICKCSAboutCkView {
    void setContent(String content);
    void setVersonName(String versonName);
}
