/*
 * A fragment that lists goods on top of a shared list base, which supplies paging and item clicks.
 * Row buttons for sharing and grouping, pull-to-refresh and load-more all forward to
 * GoodsPresenterImpl, the row actions by position. Tapping a row opens the goods detail screen.
 * When the presenter asks for a category choice, a dialog lists the user's categories. Picking the
 * last entry opens a text dialog whose input becomes a new category.
 */
package com.dalredex.xdchuangke.goods.view;

import android.os.Bundle;

import com.galvivia.common.base.BaseListFragment;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.presenter.GoodsPresenterImpl;
import com.dalredex.xdchuangke.goods.ui.GoodsAdapter;

import java.util.ArrayList;

public class GoodsFragment extends BaseListFragment<GoodsPresenterImpl, GoodsAdapter>
        implements IGoodsView {
    @Override
    public GoodsAdapter getAdapter() {
        // Each adapter made here has its share and grouping buttons wired to the presenter, which
        // resolves the row position to a goods item.
        GoodsAdapter goodsAdapter = new GoodsAdapter(mContext);
        goodsAdapter.setButtonClick(new GoodsAdapter.ButtonClick() {
            @Override
            public void share(int position) {
                mPresenter.shareGoods(position);
            }

            @Override
            public void grouping(int position) {
                mPresenter.groupingGoods(position);
            }
        });
        return goodsAdapter;
    }

    @Override
    public void initPresenter() {
        // The presenter gets the fragment itself, not a context, so it can call back through
        // IGoodsView.
        mPresenter = new GoodsPresenterImpl(GoodsFragment.this);
    }

    @Override
    public void onItemClick(ArrayList mDataList, int position) {
        // The cast expects each list element to be a goods result, and its id is what the detail
        // screen receives.
        GoodsData.DataBean.ResultBean data = (GoodsData.DataBean.ResultBean) mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString(GoodsDetailsActivity.GOODID, data.getGoods_id());
        bundle.putBoolean(GoodsDetailsActivity.ISGROUPING, false);
        toActivity(GoodsDetailsActivity.class, bundle);
    }

    @Override
    public void showUserCategoryDailog(final ArrayList<String> list) {
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                // The last position is the create-category entry. With 5 entries, 0 to 3 assign an
                // existing category and 4 opens the new-category dialog.
                if (position != list.size() - 1) {
                    mPresenter.group(position);
                } else {
                    showNewGroup();
                }
            }
        });
        userCatzDialog.show();
    }

    private void showNewGroup() {
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.EDIT);
        defultDialog.setTitle("新建分类");
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33), "确定",
                mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String result) {
                        defultDialog.cancel();
                    }

                    @Override
                    public void clickRightButton(String result) {
                        defultDialog.cancel();
                        // The typed name is sent after the dialog closes, with no check for blank
                        // input.
                        mPresenter.newGroup(result);
                    }
                });
        defultDialog.setHiti("请输入分类名称");
        defultDialog.show();

    }

    @Override
    public void refresh() {
        // Both refresh and loadMore are left entirely to the presenter.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }
}
