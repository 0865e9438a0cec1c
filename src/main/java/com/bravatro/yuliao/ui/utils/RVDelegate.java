/*
 * Applies paged list results to a BaseQuickAdapter bound to a RecyclerView. loadData sends a
 * refresh to setNewData and a next page to addData, and loadErr handles failures along the same
 * two paths. A page counts as the last one when it holds fewer items than pageSize, which defaults
 * to 20. The refresh layout is held as Object and stopped through instanceof checks, and an
 * optional IDataStatus shows the no-data or network-error state.
 */
package com.bravatro.yuliao.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.base.IDataStatus;

import java.util.List;

/**
 * 列表加载封装，处理分页加载、刷新状态和空数据状态
 */
public class RVDelegate<T> {
    private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    private int pageSize;
    private RecyclerView recyclerView;
    //刷新布局,swiperefreshlayout 和SmartRefreshLayout兼容
    private Object refreshLayout;
    private IDataStatus dataStatus;
    private View emptyView;

    /**
     * Reached only through Builder.build(); adapter and recyclerView are used right away, so both
     * must be set on the Builder.
     */
    private RVDelegate(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
                       RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView,
                       Object refreshLayout, IDataStatus dataStatus, View emptyView, int pageSize) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.pageSize = pageSize;
        this.dataStatus = dataStatus;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;

        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * 加载更多的数据
     */
    public void addData(List<T> datas) {
        // A null page adds nothing and, through the check below, ends loading more.
        if (datas != null) {
            adapter.addData(datas);
        }
        //如果此次加载出来的数据不少于页面大小则说明还有数据 继续加载
        if (null != datas && datas.size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }


    public void setNewData(List<T> datas) {
        adapter.setNewData(datas);
        // The empty view is attached only when one was supplied and the new list is null or empty.
        if (null != emptyView && ListUtils.isListEmpty(datas)) {
            adapter.setEmptyView(emptyView);
        }
        // A short first page turns load-more off, e.g. 5 items with pageSize 20; a null list
        // leaves it as it was.
        if (null != datas && datas.size() < pageSize) {
            adapter.setEnableLoadMore(false);
        }
        // Any other object type passed as the refresh layout is ignored here.
        if (refreshLayout != null) {
            if (refreshLayout instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) refreshLayout).setRefreshing(false);
            } else if (refreshLayout instanceof SmartRefreshLayout) {
                ((SmartRefreshLayout) refreshLayout).finishRefresh();
            }
        }
        if (dataStatus != null) {
            // A null list counts as empty and shows the no-data state.
            if (!ListUtils.isListEmpty(datas)) {
                dataStatus.hideStatus();
            } else {
                dataStatus.showNoData();
            }
        }
    }

    public BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    public void loadData(List<T> datas, boolean isRefresh) {
        if (isRefresh) {
            setNewData(datas);
        } else {
            addData(datas);
        }
    }

    /**
     * 数据请求失败调用
     */
    public void loadErr(boolean isRefresh) {
        // A failed refresh stops the refresh indicator and updates the status view; a failed next
        // page only marks load-more as failed.
        if (isRefresh) {
            if (refreshLayout != null) {
                if (refreshLayout instanceof SwipeRefreshLayout) {
                    ((SwipeRefreshLayout) refreshLayout).setRefreshing(false);
                } else if (refreshLayout instanceof SmartRefreshLayout) {
                    ((SmartRefreshLayout) refreshLayout).finishRefresh();
                }
            }
            if (dataStatus != null) {
                // Shows no-data when the network is up and the network error otherwise, using the
                // RecyclerView's context.
                if (NetworkUtils.isNetAvailable(recyclerView.getContext())) {
                    dataStatus.showNoData();
                } else {
                    dataStatus.showNetworkErr();
                }
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * 流式构建 RVDelegate
     */
    public static class Builder<T> {
        private BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView recyclerView;
        private Object refreshLayout;
        private IDataStatus dataStatus;
        private View emptyView;
        private int pageSize = 20;

        public Builder() {
        }


        public Builder<T> setAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setRefreshLayout(Object refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder<T> setDataStatus(IDataStatus dataStatus) {
            this.dataStatus = dataStatus;
            return this;
        }

        public Builder<T> setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        /**
         * Passes the fields through as they are; nothing is checked here.
         */
        public RVDelegate<T> build() {
            return new RVDelegate<>(adapter, layoutManager, recyclerView, refreshLayout, dataStatus, emptyView, pageSize);
        }
    }
}
