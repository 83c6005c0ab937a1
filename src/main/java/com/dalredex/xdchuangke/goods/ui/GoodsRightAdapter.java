/*
 * Fills a checkable goods list. Tapping a row's frame flips its checkbox and records the new state
 * on the matching ResultBean in mDataList. BindViewHolder first restores the checkbox from the
 * item's isChecked value, then sets the name, thumbnail, earnings and price text the same way as
 * the plain goods rows. The CheckedLisener set through setChecked is told of each toggle, with the
 * new value and the position.
 */
package com.dalredex.xdchuangke.goods.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.utils.SpanUtils;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.goods.data.GoodsData;

public class GoodsRightAdapter extends ListBaseAdapter<GoodsData.DataBean.ResultBean, GoodsRightAdapter.Holder> {
    public GoodsRightAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Receives the state the checkbox was just set to and the row position given at bind time.
     */
    public interface CheckedLisener {
        void onChecked(boolean b, int position);
    }

    private CheckedLisener checkedLisener;

    public CheckedLisener getChecked() {
        return checkedLisener;
    }

    public void setChecked(CheckedLisener checked) {
        this.checkedLisener = checked;
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.goods_right_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(final Holder holder, final int position) {
        final GoodsData.DataBean.ResultBean resultBean = mDataList.get(position);
        // Rows are reused for other items, so the checkbox must be reset from the model on every
        // bind, or it would show the previous item's state.
        holder.goodsRightCheck.setChecked(resultBean.isChecked());
        holder.goodsRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = holder.goodsRightCheck.isChecked();
                // The checkbox flips on every tap, but the item's stored state changes only when a
                // listener is set. With none set, the next bind puts the checkbox back to the
                // stored value.
                holder.goodsRightCheck.setChecked(!checked);
                if (checkedLisener != null) {
                    mDataList.get(position).setChecked(!checked);
                    checkedLisener.onChecked(!checked, position);
                }
            }
        });
        holder.goodsRightName.setText(resultBean.getGoods_name());
        LoaderManager.getLoader().loadNet(holder.goodsRightPic, resultBean.getGoods_thumb(), ILoader.Options.defaultOptions());

        // Example: with a yongjin of 5, the earnings text starts as the app_rmb string plus "5"
        // before SpanUtils.getMoney styles it.
        String yongjin = mContext.getResources().getString(R.string.app_rmb) + resultBean.getYongjin();
        CharSequence money = SpanUtils.getMoney(yongjin);
        SpannableStringBuilder builder = new SpannableStringBuilder("赚 ");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_66));
        // Only index 0, the first character of the prefix, gets the color_66 foreground. The
        // amount is appended after index 1.
        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(money);
        holder.goodsRightEarnprice.setText(builder);

        holder.goodsRightPrice.setText(mContext.getResources().getString(R.string.app_rmb) + resultBean.getShop_price());

    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_right_pic)
        ImageView goodsRightPic;
        @BindView(R.id.goods_right_name)
        TextView goodsRightName;
        @BindView(R.id.goods_right_price)
        TextView goodsRightPrice;
        @BindView(R.id.goods_right_check)
        CheckBox goodsRightCheck;
        @BindView(R.id.goods_right_earnprice)
        TextView goodsRightEarnprice;
        @BindView(R.id.goods_right_fl)
        FrameLayout goodsRightFl;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
