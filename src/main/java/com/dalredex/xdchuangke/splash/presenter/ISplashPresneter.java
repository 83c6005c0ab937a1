/*
 * Empty presenter interface; it declares no methods.
 */
package com.dalredex.xdchuangke.splash.presenter;

public interface ISplashPresneter {
}
