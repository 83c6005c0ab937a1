/*
 * A bulk picker for goods. A RadioGroup of categories on the left drives a RecyclerView of goods
 * on the right. A toolbar counter shows how many goods are checked, and tapping it calls the
 * presenter's grounping(). BatchesGrundingPresenterImpl feeds data in through initLeft, initRight,
 * setRightData and setCheckedCount. User actions go back to it as index-based calls: category
 * change, item check, load-more and category dialog choices. A ViewStub overlay takes the list's
 * place for loading, empty and error states. initRight must run before setRightData, because data
 * that arrives while the adapter is null is dropped.
 */
package com.dalredex.xdchuangke.goods.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.base.ISmartRefresh;
import com.galvivia.common.base.IViewStub;
import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.custom.RecycleViewDivider;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.view.GoodsDetailsActivity;
import com.dalredex.xdchuangke.goods.data.GoodsData;
import com.dalredex.xdchuangke.goods.data.GoodsTypeData;
import com.dalredex.xdchuangke.goods.presenter.BatchesGrundingPresenterImpl;
import com.dalredex.xdchuangke.goods.ui.GoodsRightAdapter;

import java.util.ArrayList;

public class BatchesGrundingActivity extends BaseActivity<BatchesGrundingPresenterImpl>
        implements IBatchesGrundingView, IViewStub, ISmartRefresh {
    @BindView(R.id.batches_grunding_left)
    RadioGroup batchesGrundingLeft;
    @BindView(R.id.batches_grunding_right)
    RecyclerView batchesGrundingRight;
    @BindView(R.id.batches_grunding_refresh)
    SmartRefreshLayout batchesGrundingRefresh;
    @BindView(R.id.batches_grunding_viewstub)
    ViewStub batchesGrundingViewstub;

    /**
     * Created in initRight; while it is still null, setRightData ignores incoming goods.
     */
    private GoodsRightAdapter goodsRightAdapter;
    /**
     * Toolbar label built in initToolBar and rewritten by setCheckedCount; it is also the tap
     * target that submits the checked goods.
     */
    private TextView count;

    @Override
    public String getToolbarTitle() {
        return "批量上架";
    }

    @Override
    public void initToolBar(FrameLayout activityTollbar, FrameLayout baseActivityTollbar, ImageView baseActivityLeftimage, TextView baseActivityTitle, FrameLayout right) {
        super.initToolBar(activityTollbar, baseActivityTollbar, baseActivityLeftimage, baseActivityTitle, right);
        count = new TextView(mContext);
        // getDimensionPixelSize already returns pixels, so the size is set in PX units; the
        // default SP unit would scale the value a second time.
        count.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_14));
        int color = mContext.getResources().getColor(R.color.colorPrimary);
        count.setTextColor(color);
        // Starts at a count of zero, in the same format that setCheckedCount writes later.
        count.setText("上架(0)");
        RxClick.SingleClick(count, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // The presenter holds the selection; the activity keeps no list of checked goods
                // and only triggers the submit.
                mPresenter.grounping();
            }
        });
        right.addView(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batches_grunding;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BatchesGrundingPresenterImpl(mContext);
    }

    @Override
    public void initRefresh() {
        batchesGrundingRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the header here and requests no reload, whereas
                // onLoadMore asks the presenter for more goods through loadMore.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void showUserCategoryDailog(final ArrayList<String> list) {
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                // The last entry of the list is the create-category choice, and any other position
                // is passed to the presenter as a category index. With 4 entries, positions 0 to 2
                // call group and position 3 opens the new-category dialog.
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
                        // The dialog closes before the typed name is handed over, and the name is
                        // passed as it is, blank text included.
                        defultDialog.cancel();
                        mPresenter.newGroup(result);
                    }
                });
        defultDialog.setHiti("请输入分类名称");
        defultDialog.show();

    }

    @Override
    public void initLeft(ArrayList<GoodsTypeData.DataBean.CategoryBean> left) {

        // One RadioButton per category, appended in list order, so a button's place among the
        // buttons matches its category index.
        for (int i = 0; i < left.size(); i++) {
            String name = left.get(i).getCat_name();
            final RadioButton radioButton = new RadioButton(mContext);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    (int) (mContext.getResources().getDimension(R.dimen.widget_size_60)));
            radioButton.setLayoutParams(layoutParams);
            // With the button drawable removed, only the selector background and the coloured text
            // show which category is checked.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(mContext.getResources().getDrawable(R.drawable.goods_left_selector));
            radioButton.setTextColor(mContext.getResources().getColorStateList(R.color.goods_left_tv_selector));
            radioButton.setText(name);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setTextSize(float) uses SP, so the checked category shows at 18sp and the
                    // others at 14sp.
                    buttonView.setTextSize(isChecked == true ? 18 : 14);
                }
            });
            batchesGrundingLeft.addView(radioButton);
            if (i == 0) {
                // The first category is checked before the group listener below exists, so this
                // does not call getRightGoods. The explicit getRightGoods(0) loads the first
                // category instead; without it the right list would start empty.
                batchesGrundingLeft.check(radioButton.getId());
            }
        }
        mPresenter.getRightGoods(0);

        batchesGrundingLeft.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is mapped back to its child position in the group, e.g. checking
                // the third button sends index 2.
                int indexOfChild = group.indexOfChild(group.findViewById(checkedId));
                mPresenter.getRightGoods(indexOfChild);
            }
        });

    }

    @Override
    public void initRight() {
        // Default icons for the empty and error states; setViewStubIcon can replace them later.
        batchesGrundingViewstub.setEmptyIcon(R.mipmap.nomore);
        batchesGrundingViewstub.setServiceErroIcon(R.mipmap.nowifi);
        batchesGrundingViewstub.setErroIcon(R.mipmap.nowifi);
        goodsRightAdapter = new GoodsRightAdapter(mContext);
        goodsRightAdapter.setChecked(new GoodsRightAdapter.CheckedLisener() {
            @Override
            public void onChecked(boolean checked, int postion) {
                // Check changes go to the presenter by row position, and the new total is shown
                // through setCheckedCount.
                mPresenter.goodCheck(checked, postion);
            }
        });
        goodsRightAdapter.setItemClick(new ListBaseAdapter.ItemClick() {
            @Override
            public void onItemClick(ArrayList mDataList, int position) {
                // The list is cast element by element to a goods result, whose id is what the
                // detail screen receives.
                GoodsData.DataBean.ResultBean data = (GoodsData.DataBean.ResultBean) mDataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString(GoodsDetailsActivity.GOODID, data.getGoods_id());
                // The detail screen is opened with its grouping flag turned off.
                bundle.putBoolean(GoodsDetailsActivity.ISGROUPING, false);
                toActivity(GoodsDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        batchesGrundingRight.setLayoutManager(linearLayoutManager);
        batchesGrundingRight.setAdapter(goodsRightAdapter);
        batchesGrundingRight.addItemDecoration(new RecycleViewDivider(mContext, 0),
                getResources().getColor(R.color.driver));
    }

    @Override
    public void setRightData(ArrayList<GoodsData.DataBean.ResultBean> right) {
        // Goods that arrive before initRight has built the adapter are dropped.
        if (goodsRightAdapter != null) {
            goodsRightAdapter.setDataList(right);
            // The list is shown first, then covered again by the empty message when the result has
            // no rows.
            viewStubFinish();
            if (right.size() == 0) {
                showEmpty("暂无商品");
            }
        }
    }

    @Override
    public void setCheckedCount(int checkedCount) {
        // For 3 checked goods the label reads 上架(3).
        String s = "上架(" + checkedCount + ")";
        count.setText(s);
    }

    @Override
    public void setViewStubIcon(int resouceId, int servicErrorId, int erroId) {
        if (batchesGrundingViewstub != null) {
            batchesGrundingViewstub.setEmptyIcon(resouceId);
            batchesGrundingViewstub.setServiceErroIcon(servicErrorId);
            batchesGrundingViewstub.setErroIcon(erroId);
        }
    }

    @Override
    public void showLoading(String msg) {
        // Each state change first ends a running load-more, so the footer stops whatever the
        // outcome is.
        finshLoadMore();
        if (batchesGrundingViewstub != null) {
            // INVISIBLE rather than GONE, so the list keeps its place in the layout while the stub
            // is shown.
            batchesGrundingRight.setVisibility(View.INVISIBLE);
            batchesGrundingViewstub.showLoading(msg);
        }
    }

    @Override
    public void showEmpty(String msg) {
        finshLoadMore();
        if (batchesGrundingViewstub != null) {
            batchesGrundingRight.setVisibility(View.INVISIBLE);
            batchesGrundingViewstub.showEmpty(msg);
        }
    }

    @Override
    public void showServiceError(String msg) {
        finshLoadMore();
        if (batchesGrundingViewstub != null) {
            batchesGrundingRight.setVisibility(View.INVISIBLE);
            batchesGrundingViewstub.showServiceError(msg);
        }
    }

    @Override
    public void viewStubFinish() {
        finshLoadMore();
        if (batchesGrundingViewstub != null) {
            // Brings back the list that the loading, empty or error states hid.
            batchesGrundingRight.setVisibility(View.VISIBLE);

            batchesGrundingViewstub.finish();
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {
        // Fired by the refresh layout's load-more and forwarded to the presenter's getGoods.
        mPresenter.getGoods();
    }

    @Override
    public void finshResh() {

    }

    @Override
    public void finshLoadMore() {
        // Only a load-more in progress is ended, so state changes that are not about paging leave
        // the layout untouched.
        if (batchesGrundingRefresh.isLoading()) {
            batchesGrundingRefresh.finishLoadMore();
        }
    }

    @Override
    public void isNooLoadMore(boolean isnoNoad) {
        if (batchesGrundingRefresh != null) {
            // true marks the list as fully loaded so load-more is no longer offered; false turns
            // it back on.
            if (isnoNoad) {
                batchesGrundingRefresh.setNoMoreData(true);
            } else {
                batchesGrundingRefresh.setNoMoreData(false);
            }
        }
    }
}
