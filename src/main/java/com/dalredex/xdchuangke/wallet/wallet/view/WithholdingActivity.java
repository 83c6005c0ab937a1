/*
 * Shows the withholding explanation screen. Rich text arrives through setContent, and each of the
 * two download buttons asks WithholdingPresenterImpl to download, passing CK or DZ to say which.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.utils.RichUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.wallet.presenter.WithholdingPresenterImpl;

/**
 * 功    能：关于代扣代缴
 */
public class WithholdingActivity extends BaseActivity<WithholdingPresenterImpl> implements IWithholdingActivity {
    @BindView(R.id.withholding_content)
    TextView withholdingContent;
    @BindView(R.id.withholding_download_ck)
    Button withholdingDownloadCk;
    @BindView(R.id.withholding_download_dianzi)
    Button withholdingDownloadDianzi;

    /**
     * Codes passed to downLoad: CK (1) for the withholding_download_ck button and DZ (2) for
     * withholding_download_dianzi.
     */
    public static int CK = 1;
    public static int DZ = 2;


    @Override
    public String getToolbarTitle() {
        return "关于代扣代缴";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withholding;
    }

    @Override
    public void initPresenter() {
        mPresenter = new WithholdingPresenterImpl(mContext);
    }


    @Override
    public void setContent(String content) {
        // The content goes through RichUtils.setRich to be rendered into withholdingContent,
        // rather than being set as plain text.
        RichUtils.setRich(content, withholdingContent);
    }


    @OnClick({R.id.withholding_download_ck, R.id.withholding_download_dianzi})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this method. There is no default branch, so
        // any other id would do nothing.
        switch (view.getId()) {
            case R.id.withholding_download_ck:
                mPresenter.downLoad(CK);
                break;
            case R.id.withholding_download_dianzi:
                mPresenter.downLoad(DZ);
                break;
        }
    }
}
