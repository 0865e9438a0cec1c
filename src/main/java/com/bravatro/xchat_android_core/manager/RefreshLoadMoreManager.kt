/*
 * Tracks paging state for a list backed by a BaseQuickAdapter and an optional SmartRefreshLayout.
 * A caller calls refresh() or loadMore() to get the page number to request, then reports the
 * outcome through success() or error(). success() replaces or appends the data, decides whether
 * more pages remain and advances the counter. While a load-more runs, pull-to-refresh is disabled,
 * and while a refresh runs, adapter load-more is disabled; success() and error() turn both back
 * on.
 */
package com.bravatro.xchat_android_core.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshLoadMoreManager<T> {
    private var mLoadMore = false
    private var mCurrentPage: Int = 1
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private var isLoadMoreText = false
    private var mRefreshLayout : SmartRefreshLayout?= null

    fun init(
        adapter: BaseQuickAdapter<T, BaseViewHolder>?,
        refresh: SmartRefreshLayout? = null,
        isLoadMoreText : Boolean = true
    ) {
        mAdapter = adapter
        // Stored inverted because loadMoreEnd takes a gone flag, so passing true here keeps the
        // end-of-list footer visible.
        this.isLoadMoreText = !isLoadMoreText
        mRefreshLayout = refresh
        // Paging runs through the adapter's load-more; the layout's own load-more stays off.
        refresh?.setEnableLoadMore(false)
    }

    //是否进行了上拉加载操作
    fun isLoadMore(): Boolean {
        return mLoadMore
    }

    //获取当前页码
    fun currentPage(): Int {
        return mCurrentPage
    }

    //刷新数据
    fun refresh(): Int {
        mCurrentPage = 1
        mLoadMore = false
        mAdapter?.setEnableLoadMore(false)
        return mCurrentPage
    }

    //加载数据
    fun loadMore(): Int {
        mLoadMore = true
        mRefreshLayout?.setEnableRefresh(false)
        // Returns the page already advanced by the previous success, for example 2 after the first
        // refresh.
        return mCurrentPage
    }

    /**
     * 数据加载成功时调用
     * @param [list] 返回数据
     * @param [totalPage] 总页数
     * @param [pageSize] 每页数量
     * @param [curPageSize] 当前页数量
     * @param [empty] 数据为空时回调
     * @param [success] 数据加载成功时回调
     */
    fun success(
        list: MutableList<T>?,
        totalPage: Int? = -1,
        pageSize: Int = -1,
        curPageSize: Int = list?.size ?: 0,
        empty: () -> Unit = {},
        success: () -> Unit = {}
    ) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.setEnableRefresh(true)
        mAdapter?.setEnableLoadMore(true)
        if (mLoadMore) {
            if (list == null || list.size == 0) {
                mAdapter?.loadMoreEnd(isLoadMoreText)
            } else {
                mAdapter?.addData(list)
                mAdapter?.loadMoreComplete()
                if (totalPage != -1) {
                    // A null totalPage counts as 0, so any page ends the list. With totalPage 3,
                    // the load of page 3 calls loadMoreEnd.
                    if (mCurrentPage >= (totalPage ?: 0)) {
                        mAdapter?.loadMoreEnd(isLoadMoreText)
                    }
                }
                if (pageSize != -1) {
                    // A short page also ends the list, for example 15 items against a pageSize of
                    // 20.
                    if (curPageSize < pageSize) {
                        mAdapter?.loadMoreEnd(isLoadMoreText)
                    }
                }
                // An empty load-more leaves the counter unchanged.
                mCurrentPage++
            }
        } else {
            mCurrentPage = 1
            //如果是刷新那么直接更换数据
            if (list == null || list.size == 0) {
                mAdapter?.setNewData(list)
                empty.invoke()
            } else {
                mAdapter?.setNewData(list)
                success.invoke()
                if (totalPage != -1) {
                    if (mCurrentPage >= (totalPage ?: 0)) {
                        mAdapter?.loadMoreEnd(isLoadMoreText)
                    }
                }
                if (pageSize != -1) {
                    if (curPageSize < pageSize) {
                        mAdapter?.loadMoreEnd(isLoadMoreText)
                    }
                }
                // After a successful refresh the counter is 2, ready for the first loadMore().
                mCurrentPage++
            }
        }
    }

    /**
     * 数据加载失败时调用
     */
    fun error() {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.setEnableRefresh(true)
        mAdapter?.setEnableLoadMore(true)
        // Only a load-more shows the adapter's failure footer.
        if (mLoadMore) {
            mAdapter?.loadMoreFail()
        }
    }
}
