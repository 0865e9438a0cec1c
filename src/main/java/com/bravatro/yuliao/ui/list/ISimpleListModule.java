/*
 * Adds paged list loading to any screen that supplies a SmartRefreshLayout, a BaseQuickAdapter and
 * a getSingleSource request. Pull-to-refresh always reloads page 1. The adapter's load-more
 * callback fetches the next page. Both share the current page index and an in-flight flag, stored
 * as view tags on the refresh view. Status views (loading, reload, no data) are driven through
 * IDataStatus, which defaults to the implementer itself. initSingleList must run after the views
 * exist and before any loading.
 */
package com.bravatro.yuliao.ui.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.IDataStatus;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ISimpleListModule<T> extends OnRefreshListener, IDataStatus, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * MODE_NODE only wires the listeners and starts no load. MODE_DEFAULT shows a loading status
     * and fetches immediately. MODE_AUTO_SMART lets the refresh layout animate and call onRefresh.
     */
    int MODE_NODE = 0;
    int MODE_DEFAULT = 1;
    /** auto pull refresh */
    int MODE_AUTO_SMART = 2;

    default void initSingleList() {
        initSingleList(ISimpleListModule.MODE_DEFAULT);
    }

    default void initSingleList(int mode) {
        SmartRefreshLayout refreshView = getRefreshView();
        if (refreshView == null) {
            return;
        }
        refreshView.setOnRefreshListener(this);
        // SmartRefreshLayout's own load-more is turned off because paging goes through the
        // adapter's load-more listener.
        refreshView.setEnableLoadMore(false);
        BaseQuickAdapter<T, ? extends BaseViewHolder> adapter = getAdapter();
        adapter.setOnLoadMoreListener(this);
        if (mode == MODE_DEFAULT) {
            getStatusLayout().showLoading();
            loadFirstPage(getRefreshView());
        } else if (mode == MODE_AUTO_SMART) {
            getRefreshView().autoRefresh();
        }
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage(refreshLayout);
    }

    /**
     * Resets the index to 1 and requests that page. Only after success does it move the index to
     * 2, so a failed refresh leaves the index at 1.
     */
    default void loadFirstPage(RefreshLayout refreshLayout) {
        int index = setIndex(1);
        int pageSize = getPageSize();
        // The loading flag lets onReloadData ignore taps while this request is in flight. It is
        // cleared at the start of the callback on both success and failure.
        getRefreshView().setTag(R.id.page_loading, true);
        Single<ServiceResult<List<T>>> singleSource = getSingleSource(index, pageSize);
        // When the implementer is a LifecycleProvider, the request is bound to its lifecycle so
        // the callback does not run after teardown.
        if (this instanceof LifecycleProvider) {
            singleSource = singleSource.compose(((LifecycleProvider<?>) this).bindToLifecycle());
        }
        singleSource.subscribe((serviceResult, throwable) -> {
            getRefreshView().setTag(R.id.page_loading, false);
            if (throwable != null || !serviceResult.isSuccess()) {
                refreshLayout.finishRefresh();
                getStatusLayout().showReload();
                return;
            }
            List<T> data = serviceResult.getData();
            if (data == null) {
                data = Collections.emptyList();
            }
            setIndex(index + 1);
            getAdapter().setNewData(data);
            refreshLayout.finishRefresh();
            if (data.isEmpty()) {
                getStatusLayout().showNoData();
            } else if (data.size() < pageSize) {
                getAdapter().loadMoreEnd();
                getStatusLayout().hideStatus();
            } else {
                getStatusLayout().hideStatus();
            }
        });
    }

    @Override
    default void onLoadMoreRequested() {
        // Uses the stored index as it stands. The index advances only on success, so after
        // loadMoreFail the retry asks for the same page again.
        int index = getIndex();
        int pageSize = getPageSize();
        Single<ServiceResult<List<T>>> singleSource = getSingleSource(index, pageSize);
        if (this instanceof LifecycleProvider) {
            singleSource = singleSource.compose(((LifecycleProvider<?>) this).bindToLifecycle());
        }
        singleSource.subscribe((serviceResult, throwable) -> {
            if (throwable != null || !serviceResult.isSuccess()) {
                getAdapter().loadMoreFail();
                return;
            }
            setIndex(index + 1);

            List<T> data = serviceResult.getData();
            if (data == null) {
                data = Collections.emptyList();
            }
            getAdapter().addData(data);
            // A page of 20 with 20 items keeps load-more open. With 7 items, or an empty or null
            // page, load-more ends.
            if (data.size() < pageSize) {
                // data size small than page size, is load finish
                getAdapter().loadMoreEnd();
            } else {
                getAdapter().loadMoreComplete();
            }
        });
    }

    BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter();

    SmartRefreshLayout getRefreshView();

    Single<ServiceResult<List<T>>> getSingleSource(int index, int pageSize);

    default int getIndex() {
        // When no index tag has been set yet, 1 is used as the fallback.
        return JavaUtil.obj2Int(getRefreshView().getTag(R.id.page_index), 1);
    }

    /**
     * @param index start at 1
     * @return the index actually set
     */
    default int setIndex(int index) {
        // Zero or negative input is clamped to 1, and the clamped value is returned so callers use
        // what was actually stored.
        if (index <= 0) {
            index = 1;
        }
        getRefreshView().setTag(R.id.page_index, index);
        return index;
    }

    /**
     * Page size used both in requests and to detect the last page. Override it to change both
     * together.
     */
    default int getPageSize() {
        return 20;
    }

    @Override
    default void onReloadData() {
        // Taps within 800 ms of each other are dropped, as are taps while a first-page load is
        // already running.
        if (ViewUtils.isFastDoubleClick(800L)) {
            return;
        }
        Object loading = getRefreshView().getTag(R.id.page_loading);
        if (Objects.equals(loading, true)) {
            return;
        }
        // Runs the IDataStatus default behaviour before starting a fresh first-page load.
        IDataStatus.super.onReloadData();
        loadFirstPage(getRefreshView());
    }

    default IDataStatus getStatusLayout() {
        return this;
    }

}
