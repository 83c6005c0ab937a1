/*
 * Shows goods as a two-column grid on a white background and hands refresh, paging and item taps
 * to AllGoodsPresenterImpl. Each card's edit callback opens a bottom action sheet with cancel,
 * take-down and move buttons. Taking down goes through a confirmation dialog before the presenter
 * is called. Moving asks the presenter, which can answer through showUserCategoryDailog with a
 * list of category names. Each dialog is closed before its presenter call.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvivia.common.base.BaseListActivity;
import com.galvivia.common.utils.DialogplusMannager;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.adapter.AllGoodsAdapter;
import com.dalredex.xdchuangke.ck_dianpu.presenter.AllGoodsPresenterImpl;

import java.util.ArrayList;

public class AllGoodsActivity extends BaseListActivity<AllGoodsPresenterImpl, AllGoodsAdapter> implements IAllGoodsView{

    public static String CATID="catid";

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    /**
     * Only the tapped index is forwarded to the presenter.
     */
    @Override
    public void onItemClick(ArrayList mDataList, int position) {
        mPresenter.toGoodsDetail(position);
    }

    @Override
    public AllGoodsAdapter getAdapter() {
        AllGoodsAdapter allGoodsAdapter= new AllGoodsAdapter(mContext);
        // The edit button reports the card's position, and that position is carried through every
        // later dialog to the presenter.
        allGoodsAdapter.setClickCallBack(new AllGoodsAdapter.ClickCallBack() {
            @Override
            public void goodsEdit(int postion) {
                showEditGoodsDiaog(postion);
            }
        });
        return allGoodsAdapter;
    }

    public void showEditGoodsDiaog(int goodsPostion){
        View holderView=View.inflate(mContext, R.layout.goods_more_dialog,null);
         // Reuses the fragment's MoreHolder, so the goods_more_dialog layout must provide the
         // cancle, downgoods and move views.
         final CKDianPuFragment.MoreHolder editHolder= new CKDianPuFragment.MoreHolder(holderView);
        editHolder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
            }
        });
        editHolder.downgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action sheet is closed before the confirmation dialog opens, so only one
                // dialog is visible at a time.
                DialogplusMannager.getInstance().cancel();
                downGoods(goodsPostion);
            }
        });
        editHolder.move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
                // No dialog opens here; the presenter decides what to show next, for example the
                // category picker.
                mPresenter.moveGoods(goodsPostion);
            }
        });
        // The sheet is shown through the same shared DialogplusMannager instance whose cancel()
        // the buttons call.
        DialogplusMannager.getInstance().HolderDilog(mContext,holderView);
    }

    @Override
    public void showUserCategoryDailog(ArrayList<String> list, final int goodsPostion) {
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                // The argument order is category index, then goods position: picking the third
                // name for goods 5 calls moveGoods2(2, 5).
                mPresenter.moveGoods2(position,goodsPostion);

            }
        });
        userCatzDialog.show();
    }

    private void downGoods( final int goodsPostion){
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setTitle("下架商品");
        TextView textContent = defultDialog.getTextContent();
        // The cast requires the content text view's parent to be a FrameLayout, or it throws
        // ClassCastException. Layout gravity and text gravity are both set so the block and its
        // lines are centred.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) textContent.getLayoutParams();
        layoutParams.gravity= Gravity.CENTER;
        textContent.setLayoutParams(layoutParams);
        textContent.setGravity(Gravity.CENTER);
        defultDialog.setTextContent(textContent);
        defultDialog.setContent("确定下架该商品吗?",18);
        // The left button only dismisses the dialog. The right button dismisses it and then asks
        // the presenter to take down the goods at goodsPostion.
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33), "确定", mContext.getResources().getColor(R.color.colorPrimary), new OnDefultTwoButtonClickListener(){

            @Override
            public void clickLeftButton(String txt) {
                defultDialog.cancel();
            }

            @Override
            public void clickRightButton(String txt) {
                defultDialog.cancel();
                mPresenter.downGoods(goodsPostion);
            }
        });
        defultDialog.show();
    }


    @Override
    public String getToolbarTitle() {
        return "全部商品";
    }

    @Override
    public void initPresenter() {
        // Created with the activity context; mPresenter must exist before refresh, loadMore or any
        // dialog callback runs.
        mPresenter=new AllGoodsPresenterImpl(mContext);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns: positions 0 and 1 share the first row, and positions 2 and 3 share the
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        return gridLayoutManager;
    }







}
