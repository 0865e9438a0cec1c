/*
 * Paged list loading for data-binding screens: loadData updates the paging state, asks the
 * subclass for a request through getSingle, then on success replaces or appends to data and marks
 * the end of paging when a page comes back short. The pull-to-refresh and load-more callbacks call
 * loadData and subscribe, bound to the view model's destroy. The observable flags and throwable
 * are what the UI watches, while loadData holds only the last page.
 */
package com.bravatro.yuliao.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;

/**
 * List 页面通用的 ViewModel
 */
public abstract class BaseListViewModel<D> extends BaseViewModel {

    /**
     * 刷新的时候需要重置
     */
    public static final int FIRST_PAGE = 1;

    /**
     * When true, items already in data are removed from each new page before it is appended.
     */
    private boolean needDeduplication = false;
    /**
     * 是否对历史数据进行去重
     */
    public void setNeedDeduplication(boolean bol){
        needDeduplication = bol;
    }
    /**
     * Changed before getSingle is called: incremented on load more and reset to FIRST_PAGE on
     * refresh, so getSingle can read the page to request.
     */
    public int page = FIRST_PAGE;
    /**
     * A page with fewer items than this sets loadDataEnd; for example, 15 items with pageSize 20
     * ends paging.
     */
    public int pageSize = 20;
    /**
     * 分页完毕
     */
    public ObservableBoolean loadDataEnd = new ObservableBoolean(false);

    /**
     * Set only for refresh requests, and cleared in doFinally and doOnError.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    //是否是分页请求
    public ObservableBoolean isLode = new ObservableBoolean(false);

    /**
     * 请求中
     */
    public ObservableBoolean requesting = new ObservableBoolean(false);
    /**
     * 列表数据
     */
    public ObservableArrayList<D> data = new ObservableArrayList<>();
    /**
     * Holds the most recent page exactly as received, before deduplication.
     */
    public ObservableArrayList<D> loadData = new ObservableArrayList<>();
    /**
     * 错误栈
     */
    public ObservableField<Throwable> throwable = new ObservableField<>();
    /**
     * 当数据为空时分页完成
     */
    public ObservableBoolean loadMorEndWhenDataEmpty = new ObservableBoolean(false);
    /**
     * 初始化为禁止分页
     */
    public ObservableBoolean loadMoreEnd = new ObservableBoolean(true);
    /**
     * 数据加载完毕后，没有数据的情况直接显示 empty_view
     */
    public ObservableBoolean afterLoadDataFinishShowEmptyView = new ObservableBoolean(false);
    /**
     * 下拉刷新回调
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> loadData(false)
            .compose(BaseListViewModel.this.bindToDestroy())
            .subscribe();
    /**
     * 加载更多回调
     */
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> loadData(true)
            .compose(BaseListViewModel.this.bindToDestroy())
            .subscribe();

    /**
     * page and the flags change as soon as this is called, not when the returned Single is
     * subscribed.
     */
    public Single<List<D>> loadData(boolean loadMore) {
        this.isLode.set(loadMore);
        this.requesting.set(true);
        if (loadMore) {
            page = page + 1;
        } else {
            page = FIRST_PAGE;
            this.loading.set(true);
            this.loadDataEnd.set(false);
        }

        Single<ServiceResult<List<D>>> single = getSingle();
        // Without a source, requesting is reset and the caller gets an error Single instead of a
        // request.
        if (single == null) {
            requesting.set(false);
            this.loading.set(false);
            return Single.error(new BaseException("数据源为空"));
        }

        return single
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // doFinally clears both flags after success, error or disposal.
                    this.loading.set(false);
                    this.requesting.set(false);
                })
                .doOnSuccess(dataList -> {
                    requesting.set(false);
                    throwable.set(null);
                    // loadData is filled before deduplication edits dataList, so it keeps the full
                    // page.
                    loadData.clear();
                    loadData.addAll(dataList);
                    // A refresh clears the list only after a successful response, so the old items
                    // stay visible while the request runs.
                    if (!loadMore) {
                        data.clear();
                    }
                    // Duplicates are found with equals through contains, which scans all of data
                    // for every item; the page list is edited in place and null items are always
                    // kept.
                    if (needDeduplication) {
                        Iterator<D> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            D o = iterator.next();
                            if (!(o == null)) {
                                if (data.contains(o)) {
                                    iterator.remove();
                                    continue;
                                }
                            }
                        }
                    }
                    data.addAll(dataList);
                    // The size is taken from the full page before deduplication; for example, a
                    // full page of 20 with 5 duplicates still counts as 20 and does not end paging.
                    if (loadData.size() < pageSize) {
                        //不满一页显示没有更多数据了
                        this.loadDataEnd.set(true);
                    }
                })
                .doOnError(e -> {
                    if (loadMore) {
                        page = page - 1;
                    }
                    this.loading.set(false);
                    this.requesting.set(false);
                    throwable.set(e);
                });
    }


    /**
     * Replaces the list without touching page or any flag.
     */
    public void setData(List<D> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    /**
     * Builds the request for the current page; returning null makes loadData emit a BaseException.
     */
    public abstract Single<ServiceResult<List<D>>> getSingle();
}
