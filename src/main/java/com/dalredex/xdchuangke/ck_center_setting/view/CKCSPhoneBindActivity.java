/*
 * Shows the bound phone number and has a button that opens the screen for entering a new number.
 * initPresenter builds the presenter with the activity context. setUserPhone is the only callback
 * from ICKCSPhoneBindView, and it writes the given text into the phone_number label. The button
 * click only navigates.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSPhoneBindPresenterImpl;

public class CKCSPhoneBindActivity extends BaseActivity<CKCSPhoneBindPresenterImpl> implements ICKCSPhoneBindView {


    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.updata_phone)
    Button updataPhone;

    @Override
    public String getToolbarTitle() {
        return "手机号绑定";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsphone_bind;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSPhoneBindPresenterImpl(mContext);

    }


    /**
     * Only the target class goes to toActivity, so this screen hands no phone number to
     * CKCSPhoneBindUpdateActivity.
     */
    @OnClick(R.id.updata_phone)
    public void onViewClicked() {
        toActivity(CKCSPhoneBindUpdateActivity.class);
    }

    @Override
    public void setUserPhone(String userPhone) {
        phoneNumber.setText(userPhone);
    }
}
