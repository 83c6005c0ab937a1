/*
 * Base for a fragment that shows a RecyclerView inside a SmartRefreshLayout, with a ViewStub that
 * swaps in loading, empty and server-error states. initView finds the three views and lets
 * subclasses configure the refresh layout in initSmart. It then builds the layout manager, adapter
 * and optional divider in that order, and forwards pull-to-refresh and load-more gestures to
 * refresh and loadMore. setData and each status method first end any running refresh or load-more
 * animation, so the spinner stops as soon as a result or status arrives.
 */
package com.galvivia.common.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvivia.common.R;
import com.galvivia.common.custom.RecycleViewDivider;
import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collection;

/**
 * Fragment是带有SmartRefreshLayout具有特定样式的列表
 */
public abstract class BaseListFragment<E extends BaseFragmentPresenter, T extends ListBaseAdapter> extends
        BaseFragment<E> implements ListBaseAdapter.ItemClick, ISmartRefresh, IViewStub {

    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public T adapter;
    public ViewStub viewStub;
    /**
     * Null until initView sets it; getRecycleItem reads it to decide whether to add a divider.
     */
    private RecyclerView.LayoutManager layoutManager;

    @Override
    protected int getLayoutResource() {
        return R.layout.common_refresh_recycleview;
    }

    @Override
    public void initView() {
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.base_recylview_refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.base_recylview_refresh_rl);
        viewStub = (ViewStub) rootView.findViewById(R.id.base_recylview_refresh_viewstub);
        // Runs before the list and the gesture listener are wired up, so subclass settings are in
        // place before any refresh can fire.
        initSmart();
        // The manager must be stored before getRecycleItem runs below, because that method picks
        // the divider from it.
        layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter = getAdapter();
        // The fragment itself receives item clicks through ListBaseAdapter.ItemClick.
        adapter.setItemClick(this);
        recyclerView.setAdapter(adapter);
        // A subclass can return null here to get no divider.
        RecyclerView.ItemDecoration itemDecoration = getRecycleItem();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * 默认是纵向列表
     */
    public RecyclerView.ItemDecoration getRecycleItem() {
        // True for LinearLayoutManager and its subclasses such as GridLayoutManager; any other
        // manager, or a call before initView assigns the field, gets no divider.
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            // The divider thickness is the widget_size_1 dimension truncated to whole pixels, so
            // 1.5 px becomes 1.
            RecyclerView.ItemDecoration itemDecoration = new RecycleViewDivider(
                    mContext, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.widget_size_1),
                    getResources().getColor(R.color.driver));
            return itemDecoration;

        } else {
            return null;
        }

    }

    /**
     * 对SmartRefreshLayout一些属性进行配置
     */
    public void initSmart() {

    }

    /**
     * 会同时结束刷新和加载动作
     */
    public void setData(Collection list) {
        // Both animations end even when list is null, so a failed load still stops the spinner.
        finshResh();
        finshLoadMore();
        if (list != null) {
            adapter.setDataList(list);
            // The list is made visible first; for an empty collection showEmpty then hides it
            // again and shows the empty view with a fixed message.
            viewStubFinish();
            if (list.size() == 0) {
                showEmpty("\u6682\u65e0\u66f4\u591a");
            }
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        return linearLayoutManager;
    }

    public void finshResh() {
        // The guard means finishRefresh is only called while a refresh is actually running.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    public void finshLoadMore() {
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Passing true blocks further load-more gestures after the last page, and false enables them
     * again. Before initView has found the layout, the call does nothing.
     */
    public void isNooLoadMore(boolean isNoMore) {
        if (smartRefreshLayout != null) {
            if (isNoMore) {
                smartRefreshLayout.setNoMoreData(true);
            } else {
                smartRefreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void setViewStubIcon(int emptyIcon, int serviceErrorIcon, int errorIcon) {
        if (viewStub != null) {
            viewStub.setEmptyIcon(emptyIcon);
            viewStub.setServiceErroIcon(serviceErrorIcon);
            viewStub.setErroIcon(errorIcon);
        }
    }

    @Override
    public void showLoading(String msg) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the stub
            // covers it.
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showLoading(msg);
        }
    }

    @Override
    public void showEmpty(String msg) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showEmpty(msg);
        }
    }

    @Override
    public void showServiceError(String msg) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showServiceError(msg);
        }
    }

    @Override
    public void viewStubFinish() {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            // Restores the list that the show methods hid.
            recyclerView.setVisibility(View.VISIBLE);
            viewStub.finish();
        }
    }

    /**
     * Called once in initView; its result is stored in adapter and attached to the RecyclerView.
     */
    public abstract T getAdapter();
}
