/*
 * Base for an activity that shows a RecyclerView without pull-to-refresh, with a ViewStub that
 * swaps in loading, empty and server-error states. initView finds both views, then builds the
 * layout manager, adapter and optional divider in that order. The order matters because
 * getRecycleItem reads the stored layout manager. Subclasses supply the adapter and pass results
 * to setData.
 */
package com.galvivia.common.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvivia.common.R;
import com.galvivia.common.custom.RecycleViewDivider;
import com.galvivia.common.status.ViewStub;

import java.util.Collection;

/**
 * Activity是不带SmartRefreshLayout具有特定样式的列表
 */
public abstract class BaseListNoRefreshActivity<E extends BaseActivityPresenter, T extends ListBaseAdapter> extends
        BaseActivity<E> implements ListBaseAdapter.ItemClick, IViewStub {

    public RecyclerView recyclerView;
    public T adapter;
    private ViewStub viewStub;
    /**
     * Null until initView sets it; while it is null, getRecycleItem returns no divider.
     */
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.common_base_list_norefresh_activity;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) inflate.findViewById(R.id.base_recylview_refresh_rl);
        viewStub = (ViewStub) inflate.findViewById(R.id.base_recylview_refresh_stub);
        layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = getAdapter();
        // Item clicks go to this activity through ListBaseAdapter.ItemClick.
        adapter.setItemClick(this);
        recyclerView.setAdapter(adapter);
        // Override getRecycleItem to return null if no divider is wanted.
        RecyclerView.ItemDecoration itemDecoration = getRecycleItem();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

    }

    /**
     * 默认是纵向列表
     */
    public RecyclerView.ItemDecoration getRecycleItem() {
        // LinearLayoutManager and its subclasses such as GridLayoutManager get the divider; other
        // managers get none.
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            RecyclerView.ItemDecoration itemDecoration = new RecycleViewDivider(
                    mContext, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.widget_size_1),
                    getResources().getColor(R.color.driver));
            return itemDecoration;

        } else {
            return null;
        }

    }


    public void setData(Collection list) {

        // A null list leaves both the adapter and the current status view unchanged.
        if (list != null) {
            adapter.setDataList(list);
            // The list is shown first; an empty collection then switches straight to the empty
            // view with a fixed message.
            viewStubFinish();
            if (list.size() == 0) {
                showEmpty("\u6682\u65e0\u66f4\u591a");
            }
        }
    }

    /**
     * Override to change the list layout; initView calls it before getAdapter and getRecycleItem.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        return linearLayoutManager;
    }

    @Override
    public void setViewStubIcon(int emptyIcon, int serviceErrorIcon, int errorIcon) {
        // When the layout has no ViewStub, the icons are ignored.
        if (viewStub != null) {
            viewStub.setEmptyIcon(emptyIcon);
            viewStub.setServiceErroIcon(serviceErrorIcon);
            viewStub.setErroIcon(errorIcon);
        }
    }

    @Override
    public void showLoading(String msg) {
        if (viewStub != null) {
            // The list is hidden but keeps its layout space while the stub shows the status.
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showLoading(msg);
        }
    }

    @Override
    public void showEmpty(String msg) {
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showEmpty(msg);
        }
    }

    @Override
    public void showServiceError(String msg) {
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showServiceError(msg);
        }
    }

    @Override
    public void viewStubFinish() {
        if (viewStub != null) {
            recyclerView.setVisibility(View.VISIBLE);
            viewStub.finish();
        }
    }

    /**
     * Called once in initView; its result becomes the adapter field and the list's adapter.
     */
    public abstract T getAdapter();
}
