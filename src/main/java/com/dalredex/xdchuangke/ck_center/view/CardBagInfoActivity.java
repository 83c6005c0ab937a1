/*
 * A detail screen whose eight view fields are filled through @BindView by
 * CardBagInfoActivity_ViewBinding. CardBagInfoPresenterImpl is created in initPresenter. The
 * screen exposes two ICardBagInfoView callbacks: setButton toggles the bottom button, and
 * setHostUs fills the RecyclerView with CardHostUsData entries.
 */
package com.dalredex.xdchuangke.ck_center.view;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.RecycleViewDivider;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.data.CardHostUsData;
import com.dalredex.xdchuangke.ck_center.presenter.CardBagInfoPresenterImpl;
import com.dalredex.xdchuangke.ck_center.ui.CardBagHostUsAdapter;

import java.util.ArrayList;

public class CardBagInfoActivity extends BaseActivity<CardBagInfoPresenterImpl> implements ICardBagInfoView {
    @BindView(R.id.card_info_bg_quota)
    TextView cardInfoBgQuota;
    @BindView(R.id.card_info_bg_status)
    TextView cardInfoBgStatus;
    @BindView(R.id.card_info_bg_type)
    TextView cardInfoBgType;
    @BindView(R.id.card_info_bg_rule)
    TextView cardInfoBgRule;
    @BindView(R.id.card_info_bg_time)
    TextView cardInfoBgTime;
    @BindView(R.id.card_info_bg_card)
    CardView cardInfoBgCard;
    @BindView(R.id.card_info_bg_list)
    RecyclerView cardInfoBgList;
    @BindView(R.id.card_info_bg_us)
    Button cardInfoBgUs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_bag_info;
    }

    @Override
    public String getToolbarTitle() {
        return "详情";
    }

    @Override
    public void initPresenter() {
        mPresenter = new CardBagInfoPresenterImpl(mContext);

    }

    /**
     * Only type 1 shows cardInfoBgUs. Any other value, for example 0 or 2, hides it with GONE, so
     * it takes no layout space.
     */
    @Override
    public void setButton(int type) {
        if(type == 1){
            cardInfoBgUs.setVisibility(View.VISIBLE);
        }else{
            cardInfoBgUs.setVisibility(View.GONE);
        }
    }

    /**
     * Each call creates a fresh layout manager and adapter. addItemDecoration adds to any
     * decorations already present, so every call attaches one more divider.
     */
    @Override
    public void setHostUs(ArrayList<CardHostUsData.DataBean> dataList) {
        cardInfoBgList.setLayoutManager(new LinearLayoutManager(mContext));
        CardBagHostUsAdapter cardBagHostUsAdapter = new CardBagHostUsAdapter(mContext);
        cardInfoBgList.setAdapter(cardBagHostUsAdapter);
        cardInfoBgList.addItemDecoration(new RecycleViewDivider(mContext, 0));
        // The list is handed over after the adapter is attached, so the RecyclerView draws the
        // rows from this adapter.
        cardBagHostUsAdapter.setDataList(dataList);
    }
}
