/*
 * Shows the invoicing information screen. It gives BaseActivity a title and layout, creates an
 * OpeningNotePresenterImpl, and writes the text passed to setOpengNoteInfo into its single bound
 * TextView.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.wallet.presenter.OpeningNotePresenterImpl;

/**
 * 功    能：开票信息
 */
public class OpeningNoteActivity extends BaseActivity<OpeningNotePresenterImpl> implements IOpeningNoteView {
    @BindView(R.id.opening_note_info)
    TextView openingNoteInfo;

    @Override
    public String getToolbarTitle() {
        return "开票信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opening_note;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OpeningNotePresenterImpl(mContext);
    }

    /**
     * Needs openingNoteInfo already bound. If this is called while the field is still null,
     * setText throws NullPointerException.
     */
    @Override
    public void setOpengNoteInfo(String message) {
        openingNoteInfo.setText(message);
    }


}
