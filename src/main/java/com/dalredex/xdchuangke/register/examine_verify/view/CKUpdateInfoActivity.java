/*
 * Screen titled for becoming a maker that shows a fixed layout and creates its own presenter; it
 * adds no view methods of its own.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.examine_verify.presenter.CKUpdateInfoPresenterImpl;

public class CKUpdateInfoActivity extends BaseActivity<CKUpdateInfoPresenterImpl> implements ICKUpdateInfoView{


    @Override
    public String getToolbarTitle() {
        return "成为创客";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckupdate_info;
    }

    @Override
    public void initPresenter() {
        // The presenter is built with this screen's context and assigned to the base class's
        // mPresenter field.
        mPresenter = new CKUpdateInfoPresenterImpl(mContext);
    }
}
