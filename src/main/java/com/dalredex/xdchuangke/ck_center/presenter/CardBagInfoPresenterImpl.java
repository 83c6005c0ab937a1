/*
 * Sets up the card bag detail screen. It reads an integer type from the launching intent to
 * configure the button, then hands the view a list of ten DataBean items built with no fields set.
 */
package com.dalredex.xdchuangke.ck_center.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.ck_center.data.CardHostUsData;
import com.dalredex.xdchuangke.ck_center.model.CardBagInfoModelImpl;
import com.dalredex.xdchuangke.ck_center.view.CardBagInfoActivity;

import java.util.ArrayList;

public class CardBagInfoPresenterImpl extends BaseActivityPresenter<CardBagInfoActivity,CardBagInfoModelImpl>
        implements ICardBagInfoPresenter {
    public CardBagInfoPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        Intent intent = mView.getIntent();
        // getExtras() is not checked, so the activity must be started with extras. getInt returns
        // 0 when the "type" key is absent.
        int type = intent.getExtras().getInt("type");
        mView.setButton(type);
        getHostUs();



    }

    private void getHostUs(){
        ArrayList<CardHostUsData.DataBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){
            CardHostUsData.DataBean dataBean=new CardHostUsData.DataBean();
            list.add(dataBean);
        }
        mView.setHostUs(list);
    }

}
