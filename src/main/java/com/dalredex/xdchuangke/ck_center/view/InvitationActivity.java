/*
 * An invitation screen whose text view and button are bound through @BindView.
 * InvitationPresenterImpl drives it through IInvitationView: setInvitationCode puts the given text
 * on screen, and setShare wires the share button so a tap calls mPresenter.share().
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.presenter.InvitationPresenterImpl;

public class InvitationActivity extends BaseActivity<InvitationPresenterImpl> implements IInvitationView {
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.invitation_share)
    Button invitationShare;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvitationPresenterImpl(mContext);
    }

    @Override
    public String getToolbarTitle() {
        return "邀请有奖";
    }

    @Override
    public void setInvitationCode(String phone) {
        // The parameter is called phone, but the text is shown as the invitation code as given.
        invitationCode.setText(phone);
    }

    /**
     * The share button has no click handling until this is called.
     */
    @Override
    public void setShare() {
        RxClick.SingleClick(invitationShare, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.share();
            }
        });
    }
}
