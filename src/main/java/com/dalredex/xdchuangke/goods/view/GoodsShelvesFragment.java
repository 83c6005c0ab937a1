/*
 * Fragment screen for putting goods on or off sale, with a search box, a rotating banner, a batch
 * button and tabbed pages of goods categories. initPresenter passes this fragment to
 * GoodsShelvesPresenterImpl. The fragment implements initPage, setBanner and initClick from
 * IGoodsShelvesView. Each of those methods uses the fields filled by
 * GoodsShelvesFragment_ViewBinding, so they need the views to be bound first.
 */
package com.dalredex.xdchuangke.goods.view;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jude.rollviewpager.RollPagerView;
import com.galvivia.common.base.BaseFragment;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.lib_tablayout.SlidingTabLayout;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.adapter.BannerAdapter;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.presenter.GoodsShelvesPresenterImpl;
import com.dalredex.xdchuangke.goods.ui.GoodsShelvesPageAdapter;

import java.util.ArrayList;

/**
 * <p>商品上下架</p>
 */
public class GoodsShelvesFragment extends BaseFragment<GoodsShelvesPresenterImpl> implements IGoodsShelvesView {


    /**
     * Filled from these layout ids by GoodsShelvesFragment_ViewBinding, and set back to null by
     * its unbind.
     */
    @BindView(R.id.goodsshelves_search)
    FrameLayout goodsshelvesSearch;
    @BindView(R.id.goodsshelves_banner)
    RollPagerView goodsshelvesBanner;
    @BindView(R.id.goodsshelves_batch)
    TextView goodsshelvesBatch;
    @BindView(R.id.goodsshelves_tab)
    SlidingTabLayout goodsshelvesTab;
    @BindView(R.id.goodsshelves_page)
    ViewPager goodsshelvesPage;


    @Override
    protected int getLayoutResource() {
        return R.layout.goodsshelves_fragment;
    }


    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IGoodsShelvesView.
        mPresenter = new GoodsShelvesPresenterImpl(this);
    }


    @Override
    public void initPage(String[] mTitles,ArrayList<GoodsTypeData.DataBean.CategoryBean> category) {
        // One category list feeds the adapter, and the child fragment manager makes this fragment
        // own the page fragments.
        GoodsShelvesPageAdapter goodsShelvesPageAdapter = new GoodsShelvesPageAdapter(getChildFragmentManager(),category);
        goodsshelvesPage.setAdapter(goodsShelvesPageAdapter);
        // Tab labels come from mTitles, not from the categories given to the adapter.
        goodsshelvesTab.setViewPager(goodsshelvesPage,mTitles);
    }

    @Override
    public void initClick() {
        // The batch button opens BatchesGrundingActivity, and the search box opens
        // GoodsSearchActivity.
        RxClick.SingleClick(goodsshelvesBatch, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(BatchesGrundingActivity.class);
            }
        });



        RxClick.SingleClick(goodsshelvesSearch, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(GoodsSearchActivity.class);
            }
        });

    }


    @Override
    public void setBanner(ArrayList<GoodsTypeData.DataBean.BannerBean> banner) {
        // Each banner bean becomes a BannerItem holding its image path and href. An empty list
        // gives an empty banner, and a null list throws at size().
        ArrayList<BannerAdapter.BannerItem> bannerItems = new ArrayList<>();
        for(int i = 0;i<banner.size();i++){
            BannerAdapter.BannerItem bannerItem = new BannerAdapter.BannerItem();
            bannerItem.setImagePath(banner.get(i).getImg());
            bannerItem.setHref(banner.get(i).getHref());
            bannerItems.add(bannerItem);
        }
        goodsshelvesBanner.setAdapter(new BannerAdapter(mContext,bannerItems));

        // The banner moves to its next slide every 3000 ms.
        goodsshelvesBanner.setPlayDelay(3000);
    }
}
