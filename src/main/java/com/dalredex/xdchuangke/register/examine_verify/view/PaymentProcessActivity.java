/*
 * Shows the payment steps and account details in a list, and passes the submit tap to its
 * presenter. When the presenter delivers data, the account list gets an empty entry at both ends
 * before being handed to the adapter along with a support phone number. The static keys describe
 * how this screen was reached.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.examine_verify.data.PaymentProcessData;
import com.dalredex.xdchuangke.register.examine_verify.presenter.PaymentProcessPresenterImpl;
import com.dalredex.xdchuangke.register.examine_verify.ui.PaymentAdapter;

import java.util.List;

public class PaymentProcessActivity extends BaseActivity<PaymentProcessPresenterImpl> implements IPaymentProcessView {
    /**
     * Extra keys: FROM carries FIRST or OVERPAY, OVERPAYMONEY names an amount extra.
     */
    public static String FROM="from";
    public static String OVERPAYMONEY="overpaymoney";
    //一次审核成功缴费
    public static  int FIRST=1;
    //二次超权续费
    public static  int OVERPAY=2;
    @BindView(R.id.payment_list)
    RecyclerView paymentList;
    @BindView(R.id.payment_go_post)
    Button paymentGoPost;

    @Override
    public String getToolbarTitle() {
        return "缴费流程";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_process;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PaymentProcessPresenterImpl(mContext);
    }


    @Override
    public void setData(PaymentProcessData.DataBean dataBean) {
        // A new layout manager and adapter are created on every setData call, replacing any
        // earlier ones.
        paymentList.setLayoutManager(new LinearLayoutManager(mContext));
        PaymentAdapter paymentAdapter = new PaymentAdapter(mContext);
        List<PaymentProcessData.DataBean.AccountInfoBean> account_info = dataBean.getAccount_info();
        // Changes the bean's own list in place. Example: two accounts become four entries, with
        // blank beans at indices 0 and 3 around the real ones.
        account_info.add(0,new PaymentProcessData.DataBean.AccountInfoBean());
        account_info.add(account_info.size(),new PaymentProcessData.DataBean.AccountInfoBean());
        paymentAdapter.setDataList(account_info);
        // The support phone number goes to the adapter separately from the list entries.
        paymentAdapter.setNumber(dataBean.getKefu_phone());
        paymentList.setAdapter(paymentAdapter);
    }

    @OnClick(R.id.payment_go_post)
    public void onViewClicked() {
        // The presenter decides what the next step is; this screen only forwards the tap.
        mPresenter.next();


    }
}
