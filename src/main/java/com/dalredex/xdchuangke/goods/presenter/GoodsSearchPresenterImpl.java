/*
 * Keeps a list of past search terms in the model and shows it in the activity. onCreat sets up the
 * footer and clicks and shows the stored terms, while search and clearHost change the store and
 * then redisplay it through setHost.
 */
package com.dalredex.xdchuangke.goods.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvivia.common.base.BaseActivityPresenter;
import com.dalredex.xdchuangke.goods.model.GoodsSearchModelImpl;
import com.dalredex.xdchuangke.goods.view.GoodsSearchActivity;

import java.util.List;

public class GoodsSearchPresenterImpl extends BaseActivityPresenter<GoodsSearchActivity,GoodsSearchModelImpl> implements IGoodsSearchPresenter{

    public GoodsSearchPresenterImpl(Context context) {
        super(context);
        mModel=new GoodsSearchModelImpl(mContext);
    }

    @Override
    public void onCreat(Bundle savedInstanceState) {
        mView.initFoot();
        mView.initClick();
        setHost();
    }
    /**
     * Reads the current terms from the model and pushes them to the view; every change to the
     * store calls this again.
     */
    private void setHost(){
        List<String> hostData = mModel.getHostData();
       mView.initHistoryData(hostData);
    }
    @Override
    public void clearHost() {
        mModel.clearHost();
        setHost();

    }

    @Override
    public void search() {
        String seachContent = mView.getSeachContent();
        // Empty input is ignored, so no blank term is ever stored.
        if (!TextUtils.isEmpty(seachContent)){
            mModel.putHost(seachContent);
            setHost();

        }
    }
}
