/*
 * Screen with the invitation code, an award amount, a share button and two tabbed lists of
 * invitation records. initPresenter creates the presenter from mContext. The IInvitationRecordView
 * methods do the work: initPager puts the two list fragments into the ViewPager and ties the
 * SlidingTabLayout to it, initClick routes share taps to the presenter, and the setters fill the
 * TextViews. None of them is called in this class.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.invitation.presenter.InvitationRecordPresenterImpl;
import com.dalredex.xdchuangke.invitation.ui.InvitationRecordAdapter;

import java.util.ArrayList;

/**
 * 邀请记录
 */
public class InvitationRecordActivity extends BaseActivity<InvitationRecordPresenterImpl> implements IInvitationRecordView {


    /**
     * These fields are filled and cleared by InvitationRecordActivity_ViewBinding, so they must
     * stay non-private.
     */
    @BindView(R.id.invitation_record_info)
    TextView invitationRecordInfo;
    @BindView(R.id.invitation_record_money)
    TextView invitationRecordMoney;
    @BindView(R.id.invitation_record_code)
    TextView invitationRecordCode;
    @BindView(R.id.invitation_record_tablayout)
    SlidingTabLayout invitationRecordTablayout;
    @BindView(R.id.invitation_record_page)
    ViewPager invitationRecordPage;
    @BindView(R.id.invitation_record_share)
    TextView invitationRecordShare;
    /**
     * Pager pages in order: index 0 is the CK list and index 1 is the business list. initPager
     * only appends, so the list matches titles after a single call.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private InvitingCKFragment invitingCKFragment;
    private InvitingBusinessFragment invitingBusinessFragment;
    /**
     * Tab titles line up by index with fragments, so reordering one requires reordering the other.
     */
    private String[] titles = {"邀请创客", "邀请商家"};

    @Override
    public String getToolbarTitle() {
        return "邀请记录";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvitationRecordPresenterImpl(mContext);
    }


    /*
    * 分享
    * */
    @Override
    public void initClick() {
        //分享
        RxClick.SingleClick(invitationRecordShare, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // mPresenter is read when the tap happens, so initPresenter must have run by then.
                mPresenter.share();
            }
        });

    }

    @Override
    public void initPager() {
        invitingCKFragment = new InvitingCKFragment();
        invitingBusinessFragment = new InvitingBusinessFragment();
        fragments.add(invitingCKFragment);
        fragments.add(invitingBusinessFragment);
        // The adapter receives the support FragmentManager and the shared fragments list, so the
        // pages are exactly what was appended above.
        InvitationRecordAdapter invitationRecordAdapter = new InvitationRecordAdapter(getSupportFragmentManager(), fragments);
        invitationRecordPage.setAdapter(invitationRecordAdapter);
        // The pager gets its adapter before it is handed to the tab layout with titles, giving one
        // title per page in the same order.
        invitationRecordTablayout.setViewPager(invitationRecordPage, titles);
    }

    /**
     * 设置被邀请奖励金额
     */
    @Override
    public void setInviteAwards(CharSequence InviteAwards) {
        invitationRecordMoney.setText(InviteAwards);
    }

    /**
     * 设置邀请码
     */
    @Override
    public void setInviteCode(CharSequence InviteCode) {
        invitationRecordCode.setText(InviteCode);
    }


}
