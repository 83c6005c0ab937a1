/*
 * Wallet home screen that binds its layout's views and opens other screens from four of them. The
 * presenter is built with this activity as its context. initClick attaches a listener to the month
 * profit, history profit, bank and Kt views through RxClick.SingleClick, and each listener opens
 * one screen with toActivity. getToolbarTitle returns null, and initToolBar hides the base toolbar
 * after the base setup has run.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.bankCard.view.BankActivity;
import com.dalredex.xdchuangke.wallet.history_profit.view.HistoryProfitActivity;
import com.dalredex.xdchuangke.wallet.monthProfit.view.MonthProfitActivity;
import com.dalredex.xdchuangke.wallet.wallet.presenter.MyWalletPresenterImpl;

public class MyWalletActivity extends BaseActivity<MyWalletPresenterImpl> implements IMyWalletView {

    @BindView(R.id.mywallet_back_icon)
    ImageView mywalletBackIcon;
    @BindView(R.id.mywallet_back)
    FrameLayout mywalletBack;
    @BindView(R.id.mywallet_putforward)
    FrameLayout mywalletPutforward;
    @BindView(R.id.mywallet_rechange)
    FrameLayout mywalletRechange;
    @BindView(R.id.mywallet_month_profit)
    LinearLayout mywalletMonthProfit;
    @BindView(R.id.mywallet_host_profit)
    LinearLayout mywalletHostProfit;
    @BindView(R.id.mywallet_balance_detail)
    FrameLayout mywalletBalanceDetail;
    @BindView(R.id.mywallet_bank)
    FrameLayout mywalletBank;
    @BindView(R.id.mywallet_callget_balance)
    TextView mywalletCallgetBalance;
    @BindView(R.id.mywallet_kt)
    TextView mywalletKt;

    @Override
    public String getToolbarTitle() {
        // No title is supplied; the base toolbar is hidden in initToolBar.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initPresenter() {
        // The activity itself serves as the presenter's context.
        mPresenter = new MyWalletPresenterImpl(this);
    }

    @Override
    public void initClick() {
        // Each SingleClickImpl below only names the target screen; toActivity from the base
        // activity starts it.
        RxClick.SingleClick(mywalletMonthProfit, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(MonthProfitActivity.class);
            }
        });
        RxClick.SingleClick(mywalletHostProfit, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(HistoryProfitActivity.class);
            }
        });
        RxClick.SingleClick(mywalletBank, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(BankActivity.class);
            }
        });
        // mywalletKt is a TextView, yet a tap on it opens the Kt detail list.
        RxClick.SingleClick(mywalletKt, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(KtDetailedActivity.class);
            }
        });
    }

    @Override
    public void showWrangDialog() {

    }

    @Override
    public void setCanGet(String ktye) {
    }

    @Override
    public void setKtBanlance(String freeze_money) {
    }

    @Override
    public void showGuide() {

    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        // The base setup runs first, and the visibility change that follows hides the toolbar it
        // has just set up.
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        baseActivityTollbar.setVisibility(View.GONE);
    }
}
