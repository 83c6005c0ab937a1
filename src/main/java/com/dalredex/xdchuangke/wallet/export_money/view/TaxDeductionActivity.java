/*
 * Shows the tax breakdown of a withdrawal and runs its confirmation. The presenter fills the
 * amounts through the set methods. Taps on the explanation, law and commit views go to the
 * presenter, which answers through showExplain, showLaw or showExport. showExport opens a
 * verification-code dialog whose send and finish buttons call the presenter's getCode and exPort.
 * starCountDown starts the dialog's countdown. exportSuc closes the dialog, opens the status
 * screen and finishes both ExportMoneyActivity and this activity.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.AppManager;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultOneButtonClickListener;
import com.dalredex.widget_dialog.verification_dialog.OnVerificationClickListener;
import com.dalredex.widget_dialog.verification_dialog.VerificationDialog;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.presenter.TaxDeductionPresenterImpl;

/**
 * 扣税视图页
 */
public class TaxDeductionActivity extends BaseActivity<TaxDeductionPresenterImpl> implements ITaxDeductionView {

    public static String EXPORTMONEY = "exportMoney";

    @BindView(R.id.tax_deduction_money)
    TextView taxDeductionMoney;
    @BindView(R.id.individual_income_tax_explain)
    TextView individualIncomeTaxExplain;
    @BindView(R.id.commission_money)
    TextView commissionMoney;
    @BindView(R.id.commission_money_tax)
    TextView commissionMoneyTax;
    @BindView(R.id.Invitation_money)
    TextView InvitationMoney;
    @BindView(R.id.Invitation_money_tax)
    TextView InvitationMoneyTax;
    @BindView(R.id.tax_law)
    TextView taxLaw;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Created lazily on the first showExport and reused on later calls; it is reset to null only
     * in exportSuc.
     */
    private VerificationDialog verificationDialog;

    @Override
    public String getToolbarTitle() {
        return "提现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_deduction;
    }

    @Override
    public void initPresenter() {
        mPresenter = new TaxDeductionPresenterImpl(mContext);
    }


    @OnClick({R.id.individual_income_tax_explain, R.id.tax_law, R.id.commit})
    public void onViewClicked(View view) {
        // Any id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.individual_income_tax_explain://个税说明
                mPresenter.showExplain();
                break;
            case R.id.tax_law://法律
                mPresenter.law();
                break;
            case R.id.commit://提交
                mPresenter.submit();
                break;
        }
    }

    /**
     * 说明
     * @param shuoming
     */
    @Override
    public void showExplain(String shuoming) {
        // A new dialog is built on every call; the TXT type shows the given text as its content.
        DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setContent(shuoming);
        defultDialog.setTitle("说明");
        // The single button only dismisses the dialog; the listener captures the local
        // defultDialog, which works because that variable is effectively final.
        defultDialog.OneButton("知道了", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultOneButtonClickListener() {
            @Override
            public void clickFinish(Object result) {
                defultDialog.dismiss();
            }
        });
        defultDialog.show();
    }

    /**
     * 法律法规
     * @param shuifa
     */
    @Override
    public void showLaw(String shuifa) {
        // The WEB type is given shuifa as a URL to load rather than as text.
        DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.WEB);
        defultDialog.setUrl(shuifa);
        defultDialog.OneButton("知道了", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultOneButtonClickListener() {
            @Override
            public void clickFinish(Object result) {
                defultDialog.dismiss();
            }
        });
        defultDialog.show();
    }

    /**
     * 设置总提取金额
     * @param money
     */
    @Override
    public void setMoney(CharSequence money) {
        // Like the setters below, this only writes the text the presenter has already formatted;
        // no arithmetic happens in this class.
        taxDeductionMoney.setText(money);
    }

    /**
     * 总佣金
     * @param yongjin
     */
    @Override
    public void setCommission(CharSequence yongjin) {
        commissionMoney.setText(yongjin);
    }

    /**
     * 总佣金税点
     * @param yongjin_shui
     */
    @Override
    public void setCommission_tax(CharSequence yongjin_shui) {
        commissionMoneyTax.setText(yongjin_shui);
    }

    /**
     * 邀请佣金
     * @param yaoqing
     */
    @Override
    public void setInvitations(CharSequence yaoqing) {
        InvitationMoney.setText(yaoqing);
    }

    /**
     * 邀请佣金税点
     * @param yaoqing_shui
     */
    @Override
    public void setInvitations_tax(CharSequence yaoqing_shui) {
        InvitationMoneyTax.setText(yaoqing_shui);
    }

    /**
     * 实际到账
     * @param shiji
     */
    @Override
    public void setActual(CharSequence shiji) {
        account.setText(shiji);
    }

    /**
     * 验证码弹窗
     * @param phone
     */
    @Override
    public void showExport(String phone) {
        // The phone number and listener are applied only when the dialog is first created, so a
        // later call with a different phone still shows the first number.
        if (verificationDialog == null) {
            verificationDialog = new VerificationDialog(mContext);
            verificationDialog.setPhone(phone);
            verificationDialog.clickListener(new OnVerificationClickListener() {
                @Override
                public void clickSend() {
                    // The send button asks the presenter for a code, and the finish button passes
                    // the typed code to exPort.
                    mPresenter.getCode();
                }

                @Override
                public void clickFinish(String verificationCode) {
                    mPresenter.exPort(verificationCode);
                }
            });
        }
        verificationDialog.show();
    }

    @Override
    public void starCountDown() {
        // The guard makes a countdown request before any showExport a no-op.
        if (verificationDialog != null) {
            verificationDialog.countDown(60);
        }
    }

    @Override
    public void exportSuc() {
        // No null check here, so this must only run after showExport has created the dialog.
        verificationDialog.cancel();
        toActivity(ExportMoneyStatusActivity.class);
        // The earlier export screen is closed through AppManager, together with this one via
        // finsActivity.
        AppManager.getInstance().finishActivity(ExportMoneyActivity.class);
        finsActivity();
        // Cleared so that any later showExport builds a new dialog with the phone passed at that
        // time.
        verificationDialog = null;
    }

}
