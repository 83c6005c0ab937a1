/*
 * Recharge-success screen titled 充值成功, laid out from activity_recharge_succes. Its icon, name,
 * card, amount and OK views are bound by RechargeSuccesActivity_ViewBinding. The activity itself
 * only creates its presenter; nothing shown here writes to the bound views.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.recharge.presenter.RechargeSuccesPresenterImpl;

public class RechargeSuccesActivity extends BaseActivity<RechargeSuccesPresenterImpl> implements IRechargeSuccsesView {



    @Override
    public String getToolbarTitle() {
        return "充值成功";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_succes;
    }

    @Override
    public void initPresenter() {


        mPresenter = new RechargeSuccesPresenterImpl(mContext);
    }

    /**
     * These fields are not private because RechargeSuccesActivity_ViewBinding assigns them
     * directly; renaming one requires changing that class too.
     */
    @BindView(R.id.recharge_suc_icon)
    ImageView rechargeSucIcon;
    @BindView(R.id.recharge_suc_name)
    TextView rechargeSucName;
    @BindView(R.id.recharge_suc_card)
    TextView rechargeSucCard;
    @BindView(R.id.recharge_suc_money)
    TextView rechargeSucMoney;
    @BindView(R.id.recharge_suc_ok)
    Button rechargeSucOk;

}
