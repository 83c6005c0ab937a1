/*
 * Last screen of the phone change. It shows the number passed to setPhone and has a finish button.
 * The finish button does not call finish on this activity. It asks AppManager to finish the other
 * activities and passes MainTabActivity, so which screens close depends on that manager's shared
 * activity list rather than on this activity alone.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.AppManager;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSPhoneBindUpdateSuccessPresenterImpl;
import com.dalredex.xdchuangke.index_tab.view.MainTabActivity;

public class CKCSPhoneBindUpdateSuccessActivity extends BaseActivity<CKCSPhoneBindUpdateSuccessPresenterImpl> implements ICKCSPhoneBindUpdateSuccessView {
    @BindView(R.id.up_phone_succes)
    TextView upPhoneSucces;
    @BindView(R.id.up_phone_finsh)
    Button upPhoneFinsh;

    @Override
    public String getToolbarTitle() {
        return "修改成功";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsphone_bind_update_success;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSPhoneBindUpdateSuccessPresenterImpl(mContext);

    }

    @OnClick(R.id.up_phone_finsh)
    public void onViewClicked() {
        // MainTabActivity is the class given as the exception, which makes the main tab screen the
        // one expected to stay open after the finish button.
        AppManager.getInstance().finishOthersActivity(MainTabActivity.class);
    }

    @Override
    public void setPhone(String userPhone) {
        upPhoneSucces.setText(userPhone);
    }
}
