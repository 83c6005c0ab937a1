/*
 * Turns BaseActivity into a refreshable list screen. It fixes the content layout, and in initView
 * wires a SmartRefreshLayout, a RecyclerView and a ViewStub status view, routing pull-to-refresh
 * and load-more to refresh and loadMore. setData and the status methods switch between the list
 * and the status view. Each of them first ends any running refresh or load-more animation.
 */
package com.galvivia.common.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvivia.common.R;
import com.galvivia.common.custom.RecycleViewDivider;
import com.galvivia.common.status.ViewStub;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;

/**
 * @Describe 列表的基类
 */
public abstract class BaseListActivity<E extends BaseActivityPresenter, T extends ListBaseAdapter> extends BaseActivity<E> implements ListBaseAdapter.ItemClick, ISmartRefresh, IViewStub {

    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Status view for loading, empty and error states; each status method shows it and hides the
     * list.
     */
    private ViewStub viewStub;
    public T adapter;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.common_refresh_recycleview;
    }
    @Override
    public void initView() {
        // Views are found in inflate, the subclass layout root that BaseActivity has already added
        // before calling initView.
        smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.base_recylview_refresh);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.base_recylview_refresh_rl);
        viewStub = (ViewStub) inflate.findViewById(R.id.base_recylview_refresh_viewstub);
        initSmart();
        // The layout manager is stored before getRecycleItem runs, because that method picks the
        // divider from it.
        layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // getAdapter must return non-null, because setItemClick is called on it at once; item
        // clicks are reported to this activity through ListBaseAdapter.ItemClick.
        adapter = getAdapter();
        //设置条目点击事件
        adapter.setItemClick(this);
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemDecoration recycleItem = getRecycleItem();
        if (recycleItem != null) {
            recyclerView.addItemDecoration(recycleItem);
        }

        //设置刷新和加载的监听
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }
    public abstract T getAdapter();
    public RecyclerView.ItemDecoration getRecycleItem(){
        // A divider is added only for LinearLayoutManager and its subclasses, and any other
        // manager gets none. Its thickness comes from widget_size_1 and its colour from the driver
        // colour resource.
        if (layoutManager!=null&&layoutManager instanceof LinearLayoutManager){
            return new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.widget_size_1), getResources().getColor(R.color.driver));
        }
        return null;
    }

    /**
     * 初始化RefreshView
     */
    public void initSmart() {
    }

    /**
     * A null collection only stops the animations, leaving the list and status view as they were.
     * Otherwise the data is replaced and the list shown. For a size-0 collection the list is made
     * visible by viewStubFinish and then hidden again by showEmpty with the empty tip.
     */
    public void setData(Collection collection) {
        finshResh();
        finshLoadMore();
        if (collection != null) {
            adapter.setDataList(collection);
            viewStubFinish();
            if (collection.size() == 0) {
                showEmpty("暂无更多");
            }
        }
    }

    /**
     * 得到布局管理器
     *
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        return linearLayoutManager;
    }

    @Override
    public void finshResh() {
        // Finishing is requested only while a refresh runs, so calling this when idle does
        // nothing.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void finshLoadMore() {
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void isNooLoadMore(boolean noMoreData) {
        // Ignored before initView sets smartRefreshLayout. Otherwise the flag goes straight to
        // setNoMoreData, so true marks the list as having no more data to load.
        if (smartRefreshLayout != null) {
            if (noMoreData) {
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
    public void showLoading(String tip) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            // INVISIBLE rather than GONE, so the list keeps its layout space while the status view
            // is shown.
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showLoading(tip);
        }
    }

    @Override
    public void showEmpty(String tip) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showEmpty(tip);
        }
    }

    @Override
    public void showServiceError(String tip) {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            viewStub.showServiceError(tip);
        }
    }

    @Override
    public void viewStubFinish() {
        finshResh();
        finshLoadMore();
        if (viewStub != null) {
            // Brings the list back and dismisses the status view; setData calls this whenever it
            // receives a non-null collection.
            recyclerView.setVisibility(View.VISIBLE);
            viewStub.finish();
        }
    }
}
