/*
 * Runs the phone registration screen. onCreat fetches the protocol list and turns it into a
 * spannable "read and agree" line: an image at index 0 acts as a checkbox, and each protocol name
 * is a link. Tapping the checkbox flips isChecked. The submit button's rule reads that flag
 * through getDiscolorationData, and its click calls regist. regist posts the phone, the code and
 * the device id; on success it saves the token and phone, rebuilds the HTTP configuration, opens
 * CKRegisterOneActivity with type 1 and finishes. getCode validates the phone and, once the server
 * accepts, starts a once-per-second countdown from 60 on the single Timer, which onDestroy cancels
 * together with the button.
 */
package com.dalredex.xdchuangke.login.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galvivia.common.base.BaseActivityPresenter;
import com.galvivia.common.custom.MyImageSpan;
import com.galvivia.common.http.response.BaseResponse;
import com.galvivia.common.utils.DeviceUtils;
import com.galvivia.common.utils.FormatUtil;
import com.vise.utils.handler.HandlerUtil;
import com.dalredex.app.CkAPP;
import com.dalredex.app.GlobalConfiguration;
import com.dalredex.http.HttpCallBack;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.data.ProtoclData;
import com.dalredex.xdchuangke.login.data.RegistData;
import com.dalredex.xdchuangke.login.model.PhoneRegistModelImpl;
import com.dalredex.xdchuangke.login.view.PhoneRegistActivity;
import com.dalredex.xdchuangke.register.chuangke_register.view.CKRegisterOneActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 手机注册表示器实现
 */

public class PhoneRegistPresenterImpl extends BaseActivityPresenter<PhoneRegistActivity, PhoneRegistModelImpl> implements IPhoneRegistPresenter {
    /**
     * Seconds left for the code countdown, changed on the Timer thread and reset to 60 when it
     * reaches 0.
     */
    private int count = 60;
    private Timer timer;
    private RegistCountDown registCountDown;
    /**
     * Starts false and flips only when the checkbox image is tapped, so the button rule reports
     * the terms prompt until the user ticks it.
     */
    private boolean isChecked;
    /**
     * Kept as a field so the checkbox click handler can swap the icon on the same builder;
     * initProtocl replaces it on each call.
     */
    private SpannableStringBuilder spannableStringBuilder;


    public PhoneRegistPresenterImpl(Context context) {
        super(context);
        mModel = new PhoneRegistModelImpl(mContext);
        timer = new Timer();
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // getProtocl only sends the request, and the spannable text arrives later in its callback,
        // while initButton installs the button rule straight away.
        getProtocl();
        initButton();
    }

    private void initButton() {
        // Supplies the button's state through isDiscoloration and sends its click to regist.
        mView.getButton().setDiscolorationRule(new DiscolorationBotton.DiscolorationCallBack() {
            @NonNull
            @Override
            public DiscolorationBotton.DiscolorationData isDiscoloration() {
                return getDiscolorationData();
            }

            @Override
            public void click() {
                regist();
            }

        });
    }

    @NonNull
    private DiscolorationBotton.DiscolorationData getDiscolorationData() {
        String code = mView.getCode();
        String phone = mView.getPhone();
        // The first check that fails decides the result: an empty phone, then an empty code, then
        // the unchecked box. For example, a filled phone with an empty code returns the code
        // prompt with false. When all three pass, the result is an empty message with true.
        return TextUtils.isEmpty(phone) ? new DiscolorationBotton.DiscolorationData("请输入手机号", false)
                : TextUtils.isEmpty(code) ? new DiscolorationBotton.DiscolorationData("请输入验证码", false)
                : !isChecked ? new DiscolorationBotton.DiscolorationData("请阅读条款文件", false)
                : new DiscolorationBotton.DiscolorationData("", true);
    }

    private void getProtocl() {
        mModel.getProtocl(new HttpCallBack<ProtoclData>() {
            @Override
            public void onSuc(ProtoclData response) {
                ArrayList<ProtoclData.DataBean> dataBeans = (ArrayList<ProtoclData.DataBean>) response.getResponse();
                SpannableStringBuilder spannableStringBuilder = initProtocl(dataBeans);
                mView.setProtocl(spannableStringBuilder);
            }

            @Override
            public void onFail(ProtoclData message) {
                mView.showShortToast(message.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }

    private SpannableStringBuilder initProtocl(final ArrayList<ProtoclData.DataBean> protocols) {
        // Index 0 of the leading spaces holds the checkbox image and its click span; index 1 is a
        // plain space before the fixed text.
        spannableStringBuilder = new SpannableStringBuilder("  已阅读并同意");
        ClickableSpan imagClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // The icon is chosen from the old value before the flip, so a checked box gets the
                // unchecked image and isChecked becomes false. setProtocl then pushes the updated
                // builder back to the view.
                if (isChecked) {
                    setIconSapn(spannableStringBuilder, R.mipmap.app_login_unchecked);
                } else {
                    setIconSapn(spannableStringBuilder, R.mipmap.app_login_checked);
                }
                isChecked = !isChecked;


                mView.setProtocl(spannableStringBuilder);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//超链接下划线
                ds.setColor(Color.WHITE);
            }
        };

        // The click span covers only index 0, so only a tap on the icon toggles the box.
        spannableStringBuilder.setSpan(imagClick, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setIconSapn(spannableStringBuilder, R.mipmap.app_login_unchecked);
        // Each name becomes a link coloured colorPrimary, and "、" goes between names but not after
        // the last. With names A, B and C the text ends in "A、B、C".
        for (int i = 0; i < protocols.size(); i++) {
            final ProtoclData.DataBean datebean = protocols.get(i);
            String protocol = datebean.getName();
            // Each link captures its own index, and showProtocol receives that index together with
            // the full list.
            final int finalI = i;


            SpannableStringBuilder protocolStringBuild = new SpannableStringBuilder(protocol);
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    mView.showProtocol(finalI, protocols);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//超链接下划线
                    ds.setColor(mView.getResources().getColor(R.color.colorPrimary));

                }

            };

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mView.getResources().getColor(R.color.colorPrimary));
            protocolStringBuild.setSpan(
                    clickableSpan,
                    0,
                    protocol.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            protocolStringBuild.setSpan(foregroundColorSpan, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(protocolStringBuild);
            if (i != protocols.size() - 1) {
                SpannableStringBuilder dotStringBuild = new SpannableStringBuilder("、");
                ForegroundColorSpan dotSpan = new ForegroundColorSpan(mView.getResources().getColor(R.color.color_66));
                dotStringBuild.setSpan(dotSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(dotStringBuild);
            }


        }
        return spannableStringBuilder;
    }

    private void setIconSapn(SpannableStringBuilder spannableStringBuilder, int i) {
        // Decodes the resource into a bitmap and places a new image span over index 0 to 1, the
        // checkbox position.
        MyImageSpan imageSpan = new MyImageSpan(mContext, BitmapFactory.decodeResource(mView.getResources(), i), 2);
        spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void getCode() {

        String phone = mView.getPhone();
        if (TextUtils.isEmpty(phone)) {
            mView.showShortToast("请输入手机号");
        } else if (!FormatUtil.isMobileNO(phone)) {
            mView.showShortToast("请输入正确的手机号");
        } else {
            mModel.getPhoneCode(phone, new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuc(BaseResponse response) {

                    // The countdown starts only once the server accepts the code request.
                    countDown();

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
    public void regist() {
        String code = mView.getCode();
        final String phone = mView.getPhone();
        // The device's unique id is sent as the driver token.
        String uniqueId = DeviceUtils.getUniqueId(mContext);
        registPost(phone, code, uniqueId);

    }

    private void registPost(final String phone, String code, String driverToken) {
        mModel.regist(phone, code, driverToken, new HttpCallBack<RegistData>() {
            @Override
            public void onSuc(RegistData response) {
                // The server's message is shown even on success.
                mView.showShortToast(response.getMsg());
                String token = response.getResponse().getToken();

                mModel.saveToken(token);
                mModel.savePhone(phone);
                //初始化http配置
                CkAPP.initHttp(new GlobalConfiguration());

                // type 1 matches what the login presenter passes to CKRegisterOneActivity for
                // status 4.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                mView.toActivity(CKRegisterOneActivity.class, bundle);
                mView.finsActivity();
            }


            @Override
            public void onFail(RegistData registData) {
                mView.showShortToast(registData.getMsg());
            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });
    }


    private void countDown() {
        registCountDown = new RegistCountDown();
        // Each call schedules a new task on the shared Timer, and a delay of 0 makes the first
        // tick immediate.
        timer.schedule(registCountDown, 0, 1000);
    }

    /**
     * As in the login countdown, the cancel and the reset to 60 happen right here on the Timer
     * thread. Only view calls are posted to the UI thread.
     */
    private class RegistCountDown extends TimerTask {

        @Override
        public void run() {
            // The value of this tick, since the Timer thread changes count before the UI thread
            // runs the Runnable.
            final int current = count;
            HandlerUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.setCount(current);
                }
            });

            // At 0, the count-over view call is posted after the 0 label, and the task then stops
            // itself.
            if (count == 0) {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.setCountOver();
                    }
                });
                // Cancels through the field, which refers to the task that countDown scheduled
                // most recently.
                registCountDown.cancel();
                count = 60;
            } else {
                count--;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running task is cancelled, then the Timer, which stops its thread.
        if (registCountDown != null) {
            registCountDown.cancel();
            registCountDown = null;
        }
        timer.cancel();

        // The button gets its own destroy call once the timers are stopped.
        mView.getButton().destroy();
    }
}
