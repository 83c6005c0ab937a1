/*
 * Adapter for the string rows of UserCatzDialog. Each row inflates usercatz_item and shows one
 * string. The last row gets a fixed colour from the common library, while every other row gets
 * back the text colours its holder saved when it was built.
 */
package com.dalredex.widget_dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvivia.common.base.ListBaseAdapter;
import com.dalredex.xdchuangke.R;

public class UserCatzDialogAdapter extends ListBaseAdapter<String, UserCatzDialogAdapter.Holder> {

    public UserCatzDialogAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected Holder createHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.usercatz_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void BindViewHolder(Holder holder, int position) {
        String s = mDataList.get(position);
        // Holders are recycled, so the other branch must restore the saved colours. For example,
        // with 3 items, position 2 gets the fixed colour; if that holder is reused for position 0,
        // it goes back to defaultColors.
        if (position == mDataList.size() - 1) {
            holder.name.setTextColor(mContext.getResources().getColor(com.galvivia.common.R.color.color_66));
        } else {
            holder.name.setTextColor(holder.defaultColors);
        }
        holder.name.setText(s);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.usercatz_item_name)
        TextView name;
        /**
         * Read right after binding and before any setTextColor call, so it holds the colours the
         * layout defines.
         */
        final ColorStateList defaultColors;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultColors = name.getTextColors();
        }
    }
}
