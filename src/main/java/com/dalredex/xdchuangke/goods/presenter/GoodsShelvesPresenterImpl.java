/*
 * Loads the goods category screen for a fragment. onCreateView wires up clicks and requests the
 * category data. The banner part of the response goes to the banner view, and the categories
 * become pages titled by their names. Failures only show a toast and leave the view without a
 * banner or pages.
 */
package com.dalredex.xdchuangke.goods.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivia.common.base.BaseFragmentPresenter;
import com.dalredex.http.HttpCallBack;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.model.GoodsShelvesModelImpl;
import com.dalredex.xdchuangke.goods.view.GoodsShelvesFragment;

import java.util.ArrayList;

public class GoodsShelvesPresenterImpl extends BaseFragmentPresenter<GoodsShelvesFragment,GoodsShelvesModelImpl> implements IGoodsShelvesPresenter{
    /**
     * Holds the last successful response; banner and category are parts of it kept for the view.
     */
    private GoodsTypeData.DataBean dataBean;
    private ArrayList<GoodsTypeData.DataBean.BannerBean> banner;
    private ArrayList<GoodsTypeData.DataBean.CategoryBean> category;

    public GoodsShelvesPresenterImpl(Fragment context) {
        super(context);
        mModel=new GoodsShelvesModelImpl(mContext);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView.initClick();
        getData();

    }

    /**
     * Results are stored in fields before the view calls because initTiltes reads category and
     * depends on this callback having assigned it.
     */
    private void getData() {
        mModel.getGoodClass(new HttpCallBack<GoodsTypeData>() {
            @Override
            public void onSuc(GoodsTypeData response) {
                 dataBean = response.getResponse();
                 banner = dataBean.getBanner();
                 category = dataBean.getCategory();
                mView.setBanner(banner);
                String[] strings = initTiltes();
                mView.initPage(strings,category);
            }

            @Override
            public void onFail(GoodsTypeData message) {
                mView.showShortToast(message.getMsg());

            }

            @Override
            public void onNetFail(int errCode, String errMsg) {
                mView.showShortToast(errMsg);
            }
        });

    }

    private String[] initTiltes(){
        // Titles are built in category order, so titles[i] labels category[i], which initPage
        // receives alongside; an empty category list yields an empty array.
        String[] titles=new String[category.size()];
        for (int i=0;i<category.size();i++){
            titles[i]= category.get(i).getCat_name();
        }
        return titles;
    }


}
