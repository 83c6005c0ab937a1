/*
 * List screen of goods search results. Refresh, load-more and the share and grouping buttons in
 * each row are forwarded to SearchGoodsPresenterImpl. Tapping a row opens GoodsDetailsActivity
 * with that goods id. showUserCategoryDailog shows a category picker: choosing any entry but the
 * last groups the goods by index. The last entry instead opens a name-entry dialog, and the name
 * typed there is sent to newGroup.
 */
package com.dalredex.xdchuangke.goods.view;

import android.os.Bundle;

import com.galvivia.common.base.BaseListActivity;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.presenter.SearchGoodsPresenterImpl;
import com.dalredex.xdchuangke.goods.ui.GoodsAdapter;

import java.util.ArrayList;

public class SearchGoodsActivity extends BaseListActivity<SearchGoodsPresenterImpl, GoodsAdapter> implements ISearchGoodsView {

    public static String GOODS_NAME = "goods_name";

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    /**
     * 点击item事件
     *
     * @param mDataList
     * @param position
     */
    @Override
    public void onItemClick(ArrayList mDataList, int position) {

        // The list must hold ResultBean items; any other type throws ClassCastException here.
        GoodsData.DataBean.ResultBean data = (GoodsData.DataBean.ResultBean) mDataList.get(position);

        Bundle bundle = new Bundle();

        bundle.putString(GoodsDetailsActivity.GOODID, data.getGoods_id());
        // Opened as a plain goods detail, with the grouping flag false.
        bundle.putBoolean(GoodsDetailsActivity.ISGROUPING, false);
        toActivity(GoodsDetailsActivity.class, bundle);
    }

    @Override
    public GoodsAdapter getAdapter() {

        GoodsAdapter adapter = new GoodsAdapter(mContext);
        // Only the row position reaches the presenter, for both the share and the grouping button.
        adapter.setButtonClick(new GoodsAdapter.ButtonClick() {
            @Override
            public void share(int position) {
                mPresenter.shareGoods(position);
            }

            @Override
            public void grouping(int position) {
                mPresenter.groupingGoods(position);
            }
        });
        return adapter;
    }


    @Override
    public String getToolbarTitle() {
        return "搜索";
    }

    @Override
    public void initPresenter() {
        // The presenter is given only the context, not this activity.
        mPresenter = new SearchGoodsPresenterImpl(mContext);
    }


    @Override
    public void showUserCategoryDailog(ArrayList<String> list) {
        // A new dialog is built on every call and closed before the choice is acted on.
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                // The last entry means "new category". For a list of three names, positions 0 and
                // 1 call group(0) and group(1), and position 2 opens showNewGroup.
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
        // An EDIT dialog with a text field. The right button sends its result string to newGroup,
        // and the left button only closes the dialog.
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.EDIT);
        defultDialog.setTitle("新建分类");
        defultDialog.TwoButton( "取消", mContext.getResources().getColor(R.color.color_33),
                "确定", mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String result) {
                        defultDialog.cancel();
                    }

                    @Override
                    public void clickRightButton(String result) {
                        defultDialog.cancel();
                        mPresenter.newGroup(result);
                    }
                });
        defultDialog.setHiti("请输入分类名称");
        defultDialog.show();
    }

}
