package com.dalredex.xdchuangke.login.view;

/**
 * Contract the login presenter uses to read the phone number and code and to switch the get-code
 * control's countdown state.
 */
public interface ILoginView {
    String getPhone();

    void noCount();

    void isCount();

    void setCodeText(String s);

    String getCode();

    /**
     * 在这里初始化控件的点击事件
     */
    void initClick();

}
