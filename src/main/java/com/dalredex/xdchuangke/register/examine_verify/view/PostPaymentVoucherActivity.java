/*
 * Screen for uploading payment vouchers: picked images show in a three-column grid, and adding or
 * deleting a picture is handed to PostPaymentVoucherPresenterImpl. The presenter calls back into
 * this view through initList, refresh, setMaxPic and the money methods. initList must run before
 * refresh, because refresh reuses the adapter that initList creates. The picture limit stored by
 * setMaxPic is checked only when the add callback fires.
 */
package com.dalredex.xdchuangke.register.examine_verify.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.weidgt.DiscolorationBotton;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPaymentVoucherData;
import com.dalredex.xdchuangke.register.examine_verify.presenter.PostPaymentVoucherPresenterImpl;
import com.dalredex.xdchuangke.register.examine_verify.ui.PostPaymentVoucherAdapter;

import java.util.ArrayList;

public class PostPaymentVoucherActivity extends BaseActivity<PostPaymentVoucherPresenterImpl> implements IPostPaymentVoucherView   {

    @BindView(R.id.post_payment_voucher_post)
    TextView postPaymentVoucherPost;
    @BindView(R.id.post_payment_voucher_list)
    RecyclerView postPaymentVoucherList;
    @BindView(R.id.post_payment_voucher_submit)
    DiscolorationBotton postPaymentVoucherSubmit;
    @BindView(R.id.post_payment_1)
    LinearLayout postPayment1;
    @BindView(R.id.post_payment_2)
    LinearLayout postPayment2;
    @BindView(R.id.post_payment_money)
    TextView postPaymentMoney;
    /**
     * Created in initList and shared with refresh and the add callback, so it is null until
     * initList has run.
     */
    private PostPaymentVoucherAdapter postPaymentVoucherAdapter;
    public static String FROM="from";
    public static String OVERPAYMONEY="overpaymoney";
    public static int FIRST=1;
    public static int OVERPAY=2;
    /**
     * Picture limit supplied by the presenter; until setMaxPic is called it is 0, so a list of one
     * entry already counts as full.
     */
    private int maxPic;

    @Override
    public String getToolbarTitle() {
        return "上传打款凭证";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_payment_voucher;
    }

    @Override
    public void initPresenter() {
        mPresenter=new PostPaymentVoucherPresenterImpl(mContext);
    }

    @Override
    public void initList(ArrayList<PostPaymentVoucherData> list) {
        ((SimpleItemAnimator)postPaymentVoucherList.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        postPaymentVoucherList.setLayoutManager(layoutManager);
        postPaymentVoucherAdapter = new PostPaymentVoucherAdapter(mContext);
        postPaymentVoucherAdapter.setPostPaymentVoucherLisener(new PostPaymentVoucherAdapter.PostPaymentVoucherLisener() {
            @Override
            public void delte(int position) {
                mPresenter.deltePic(position);
            }

            @Override
            public void add() {
                ArrayList<PostPaymentVoucherData> dataList = postPaymentVoucherAdapter.getDataList();
                // A list holding maxPic + 1 entries counts as full: with maxPic 3, four entries
                // show the toast instead of opening the picker.
                if(dataList.size()==maxPic+1)
                    showShortToast("最多只能添加"+maxPic+"张图片");
                else
                    mPresenter.choosePic();
            }
        });
        postPaymentVoucherAdapter.setDataList(list);
        postPaymentVoucherList.setAdapter(postPaymentVoucherAdapter);
    }

    @Override
    public void refresh(ArrayList<PostPaymentVoucherData> list) {
        // A list of exactly two entries swaps the first layout for the second; nothing in this
        // class makes postPayment1 visible again afterwards.
        if(list.size()==2){
            postPayment2.setVisibility(View.VISIBLE);
            postPayment1.setVisibility(View.GONE);
        }
        // This call needs the adapter built in initList.
        postPaymentVoucherAdapter.setDataList(list);
    }

    @Override
    public void setMaxPic(int maxPic) {
        this.maxPic=maxPic;
    }

    @Override
    public void setMoneyGone() {
        postPaymentMoney.setVisibility(View.GONE);
    }

    @Override
    public void setMoneyVisable(String money) {
        postPaymentMoney.setVisibility(View.VISIBLE);
            postPaymentMoney.setText("需要补缴: "+money+"元");
    }

    @Override
    public DiscolorationBotton getbutton() {
        return postPaymentVoucherSubmit;
    }

    /**
     * Only post_payment_1 is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.post_payment_1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.post_payment_1:
                mPresenter.choosePic();
                break;
        }
    }
}
