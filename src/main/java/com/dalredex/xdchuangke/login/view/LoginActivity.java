/*
 * Login screen that hides the base toolbar and hands each action to LoginPresenterImpl.
 * Registration opens PhoneRegistActivity directly, while WeChat login, phone login and code
 * requests go to the presenter. Clicks are wired in initClick through RxClick.SingleClick. noCount
 * and isCount switch the get-code text between enabled in the primary color and disabled in gray,
 * and setCodeText changes its label.
 */
package com.dalredex.xdchuangke.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.presenter.LoginPresenterImpl;

public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements ILoginView {

    @BindView(R.id.login_regist)
    TextView loginRegist;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_login)
    TextView loginLogin;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_getcode)
    TextView loginGetcode;
    @BindView(R.id.login_code)
    EditText loginCode;

    @Override
    public String getToolbarTitle() {
        // No title is given; the toolbar is hidden in initToolBar anyway.
        return null;
    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        // The super call runs first, and then the bar is hidden, so no base toolbar shows on this
        // screen.
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenterImpl(mContext);
    }

    @Override
    public void initClick() {
        // The registration link navigates straight to PhoneRegistActivity without going through
        // the presenter.
        RxClick.SingleClick(loginRegist, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(PhoneRegistActivity.class);
            }
        });
        RxClick.SingleClick(loginWechat, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.loginWechat();
            }
        });
        RxClick.SingleClick(loginLogin, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.loginPhone();
            }
        });
        RxClick.SingleClick(loginGetcode, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.getCode();
            }
        });
    }

    @Override
    public String getPhone() {
        return loginPhone.getText().toString();
    }

    @Override
    public void noCount() {
        // When no countdown is running, get-code is tappable and shown in the primary color.
        loginGetcode.setEnabled(true);
        loginGetcode.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void isCount() {
        // During a countdown, get-code is disabled and gray, so it cannot send a second request.
        loginGetcode.setEnabled(false);
        loginGetcode.setTextColor(getResources().getColor(R.color.color_66));
    }

    @Override
    public void setCodeText(String s) {
        loginGetcode.setText(s);
    }

    @Override
    public String getCode() {
        return loginCode.getText().toString();
    }
}
