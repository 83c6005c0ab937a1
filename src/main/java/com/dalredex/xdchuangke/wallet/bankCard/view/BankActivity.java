/*
 * Shows the bank card the user has bound, or a prompt to bind one. The presenter is created in
 * initPresenter with mContext and calls either setNoBankCard or setBankInfo. Each of these sets
 * opposite visibility on the card view and the binding row, so only one of the two is visible, and
 * the most recent call decides which.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.bankCard.data.BankData;
import com.dalredex.xdchuangke.wallet.bankCard.presenter.BankPresenterImpl;

public class BankActivity extends BaseActivity<BankPresenterImpl> implements IBankView {
    @BindView(R.id.bank_card_icon)
    ImageView bankCardIcon;
    @BindView(R.id.bank_card_name)
    TextView bankCardName;
    @BindView(R.id.bank_card_last4number)
    TextView bankCardLast4number;
    @BindView(R.id.bank_card)
    CardView bankCard;
    @BindView(R.id.bank_bingding)
    LinearLayout bankBingding;

    @Override
    public String getToolbarTitle() {
        return "银行卡";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BankPresenterImpl(mContext);
    }

    @Override
    public void setNoBankCard() {
        bankCard.setVisibility(View.GONE);
        // The click handler reads mPresenter only when the row is tapped, so initPresenter must
        // have run by then. The tap is routed to the presenter's bindingBank.
        bankBingding.setVisibility(View.VISIBLE);
        //点击绑定
        RxClick.SingleClick(bankBingding, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.bindingBank();
            }
        });

    }

    @Override
    public void setBankInfo(BankData.DataBean.BankinfoBean bankinfo) {
        // Card name, shown account text, icon URL and background color all come from bankinfo.
        // Color.parseColor throws IllegalArgumentException if the bgcolor string is not a color
        // format it recognises, such as "#RRGGBB".
        bankCard.setVisibility(View.VISIBLE);
        bankBingding.setVisibility(View.GONE);
        //银行卡名字
        bankCardName.setText(bankinfo.getCk_receive_bank_type());
        //显示卡的后四位
        bankCardLast4number.setText(bankinfo.getCk_show_account());
        //图片
        LoaderManager.getLoader().loadNet(bankCardIcon, bankinfo.getImgurl(), null);
        //卡的背景颜色
        bankCard.setCardBackgroundColor(Color.parseColor(bankinfo.getBgcolor()));

    }

}
