/*
 * Activity that shows a status message the presenter pushes through setText. On the i_now button
 * click it opens ExamineVerifyStatusActivity with STATUS set to 1 and then calls finsActivity().
 */
package com.dalredex.xdchuangke.register.chuangke_register.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.chuangke_register.presenter.CKRegisterThreePersenterImpl;
import com.dalredex.xdchuangke.register.examine_verify.view.ExamineVerifyStatusActivity;

public class CKRegisterThreeActivity extends BaseActivity<CKRegisterThreePersenterImpl> implements ICKRegisterThreeView{
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.i_now)
    Button iNow;

    public static String INFO= "info";

    @Override
    public String getToolbarTitle() {
        return "成为创客";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckregister_three ;
    }

    @Override
    public void initPresenter() {
        // The presenter is built from mContext, so mContext must already be set when initPresenter
        // runs.
        mPresenter= new CKRegisterThreePersenterImpl(mContext);
    }

    @Override
    public void setText(String string) {
        info.setText(string);
    }

    @OnClick(R.id.i_now)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The status value travels in a Bundle under ExamineVerifyStatusActivity's own STATUS key.
        bundle.putInt(ExamineVerifyStatusActivity.STATUS, 1);
        toActivity(ExamineVerifyStatusActivity.class, bundle);
        finsActivity();
    }
}
