/*
 * Adapts a list of FileData items to RecyclerView rows. createHolder inflates one file_item layout
 * per row without attaching it to the parent, and BindViewHolder writes the name of the item at
 * that position into the row's text view.
 */
package com.dalredex.xdchuangke.wallet.export_money.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.R;
import com.dalredex.xdchuangke.wallet.export_money.data.FileData;

public class FileAdapter extends ListBaseAdapter<FileData, FileAdapter.Holder> {


    public FileAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.file_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        // Position indexes mDataList directly, so it must be within the list's range.
        holder.revenueItemUsername.setText(mDataList.get(position).getName());
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.revenue_item_username)
        TextView revenueItemUsername;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
