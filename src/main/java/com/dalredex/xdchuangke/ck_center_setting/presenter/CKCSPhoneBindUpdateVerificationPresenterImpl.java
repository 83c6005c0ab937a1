/*
 * Drives the step that confirms a new phone number with an SMS code. onCreat reads the number from
 * the launching intent and shows it, then wires the view's DiscolorationBotton so check decides
 * its state and submit runs on click. getCode validates the number and asks the model to send a
 * code; only on success does it start a one-second countdown. submit sends the number and code,
 * and on success stores the number locally, opens the success screen and closes this one. The
 * countdown runs on a Timer thread and posts each view update to the UI thread.
 */
package com.dalredex.xdchuangke.ck_center_setting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.FormatUtil;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.ck_center_setting.model.CKCSPhoneBindUpdateVerificationModelImpl;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindUpdateSuccessActivity;
import com.dalredex.xdchuangke.ck_center_setting.view.CKCSPhoneBindUpdateVerificationActivity;

import java.util.Timer;
import java.util.TimerTask;

public class CKCSPhoneBindUpdateVerificationPresenterImpl extends BaseActivityPresenter<CKCSPhoneBindUpdateVerificationActivity, CKCSPhoneBindUpdateVerificationModelImpl> implements ICKCSPhoneBindUpdateVerificationPresenter {

    /**
     * Task now scheduled on timer; kept so onDestroy can cancel it.
     */
    private CountDown countdown;
    /**
     * One Timer thread for the screen, cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left in the countdown; read and changed on the Timer thread, and reset to 60 once it
     * reaches zero.
     */
    private int count = 60;
    /**
     * New number taken from the intent extras; used by both the code request and the update.
     */
    private String phone;

    public CKCSPhoneBindUpdateVerificationPresenterImpl(Context mContext) {
        super(mContext);
        mModel = new CKCSPhoneBindUpdateVerificationModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // getExtras returns null when the intent has no extras, so this screen expects to be
        // started with NEWPHONE set.
        Bundle extras = mView.getIntent().getExtras();
        phone = extras.getString(CKCSPhoneBindUpdateVerificationActivity.NEWPHONE);
        mView.setPhone(phone);
        initButton();
    }

    //初始化button，给它设置条件
    private void initButton() {
        // Registers check as the button's enable rule and submit as its click action.
        mView.getButoon().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return check();
            }

            @Override
            public void click() {
                submit();
            }
        });
    }

    @Override
    public void getCode() {
        // An empty or malformed number stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(phone)) {
            mView.showShortToast("请输入手机号");
            return;
        }
        if (!FormatUtil.isMobileNO(phone)) {
            mView.showShortToast("请输入正确的手机号");
            return;
        }
        // The countdown starts only after the server accepts the request; a server error shows its
        // message and a network failure shows the transport message.
        mModel.getPhoneCode(phone, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse baseResponse) {
                countDown();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.showShortToast(baseResponse.getMsg());
            }

            @Override
            public void onNetFail(int code, String msg) {
                mView.showShortToast(msg);
            }
        });
    }

    @Override
    public void submit() {
        String code = mView.getCode();
        // The code is read at click time; check reports false while it is empty.
        mModel.updataPhone(phone, code, new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuc(BaseResponse baseResponse) {
                // The new number is stored locally only after the server confirms the change, then
                // this screen is replaced by the success screen.
                mModel.savePhone(phone);
                mView.toActivity(CKCSPhoneBindUpdateSuccessActivity.class);
                mView.finsActivity();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.showShortToast(baseResponse.getMsg());
            }

            @Override
            public void onNetFail(int code, String msg) {
                mView.showShortToast(msg);
            }
        });
    }

    //给button加条件，只有信息全部填写完整后按钮才能点击
    @Nullable
    private DiscolorationBotton.DiscolorationData check() {
        // Only the code field decides validity, since the phone was fixed in onCreat. An empty
        // code yields the prompt text with false, anything else an empty message with true.
        String code = mView.getCode();
        if (TextUtils.isEmpty(code)) {
            return new DiscolorationBotton.DiscolorationData("请输入验证码", false);
        }
        return new DiscolorationBotton.DiscolorationData("", true);
    }


    /**
     * 获取验证码倒计时
     */
    private void countDown() {
        // A fresh task each time, because a TimerTask can be scheduled only once.
        countdown = new CountDown();
        // No initial delay and a 1000 ms period, so the first tick shows 60 at once.
        timer.schedule(countdown, 0, 1000);
    }


    /**
     * Each tick shows count and then steps it down. From 60 the ticks show 60, 59, down to 0; that
     * 61st tick, about 60 s after the first, also calls setCountOver, cancels itself and resets
     * count to 60 for the next request.
     */
    private class CountDown extends TimerTask {

        @Override
        public void run() {
            //在UI线程执行
            final int current = count;
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.setCount(current);
                }
            });
            if (count == 0) {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.setCountOver();
                    }
                });
                // Cancelling only the task leaves the Timer alive, so a later getCode can schedule
                // a new countdown.
                countdown.cancel();
                count = 60;
            } else {
                count--;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown and the Timer thread so no more ticks post to the destroyed
        // view, then releases the button.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        timer.cancel();
        mView.getButoon().destroy();
    }
}
