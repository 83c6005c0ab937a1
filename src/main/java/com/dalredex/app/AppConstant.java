/*
 * Key names for locally stored app state: first-run and guide flags, login and WeChat binding
 * status, profile fields and the auth token. CkAPP reads TONKEN through SpCache.
 */
package com.dalredex.app;

public interface AppConstant {
    /**
     * 是否是首次启动app
     */
    String ISFIRSTLAUCH="isFirstLauch";
    /**
     * 是否是第一次访问首页
     */
    String ISGRUIDE_HOME="isgruide_home";

    /**
     * 是否是第一次进入余额界面
     */
    String ISGRUIDE_BANLANCE="isgruide_banlance";

    /**
     * 是否登录
     */
    String ISLOGIN="islogin";

    /**
     * 是否绑定微信
     */
    String WXBD="wxbd";


    /**
     * 昵称
     */
    String NAME="name";

    /**
     * 授权
     */
    String TONKEN="token";

    /**
     * 头像
     */
    String HEAD="head";

    /**
     * 手机号
     */
    String PHONE="phone";

    /**
     * 是否显示代缴费
     * 1 显示  0 不显示
     */
    String IS_SHOW_JIAOFEI="is_show_jiaofei";

}
