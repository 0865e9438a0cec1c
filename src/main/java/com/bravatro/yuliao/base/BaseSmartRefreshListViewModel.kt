/*
 * Paged list view model that answers a SmartRefresh layout's pull-to-refresh and load-more events
 * by collecting the flow from getData in viewModelScope. Results are kept in datas and pushed to
 * the optional baseAdapter. Each page is also posted to loadDataAction with a flag that tells a
 * refresh from an append.
 */
package com.bravatro.yuliao.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.yuliao.bindadapter.BaseAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class BaseSmartRefreshListViewModel<T> : BaseViewModel(), OnRefreshListener, OnLoadMoreListener {

    var baseAdapter: BaseAdapter<T>? = null

    val datas = ArrayList<T>()

    private val _loadDataAction = MutableLiveData<Pair<List<T>, Boolean>>()

    val loadDataAction: LiveData<Pair<List<T>, Boolean>> = _loadDataAction

    var pageSize = 20

    var currentPage = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh restarts at page 1, while load-more advances currentPage before fetching, so
        // getData reads the page that is about to be loaded.
        currentPage = 1
        loadData(refreshLayout, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loadData(refreshLayout, false)
    }

    private fun loadData(refreshLayout: RefreshLayout, isRefresh: Boolean) {
        // A flow error, or a result whose success flag is false, ends the pending refresh or
        // load-more as failed.
        getData()?.onEach {
            if (!it.isSuccess) {
                throw Exception(it.errorMessage)
            }
            if (isRefresh) {
                datas.clear()
                datas.addAll(it.data)
                baseAdapter?.setNewData(datas)
                refreshLayout.finishRefresh(true)
            } else {
                // Appends keep the existing rows. For example, with 40 rows and a 12-item page,
                // the insertion is reported at position 40, and because 12 is less than pageSize
                // 20, no further loading is offered.
                datas.addAll(it.data)
                if (it.data.isNotEmpty()) {
                    baseAdapter?.notifyItemRangeInserted(datas.size - it.data.size, it.data.size)
                }
                if (it.data.size < pageSize)
                    refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    refreshLayout.finishLoadMore(true)
            }
            _loadDataAction.value = Pair(it.data, isRefresh)
        }?.catch {
            if (isRefresh) refreshLayout.finishRefresh(false)
            else {
                currentPage--
                refreshLayout.finishLoadMore(false)
            }
        }?.launchIn(viewModelScope)
    }

    open fun getData(): Flow<ServiceResult<List<T>>>? = null
}
