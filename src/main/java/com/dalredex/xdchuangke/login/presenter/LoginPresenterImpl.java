/*
 * Runs the login screen through either of two routes: a third-party login through UMMannage, or a
 * phone number with a verification code. Both routes send a device id to the server, and on
 * success they save the token, rebuild the HTTP configuration through CkAPP.initHttp and hand the
 * account status to toActivity. toActivity picks the next screen, sets the model's login flag and
 * finishes the login activity. A code request that the server accepts starts a countdown on the
 * presenter's single Timer, counting from 60 down to 0 once per second; label updates are posted
 * to the UI thread. onDestroy cancels both the task and the Timer.
 */
package com.dalredex.xdchuangke.login.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.share.LoginListener;
import com.galvivia.common.share.UMMannage;
import com.galvivia.common.utils.DeviceUtils;
import com.galvivia.common.utils.FormatUtil;
import com.vise.log.ViseLog;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.app.CkAPP;
import com.dalredex.app.GlobalConfiguration;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.data.LoginData;
import com.dalredex.xdchuangke.login.data.WxLoginData;
import com.dalredex.xdchuangke.login.model.LoginModelImpl;
import com.dalredex.xdchuangke.login.view.BingDingPhoneActivity;
import com.dalredex.xdchuangke.login.view.LoginActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录表示器
 */

public class LoginPresenterImpl extends BaseActivityPresenter<LoginActivity, LoginModelImpl> implements ILoginPresenter {
    /**
     * The task that is currently scheduled, kept so onDestroy can cancel it; it stays null until a
     * code request first succeeds.
     */
    private MyTimerTask myTimerTask;
    /**
     * Seconds shown on the code button, read and decremented on the Timer thread. A full countdown
     * posts 61 labels, from 60 down to 0, over 60 seconds.
     */
    private int count = 60;
    /**
     * One Timer serves the presenter's whole life, and every countdown schedules a new task on it.
     * After cancel() in onDestroy, Timer.schedule throws IllegalStateException.
     */
    private Timer timer;

    public LoginPresenterImpl(Context context) {
        super(context);
        // The model is created here, so every request and every save below goes through mModel.
        mModel = new LoginModelImpl(mContext);
        timer = new Timer();
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The view wires its own click handlers, which call back into this presenter.
        mView.initClick();

    }

    @Override
    public void loginWechat() {

        UMMannage instance = UMMannage.getInstance();
        // Only onResult continues the login. The other three callbacks just show a toast.
        instance.login(mContext, new LoginListener() {
            @Override
            public void onResult(String wxTonken) {
                // The device's unique id from DeviceUtils goes to the server together with the
                // returned token.
                String phoneTonken = DeviceUtils.getUniqueId(mContext);
                wxLogin(wxTonken,phoneTonken);
            }

            @Override
            public void onError(String message) {
                mView.showShortToast(message);
            }

            @Override
            public void denied() {
                mView.showShortToast("登录请求被拒绝");
            }

            @Override
            public void cancle() {
                mView.showShortToast("登录取消");
            }
        });

        // Runs as soon as login(...) returns, whether or not any listener callback has fired yet.
        ViseLog.e("登录");

    }

    private void wxLogin(String wxTonken, String phoneTonken) {
        mModel.postWx(wxTonken, phoneTonken, new HttpCallBack<WxLoginData>() {
            @Override
            public void onSuc(WxLoginData response) {

                // The response body carries the mobile number, token, status and describe text.
                WxLoginData.DataBean dataBean = response.getResponse();
                String phone = dataBean.getMobile();
                //保存token
                mModel.saveToken(dataBean.getToken());
                //初始化http配置
                CkAPP.initHttp(new GlobalConfiguration());
                // With no mobile number on the account, the bind-phone screen opens instead. The
                // status is not read and the login flag is not set on this path.
                if (TextUtils.isEmpty(phone)) {
                    mView.toActivity(BingDingPhoneActivity.class);
                    mView.finsActivity();
                } else {
                    mModel.savePhone(phone);
                    // Here the status arrives as a string. Integer.parseInt throws
                    // NumberFormatException for null or non-numeric text.
                    int status = Integer.parseInt(dataBean.getStatus());
                    toActivity(status, dataBean.getDescribe());
                }

            }

            @Override
            public void onFail(WxLoginData response) {
                // A failure reported by the server shows its message; onNetFail shows the
                // transport error text instead.
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    @Override
    public void getCode() {
        String phone = mView.getPhone();
        // The checks run in order: an empty phone first, then the format check through
        // FormatUtil.isMobileNO.
        if (TextUtils.isEmpty(phone)) {
            mView.showShortToast("请输入手机号");
        } else if (!FormatUtil.isMobileNO(phone)) {
            mView.showShortToast("请输入正确的手机号");
        } else {
            mModel.getCode(phone, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {

                    // The countdown starts only after the server accepts the request, so a
                    // rejected request leaves the button unchanged.
                    starCount();
                }

                @Override
                public void onFail(BaseResponse message) {
                    mView.showShortToast(message.getMsg());
                }

                @Override
                public void onNetFail(int errCode, String errMsg) {
                    mView.showShortToast(errMsg);
                }

            });
        }
    }

    @Override
    public void loginPhone() {
        String phone = mView.getPhone();
        final String code = mView.getCode();
        // The empty checks for phone and code run before the format check, so an empty code is
        // reported even when the phone is badly formed.
        if (TextUtils.isEmpty(phone)) {
            mView.showShortToast("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            mView.showShortToast("请输入验证码");
        } else if (!FormatUtil.isMobileNO(phone)) {
            mView.showShortToast("请输入正确的手机号");
        } else {
            String tonken = DeviceUtils.getUniqueId(mContext);
            phoneLogin(phone, code, tonken);
        }
    }

    private void phoneLogin(final String phone, String code, String tonken) {
        mModel.login(phone, code, tonken, new HttpCallBack<LoginData>() {
            @Override
            public void onSuc(LoginData response) {
                String token = response.getResponse().getToken();
                mModel.saveToken(token);
                mModel.savePhone(phone);
                //初始化http配置
                CkAPP.initHttp(new GlobalConfiguration());

                // In this route the status is already an int, unlike the string returned by the
                // third-party route.
                int status = response.getResponse().isStatus();

                toActivity(status,response.getResponse().getDescribe());
            }

            @Override
            public void onFail(LoginData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    /**
     * Statuses 1, 2, 3, 5 and 6 open ExamineVerifyStatusActivity with STATUS and INFO and set the
     * login flag to false. Status 4 opens CKRegisterOneActivity with type 1, also false. Status 7
     * and any other value open MainTabActivity with the flag true. For example, status 2 with
     * describe "x" opens the status screen with STATUS=2 and INFO="x".
     */
    private void toActivity(int status, String describe) {

        Bundle bundle = new Bundle();
        switch (status) {
            case 1:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 1);
               bundle.putString(ExamineVerifyStatusActivity.INFO,describe);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 2:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 2);
                bundle.putString(ExamineVerifyStatusActivity.INFO,describe);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 3:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 3);
                bundle.putString(ExamineVerifyStatusActivity.INFO,describe);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 4:
                bundle.putInt("type", 1);
                mView.toActivity(CKRegisterOneActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 5:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 5);
                bundle.putString(ExamineVerifyStatusActivity.INFO,describe);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 6:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 6);
                bundle.putString(ExamineVerifyStatusActivity.INFO,describe);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 7:
                mModel.isLogin(true);
                mView.toActivity(MainTabActivity.class);
                break;
            default:
                mModel.isLogin(true);
                mView.toActivity(MainTabActivity.class);
                break;
        }
        // The login activity is finished after every branch, including the default one.
        mView.finsActivity();

    }

    private void starCount() {
        myTimerTask = new MyTimerTask();
        // A delay of 0 makes the first run immediate, so the value 60 appears at once; the task
        // then runs every 1000 ms.
        timer.schedule(myTimerTask, 0, 1000);
        mView.isCount();
    }

    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // The value is copied for the posted Runnable, because the Timer thread may change
            // count before the UI thread runs it.
            final int current = count;
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.setCodeText(current + "秒");
                }
            });

            // When count reaches 0, the label for 0 has already been posted above, and this run
            // then restores the button text.
            if (count == 0) {

                // Cancelling and resetting to 60 happen on the Timer thread; only the view update
                // is posted. After that, a later starCount starts again from 60.
                MyTimerTask.this.cancel();
                count = 60;
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.setCodeText("获取验证码");
                        mView.noCount();
                    }
                });
                return;
            }
            // The decrement comes after the post, so the first run shows 60 and the next run shows
            // 59.
            count--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running task is cancelled and dropped first. timer.cancel() then discards any
        // remaining tasks and lets the Timer thread end.
        if (myTimerTask != null) {
            myTimerTask.cancel();
            myTimerTask = null;
        }

        timer.cancel();
    }
}
