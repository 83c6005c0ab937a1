/*
 * Collects the new phone number for the change. The activity binds no click listener of its own.
 * The presenter, built with the activity context, reads the typed number through getPhone and
 * takes the next button through getButton, so any checking of the number and the button's
 * behaviour sit with the presenter.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.widget.EditText;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSPhoneBindUpdatePresenterImpl;

public class CKCSPhoneBindUpdateActivity extends BaseActivity<CKCSPhoneBindUpdatePresenterImpl> implements ICKCSPhoneBindUpdateView {
    @BindView(R.id.updata_phone_new)
    EditText updataPhoneNew;
    @BindView(R.id.updata_phone_next)
    DiscolorationBotton updataPhoneNext;

    @Override
    public String getToolbarTitle() {
        return "更换手机号";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsphone_bind_update;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSPhoneBindUpdatePresenterImpl(mContext);
    }

    /**
     * Returns the text exactly as typed, with no trimming or format check at this point.
     */
    @Override
    public String getPhone() {
        return updataPhoneNew.getText().toString();
    }

    @Override
    public DiscolorationBotton getButton() {
        return updataPhoneNext;
    }
}
