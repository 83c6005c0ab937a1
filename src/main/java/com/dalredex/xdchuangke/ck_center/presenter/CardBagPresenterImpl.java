/*
 * Fills the card bag screen with four locally built items whose types run 1, 2, 1, 2. The items
 * are delivered only after a loading indicator has shown for three seconds.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.ck_center.data.CardBagData;
import com.dalredex.xdchuangke.ck_center.model.CardBagModelImpl;
import com.dalredex.xdchuangke.ck_center.view.CardBagActivity;

import java.util.ArrayList;

public class CardBagPresenterImpl extends BaseActivityPresenter<CardBagActivity, CardBagModelImpl>
        implements ICardBagPresenter {
    public CardBagPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        // The list is final so the delayed Runnable can capture it.
        final ArrayList<CardBagData.DataBean> dataBeans = new ArrayList<>();
        CardBagData.DataBean dataBean = new CardBagData.DataBean();
        dataBean.setType(1);

        CardBagData.DataBean dataBean1 = new CardBagData.DataBean();
        dataBean1.setType(2);

        CardBagData.DataBean dataBean2 = new CardBagData.DataBean();
        dataBean2.setType(1);

        CardBagData.DataBean dataBean3 = new CardBagData.DataBean();
        dataBean3.setType(2);


        dataBeans.add(dataBean);
        dataBeans.add(dataBean1);
        dataBeans.add(dataBean2);
        dataBeans.add(dataBean3);

        mView.showLoading("正在加载");
        // new Handler() binds to the looper of the calling thread, so the Runnable runs on that
        // thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may close during the delay. If it has, the Runnable returns without
                // touching its views.
                if (mView.isFinishing()) {
                    return;
                }
                mView.viewStubFinish();
                mView.setData(dataBeans);
            }
        }, 3000);
    }
}
