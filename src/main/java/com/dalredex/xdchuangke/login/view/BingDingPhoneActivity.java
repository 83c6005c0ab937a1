/*
 * Phone-binding screen that gives its layout and title to BaseActivity and creates its presenter.
 * Through IBingDingPhoneView it exposes the entered phone number, the code text and the submit
 * button. Tapping the get-code button asks the presenter for a code. setCount and setCountOver
 * switch that button between a disabled gray countdown look and an enabled blue one.
 */
package com.dalredex.xdchuangke.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.presenter.BingDingPhonePresenterImpl;

public class BingDingPhoneActivity extends BaseActivity<BingDingPhonePresenterImpl>
        implements IBingDingPhoneView {


    @BindView(R.id.bingding_phone_phone)
    EditText bingdingPhonePhone;
    @BindView(R.id.bingding_phone_code)
    EditText bingdingPhoneCode;
    @BindView(R.id.bingding_phone_getcode)
    Button bingdingPhoneGetcode;
    @BindView(R.id.bingding_phone_submit)
    DiscolorationBotton bingdingPhoneSubmit;

    @Override
    public String getToolbarTitle() {
        return "绑定手机号";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_ding_phone;
    }

    @Override
    public void initPresenter() {
        // mContext comes from BaseActivity. This presenter is the one onViewClicked calls.
        mPresenter = new BingDingPhonePresenterImpl(mContext);
    }

    @OnClick({R.id.bingding_phone_getcode})
    public void onViewClicked(View view) {
        // Only the get-code id is handled; any other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.bingding_phone_getcode:
                mPresenter.getCode();
                break;
        }
    }


    @Override
    public void setCount(int count) {
        // For count 42 the button reads "42秒". It is disabled so it cannot be tapped while the
        // countdown runs.
        bingdingPhoneGetcode.setText(String.valueOf(count) + "秒");
        bingdingPhoneGetcode.setTextColor(getResources().getColor(R.color.color_66));
        bingdingPhoneGetcode.setBackgroundResource(R.drawable.gray_button_bg);
        bingdingPhoneGetcode.setEnabled(false);
    }

    @Override
    public void setCountOver() {
        bingdingPhoneGetcode.setText("获取验证码");
        bingdingPhoneGetcode.setTextColor(getResources().getColor(R.color.white));
        bingdingPhoneGetcode.setBackgroundResource(R.drawable.blue_button_bg);
        // Enabling the button again allows a new code request.
        bingdingPhoneGetcode.setEnabled(true);
    }


    @Override
    public String getCode() {
        String string = bingdingPhoneCode.getText().toString();
        return string;
    }

    @Override
    public String getPhone() {
        String string = bingdingPhonePhone.getText().toString();
        return string;
    }

    @Override
    public DiscolorationBotton getButton() {
        // The activity sets no listener on the submit button itself; other code reaches it only
        // through this getter.
        return bingdingPhoneSubmit;
    }

}
