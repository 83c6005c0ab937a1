/*
 * Drives the bind-phone screen. It validates the phone before asking the model for an SMS code,
 * starts a one-second countdown on success, and lets the view's button submit phone and code once
 * check passes. The binding reply supplies a numeric status, a token and a description. The phone
 * and token are saved, then toActivity opens a verification-status page, the registration page or
 * the main tab and closes this screen. The countdown runs on a java.util.Timer thread and posts
 * each update to the UI thread.
 */
package com.dalredex.xdchuangke.login.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.FormatUtil;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;
import com.dalredex.xdchuangke.login.data.BingdingPhoneData;
import com.dalredex.xdchuangke.login.model.BingDingPhoneModelImpl;
import com.dalredex.xdchuangke.login.view.BingDingPhoneActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;

import java.util.Timer;
import java.util.TimerTask;

public class BingDingPhonePresenterImpl extends BaseActivityPresenter<BingDingPhoneActivity, BingDingPhoneModelImpl> implements IBingDingPhonePresenter {

    /**
     * The task currently scheduled, kept so it can cancel itself at zero and so onDestroy can
     * cancel it.
     */
    private CountDown countdown;
    /**
     * A single Timer for the presenter's lifetime; once onDestroy cancels it, no further task can
     * be scheduled on it.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left. The timer thread reads and decrements it and resets it to 60 after it reaches
     * zero, so each run shows 60 down to 0.
     */
    private int count = 60;

    public BingDingPhonePresenterImpl(Context context) {
        super(context);
        mModel = new BingDingPhoneModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        initButton();
    }

    private void initButton() {
        // The button's rule hands its state query to check and its click to bindingPhone, so
        // submitting is wired here.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return check();
            }

            @Override
            public void click() {
                bindingPhone();
            }
        });
    }

    @Override
    public void getCode() {
        final String phone = mView.getPhone();
        // An empty or malformed number is rejected with a toast and no request is sent. The
        // countdown only starts after the server reports success.
        if (TextUtils.isEmpty(phone)) {
            mView.showShortToast("请输入手机号");
        } else if (!FormatUtil.isMobileNO(phone)) {
            mView.showShortToast("请输入正确手机号");
        } else {
            mModel.getPhoneCode(phone, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {
                    countDown();
                }

                @Override
                public void onFail(BaseResponse response) {
                    mView.showShortToast(response.getMsg());
                }

                @Override
                public void onNetFail(int errCode, String errMsg) {
                    mView.showShortToast(errMsg);
                }
            });
        }
    }

    /**
     * Returns the first failing condition, checked in this order: phone empty, phone malformed,
     * code empty, each with its hint text. Only when all three pass does it return an empty
     * message with true.
     */
    private DiscolorationBotton.DiscolorationData check() {
        String phone = mView.getPhone();
        String code = mView.getCode();
        if (TextUtils.isEmpty(phone)) {
            return new DiscolorationBotton.DiscolorationData("请输入手机号", false);
        } else if (!FormatUtil.isMobileNO(phone)) {
            return new DiscolorationBotton.DiscolorationData("请输入正确的手机号", false);

        } else if (TextUtils.isEmpty(code)) {
            return new DiscolorationBotton.DiscolorationData("请输入验证码", false);

        } else {
            return new DiscolorationBotton.DiscolorationData("", true);

        }
    }

    @Override
    public void bindingPhone() {
        final String phone = mView.getPhone();
        String code = mView.getCode();
        mModel.updataPhone(phone, code, new HttpCallBack<BingdingPhoneData>() {
            @Override
            public void onSuc(BingdingPhoneData response) {
                // Status arrives as a string; Integer.parseInt throws NumberFormatException if it
                // is not numeric. The phone and token are already saved by then, whatever the
                // status.
                String status = response.getResponse().getStatus();
                String info = response.getResponse().getDescribe();
                String token = response.getResponse().getToken();
                mModel.savePhone(phone);
                mModel.saveToken(token);
                mView.showShortToast(response.getMsg());
                toActivity(Integer.parseInt(status), info);
            }

            @Override
            public void onFail(BingdingPhoneData response) {
                mView.showShortToast(response.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    /**
     * Statuses 1, 2, 3, 5 and 6 open ExamineVerifyStatusActivity with that status and the server's
     * description. Status 4 opens CKRegisterOneActivity with type 1. All of these clear the login
     * flag. Only 7 sets the flag to true and opens the main tab. For example, "3" parses to 3 and
     * shows the verification page with STATUS 3. Any other value opens nothing and leaves the flag
     * unchanged, but the screen is still finished.
     */
    private void toActivity(int status, String msg) {
        Bundle bundle = new Bundle();
        switch (status) {
            case 1:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 1);
                bundle.putString(ExamineVerifyStatusActivity.INFO, msg);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 2:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 2);
                bundle.putString(ExamineVerifyStatusActivity.INFO, msg);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 3:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 3);
                bundle.putString(ExamineVerifyStatusActivity.INFO, msg);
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
                bundle.putString(ExamineVerifyStatusActivity.INFO, msg);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 6:
                bundle.putInt(ExamineVerifyStatusActivity.STATUS, 6);
                bundle.putString(ExamineVerifyStatusActivity.INFO, msg);
                mView.toActivity(ExamineVerifyStatusActivity.class, bundle);
                mModel.isLogin(false);
                break;
            case 7:
                mModel.isLogin(true);
                mView.toActivity(MainTabActivity.class);
                break;
        }
        mView.finsActivity();
    }

    /**
     * A cancelled TimerTask cannot be rescheduled, so each countdown needs a new CountDown. Delay
     * 0 shows the first value at once, and period 1000 repeats every second.
     */
    private void countDown() {
        countdown = new CountDown();
        timer.schedule(countdown, 0, 1000);
    }


    private class CountDown extends TimerTask {
        @Override
        public void run() {
            //每隔一秒执行
            final int current = count;
            // The view is updated on the UI thread with a copy of count taken before posting,
            // because count changes right afterwards on this timer thread.
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.setCount(current);

                }
            });
            // At zero the view shows 0, then receives setCountOver. The task then cancels itself
            // and count goes back to 60 for the next request. Starting from 60, that makes
            // sixty-one ticks showing 60 through 0.
            if (count == 0) {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.setCountOver();

                    }
                });
                countdown.cancel();
                count = 60;
            } else {
                count--;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the task and then the Timer stops further ticks from reaching the view after
        // the screen is destroyed.
        super.onDestroy();
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        timer.cancel();
        mView.getButton().destroy();
    }
}
