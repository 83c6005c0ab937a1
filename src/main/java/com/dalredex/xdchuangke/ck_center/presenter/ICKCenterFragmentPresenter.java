package com.dalredex.xdchuangke.ck_center.presenter;

/**
 * 1.网络请求 获取个人信息
 * 2.点击事件
 * 3.默认引导
 */
public interface ICKCenterFragmentPresenter {
}
