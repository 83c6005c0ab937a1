/*
 * Recharge screen with bank icon, bank name and card views, plus an amount field and a next button
 * bound from activity_recharge through ButterKnife. initPresenter creates a RechargePresenterImpl.
 * That presenter's onCreat then calls setEditMoneyFileter, so only valid money amounts can be
 * typed into the amount field.
 */
package com.dalredex.xdchuangke.wallet.recharge.view;

import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.recharge.presenter.RechargePresenterImpl;

/**
 * 充值金额 View 实现类
 *
 */

public class RechargeActivity extends BaseActivity<RechargePresenterImpl> implements IRechargeView {




    @Override
    public String getToolbarTitle() {
        return "充值";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initPresenter() {

        mPresenter = new RechargePresenterImpl(mContext);
    }

    @BindView(R.id.recharge_bank_icon)
    ImageView rechargeBankIcon;
    @BindView(R.id.recharge_bank_name)
    TextView rechargeBankName;
    @BindView(R.id.recharge_bank_card)
    TextView rechargeBankCard;
    @BindView(R.id.recharge_money)
    EditText rechargeMoney;
    @BindView(R.id.recharge_next)
    Button rechargeNext;

    @Override
    public void setEditMoneyFileter(InputFilter[] filterList) {
        // Overwrites any filters declared in the layout, including a length limit. rechargeMoney
        // must already be bound, or this call fails on a null field.
        rechargeMoney.setFilters(filterList);
    }
}
