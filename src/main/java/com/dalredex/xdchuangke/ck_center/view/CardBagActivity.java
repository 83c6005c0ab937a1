/*
 * A list screen built on BaseListActivity that supplies its presenter and adapter. When an item is
 * tapped, it reads that item's type and opens CardBagInfoActivity with that type in a Bundle.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galvivia.common.base.BaseListActivity;
import com.dalredex.xdchuangke.ck_center.data.CardBagData;
import com.dalredex.xdchuangke.ck_center.presenter.CardBagPresenterImpl;
import com.dalredex.xdchuangke.ck_center.ui.CardBagAdapter;

import java.util.ArrayList;

public class CardBagActivity extends BaseListActivity<CardBagPresenterImpl, CardBagAdapter> implements ICardBagView {

    @Override
    public String getToolbarTitle() {
        return "提货券";
    }

    @Override
    public void initPresenter() {
        mPresenter = new CardBagPresenterImpl(mContext);
    }

    @Override
    public CardBagAdapter getAdapter() {
        return new CardBagAdapter(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getRecycleItem() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {
        // The cast assumes every element in mDataList is a CardBagData.DataBean. Any other element
        // throws ClassCastException here.
        CardBagData.DataBean dataBean = (CardBagData.DataBean) mDataList.get(position);
        int type = dataBean.getType();
        Bundle bundle = new Bundle();
        // The type is passed under the key "type". Only that int is forwarded, not the whole item.
        bundle.putInt("type",type);
        toActivity(CardBagInfoActivity.class,bundle);
    }
}
