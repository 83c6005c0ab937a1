/*
 * Screen listing today's invitation records with the invitation code and a share button.
 * initPresenter builds the presenter from mContext. initTodayInvitation and setCode are the
 * ITodayInvitationView calls that fill the list and the code. The share button is routed to
 * mPresenter.share() through the @OnClick binding in TodayInvitationActivity_ViewBinding.
 */
package com.dalredex.xdchuangke.invitation.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.invitation.data.TodayInvitationData;
import com.dalredex.xdchuangke.invitation.presenter.TodayInvitationPresenterImpl;
import com.dalredex.xdchuangke.invitation.ui.TodayInvitationAdapter;

import java.util.ArrayList;

/**
 * 今日邀请
 */
public class TodayInvitationActivity extends BaseActivity<TodayInvitationPresenterImpl> implements ITodayInvitationView {


    @BindView(R.id.today_invitation_code)
    TextView todayInvitationCode;
    @BindView(R.id.today_invitation_list)
    RecyclerView todayInvitationList;
    @BindView(R.id.today_invitation_share)
    Button todayInvitationShare;
    @BindView(R.id.today_invitation)
    TextView todayInvitation;

    @Override
    public String getToolbarTitle() {
        return "今日邀请";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_invitation;
    }

    @Override
    public void initPresenter() {
        mPresenter = new TodayInvitationPresenterImpl(mContext);
    }


    @Override
    public void initTodayInvitation(ArrayList<TodayInvitationData.ContentDatas> list) {
        //recyclerview init
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Each call installs a new LinearLayoutManager and a new adapter, replacing any earlier
        // ones instead of updating them.
        todayInvitationList.setLayoutManager(linearLayoutManager);
        TodayInvitationAdapter todayInvitationAdapter = new TodayInvitationAdapter(mContext);
        // The list is handed over before setAdapter, so the RecyclerView sees the full data when
        // it first lays out.
        todayInvitationAdapter.setDataList(list);
        todayInvitationList.setAdapter(todayInvitationAdapter);
    }

    @Override
    public void setCode(String code) {
        todayInvitationCode.setText(code);
    }

    /**
     * TodayInvitationActivity_ViewBinding attaches this through a debouncing click listener on
     * today_invitation_share.
     */
    @OnClick(R.id.today_invitation_share)
    public void onViewClicked() {
        mPresenter.share();
    }
}
