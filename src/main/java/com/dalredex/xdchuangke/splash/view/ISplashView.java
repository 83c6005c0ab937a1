/*
 * Empty view interface that SplashActivity implements; it declares no callbacks.
 */
package com.dalredex.xdchuangke.splash.view;

public interface ISplashView {

}
