/*
 * A shop home fragment driven by a presenter that receives this view. It shows the owner's avatar
 * and name above a list of goods groups, and pull-to-refresh reloads all of it. Adapter callbacks
 * open dialogs that edit or delete a group, act on one goods item, pick a target category, or
 * create a group; each confirmed choice becomes a presenter call carrying the positions the dialog
 * was opened with. A status stub swaps places with the list for the loading, empty and error
 * states, and every state change first ends any running refresh.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseFragment;
import com.galvivia.common.base.IViewStub;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.status.ViewStub;
import com.galvivia.common.utils.DialogplusMannager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_center.view.EditUserInofActivity;
import com.dalredex.xdchuangke.ck_dianpu.adapter.DianPuGroupAdapter;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;
import com.dalredex.xdchuangke.ck_dianpu.presenter.CKDianPuFragmentPresenterImpl;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 店铺首页：店铺头像和名称，下面是可折叠的商品分组列表，最后一项是新增分组。
 */
public class CKDianPuFragment extends BaseFragment<CKDianPuFragmentPresenterImpl> implements ICKDianPuFragmentView, IViewStub {
    @BindView(R.id.shop_goods_head)
    CircleImageView shopGoodsHead;
    @BindView(R.id.shop_goods_name)
    TextView shopGoodsName;
    @BindView(R.id.btnEditDianPu)
    TextView btnEditDianPu;
    @BindView(R.id.base_recylview_refresh_rl)
    RecyclerView listGroup;
    @BindView(R.id.base_recylview_refresh_viewstub)
    ViewStub baseRecylviewRefreshViewstub;
    @BindView(R.id.base_recylview_refresh)
    SmartRefreshLayout baseRecylviewRefresh;

    /**
     * Holds the current group list. The edit dialog reads group names from it by position, so any
     * position passed in must be valid for its data.
     */
    private DianPuGroupAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ck_dianpu;
    }

    @Override
    public void initPresenter() {
        // Unlike the profile screen, this presenter gets the view itself, so it can call back the
        // status and data methods.
        mPresenter = new CKDianPuFragmentPresenterImpl(this);
    }

    @Override
    public void initList() {
        listGroup.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DianPuGroupAdapter(mContext);
        adapter.setClickCallBack(new DianPuGroupAdapter.ClickCallBack() {
            @Override
            public void groupEdit(int position) {
                showEditGroupDiaog(position);
            }

            @Override
            public void goodsAll(int position) {
                mPresenter.toAllGoods(position);
            }

            @Override
            public void goodsEdit(int position, int goodspostion) {
                // Watch the argument order: the adapter reports (group, goods), but
                // showEditGoodsDiaog takes (goods, group), so the two are swapped here on purpose.
                showEditGoodsDiaog(goodspostion, position);
            }

            @Override
            public void addGroup() {
                // false marks a plain new group rather than one created while moving goods.
                showNewGroup(false);
            }

            @Override
            public void goodsClick(int position, int goodspostion) {
                // Keeps the adapter's (group, goods) order, unlike the edit callback above.
                mPresenter.toGoodsDetail(position, goodspostion);
            }
        });
        listGroup.setAdapter(adapter);
    }

    @Override
    public void initOnClick() {
        RxClick.SingleClick(btnEditDianPu, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                toActivity(EditUserInofActivity.class);
            }
        });
        // 只有下拉刷新
        baseRecylviewRefresh.setEnableLoadMore(false);
        baseRecylviewRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more is turned off above, so this is left empty.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the whole shop home rather than appending to it.
                mPresenter.getShopHome();
            }
        });
    }

    @Override
    public void setHead(String head) {
        LoaderManager.getLoader().loadNet(shopGoodsHead, head, null);
    }

    @Override
    public void setName(String head) {
        shopGoodsName.setText(head);
    }

    @Override
    public void refreshData(ArrayList<DianPuHomeData.DataBean> goodsGroupList) {
        // Replaces the adapter data wholesale; viewStubFinish then ends any running refresh and
        // shows the list again.
        adapter.setDataList(goodsGroupList);
        viewStubFinish();
    }

    /**
     * 修改分组名称，左边按钮删除该分组
     */
    @Override
    public void showEditGroupDiaog(final int groupPosition) {
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.EDIT);
        defultDialog.setTitle("编辑分类");
        // Prefills the dialog with the group's current name from the adapter data, so
        // groupPosition must be in range for that list.
        defultDialog.setContent(adapter.getDataList().get(groupPosition).getCat_name());
        defultDialog.setHiti("请输入分类名称");
        defultDialog.TwoButton("删除分类", mContext.getResources().getColor(R.color.color_33),
                "确定", mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String result) {
                        // Closes the edit dialog before opening the confirmation, so only one
                        // dialog is on screen; deletion waits for the confirm button.
                        defultDialog.cancel();
                        showConfirm("删除分类", "确定删除该分类吗?", new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.deletGroup(groupPosition);
                            }
                        });
                    }

                    @Override
                    public void clickRightButton(String result) {
                        defultDialog.cancel();
                        // result is the edited text, passed on with no trimming or empty check
                        // here.
                        mPresenter.editGroup(result, groupPosition);
                    }
                });
        defultDialog.show();
    }

    /**
     * 商品的更多操作：移动分组、下架
     */
    @Override
    public void showEditGoodsDiaog(final int goodsPosition, final int groupPosition) {
        // Builds the bottom sheet from a fresh layout each time, so the listeners below belong
        // only to this sheet.
        View holderView = View.inflate(mContext, R.layout.goods_more_dialog, null);
        MoreHolder editHolder = new MoreHolder(holderView);
        editHolder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is closed through the shared dialog helper, which is the only handle
                // this code keeps to it.
                DialogplusMannager.getInstance().cancel();
            }
        });
        editHolder.downgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
                showConfirm("下架商品", "确定下架该商品吗?", new Runnable() {
                    @Override
                    public void run() {
                        // Runs only when the confirmation's right button is pressed, with the
                        // positions captured when the sheet opened.
                        mPresenter.downGoods(groupPosition, goodsPosition);
                    }
                });
            }
        });
        editHolder.move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
                // Closes the sheet first, then hands both positions to the presenter to start a
                // move.
                mPresenter.moveGoods(groupPosition, goodsPosition);
            }
        });
        // The listeners are attached before the sheet is shown, so no tap can arrive unhandled.
        DialogplusMannager.getInstance().HolderDilog(mContext, holderView);
    }

    /**
     * 两个位置参数原样传回presenter；最后一项是"新增分类"
     */
    @Override
    public void showUserCategoryDailog(final ArrayList<String> list, final int goodsPosition, final int groupPosition) {
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                // The last entry is the new-category row: with four entries, positions 0 to 2 move
                // the goods to that category, and position 3 opens the new-group dialog in move
                // mode instead.
                if (position != list.size() - 1) {
                    // The presenter receives (category, goods, group), the same order as this
                    // method's parameters.
                    mPresenter.moveGoods2(position, goodsPosition, groupPosition);
                } else {
                    showNewGroup(true);
                }
            }
        });
        userCatzDialog.show();
    }

    /**
     * @param isMove 从移动商品的分类列表进入时为true，新建后继续移动
     */
    private void showNewGroup(final boolean isMove) {
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.EDIT);
        defultDialog.setTitle("新建分类");
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33),
                "确定", mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String result) {
                        defultDialog.cancel();
                    }

                    @Override
                    public void clickRightButton(String result) {
                        defultDialog.cancel();
                        // Both branches receive the raw input text; the flag only picks which
                        // presenter method handles it.
                        if (isMove) {
                            mPresenter.newGroup2(result);
                        } else {
                            mPresenter.newGroup(result);
                        }
                    }
                });
        defultDialog.setHiti("请输入分类名称");
        defultDialog.show();
    }

    /**
     * A shared yes/no dialog: the left button only closes it, and the right button closes it and
     * then runs onOk, so the action runs only on confirmation.
     */
    private void showConfirm(String title, String content, final Runnable onOk) {
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setTitle(title);
        // Centres the message text before it is set; the 18 passed to setContent goes along with
        // the text.
        defultDialog.getTextContent().setGravity(Gravity.CENTER);
        defultDialog.setContent(content, 18);
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33),
                "确定", mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String txt) {
                        defultDialog.cancel();
                    }

                    @Override
                    public void clickRightButton(String txt) {
                        // Dismisses before running the action, so the confirmation is already gone
                        // whatever onOk then does.
                        defultDialog.cancel();
                        onOk.run();
                    }
                });
        defultDialog.show();
    }

    @Override
    public void setViewStubIcon(int emptyIcon, int serviceErrorIcon, int errorIcon) {
        baseRecylviewRefreshViewstub.setEmptyIcon(emptyIcon);
        baseRecylviewRefreshViewstub.setServiceErroIcon(serviceErrorIcon);
        baseRecylviewRefreshViewstub.setErroIcon(errorIcon);
    }

    @Override
    public void showLoading(String msg) {
        // Each status method first ends any pull-to-refresh, then hides the list and hands the
        // state to the stub; INVISIBLE keeps the list's layout space.
        finshResh();
        listGroup.setVisibility(View.INVISIBLE);
        baseRecylviewRefreshViewstub.showLoading(msg);
    }

    @Override
    public void showEmpty(String msg) {
        finshResh();
        listGroup.setVisibility(View.INVISIBLE);
        baseRecylviewRefreshViewstub.showEmpty(msg);
    }

    @Override
    public void showServiceError(String msg) {
        finshResh();
        listGroup.setVisibility(View.INVISIBLE);
        baseRecylviewRefreshViewstub.showServiceError(msg);
    }

    @Override
    public void viewStubFinish() {
        // The reverse of the status methods: the refresh ends, the list becomes visible and the
        // stub is told to finish.
        finshResh();
        listGroup.setVisibility(View.VISIBLE);
        baseRecylviewRefreshViewstub.finish();
    }

    public void finshResh() {
        // The guard skips finishRefresh when nothing is refreshing; the status methods also run
        // outside a pull, for example on the first load.
        if (baseRecylviewRefresh.isRefreshing()) {
            baseRecylviewRefresh.finishRefresh();
        }
    }

    /**
     * goods_more_dialog的三个按钮，AllGoodsActivity也在用
     */
    public static class MoreHolder {
        public View cancle;
        public View downgoods;
        public View move;

        /**
         * Looks up the three buttons once by id; findViewById returns null if the inflated layout
         * lacks an id, and setting a listener on that field would then fail.
         */
        public MoreHolder(View view) {
            cancle = view.findViewById(R.id.goods_more_cancle);
            downgoods = view.findViewById(R.id.goods_more_downgoods);
            move = view.findViewById(R.id.goods_more_move);
        }
    }
}
