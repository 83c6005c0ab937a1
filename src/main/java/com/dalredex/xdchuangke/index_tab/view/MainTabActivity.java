/*
 * Hosts four fragments in a non-swiping pager that a bottom tab bar drives. The presenter is
 * created in initPresenter, and its onCreat calls initBottomTab. That method creates the fragments
 * in a fixed order, builds four matching tab entries, and sends each tab selection both to the
 * presenter, which sets the status bar color, and to the pager. The fragment list and the tab
 * entries must stay in the same order, because a selected tab position is used directly as the
 * pager index. The base toolbar is hidden, and four extra bound views are exposed through getters.
 */
package com.dalredex.xdchuangke.index_tab.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.custom.NoScrollViewPager;
import com.galvivia.lib_tablayout.CommonTabLayout;
import com.galvivia.lib_tablayout.listener.CustomTabEntity;
import com.galvivia.lib_tablayout.listener.OnTabSelectListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.view.CKCenterFragment;
import com.dalredex.xdchuangke.ck_data.view.CKDataFragment;
import com.dalredex.xdchuangke.ck_dianpu.view.CKDianPuFragment;
import com.dalredex.xdchuangke.goods.view.GoodsShelvesFragment;
import com.dalredex.xdchuangke.index_tab.MainPagerAdapter;
import com.dalredex.xdchuangke.index_tab.presenter.MainTabPresenterImpl;

import java.util.ArrayList;

public class MainTabActivity extends BaseActivity<MainTabPresenterImpl> implements IMainTabView {

    @BindView(R.id.bottom_tab_layout)
    CommonTabLayout bottomLayout;

    @BindView(R.id.main_content_page)
    NoScrollViewPager containerView;

    private CKCenterFragment ckCenterFragment;

    private CKDataFragment ckDataFragment;

    private GoodsShelvesFragment goodsShelvesFragment;

    private CKDianPuFragment ckDianPuFragment;

    /**
     * Holds the pager pages in tab order; only initBottomTab fills it, and the adapter is then
     * built from it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        // Runs after the base setup, then hides the shared toolbar row, so this screen shows no
        // base title bar.
        baseActivityTollbar.setVisibility(View.GONE);
    }

    @Override
    public String getToolbarTitle() {
        // No title is supplied because the toolbar that would show it is hidden.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MainTabPresenterImpl(mContext);
    }

    @Override
    public void initBottomTab() {

        // Each null check creates a fragment and appends it once, so calling this again adds no
        // duplicate pages; the order CKCenter, CKData, GoodsShelves, CKDianPu fixes pager indices
        // 0 to 3.
        if (ckCenterFragment == null) {
            ckCenterFragment = new CKCenterFragment();
            fragments.add(ckCenterFragment);
        }

        if (ckDataFragment == null) {
            ckDataFragment = new CKDataFragment();
            fragments.add(ckDataFragment);
        }

        if (goodsShelvesFragment == null) {
            goodsShelvesFragment = new GoodsShelvesFragment();
            fragments.add(goodsShelvesFragment);
        }

        if (ckDianPuFragment == null) {
            ckDianPuFragment = new CKDianPuFragment();
            fragments.add(ckDianPuFragment);
        }


        // Each entry supplies a title and selected and unselected icon resources; entries 0 to 3
        // must line up with the fragment list.
        CustomTabEntity tab1 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "创客中心";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.maker1;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.maker;
            }
        };
        CustomTabEntity tab2 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "数据";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.data_select;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.data;
            }
        };
        CustomTabEntity tab3 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "选品上架";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.grounding_select;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.grounding;
            }
        };
        CustomTabEntity tab4 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的店铺";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.shop_select;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.shop;
            }
        };

        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(tab1);
        customTabEntities.add(tab2);
        customTabEntities.add(tab3);
        customTabEntities.add(tab4);

        bottomLayout.setTabData(customTabEntities);
        // A selection first updates the status bar through the presenter and then switches the
        // page; for example, tapping the second tab gives position 1, which shows the black bar
        // and ckDataFragment.
        bottomLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPresenter.onTabChange(position);
                containerView.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Runs last because the adapter is built from the fragment list completed above.
        initFragment();
    }

    private void initFragment() {
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        containerView.setAdapter(mainPagerAdapter);
        // With four pages, a limit of 10 lets the pager keep every page it has created instead of
        // dropping distant ones when the user switches tabs.
        containerView.setOffscreenPageLimit(10);
    }

    /**
     * Four layout views bound by id; this class exposes them only through the getters below, for
     * use elsewhere.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    public View getView1() {
        return view1;
    }

    public View getView2() {
        return view2;
    }

    public View getView3() {
        return view3;
    }

    public View getView4() {
        return view4;
    }
}
