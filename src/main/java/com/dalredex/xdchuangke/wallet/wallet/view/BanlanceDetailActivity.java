/*
 * Screen that shows two balance texts above a list of balance detail entries. The base activity
 * takes the layout id, title and presenter. initDetail sets up the list with a linear layout, the
 * adapter and a divider, and setCkYe, setDzYe and setData fill the screen. setData needs
 * initDetail to have run first, because the adapter is created there.
 */
package com.dalredex.xdchuangke.wallet.wallet.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.RecycleViewDivider;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.wallet.data.BanlanceDetailData;
import com.dalredex.xdchuangke.wallet.wallet.presenter.BanlanceDetaiPresenterImpl;
import com.dalredex.xdchuangke.wallet.wallet.ui.BanlanceDetailAdapter;

import java.util.ArrayList;

public class BanlanceDetailActivity extends BaseActivity<BanlanceDetaiPresenterImpl> implements IBanlanceDetaiView{

    @BindView(R.id.balance_detail_company_invoice)
    TextView balanceDetailCompanyInvoice;
    @BindView(R.id.balance_detail_ordinary_invoice)
    TextView balanceDetailOrdinaryInvoice;
    @BindView(R.id.balance_detail_list)
    RecyclerView balanceDetailList;
    /**
     * Null until initDetail runs, so setData called earlier would fail.
     */
    private BanlanceDetailAdapter banlanceDetailAdapter;

    @Override
    public String getToolbarTitle() {
        return "余额明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banlance_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BanlanceDetaiPresenterImpl(mContext);
    }

    @Override
    public void initDetail() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        balanceDetailList.setLayoutManager(linearLayoutManager);
        banlanceDetailAdapter = new BanlanceDetailAdapter(mContext);
        balanceDetailList.setAdapter(banlanceDetailAdapter);
        // Each call to initDetail adds one more divider decoration, so running it twice would
        // stack dividers.
        balanceDetailList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
    }

    @Override
    public void setCkYe(CharSequence ckYe) {
        balanceDetailCompanyInvoice.setText(ckYe);
    }

    @Override
    public void setDzYe(CharSequence dianzi) {
        balanceDetailOrdinaryInvoice.setText(dianzi);
    }

    @Override
    public void setData(ArrayList<BanlanceDetailData.DataBean.MingxiBean> mingxi) {
        // The whole list goes to the adapter, which reads rows from it by position in
        // BindViewHolder.
        banlanceDetailAdapter.setDataList(mingxi);
    }
}
