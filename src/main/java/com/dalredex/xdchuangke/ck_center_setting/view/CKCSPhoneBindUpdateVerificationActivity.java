/*
 * Screen where the user types the verification code for the new number. The presenter drives it. A
 * tap on the get-code label calls mPresenter.getCode, and the presenter then sends countdown ticks
 * through setCount and the end of the countdown through setCountOver. It reads the typed code with
 * getCode and reaches the submit button with getButoon. setCount and setCountOver each set text,
 * colour, background and enabled state together, so the label moves fully between its waiting look
 * and its ready look.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSPhoneBindUpdateVerificationPresenterImpl;

public class CKCSPhoneBindUpdateVerificationActivity extends BaseActivity<CKCSPhoneBindUpdateVerificationPresenterImpl> implements ICKCSPhoneBindUpdateVerificationView {
    /**
     * Public static key string that other classes can refer to by name; nothing in this class
     * reads it.
     */
    public static String NEWPHONE = "newPhone";
    @BindView(R.id.updata_phone_phone)
    TextView updataPhonePhone;
    @BindView(R.id.updata_phone_code)
    EditText updataPhoneCode;
    @BindView(R.id.updata_phone_getcode)
    TextView updataPhoneGetcode;
    @BindView(R.id.updata_phone_submite)
    DiscolorationBotton updataPhoneSubmite;

    @Override
    public String getToolbarTitle() {
        return "填写验证码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsphone_bind_update_verification;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSPhoneBindUpdateVerificationPresenterImpl(mContext);

    }

    /**
     * Only updata_phone_getcode is bound to this handler, so the switch has one case and other ids
     * fall through doing nothing.
     */
    @OnClick(R.id.updata_phone_getcode)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.updata_phone_getcode:
                mPresenter.getCode();
                break;
        }
    }

    @Override
    public void setPhone(String phone) {
        updataPhonePhone.setText(phone);
    }

    @Override
    public void setCount(int count) {
        // The count is shown with a unit suffix, so a count of 59 displays as 59 followed by that
        // suffix.
        updataPhoneGetcode.setText(String.valueOf(count) + "秒");
        updataPhoneGetcode.setTextColor(getResources().getColor(R.color.color_66));
        updataPhoneGetcode.setBackgroundResource(R.drawable.gray_button_bg);
        // Disabling the label while the countdown runs blocks repeated code requests; only
        // setCountOver turns it back on.
        updataPhoneGetcode.setEnabled(false);
    }

    @Override
    public void setCountOver() {
        // Restores the label's text, white text, blue background and clickability, undoing every
        // change setCount made.
        updataPhoneGetcode.setText("获取验证码");
        updataPhoneGetcode.setTextColor(getResources().getColor(R.color.white));
        updataPhoneGetcode.setBackgroundResource(R.drawable.blue_button_bg);
        updataPhoneGetcode.setEnabled(true);
    }

    @Override
    public String getCode() {
        // Returns the raw typed code with no length or digit check.
        return updataPhoneCode.getText().toString();

    }

    @Override
    public DiscolorationBotton getButoon() {
        return updataPhoneSubmite;
    }
}
