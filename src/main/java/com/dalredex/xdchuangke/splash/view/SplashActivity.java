/*
 * Launch screen: hides the toolbar, paints the launch image as the window background and creates
 * SplashPresneterImpl, which chooses the next screen. This activity makes no navigation decisions
 * itself.
 */
package com.dalredex.xdchuangke.splash.view;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.splash.presenter.SplashPresneterImpl;

public class SplashActivity extends BaseActivity<SplashPresneterImpl> implements ISplashView {

    @Override
    public String getToolbarTitle() {
        return null;
    }
    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        // Unlike GuideActivity, this does not call the base setup; it only hides the toolbar.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        Window window = getWindow();
        //不再由窗口绘制系统栏背景
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The image is set on the window rather than on a layout view, so it fills the whole
        // window.
        window.setBackgroundDrawableResource(R.mipmap.launch);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SplashPresneterImpl(mContext);
    }
}
