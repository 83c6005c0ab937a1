/*
 * Feedback screen: the submit button hands control to the presenter, which can read the typed text
 * through getContent.
 */
package com.dalredex.xdchuangke.ck_center_setting.view;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center_setting.presenter.CKCSOpinionCollectionPresenterImpl;

public class CKCSOpinionCollectionActivity extends BaseActivity<CKCSOpinionCollectionPresenterImpl> implements ICKCSOpinionCollectionView {
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.submit)
    Button submit;

    @Override
    public String getToolbarTitle() {
        return "意见反馈";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ckcsopinion_collection;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CKCSOpinionCollectionPresenterImpl(mContext);
    }

    /**
     * Click binding on the submit id; the presenter's submitIdea decides what happens with the
     * text.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        mPresenter.submitIdea();
    }

    @Override
    public String getContent() {
        // Returns the raw text as typed, possibly empty, with no trimming.
        String content1 = content.getText().toString();
        return content1;

    }
}
