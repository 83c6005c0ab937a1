/*
 * Gives every screen a shared frame. onCreate styles the window, sets a common layout with a
 * toolbar and a content FrameLayout, and inflates the subclass layout from getLayoutId into that
 * frame. It then binds ButterKnife, records the activity in AppManager, registers it on the event
 * bus, and calls the hooks in a fixed order: initToolBar, initView, initPresenter, and finally the
 * presenter's onCreat with the saved state. Later lifecycle callbacks, state saves and activity
 * results go to mPresenter when one was set. onDestroy releases the presenter, the disposable, the
 * ButterKnife binding and the bus registration.
 */
package com.galvivia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvivia.common.R;
import com.galvivia.common.custom.SoftKeyBoardListener;
import com.galvivia.common.event.BusManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.AppManager;
import com.galvivia.common.utils.DialogplusMannager;
import com.galvivia.common.utils.StatusBarCompat;
import com.galvivia.common.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * T is the presenter type; nothing here creates it, so a subclass must build it in initPresenter
 * and store it in mPresenter.
 */
public abstract class BaseActivity<T extends BaseActivityPresenter> extends AppCompatActivity implements BaseView {
    private FrameLayout baseActivityBack;
    private FrameLayout baseActivityContent;
    private FrameLayout baseActivityTollbar;
    private ImageView baseActivityLeftimage;
    private TextView baseActivityTitle;

    public Context mContext;

    /**
     * Root view of the subclass layout, set in onCreate before initView, so subclasses can look up
     * their own views through it.
     */
    public View inflate;
    public T mPresenter;
    /**
     * Kept current by the soft-keyboard listener registered before setContentView: true while the
     * keyboard is open, false once it hides.
     */
    private boolean isKeyBoardShow;
    private Unbinder bind;
    /**
     * onDestroy disposes whatever subscription this field holds at that moment.
     */
    public Disposable disposable;
    private FrameLayout right;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before doBeforeSetcontentView, because the keyboard listener there casts
        // mContext to Activity.
        mContext = this;
        doBeforeSetcontentView();
        setContentView(R.layout.common_base_activity);
        baseActivityContent = findViewById(R.id.common_base_activity_content);
        baseActivityTollbar = findViewById(R.id.common_base_activity_toolbar);
        baseActivityBack = findViewById(R.id.common_base_activity_toolbar_back);
        baseActivityLeftimage = findViewById(R.id.common_base_activity_toolbar_leftimage);
        baseActivityTitle = findViewById(R.id.common_base_activity_toolbar_title);
        right = findViewById(R.id.common_base_base_toolbar_right);
        // Inflated with no parent, so the root layout attributes of the subclass layout are not
        // applied; addView gives it the content frame's default layout params instead.
        inflate = View.inflate(mContext, getLayoutId(), null);
        // The subclass views are in the hierarchy before ButterKnife binds, so fields bound from
        // the subclass layout resolve against the activity.
        baseActivityContent.addView(inflate);
        //初始化ButterKnife
        bind = ButterKnife.bind(this);
        //添加Activity到堆栈
        AppManager.getInstance().addActivity(this);
        //注册Bus
        BusManager.getBus().register(this);
        //初始化ToolBar
        initToolBar(baseActivityBack, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);


        // initView runs before initPresenter, so mPresenter is still null inside initView; the
        // presenter's onCreat is reached only if initPresenter assigned mPresenter.
        initView();
        //初始化Presenter
        initPresenter();

        if (mPresenter != null) {
            mPresenter.onCreat(savedInstanceState);
        }
    }

    /**
     * 初始化View
     */
    public void initView() {
    }

    public boolean isKeyBoardShow() {
        return isKeyBoardShow;
    }
    public void setKeyBoardShow(boolean keyBoardShow) {
        isKeyBoardShow = keyBoardShow;
    }
    /**
     * 初始化ToolBar
     *
     * @param baseActivityBack
     * @param baseActivityTollbar
     * @param baseActivityLeftimage
     * @param baseActivityTitle
     * @param right
     */
    public void initToolBar(FrameLayout baseActivityBack, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        // The toolbar back button finishes through finsActivity and again through AppManager. It
        // then unregisters from the bus at once, before onDestroy unregisters again.
        RxClick.SingleClick(baseActivityBack, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                finsActivity();
                //removeActivity
                AppManager.getInstance().finishActivity((Activity) mContext);
                //注销Bus
                BusManager.getBus().unregister(mContext);
            }
        });
        // The title is read once, here; a subclass that overrides initToolBar without calling
        // super loses both the title and the back handler.
        baseActivityTitle.setText(getToolbarTitle());
    }


    /**
     * 得到toolbarTilte
     *
     * @return
     */
    public abstract String getToolbarTitle();

    /**
     * 设置布局文件
     *
     * @return 布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (mPresenter != null) {
            // Both save callbacks go to the presenter's two-argument onCreat overload; this one
            // runs only for persistable activities.
            mPresenter.onCreat(outState, outPersistentState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            // The one-argument save passes null as the persistent bundle, so the presenter's
            // two-argument onCreat must accept a null second argument.
            mPresenter.onCreat(outState, null);
        }
    }

    /**
     * 在setContentView之前设置SystemBar的颜色 以及输入框弹出的样式
     */
    private void doBeforeSetcontentView() {
        Window window = getWindow();
        // Runs before setContentView, so the window background and input mode are in place before
        // any layout is shown.
        window.setBackgroundDrawableResource(R.color.colorEEEEEE);
        // 设置软键盘的模式：SOFT_INPUT_ADJUST_PAN
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //隐藏ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Called during onCreate before setContentView, so an override of SetStatusBarColor runs
        // before the toolbar, initView or any subclass view exists.
        SetStatusBarColor();

        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyBoardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyBoardShow = false;
            }
        });
    }


    /**
     * 设置状态栏的颜色
     */
    public void SetStatusBarColor() {
        // Default status bar colour is the black colour resource; subclasses override this or call
        // the int overload for another colour.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
    }

    /**
     * 设置状态栏的颜色
     */
    public void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this, color);
    }

    /**
     * 设置状态栏为透明
     */
    public void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }

    @Override
    public void finsActivity() {
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open DialogplusMannager dialog first. Only when none is showing does it
        // finish the activity through AppManager, and super.onBackPressed is never called.
        if (DialogplusMannager.getInstance().isShowing()) {
            DialogplusMannager.getInstance().cancel();
        } else {
            finsActivity();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the presenter is destroyed, then the subscription, then the ButterKnife
        // binding, and the bus registration is removed last.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        //取消订阅
        if (disposable != null) {
            disposable.dispose();
        }
        //解绑ButterKnife
        if (bind != null) {
            bind.unbind();
        }
        //注销Bus
        BusManager.getBus().unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void toActivity(Class<? extends BaseActivity> activity) {
        // Targets are limited to BaseActivity subclasses and are started with a plain explicit
        // intent with no flags.
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }

    @Override
    public void toActivity(Class<? extends BaseActivity> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        // All entries of the bundle are copied into the intent's extras for the target to read.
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
        ToastUtil.showShort(this, content);
    }

    @Override
    public void showLongToast(String content) {
        ToastUtil.showLong(this, content);
    }

    @Override
    public void showShortToast(int id) {
        ToastUtil.showShort(this, id);
    }

    @Override
    public void showLongToast(int id) {
        ToastUtil.showLong(this, id);
    }

}
