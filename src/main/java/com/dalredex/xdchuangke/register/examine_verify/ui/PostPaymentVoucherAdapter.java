/*
 * Shows a grid-like list of uploaded voucher images followed by one add tile, choosing the row
 * kind from its position. Image rows load their picture over the network and expose a delete icon,
 * while the add row exposes an add button. Taps are forwarded to a listener set by the owning
 * screen; with no listener set, taps are ignored. The data list comes from the base adapter, and
 * its final entry is never drawn as an image.
 */
package com.dalredex.xdchuangke.register.examine_verify.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.galvivia.common.loader.ILoader;
import com.galvivia.common.loader.LoaderManager;
import com.galvivia.common.rxview.RxClick;
import com.galvivia.common.rxview.SingleClickImpl;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.register.examine_verify.data.PostPaymentVoucherData;

import java.util.Date;

public class PostPaymentVoucherAdapter extends ListBaseAdapter<PostPaymentVoucherData, RecyclerView.ViewHolder> {


    /**
     * View type codes returned by getItemViewType and checked in createHolder; they only need to
     * differ from each other.
     */
    private int IMAGETYPE = 1;
    private int ADDYPE = 2;
    /**
     * Optional callback; may stay null, in which case both click handlers below do nothing.
     */
    private PostPaymentVoucherLisener postPaymentVoucherLisener;

    public PostPaymentVoucherAdapter(Context mContext) {
        super(mContext);
    }


    public void setPostPaymentVoucherLisener(PostPaymentVoucherLisener postPaymentVoucherLisener) {
        this.postPaymentVoucherLisener = postPaymentVoucherLisener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position except the last maps to an image row. Example: with 3 entries, positions
        // 0 and 1 are images and position 2 is the add tile. With 1 entry, only the add tile
        // appears.
        return position < mDataList.size() - 1 ? IMAGETYPE : ADDYPE;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any viewType other than IMAGETYPE, including ADDYPE, falls through to the add layout.
        if (viewType == IMAGETYPE) {
            view = layoutInflater.inflate(R.layout.postpaymentvoucher_item, parent, false);
            holder = new Holder(view);
        } else {
            view = layoutInflater.inflate(R.layout.postpaymentvoucher_add_item, parent, false);
            holder = new AddHolder(view);
        }


        return holder;
    }

    @Override
    public void BindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder's class, not the position, decides the branch, so this stays consistent with
        // the type chosen in getItemViewType.
        if (holder instanceof AddHolder) {
            AddHolder viewHolder = (AddHolder) holder;
            // RxClick.SingleClick wraps the add tile so rapid repeated taps are handled as single
            // clicks before reaching add().
            RxClick.SingleClick(viewHolder.postpaymentvoucherItemAdd, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    if (postPaymentVoucherLisener != null)
                        postPaymentVoucherLisener.add();
                }
            });
        } else {
            // Only image rows read data, so the trailing entry's contents never matter here.
            PostPaymentVoucherData postPaymentVoucherData = mDataList.get(position);
            String path = postPaymentVoucherData.getPath();
            Holder viewHolder = (Holder) holder;
            // The current time in milliseconds is appended as a "?v=" query, so the URL differs on
            // every bind even when the stored path is unchanged.
            LoaderManager.getLoader().loadNet(viewHolder.postpaymentvoucherItemIv, path + "?v=" + new Date().getTime(), ILoader.Options.defaultOptions());
            // The delete callback receives the position captured when this row was bound, not a
            // value looked up at tap time.
            RxClick.SingleClick(viewHolder.postpaymentvoucherItemDelet, new SingleClickImpl() {
                @Override
                public void onSingleClick() {
                    if (postPaymentVoucherLisener != null)
                        postPaymentVoucherLisener.delte(position);
                }
            });
        }


    }

    /**
     * Image-row holder; ButterKnife fills its two icon fields from the row view at construction.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.postpaymentvoucher_item_iv)
        ImageView postpaymentvoucherItemIv;
        @BindView(R.id.postpaymentvoucher_item_delet)
        ImageView postpaymentvoucherItemDelet;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Add-row holder; its only bound view is the add tile.
     */
    static class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.postpaymentvoucher_item_add)
        LinearLayout postpaymentvoucherItemAdd;

        AddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Callback the host implements: add() for the add tile, delte(position) for an image's delete
     * icon with that row's index.
     */
    public interface PostPaymentVoucherLisener {
        void add();

        void delte(int position);
    }


}
