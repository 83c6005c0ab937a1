/*
 * Screen with a loading image, a message and a button. Its presenter is built in initPresenter and
 * calls starWaitingAnimal with the animation to run on the image.
 */
package com.dalredex.xdchuangke.wallet.bankCard.view;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.bankCard.presenter.BingdingBankWaitPresenterImpl;

public class BingdingBankWaitActivity extends BaseActivity<BingdingBankWaitPresenterImpl> implements IBingdingBankWaitView {

    @BindView(R.id.bingdingbank_wait_loading)
    ImageView bingdingbankWaitLoading;
    @BindView(R.id.bingdingbank_wait_msg)
    TextView bingdingbankWaitMsg;
    @BindView(R.id.bingdingbank_wait_know)
    Button bingdingbankWaitKnow;

    @Override
    public String getToolbarTitle() {
        return "银行卡";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bingding_bank_wait;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BingdingBankWaitPresenterImpl(mContext);
    }

    /**
     * 开始等待动画
     *
     * @param rotate
     */
    @Override
    public void starWaitingAnimal(Animation rotate) {
        // The animation object is supplied by the presenter, and startAnimation starts it afresh
        // on the loading image on each call.
        bingdingbankWaitLoading.startAnimation(rotate);
    }

}
