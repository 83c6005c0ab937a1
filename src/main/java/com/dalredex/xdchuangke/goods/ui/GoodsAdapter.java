/*
 * Fills goods list rows for a RecyclerView from GoodsData.DataBean.ResultBean items held in the
 * base adapter's mDataList. createHolder inflates the row layout and Holder binds its views.
 * BindViewHolder then sets the name, thumbnail, earnings and price text and hooks up the share and
 * grounding buttons. Button presses go, with the row position, to the ButtonClick that was last
 * set, and are dropped while none is set.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.goods.data.GoodsData;

public class GoodsAdapter extends ListBaseAdapter<GoodsData.DataBean.ResultBean, GoodsAdapter.Holder> {
    public GoodsAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Callback for the two row buttons. Both receive the position that was passed to
     * BindViewHolder for that row.
     */
    public interface ButtonClick {

        void share(int position);

        void grouping(int position);
    }

    private ButtonClick buttonClick;

    public void setButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        View inflate = layoutInflater.inflate(R.layout.goods_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, final int position) {
        final GoodsData.DataBean.ResultBean resultBean = mDataList.get(position);
        RxClick.SingleClick(holder.goodsItemShare, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                // The listener is read at click time, so setButtonClick may be called after rows
                // are already bound.
                if (buttonClick != null) {
                    buttonClick.share(position);
                }
            }
        });
        RxClick.SingleClick(holder.goodsItemGrounding, new SingleClickImpl() {
            @Override
            public void onSingleClick() {
                if (buttonClick != null) {
                    buttonClick.grouping(position);
                }
            }
        });
        holder.goodsItemName.setText(resultBean.getGoods_name());
        LoaderManager.getLoader().loadNet(holder.goodsItemPic, resultBean.getGoods_thumb(), ILoader.Options.defaultOptions());
        // The earnings text is the app_rmb string followed by the item's yongjin value, which
        // SpanUtils.getMoney then formats.
        String yongjin = mContext.getResources().getString(R.string.app_rmb) + resultBean.getYongjin();
        CharSequence money = SpanUtils.getMoney(yongjin);
        SpannableStringBuilder builder = new SpannableStringBuilder("赚 ");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_66));
        // The span covers only index 0 of the two-character prefix. The space after it and the
        // appended amount, which starts at index 2, keep their own styling.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(money);
        holder.goodsItemEarnprice.setText(builder);
        holder.goodsItemPrice.setText(mContext.getResources().getString(R.string.app_rmb) + resultBean.getShop_price());
    }


    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_item_pic)
        ImageView goodsItemPic;
        @BindView(R.id.goods_item_name)
        TextView goodsItemName;
        @BindView(R.id.goods_item_price)
        TextView goodsItemPrice;
        @BindView(R.id.goods_item_earnprice)
        TextView goodsItemEarnprice;
        @BindView(R.id.goods_item_share)
        TextView goodsItemShare;
        @BindView(R.id.goods_item_grounding)
        TextView goodsItemGrounding;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
