/*
 * Supplies one GoodsFragment page per category in the list given to the constructor. Each page
 * gets its category's cat_id under the "categoryId" argument.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.view.GoodsFragment;

import java.util.ArrayList;

public class GoodsShelvesPageAdapter extends FragmentPagerAdapter {

    private ArrayList<GoodsTypeData.DataBean.CategoryBean> category;

    public GoodsShelvesPageAdapter(FragmentManager fm, ArrayList<GoodsTypeData.DataBean.CategoryBean> category) {
        super(fm);
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists yet in the
        // FragmentManager, so a new instance on each call is expected.
        GoodsFragment goodsFragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", category.get(position).getCat_id());
        goodsFragment.setArguments(bundle);
        return goodsFragment;
    }

    @Override
    public int getCount() {
        return category.size();
    }
}
