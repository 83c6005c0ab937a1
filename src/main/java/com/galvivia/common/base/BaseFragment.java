/*
 * Serves as the shared base for fragments. onCreateView inflates getLayoutResource when no root is
 * cached, binds ButterKnife, takes the host activity as mContext and registers on the bus. It then
 * runs initPresenter before initView and passes the inflate arguments to the presenter.
 * onDestroyView drops the cached root, unbinds, unregisters and destroys the presenter, so the
 * next onCreateView inflates and initialises everything again. Navigation, toast and status bar
 * helpers go through mContext or the host activity.
 */
package com.galvivia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvivia.common.R;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.StatusBarCompat;
import com.galvivia.common.utils.ToastUtil;

public abstract class BaseFragment<T extends BaseFragmentPresenter> extends Fragment implements BaseView {
    private Unbinder bind;
    /**
     * Nulled in onDestroyView, so a new view is inflated each time the fragment's view is
     * recreated.
     */
    public View rootView;
    /**
     * Null until the first onCreateView; finsActivity and the toast helpers rely on it being set.
     */
    public Context mContext;

    public T mPresenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false: the container only supplies layout params, and the fragment
            // manager adds the view itself.
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        //初始化ButterKnife
        bind = ButterKnife.bind(this, rootView);
        // The host activity, read on every onCreateView, serves as the context for the navigation
        // and toast helpers.
        mContext = getActivity();
        //注册Bus
        BusManager.getBus().register(this);
        //初始化Presenter
        initPresenter();
        //初始化View
        initView();

        // initPresenter ran before initView above, the reverse of BaseActivity, so initView may
        // already use mPresenter; the presenter's onCreateView comes last.
        if (mPresenter != null) {
            mPresenter.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume is the only resume-time lifecycle hook this class forwards to the presenter.
        if (mPresenter!=null){
            mPresenter.onResume();
        }
    }

    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();

    /**
     * 初始化View
     */
    public void initView() {
    }

    /**
     * 设置布局文件
     *
     * @return 布局文件
     */
    protected abstract int getLayoutResource();

    @Override
    public void toActivity(Class<? extends BaseActivity> activity) {
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }

    /**
     * 设置状态栏的颜色
     */
    protected void SetStatusBarColor() {
        // Acts on the host activity's status bar; getActivity is read at call time.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.black));
    }

    /**
     * 设置状态栏的颜色
     */
    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(getActivity(), color);
    }

    /**
     * 设置状态栏为透明
     */
    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(getActivity());
    }

    @Override
    public void toActivity(Class<? extends BaseActivity> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void toActivityForResult(Class<? extends BaseActivity> activity, int requstCode) {
        Intent intent = new Intent(mContext, activity);
        startActivityForResult(intent, requstCode);
    }


    @Override
    public void toActivityForResult(Class<? extends BaseActivity> activity, Bundle bundle, int requstCode) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requstCode);
    }

    @Override
    public void showShortToast(String content) {
        ToastUtil.showShort(mContext, content);
    }

    @Override
    public void showLongToast(String content) {
        ToastUtil.showLong(mContext, content);
    }

    @Override
    public void showShortToast(int id) {
        ToastUtil.showShort(mContext, id);
    }

    @Override
    public void showLongToast(int id) {
        ToastUtil.showLong(mContext, id);
    }

    @Override
    public void finsActivity() {
        // Finishes the host activity through AppManager, using the activity stored as mContext.
        AppManager.getInstance().finishActivity((Activity) mContext);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onDestroyView has already undone the bus registration made in onCreateView.
        BusManager.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放根布局，下次创建时重新加载
        rootView = null;
        //解绑ButterKnife
        bind.unbind();
        // The presenter is destroyed with every view, so initPresenter must set it up again on the
        // next onCreateView.
        BusManager.getBus().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

}
