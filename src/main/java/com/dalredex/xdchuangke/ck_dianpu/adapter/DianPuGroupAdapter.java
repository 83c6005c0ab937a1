/*
 * Shows shop product groups as a vertical list. Every entry but the last is a collapsible group
 * card that holds a two-column grid of its goods, and the last entry is an add-group tile.
 * BindViewHolder fills each card and builds a fresh DianPuGoodsAdapter for its goods. It forwards
 * every click, from the card and from its inner grid, to one ClickCallBack together with the group
 * position. Expanded state lives in the opens map keyed by position: upDownStatus reads it on bind
 * and upAndDown flips it on a header tap.
 */
package com.dalredex.xdchuangke.ck_dianpu.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.vise.log.ViseLog;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.ck_dianpu.data.DianPuHomeData;

import java.util.ArrayList;
import java.util.HashMap;

public class DianPuGroupAdapter extends ListBaseAdapter<DianPuHomeData.DataBean, RecyclerView.ViewHolder> {

    private ClickCallBack clickCallBack;
    /**
     * Expanded flag per adapter position. A missing key means expanded for position 0 and
     * collapsed for every other position. Keys are positions, not group ids, so a flag stays with
     * its slot if the list changes.
     */
    private HashMap<Integer, Boolean> opens = new HashMap<>();

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * View type codes: ITEM for group cards, ADD for the trailing add tile.
     */
    private int ITEM = 1;
    private int ADD = 2;

    public DianPuGroupAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index gets ADD, so the final element of mDataList is drawn as the add tile
        // and never as a group. With an empty list, size minus one is -1 and no position matches.
        if (position == (mDataList.size() - 1)) {
            return ADD;
        }
        return ITEM;
    }

    /**
     * Inflates with attachToRoot false so the parent supplies RecyclerView layout params, which
     * the Holder constructor reads as its default margins.
     */
    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == ITEM) {
            view = layoutInflater.inflate(R.layout.shop_group_item, parent, false);
            holder = new Holder(view);
        } else {
            view = layoutInflater.inflate(R.layout.shop_group_add, parent, false);
            holder = new AddHolder(view);
        }
        return holder;
    }

    @Override
    public void BindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            final Holder viewHolder = (Holder) holder;
            final DianPuHomeData.DataBean dataBean = mDataList.get(position);
            viewHolder.groupTitle.setText(dataBean.getCat_name());
            // Status 0 hides the view-all-goods area; any other value shows it.
            if (dataBean.getStatus() == 0) {
                viewHolder.gvGoodsAll.setVisibility(View.GONE);
            } else {
                viewHolder.gvGoodsAll.setVisibility(View.VISIBLE);
            }
            // A new grid manager and goods adapter are created on every bind, so the inner
            // callbacks always carry this bind's group position.
            viewHolder.gvGoodsList.setLayoutManager(new GridLayoutManager(mContext, 2));
            final DianPuGoodsAdapter dianPuGoodsAdapter = new DianPuGoodsAdapter(mContext, position);
            dianPuGoodsAdapter.setClickCallBack(new DianPuGoodsAdapter.ClickCallBack() {
                @Override
                public void goodsEdit(int goodspostion) {
                    if (clickCallBack != null) {
                        clickCallBack.goodsEdit(position, goodspostion);
                    }
                }
            });
            dianPuGoodsAdapter.setItemClick(new ItemClick() {
                @Override
                public void onItemClick(ArrayList mDataList, int goodspostion) {
                    if (clickCallBack != null) {
                        clickCallBack.goodsClick(position, goodspostion);
                    }
                }
            });
            viewHolder.gvGoodsList.setAdapter(dianPuGoodsAdapter);
            ArrayList<DianPuHomeData.DataBean.GoodsBean> goods = dataBean.getGoods();
            dianPuGoodsAdapter.setDataList(goods);
            // Deferred to the view's message queue. Position 0 gets widget_size_10 on its left,
            // top and right and widget_size_5 on its bottom. Every other row gets back the margins
            // captured when its holder was created. The reset matters because a holder that once
            // showed row 0 can be reused for another row.
            viewHolder.gvGoodsContent.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    if (position == 0) {
                        params.setMargins((int) mContext.getResources().getDimension(R.dimen.widget_size_10), (int) mContext.getResources().getDimension(R.dimen.widget_size_10)
                                , (int) mContext.getResources().getDimension(R.dimen.widget_size_10), (int) mContext.getResources().getDimension(R.dimen.widget_size_5));
                    } else {
                        params.setMargins(viewHolder.defaultMargins.left, viewHolder.defaultMargins.top,
                                viewHolder.defaultMargins.right, viewHolder.defaultMargins.bottom);
                    }
                    holder.itemView.setLayoutParams(params);
                }
            });
            // Same default rule as the click handler below: only the first group starts expanded
            // when opens has no entry.
            Boolean aBoolean = opens.get(position);
            if (aBoolean == null) {
                if (position == 0) {
                    aBoolean = true;
                } else {
                    aBoolean = false;
                }
            }
            upDownStatus(aBoolean, viewHolder);
            // Rereads opens at click time instead of reusing the flag computed above, since
            // earlier taps may have changed it.
            RxClick.SingleClick(viewHolder.head, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    Boolean aBoolean = opens.get(position);
                    if (aBoolean == null) {
                        if (position == 0) {
                            aBoolean = true;
                        } else {
                            aBoolean = false;
                        }
                    }
                    upAndDown(aBoolean, position, viewHolder);
                }
            });
            viewHolder.groupBtnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallBack != null) {
                        clickCallBack.groupEdit(position);
                    }
                }
            });
            viewHolder.gvGoodsAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallBack != null) {
                        clickCallBack.goodsAll(position);
                    }
                }
            });
        } else if (holder instanceof AddHolder) {
            // The add tile's data bean is never read; only its click is wired to addGroup.
            AddHolder viewHolder = (AddHolder) holder;
            viewHolder.groupAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallBack != null) {
                        clickCallBack.addGroup();
                    }
                }
            });
        }
    }

    /**
     * Applies a stored state without touching opens. True shows the goods area with the up icon
     * and fades it to full alpha; false hides it with the down icon and fades it to zero.
     */
    private void upDownStatus(Boolean aBoolean, Holder viewHolder) {
        if (aBoolean) {
            viewHolder.gvGoodsContent.setVisibility(View.VISIBLE);
            viewHolder.btnOpenClose.setImageResource(R.mipmap.up);
            viewHolder.gvGoodsContent.animate().alpha(1.0f);
        } else {
            viewHolder.gvGoodsContent.setVisibility(View.GONE);
            viewHolder.btnOpenClose.setImageResource(R.mipmap.down);
            viewHolder.gvGoodsContent.animate().alpha(0.0f);
        }
    }

    /**
     * The passed flag is the current state, so this inverts it. True collapses the area and
     * records false; false expands it and records true, so the next bind of this position shows
     * the new state.
     */
    private void upAndDown(Boolean aBoolean, int position, Holder holder) {
        if (aBoolean) {
            holder.gvGoodsContent.setVisibility(View.GONE);
            holder.btnOpenClose.setImageResource(R.mipmap.down);
            holder.gvGoodsContent.animate().alpha(0.0f);
            opens.put(position, false);
        } else {
            holder.gvGoodsContent.setVisibility(View.VISIBLE);
            holder.btnOpenClose.setImageResource(R.mipmap.up);
            holder.gvGoodsContent.animate().alpha(1.0f);
            opens.put(position, true);
        }
    }

    /**
     * Returns an unstarted animator that sets the view's layout height to each int from start to
     * end, easing in, and logs every value. The caller must start it.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The height is changed on the same params object, which is then reassigned so the
                // view requests a new layout.
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
                ViseLog.e(value);
            }
        });
        return animator;
    }

    static
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_title)
        TextView groupTitle;
        @BindView(R.id.group_btn_edit)
        ImageView groupBtnEdit;
        @BindView(R.id.btn_open_close)
        ImageView btnOpenClose;
        @BindView(R.id.head)
        LinearLayout head;
        @BindView(R.id.gv_goods_list)
        RecyclerView gvGoodsList;
        @BindView(R.id.gv_goods_all)
        FrameLayout gvGoodsAll;
        @BindView(R.id.gv_goods_content)
        LinearLayout gvGoodsContent;
        /**
         * Margins the item view had right after inflation, used to undo the extra spacing given to
         * row 0 when the holder is reused.
         */
        final Rect defaultMargins;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the inflated params to carry margins, which
            // RecyclerView.LayoutParams does.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            defaultMargins = new Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        }
    }

    static
    class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_add)
        FrameLayout groupAdd;

        AddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position passed is the adapter position from the bind that wired the listener.
     * goodspostion is the index within that group's goods list.
     */
    public interface ClickCallBack {
        void groupEdit(int position);

        void goodsAll(int position);

        void goodsEdit(int position, int goodspostion);

        void addGroup();

        void goodsClick(int position, int goodspostion);
    }
}
