/*
 * Registration screen that reads the phone number and code, asks the presenter for a code, and
 * shows the protocol text with clickable spans. showProtocol builds a new ProtocolsDialog on each
 * call, gives it the list, opens it at the given index, and releases its WebView when it is
 * dismissed. The get-code button switches between a gray countdown and an enabled blue state.
 * setButonBlue and setButonGray only restyle the submit button.
 */
package com.dalredex.xdchuangke.login.view;

import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.login.data.ProtoclData;
import com.dalredex.xdchuangke.login.presenter.PhoneRegistPresenterImpl;
import com.dalredex.xdchuangke.login.ui.ProtocolsDialog;

import java.util.ArrayList;

public class PhoneRegistActivity extends BaseActivity<PhoneRegistPresenterImpl> implements IPhoneRegistView {


    @BindView(R.id.regist_phone)
    EditText registPhone;
    @BindView(R.id.regist_code)
    EditText registCode;
    @BindView(R.id.regist_getcode)
    Button registGetcode;
    @BindView(R.id.regist_protocol)
    TextView registProtocol;
    @BindView(R.id.regist_submit)
    DiscolorationBotton registSubmit;

    @Override
    public String getToolbarTitle() {
        return "新用户注册";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_regist;
    }

    @Override
    public void initPresenter() {
        // This presenter is the one onViewClicked calls for code requests.
        mPresenter = new PhoneRegistPresenterImpl(mContext);
    }

    @OnClick({R.id.regist_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_getcode:
                mPresenter.getCode();
                break;
        }
    }

    @Override
    public void setProtocl(SpannableStringBuilder spannableStringBuilder) {
        // LinkMovementMethod lets clickable spans in the text react to taps; without it the links
        // would show but do nothing.
        registProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        registProtocol.setText(spannableStringBuilder);
    }

    @Override
    public void showProtocol(int index, ArrayList<ProtoclData.DataBean> protocols) {
        // A new dialog is made on each call, so every opening starts with a fresh WebView.
        final ProtocolsDialog protocolsDialog = new ProtocolsDialog(mContext);
        // This call must come before show(index), because show reads the list and the last index
        // that it sets.
        protocolsDialog.setProtocols(protocols);
        protocolsDialog.show(index);
        // Whether the dialog closes from the last page's button or in another way, its WebView is
        // destroyed and its frame emptied.
        protocolsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                protocolsDialog.onDestroy();
            }
        });
    }

    @Override
    public String getPhone() {
        String string = registPhone.getText().toString();
        return string;
    }

    @Override
    public void setCount(int count) {
        // For a count of 5 the button reads "5秒" and is disabled until setCountOver.
        registGetcode.setText(String.valueOf(count) + "秒");
        registGetcode.setTextColor(getResources().getColor(R.color.color_66));
        registGetcode.setBackgroundResource(R.drawable.gray_button_bg);
        registGetcode.setEnabled(false);
    }

    @Override
    public void setCountOver() {
        registGetcode.setText("获取验证码");
        registGetcode.setTextColor(getResources().getColor(R.color.white));
        registGetcode.setBackgroundResource(R.drawable.blue_button_bg);
        registGetcode.setEnabled(true);
    }

    @Override
    public String getCode() {
        String string = registCode.getText().toString();
        return string;
    }

    @Override
    public void setButonBlue() {
        // This only restyles the button; it does not change whether the button is enabled.
        registSubmit.setBackgroundResource(R.drawable.blue_button_bg);
        registSubmit.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setButonGray() {
        // Also restyle only: the gray look does not disable the button.
        registSubmit.setBackgroundResource(R.drawable.gray_button_bg);
        registSubmit.setTextColor(getResources().getColor(R.color.color_66));
    }

    @Override
    public com.dalredex.weidgt.DiscolorationBotton getButton() {
        return registSubmit;
    }
}
