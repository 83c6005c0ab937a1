/*
 * Lets the presenter push a single status text to the view.
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

public interface ICKRegisterThreeView {
    void setText(String status_info);
}
