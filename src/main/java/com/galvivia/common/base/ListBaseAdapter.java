package com.galvivia.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * @Describe RecyclerView适配器的基类
 * Subclasses create holders in createHolder and fill them in BindViewHolder; a click on a row
 * reports the current list and the row's position to the ItemClick.
 */
public abstract class ListBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected LayoutInflater layoutInflater;
    protected ArrayList<T> mDataList = new ArrayList<>();
    private ItemClick itemClick;

    public ListBaseAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Set before BindViewHolder, so a subclass listener on the item view replaces this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (itemClick != null && adapterPosition != RecyclerView.NO_POSITION) {
                    itemClick.onItemClick(mDataList, adapterPosition);
                }
            }
        });
        BindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    protected abstract VH createHolder(ViewGroup parent, int viewType);

    public abstract void BindViewHolder(VH holder, int position);

    /**
     * 设置数据：replaces the whole list with a copy of the given items (null means empty).
     */
    public void setDataList(Collection<? extends T> list) {
        mDataList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public ArrayList<T> getDataList() {
        return mDataList;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * 条目点击事件
     */
    public interface ItemClick {
        void onItemClick(ArrayList list, int position);
    }
}
