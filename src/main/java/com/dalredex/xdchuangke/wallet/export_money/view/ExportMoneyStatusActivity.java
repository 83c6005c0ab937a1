/*
 * Shows the result page of a withdrawal with a two-step progress indicator, which
 * ExportMoneyStatusPresenterImpl fills through IExportMoneyStatus. setAuditing_cw and
 * setAuditing_bank mirror each other. The active step gets the layout_oval_p background and
 * font_size_18 text, and the other step gets layout_oval_gary and font_size_14. Only the first
 * step shows its warning line. The bottom button closes the page.
 */
package com.dalredex.xdchuangke.wallet.export_money.view;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.loader.LoaderManager;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.presenter.ExportMoneyStatusPresenterImpl;

/**
 * 提现审核结果
 */
public class ExportMoneyStatusActivity extends BaseActivity<ExportMoneyStatusPresenterImpl>
        implements IExportMoneyStatus {

    @BindView(R.id.auditing_cw)
    View auditingCw;
    @BindView(R.id.auditing_cw_tv)
    TextView auditingCwTv;
    @BindView(R.id.auditing_cw_wrang)
    TextView auditingCwWrang;
    @BindView(R.id.auditing_bank)
    View auditingBank;
    @BindView(R.id.auditing_bank_tv)
    TextView auditingBankTv;
    @BindView(R.id.status_money)
    TextView statusMoney;
    @BindView(R.id.status_icon)
    ImageView statusIcon;
    @BindView(R.id.status_bank)
    TextView statusBank;
    @BindView(R.id.status_inow)
    Button statusInow;

    @Override
    public String getToolbarTitle() {
        return "提现";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_money_status;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ExportMoneyStatusPresenterImpl(mContext);
    }

    @Override
    public void setAuditing_cw() {
        auditingCw.setBackgroundResource(R.drawable.layout_oval_p);
        auditingBank.setBackgroundResource(R.drawable.layout_oval_gary);
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time as sp.
        auditingCwTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_size_18));
        auditingBankTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_size_14));
        auditingCwWrang.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAuditing_bank() {
        auditingCw.setBackgroundResource(R.drawable.layout_oval_gary);
        auditingBank.setBackgroundResource(R.drawable.layout_oval_p);
        auditingCwTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_size_14));
        auditingBankTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.font_size_18));
        auditingCwWrang.setVisibility(View.GONE);
    }

    @Override
    public void setMoney(String money) {
        statusMoney.setText(money);
    }

    @Override
    public void setBank(String number, String type, String url) {
        LoaderManager.getLoader().loadNet(statusIcon, url, null);
        // The type is followed by the number in parentheses, so type "X" and number 1234 give "X
        // (1234)".
        statusBank.setText(type + "  (" + number + ")");
    }

    @OnClick(R.id.status_inow)
    public void onViewClicked() {
        // The click arrives here through the debounced listener that the binding class installs.
        finsActivity();
    }
}
