/*
 * Shows one goods item and lets the user share it, put it into a store group, move it to another
 * group or take it down. The methods override IGoodsDetailsView and either fill the screen from a
 * GoodsDetail.DataBean or open dialogs. Each user action ends in a call on the presenter created
 * in initPresenter. Group dialogs report the chosen row by list position, and the last row opens
 * showNewGroup to create a group instead.
 */
package com.dalredex.xdchuangke.ck_dianpu.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivia.common.base.BaseActivity;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.DialogplusMannager;
import com.galvivia.common.utils.RichUtils;
import com.galvivia.common.utils.SpanUtils;
import com.jude.rollviewpager.RollPagerView;
import com.dalredex.widget_dialog.UserCatzDialog;
import com.dalredex.widget_dialog.defult_dialog.DefultDialog;
import com.dalredex.widget_dialog.defult_dialog.OnDefultTwoButtonClickListener;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.adapter.BannerAdapter;
import com.dalredex.xdchuangke.ck_dianpu.data.GoodsDetail;
import com.dalredex.xdchuangke.ck_dianpu.presenter.GoodsDetailsPresenterImpl;

import java.util.ArrayList;

/**
 * 商品详情。extras：GOODID商品id，ISGROUPING是否已在店铺分组中，已分组时CATID为所在分组。
 * 底部左边按钮分享；右边按钮未分组时上架到分组，已分组时打开移动/下架菜单。
 */
public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenterImpl> implements IGoodsDetailsView {

    /**
     * Keys of the intent extras described in the class comment; readers and writers of the extras
     * must use these same strings.
     */
    public static String GOODID = "goodid";
    public static String CATID = "catid";
    public static String ISGROUPING = "isgrouping";

    @BindView(R.id.good_detail_pic)
    RollPagerView goodDetailPic;
    @BindView(R.id.good_detail_name)
    TextView goodDetailName;
    @BindView(R.id.good_detail_price)
    TextView goodDetailPrice;
    @BindView(R.id.good_detail_sell)
    TextView goodDetailSell;
    @BindView(R.id.good_detail_earn)
    TextView goodDetailEarn;
    @BindView(R.id.goods_detail_left)
    TextView goodsDetailLeft;
    @BindView(R.id.goods_detail_right)
    TextView goodsDetailRight;
    @BindView(R.id.good_detail_info)
    TextView goodsDetailInfo;

    @Override
    public String getToolbarTitle() {
        return "商品详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void initPresenter() {
        // Every click handler below calls mPresenter, so it has to be set before initTabButton or
        // any dialog is shown.
        mPresenter = new GoodsDetailsPresenterImpl(mContext);
    }

    @Override
    public void initTabButton(boolean isGrouping) {
        goodsDetailLeft.setText("分享");
        RxClick.SingleClick(goodsDetailLeft, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                mPresenter.shareGoods();
            }
        });
        if (isGrouping) {
            goodsDetailRight.setText("编辑");
            RxClick.SingleClick(goodsDetailRight, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    showEditGoodsDiaog();
                }
            });
        } else {
            goodsDetailRight.setText("上架");
            RxClick.SingleClick(goodsDetailRight, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    mPresenter.groupingGoods();
                }
            });
        }
    }

    @Override
    public void setBanner(ArrayList<GoodsDetail.DataBean.GalleryBean> galleryList) {
        ArrayList<BannerAdapter.BannerItem> bannerItems = new ArrayList<>();
        if (galleryList != null) {
            for (int i = 0; i < galleryList.size(); i++) {
                BannerAdapter.BannerItem bannerItem = new BannerAdapter.BannerItem();
                bannerItem.setImagePath(galleryList.get(i).getImg_url());
                bannerItems.add(bannerItem);
            }
        }
        goodDetailPic.setAdapter(new BannerAdapter(mContext, bannerItems));
        // Auto-play delay of 3000 milliseconds between banner pages.
        goodDetailPic.setPlayDelay(3000);
    }

    @Override
    public void setGoodsInfo(GoodsDetail.DataBean dataBean) {
        String rmb = getResources().getString(R.string.app_rmb);
        setBanner(dataBean.getGallery());
        goodDetailName.setText(dataBean.getGoods_name());
        goodDetailPrice.setText(rmb + dataBean.getShop_price());
        goodDetailSell.setText("销量 " + dataBean.getSales_volume());
        // "赚"字灰色，后面是佣金
        SpannableStringBuilder builder = new SpannableStringBuilder("赚 ");
        // The builder holds "赚 " (two characters). The span covers index 0 to 1, only the first
        // character. SPAN_EXCLUSIVE_EXCLUSIVE keeps the money text appended from index 2 out of
        // the grey colour.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_66)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(SpanUtils.getMoney(rmb + dataBean.getYongjin()));
        goodDetailEarn.setText(builder);
        // A null or empty description sets empty text, so text from a previously shown item does
        // not remain.
        if (!TextUtils.isEmpty(dataBean.getGoods_desc())) {
            RichUtils.setRich(dataBean.getGoods_desc(), goodsDetailInfo);
        } else {
            goodsDetailInfo.setText("");
        }
    }

    /**
     * 移动到其他分组或下架
     */
    @Override
    public void showEditGoodsDiaog() {
        // Inflated with no parent and wrapped in the holder type from CKDianPuFragment, whose
        // cancle, downgoods and move views get the handlers below.
        View holderView = View.inflate(mContext, R.layout.goods_more_dialog, null);
        CKDianPuFragment.MoreHolder editHolder = new CKDianPuFragment.MoreHolder(holderView);
        editHolder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
            }
        });
        editHolder.downgoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared menu dialog is cancelled before the next step, so the take-down
                // confirmation opens on its own and does not stack on the menu.
                DialogplusMannager.getInstance().cancel();
                downGoods();
            }
        });
        editHolder.move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogplusMannager.getInstance().cancel();
                mPresenter.moveGoods();
            }
        });
        // Handlers are attached before the view is handed to DialogplusMannager, so the menu is
        // usable as soon as it appears.
        DialogplusMannager.getInstance().HolderDilog(mContext, holderView);
    }

    /**
     * Asks for confirmation before taking the goods down. Only the right button reaches
     * mPresenter.downGoods; the left one just closes the dialog.
     */
    private void downGoods() {
        final DefultDialog defultDialog = new DefultDialog(mContext, DefultDialog.DialogType.TXT);
        defultDialog.setTitle("下架商品");
        defultDialog.getTextContent().setGravity(Gravity.CENTER);
        defultDialog.setContent("确定下架该商品吗?", 18);
        defultDialog.TwoButton("取消", mContext.getResources().getColor(R.color.color_33),
                "确定", mContext.getResources().getColor(R.color.colorPrimary),
                new OnDefultTwoButtonClickListener() {
                    @Override
                    public void clickLeftButton(String txt) {
                        defultDialog.cancel();
                    }

                    @Override
                    public void clickRightButton(String txt) {
                        defultDialog.cancel();
                        mPresenter.downGoods();
                    }
                });
        defultDialog.show();
    }

    /**
     * 上架时选择分组，最后一项是"新增分类"
     */
    @Override
    public void showUserCategoryDailog(final ArrayList<String> list) {
        // false: the chosen group is used for grouping the goods (mPresenter.group).
        chooseGroup(list, false);
    }

    /**
     * 移动商品时选择分组，最后一项是"新增分类"
     */
    @Override
    public void showUserCategoryDailog2(final ArrayList<String> list) {
        // true: the chosen group is used for moving the goods (mPresenter.moveGoods2).
        chooseGroup(list, true);
    }

    /**
     * @param move true: 选中的分组用于移动商品，否则用于上架
     */
    private void chooseGroup(final ArrayList<String> list, final boolean move) {
        final UserCatzDialog userCatzDialog = new UserCatzDialog(mContext);
        userCatzDialog.setData(list);
        userCatzDialog.setItemClick(new UserCatzDialog.ItemClick() {
            @Override
            public void onItemClick(int position) {
                userCatzDialog.cancel();
                if (position == list.size() - 1) {
                    showNewGroup();
                } else if (move) {
                    mPresenter.moveGoods2(position);
                } else {
                    mPresenter.group(position);
                }
            }
        });
        userCatzDialog.show();
    }

    private void showNewGroup() {
        // Edit-type dialog for naming a new group. Cancel only closes it, and confirm passes the
        // string the dialog hands to clickRightButton on to mPresenter.newGroup.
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
                        mPresenter.newGroup(result);
                    }
                });
        defultDialog.setHiti("请输入分类名称");
        defultDialog.show();
    }
}
