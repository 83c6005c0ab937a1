/*
 * Drives the account screen. It hides the base toolbar and registers click handlers on the back,
 * balance, KT coin, bank card, invoicing, withholding and withdraw views. Back finishes the
 * screen, invoicing and withdraw go to MyWalletPresenterImpl, and the others open activities
 * directly. The IMyWalletView callbacks write the balance and KT text, show a bank-card prompt,
 * and run a three-page newbie guide. The guide places a pointer image beside each highlighted
 * view, using setGuide and that view's screen position. initClick and showGuide use the bound
 * fields directly, so binding must come first.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.vise.log.ViseLog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.bankCard.view.BankActivity;
import com.dalredex.xdchuangke.wallet.wallet.presenter.MyWalletPresenterImpl;

/**
 * 功    能：我的账户
 */
public class WalletActivity extends BaseActivity<MyWalletPresenterImpl> implements IMyWalletView {
    @BindView(R.id.wallet_balance)
    TextView walletBalance;
    @BindView(R.id.wallet_kt)
    TextView walletKt;
    @BindView(R.id.wallet_put_forward)
    Button walletPutForward;
    @BindView(R.id.wallet_back)
    FrameLayout walletBack;
    @BindView(R.id.wallet_card)
    TextView walletCard;
    @BindView(R.id.wallet_balance_openingnote)
    FrameLayout walletBalanceOpeningnote;
    @BindView(R.id.wallet_balance_withholding)
    FrameLayout walletBalanceWithholding;

    /**
     * Created on the first showWrangDialog call and kept afterwards, so later calls only show the
     * same dialog again.
     */
    private DefultDialog defultDialog;

    @Override
    public String getToolbarTitle() {
        return "我的账户";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // With the base toolbar hidden, walletBack in this layout is the way out; its handler
        // calls finsActivity.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyWalletPresenterImpl(mContext);
    }

    @Override
    public void initClick() {
        // Every handler in this method is registered through RxClick.SingleClick, which runs
        // onSingleClick for the click.
        RxClick.SingleClick(walletBack, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                finsActivity();
            }
        });

        RxClick.SingleClick(walletBalance, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(BanlanceDetailActivity.class);
            }
        });

        RxClick.SingleClick(walletKt, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(KtDetailedActivity.class);
            }
        });

        //银行卡
        RxClick.SingleClick(walletCard, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(BankActivity.class);
            }
        });

        //开票信息
        RxClick.SingleClick(walletBalanceOpeningnote, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // Invoicing does not open a screen from here; the presenter decides what follows.
                mPresenter.toOpeningnote();
            }
        });

        //关于代扣代缴
        RxClick.SingleClick(walletBalanceWithholding, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(WithholdingActivity.class);
            }
        });

        //提现
        RxClick.SingleClick(walletPutForward, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // Withdrawal is decided by the presenter. showWrangDialog is the view's prompt for
                // binding a bank card, as its message says.
                mPresenter.putForward();
            }
        });

    }

    @Override
    public void showWrangDialog() {
        // Builds the dialog only once. The cast needs the content text's parent to be a
        // FrameLayout. Centring the text both in that parent and within itself makes the one-line
        // message sit in the middle.
        if (defultDialog == null) {
            defultDialog = new DefultDialog(mContext);
            TextView textContent = defultDialog.getTextContent();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textContent.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            textContent.setLayoutParams(layoutParams);
            textContent.setGravity(Gravity.CENTER);
            defultDialog.setTitle(null);
            defultDialog.setTextContent(textContent);
            defultDialog.setContent("使用提现功能需要绑定一张银行卡", 18);
            // Left button (grey) dismisses the dialog. Right button (primary colour) opens
            // BankActivity and does not dismiss the dialog here.
            defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_99), "绑定银行卡", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultTwoButtonClickListener() {
                @Override
                public void clickLeftButton(String checkBoxState) {
                    defultDialog.dismiss();
                }

                @Override
                public void clickRightButton(String checkBoxState) {
                    toActivity(BankActivity.class);
                }
            });
        }

        defultDialog.show();
    }

    @Override
    public void setCanGet(String ktye) {
        // Shows the string exactly as given; unlike setKtBanlance, it adds no prefix.
        walletBalance.setText(ktye);
    }

    @Override
    public void setKtBanlance(String freeze_money) {
        // Adds the label in front of the value, so "12.5" is shown as KT币：12.5.
        walletKt.setText("KT币：" + freeze_money);
    }

    @Override
    public void showGuide() {

        // Label "qianbao" names this guide, and alwaysShow(true) shows it on every call rather
        // than only the first. Its pages highlight the bank card, then the balance, then the KT
        // coin. Each page inflates guide_zhengshu with next_zhengshu as its clickable view, and
        // setGuide fills in its message.
        NewbieGuide.with(this)
                .setLabel("qianbao")
                .alwaysShow(true)//总是显示，调试时可以打开
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(walletCard, HighLight.Shape.RECTANGLE)
                        .setLayoutRes(R.layout.guide_zhengshu, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                setGuide(view, walletCard, "这里添加银行卡");
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(walletBalance, HighLight.Shape.RECTANGLE)
                        .setLayoutRes(R.layout.guide_zhengshu, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                setGuide(view, walletBalance, "这里可以查看余额");
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(walletKt, HighLight.Shape.RECTANGLE)
                        .setLayoutRes(R.layout.guide_zhengshu, R.id.next_zhengshu)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                setGuide(view, walletKt, "点击可以查看明细");
                            }
                        })
                )
                .show();
    }

    /**
     * Sets the guide page's message and moves its pointer image next to tvMargin, based on where
     * tvMargin sits on screen.
     */
    private void setGuide(View view, View tvMargin, String msg) {
        TextView tvMsg = view.findViewById(R.id.next_msg);
        tvMsg.setText(msg);
        int[] location = new int[2];
        // location[0] receives the x and location[1] the y of tvMargin, in screen pixels.
        tvMargin.getLocationOnScreen(location);
        ViseLog.e(location[0]);
        ViseLog.e(location[1]);
        View view1 = view.findViewById(R.id.next_zhengshu_iv);
        int measuredWidth = view1.getMeasuredWidth();
        ViseLog.e(measuredWidth);
        // The cast requires next_zhengshu_iv to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view1.getLayoutParams();
        // The left margin is x plus widget_size_15 minus widget_size_78, and the top margin is y
        // plus widget_size_30. For example, x=200 and y=400 with dimensions of 15, 78 and 30 px
        // give left 137 and top 430. Each sum is truncated to int, and right and bottom stay 0.
        layoutParams.setMargins((int) (location[0] + getResources().getDimension(R.dimen.widget_size_15) - getResources().getDimension(R.dimen.widget_size_78)), (int) (location[1] + getResources().getDimension(R.dimen.widget_size_30)), 0, 0);
        view1.setLayoutParams(layoutParams);
    }

}
