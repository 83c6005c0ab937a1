/*
 * On creation, reads the three stored flags once and, after a one-second delay, opens one of three
 * screens and finishes the splash. The first-launch check wins over login, so a logged-in user on
 * a device whose first-launch flag is still true is sent to the guide. The main tab opens only
 * when the login flag is true and the token is non-empty; a user logged in with an empty token is
 * sent to login.
 */
package com.dalredex.xdchuangke.splash.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.splash.model.SplashModelImpl;
import com.dalredex.xdchuangke.splash.view.GuideActivity;
import com.dalredex.xdchuangke.splash.view.SplashActivity;

public class SplashPresneterImpl extends BaseActivityPresenter<SplashActivity, SplashModelImpl> implements ISplashPresneter {
    /**
     * Delay in milliseconds before any navigation.
     */
    private int waitTime=1000;
    public SplashPresneterImpl(Context context) {
        super(context);
        mModel = new SplashModelImpl(mContext);
    }

    /***
     * 生命周期
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreat(Bundle savedInstanceState) {
        boolean login = mModel.isLogin();
        String token = mModel.getToken();
        boolean firstLuach = mModel.isFirstLuach();
        if (firstLuach) {
            // A Handler created this way posts to the looper of the creating thread, here the main
            // thread, so the navigation runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.toActivity(GuideActivity.class);
                    mView.finsActivity();
                }
            }, waitTime);
        } else if (login && !TextUtils.isEmpty(token)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.toActivity(MainTabActivity.class);
                    mView.finsActivity();
                }
            }, waitTime);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.toActivity(LoginActivity.class);
                    mView.finsActivity();
                }
            }, waitTime);
        }
    }
}
