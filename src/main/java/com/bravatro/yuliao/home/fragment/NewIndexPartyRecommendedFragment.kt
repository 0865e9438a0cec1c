/*
 * Shows a paged list of party rooms, with a header holding a horizontal strip of recently seen
 * rooms. onFindViews builds the main adapter first, because that step inflates the header, and
 * then builds the strip adapter inside that header. It then wires pull-to-refresh and load-more,
 * and runs an initial refresh. refresh resets the paging state and starts both requests; loadData
 * reads isRefresh to decide whether to replace or append rows, and advances pageNum. Taps in
 * either list go to EnterRoomUtil with the same fixed arguments.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyRecommendBinding
import com.bravatro.yuliao.databinding.LayoutNewIndexPartyVestigeHeaderBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import com.bravatro.yuliao.home.viewmodel.HomeVm
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_new_index_party_recommend)
class NewIndexPartyRecommendedFragment : BaseVmFragment<FragmentNewIndexPartyRecommendBinding, HomeVm>() {

    private lateinit var roomAdapter: NewIndexRoomListAdapter
    private lateinit var seenListAdapter: NewIndexRoomListAdapter
    private lateinit var headerBinding: LayoutNewIndexPartyVestigeHeaderBinding
    /**
     * Next page to request. refresh resets it to 1, and it only increments after a page with a
     * non-null list, so a failed load asks for the same page again.
     */
    private var pageNum = 1
    /**
     * Tells loadData whether to replace or append. refresh sets it true and onLoadMore sets it
     * false just before each request.
     */
    private var isRefresh = true

    override fun creatModel(): HomeVm = VmProviders.of(this).get(HomeVm::class.java)

    override fun onFindViews() {
        super.onFindViews()
        // Order matters: initRoomAdapter assigns headerBinding, which initSeenAdapter reads, so
        // swapping these calls would touch an uninitialized lateinit.
        initRoomAdapter()
        initSeenAdapter()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                loadData()
            }
        })
        // Blocks touches on the list while a refresh or load-more is running.
        mBinding.refreshLayout.setDisableContentWhenRefresh(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        refresh()
    }

    private fun refresh() {
        isRefresh = true
        pageNum = 1
        loadData()
        getSeenRoomList()
    }

    companion object {
        fun newInstance(): NewIndexPartyRecommendedFragment {
            NewIndexPartyRecommendedFragment()
            val args = Bundle()
            val fragment = NewIndexPartyRecommendedFragment()
            fragment.arguments = args
            return fragment
        }
    }
    //房间列表UI
    private fun initRoomAdapter() {
        val recyclerView = mBinding.recyclerView
        roomAdapter = NewIndexRoomListAdapter()
        recyclerView.adapter = roomAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.setHasFixedSize(true)
        roomAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                try {
                    // A null item at the tapped position falls back to uid 0L.
                    EnterRoomUtil.get().enterRoom(mContext, roomAdapter.getItem(position)?.uid ?: 0L, 2, 35, -1)
                } catch (e: Exception) {

                }
            }
        roomAdapter.bindToRecyclerView(mBinding.recyclerView)
        //头部
        val headerView = LayoutInflater.from(mContext).inflate(
            R.layout.layout_new_index_party_vestige_header, mBinding.recyclerView, false)
        headerBinding = LayoutNewIndexPartyVestigeHeaderBinding.bind(headerView)
        headerBinding.click = this
        // The header becomes the first row of the main list, so the seen strip scrolls away with
        // the rooms.
        roomAdapter.addHeaderView(headerView)

    }

    //最近出没房间UI
    private fun initSeenAdapter() {
        val recyclerViewSeen = headerBinding.recyclerViewSeen
        seenListAdapter = NewIndexRoomListAdapter()
        recyclerViewSeen.adapter = seenListAdapter
        recyclerViewSeen.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        recyclerViewSeen.setHasFixedSize(true)
        seenListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                try {
                    EnterRoomUtil.get().enterRoom(
                        mContext,
                        seenListAdapter.getItem(position)?.uid ?: 0L,
                        2,
                        35,
                        -1
                    )
                } catch (e: Exception) {

                }
            }
    }
    //派对推荐列表
    private fun loadData() {
        // Page size 40 is also the end-of-list threshold below.
        HomeModel.get().getPartyInteract(pageNum, 40)
            .compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                if (it.interact != null) {
                    if (isRefresh) {
                        // A refresh replaces every row, so stale rooms from earlier pages are
                        // dropped.
                        roomAdapter.setNewData(it.interact)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        roomAdapter.addData(it.interact!!)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // A short page means the server has run out. For example, 25 rooms marks no
                    // more data, while a full 40 leaves load-more enabled for page pageNum+1.
                    if (it.interact!!.size < 40) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    pageNum++
                } else {
                    // Both finish calls run because either a refresh or a load-more may be
                    // pending. setNoMoreData(false) keeps load-more available for a retry.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }
            }
            .doOnError {
                // On error pageNum is left unchanged, so the next load-more repeats the same page.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.setNoMoreData(false)
            }
            .subscribe({ }, { })
    }
    //最近出没房间列表
    private fun getSeenRoomList() {
        // Asks for the first page of 10 seen rooms and holds the result for one second before it
        // reaches the main thread.
        viewModel.getSeenRoomList(1,10)
            .compose(bindToDestroy())
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, throwable ->
                if (throwable == null) {
                    // An empty list hides the whole section, and so does an error, so the header
                    // never shows an empty strip.
                    if (list.isEmpty()) {
                        headerBinding.llSeen.visibility = View.GONE
                    } else {
                        headerBinding.llSeen.visibility = View.VISIBLE
                        //最近出没样式
                        list.forEach {
                            it.itemType = 10
                        }
                        // setNewData replaces the strip's contents, so repeated refreshes do not
                        // pile up duplicates.
                        seenListAdapter.setNewData(list)
                    }
                } else {
                    headerBinding.llSeen.visibility = View.GONE
                }
            }
    }
}
