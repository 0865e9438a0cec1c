/*
 * Static helpers that push list results into a BaseQuickAdapter-backed RecyclerView and wire
 * refresh layouts from data binding. bindRvData and bindNewRvData take the full list, the page
 * just loaded, the page size and any error. They update the adapter data, then mark load-more
 * complete, ended or failed. The refresh methods attach listeners to SwipeRefreshLayout or
 * SmartRefreshLayout, and smartRefreshData hands a BaseAdapter to a BaseSmartRefreshListViewModel.
 */
package com.bravatro.yuliao.bindadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.base.BaseSmartRefreshListViewModel;
import com.bravatro.yuliao.common.widget.EmptyContentView;

import java.util.List;

public class RvAdapter {

    /**
     * Replaces the adapter data with dataList and sets the load-more state from loadList.
     */
    public static void bindRvData(RecyclerView rv, final List dataList, final List loadList, boolean forceLoadmoreend, Throwable throwable,
                                  final int limit, BaseQuickAdapter.RequestLoadMoreListener loadmoreLisner, boolean use_listempty_check_isError, boolean isForceEnd, boolean showViewIfEmpty, boolean useListEmptyCheck, boolean showEmptyView) {
        if (limit == 0) {//等于0的时候说明是没有加载数据
            return;
        }
        // isForceEnd skips every update, including the data.
        if (isForceEnd) {
            return;
        }
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter == null) {
            return;
        }
        if (loadmoreLisner != null)
            adapter.setOnLoadMoreListener(loadmoreLisner, rv);

        // The empty view is created once, starting as a loading tip. When one already exists, its
        // first child is read, which relies on the stored empty view being a wrapping container.
        if (showEmptyView) {
            View view;
            if (adapter.getEmptyView() == null) {
                view = new EmptyContentView(rv.getContext())
                        .setLoadingTipType();
                EmptyContentView emptyContentView = (EmptyContentView) view;
                emptyContentView.setImageMarginTop(0)
                        .setGravity(Gravity.CENTER);
                adapter.setEmptyView(view);
            } else {
                view = ((ViewGroup) adapter.getEmptyView()).getChildAt(0);
            }
            // The tip changes only while dataList is empty: an error shows the network-error type,
            // otherwise the empty type.
            if (view instanceof EmptyContentView && ListUtils.isListEmpty(dataList)) {
                if (throwable != null) {
                    ((EmptyContentView) view).setNetworkErrorType();
                } else {
                    ((EmptyContentView) view).setEmptyType();
                }
            }
        }
        adapter.setNewData(dataList);

        if (showViewIfEmpty) {
            rv.setVisibility(View.VISIBLE);
        }

        // On error the new data is still shown, then the footer shows failure.
        if (throwable != null) {
            adapter.loadMoreFail();
            return;
        }

        // With useListEmptyCheck, only an empty loadList ends loading. Otherwise any page shorter
        // than limit ends it, e.g. 8 items with limit 20. A full page marks completion so the next
        // page can be requested.
        if (useListEmptyCheck) {
            if (ListUtils.isListEmpty(loadList)) {
                checkLoadMoreEnd(use_listempty_check_isError, adapter);
                return;
            }
        } else if (loadList==null || loadList.size() < limit) {
            checkLoadMoreEnd(use_listempty_check_isError, adapter);
            return;
        }
        adapter.loadMoreComplete();
    }

    /**
     * hasNoEnd true passes false to loadMoreEnd, keeping the end footer visible; false passes
     * true, hiding it.
     */
    private static void checkLoadMoreEnd(boolean hasNoEnd, BaseQuickAdapter adapter) {
        if (hasNoEnd)
            adapter.loadMoreEnd(false);
        else
            adapter.loadMoreEnd(true);
    }

    /**
     * Variant for BaseAdapter: a fresh load replaces data with dataList, and a load-more appends
     * loadList.
     */
    public static void bindNewRvData(RecyclerView rv, final List dataList, final List loadList,
                                     boolean isLoadMore, Throwable throwable, final int limit,
                                     BaseQuickAdapter.RequestLoadMoreListener loadmoreLisner, boolean hasNoEnd, boolean useCheck) {
        if (!useCheck) {
            return;
        }

        // The RecyclerView's adapter must be a BaseAdapter here.
        BaseAdapter adapter = (BaseAdapter) rv.getAdapter();
        if (adapter == null) return;

        if (loadmoreLisner != null)
            adapter.setOnLoadMoreListener(loadmoreLisner, rv);

        // The replacement happens before the error check, so a failed refresh still shows
        // dataList.
        if (!isLoadMore) {
            adapter.setNewData(dataList);
        }
        // Errors show a network tip and fail load-more, and loadList is not appended.
        if (throwable != null) {
            ErrorTipUtils.showNetErrorTip(throwable);
            adapter.loadMoreFail();
            return;
        }
        if (isLoadMore) adapter.addData(loadList);

        // A full page (size at least limit) needs completion only after load-more. A short or null
        // page ends load-more, e.g. 5 items with limit 10.
        if (loadList != null && loadList.size() >= limit) {
            if (isLoadMore)
                adapter.loadMoreComplete();
        } else {
            checkLoadMoreEnd(hasNoEnd, adapter);
        }
    }


    @BindingAdapter(value = {"refresh_lisner"}, requireAll = false)
    public static void refresh(SwipeRefreshLayout srl, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        srl.setOnRefreshListener(refreshListener);
    }

    @BindingAdapter(value = {"refresh_lisner", "isKeepRefresh"}, requireAll = false)
    public static void smartRefresh(SmartRefreshLayout sml, SwipeRefreshLayout.OnRefreshListener refreshListener, boolean isKeepRefresh) {
        // The tag records that a listener was attached, so rebinding does not attach another. The
        // SwipeRefreshLayout listener is adapted to SmartRefreshLayout's callback.
        if (sml.getTag() == null && refreshListener != null) {
            sml.setOnRefreshListener(refreshLayout -> refreshListener.onRefresh());
            sml.setTag(true);
        }
        // This variant never allows load-more. Unless isKeepRefresh is true, every bind ends the
        // refresh animation.
        sml.setEnableLoadMore(false);
        if (!isKeepRefresh) sml.finishRefresh();
    }

    @BindingAdapter(value = {"refresh_lisner", "loadmore_lisner"}, requireAll = false)
    public static void smartRefresh(SmartRefreshLayout sml, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        // A missing listener disables that gesture instead of leaving it enabled with no handler.
        if (refreshListener != null) {
            sml.setOnRefreshListener(refreshListener);
        } else {
            sml.setEnableRefresh(false);
        }
        if (loadMoreListener != null) {
            sml.setOnLoadMoreListener(loadMoreListener);
        } else {
            sml.setEnableLoadMore(false);
        }
    }

    @BindingAdapter("baseSmartRefresh")
    public static void smartRefreshData(RecyclerView rv, BaseSmartRefreshListViewModel baseSmartRefreshListViewModel) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Only a BaseAdapter is handed to the view model; any other adapter, or none, is ignored.
        if (adapter != null && adapter instanceof BaseAdapter) {
            baseSmartRefreshListViewModel.setBaseAdapter(((BaseAdapter) adapter));
        }
    }

}
