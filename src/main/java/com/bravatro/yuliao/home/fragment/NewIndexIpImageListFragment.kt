/*
 * Shows rooms from HomeModel's IP image list page by page, in a two-column grid with
 * pull-to-refresh and load-more. onFindViews builds the adapter, sets up the refresh listener and
 * starts the first refresh. refresh sets pageNum to 1 and sets isRefresh, while load-more only
 * clears isRefresh. The success handler in loadData reads that flag to either replace or append
 * the page. pageNum and isRefresh are shared between the listener callbacks and the asynchronous
 * result, so the flag must be set before loadData runs.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentNewIndexIpImageListBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * desc:首页-IP写真列表
 */
@ActLayoutRes(R.layout.fragment_new_index_ip_image_list)
class NewIndexIpImageListFragment :
    BaseVmFragment<FragmentNewIndexIpImageListBinding, BaseViewModel>() {
    companion object {

        /**
         * The arguments bundle stays empty because this list takes no parameters.
         */
        fun newInstance(): NewIndexIpImageListFragment {
            val args = Bundle()
            val fragment = NewIndexIpImageListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var roomAdapter: NewIndexRoomListAdapter

    /**
     * The next page to request, starting at 1. It only advances after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private var pageNum = 1
    /**
     * True when the pending response should replace the list instead of being appended to it.
     */
    private var isRefresh = true

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onFindViews() {
        super.onFindViews()
        initRoomAdapter()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                loadData()
            }
        })
        // Touches on the content are blocked while a refresh or load is running, so items can't be
        // tapped while the list is about to change.
        mBinding.refreshLayout.setDisableContentWhenRefresh(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        refresh()
    }

    private fun refresh() {
        isRefresh = true
        pageNum = 1
        loadData()
    }

    private fun initRoomAdapter() {
        // also() assigns the lateinit roomAdapter before the click listener and empty view below
        // use it.
        mBinding.recyclerView.adapter = NewIndexRoomListAdapter().also { roomAdapter = it }
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.setHasFixedSize(true)
        roomAdapter.setOnItemClickListener { _, _, position ->
            //进房间
            try {
                // If no item exists at the position, uid 0 is passed. Any exception thrown by
                // enterRoom is caught and ignored.
                EnterRoomUtil.get().enterRoom(
                    mContext,
                    roomAdapter.getItem(position)?.uid ?: 0,
                    2,
                    35,
                    -1
                )
            } catch (exception: Exception) {

            }
        }

        val emptyView = EmptyView(requireContext())
        emptyView.setImageAndText(R.drawable.ic_new_index_collect_empty, "暂无内容")
        emptyView.setTextViewMarginTop(SizeUtils.dp2px(12f))
        roomAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        // The page size of 20 must match the size check below that finds the last page.
        // bindToLifecycle drops results that arrive after the fragment's lifecycle ends.
        HomeModel.get().getNewIpImageList(pageNum, 20)
            .compose(bindToLifecycle())
            .subscribe(object : SingleObserver<List<FunRoomInfo>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: List<FunRoomInfo>) {
                    // Each item's itemType is set to 2 before it reaches the adapter.
                    t.forEach { it.itemType = 2 }
                    if (isRefresh) {
                        roomAdapter.setNewData(t)
                        mBinding.refreshLayout.finishRefresh()
                        // An empty first page switches to a linear layout, so the empty view is
                        // not placed in one grid cell. A non-empty page restores the two-column
                        // grid.
                        mBinding.recyclerView.layoutManager =
                            if (t.isEmpty())
                                LinearLayoutManager(requireContext())
                            else
                                GridLayoutManager(requireContext(), 2)
                    } else {
                        roomAdapter.addData(t)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // A short page ends paging. For example, 20 items keep load-more enabled, but
                    // 13 stop it. This also runs after a refresh, so a first page of 5 items turns
                    // off load-more at once.
                    if (t.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // After a refresh this moves pageNum from 1 to 2, so the next load-more asks
                    // for page 2.
                    pageNum++
                }

                // Both finish calls stop whichever indicator is showing. setNoMoreData(false)
                // re-enables load-more so the user can retry, and pageNum is left as it was.
                override fun onError(e: Throwable) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }

            })
    }
}
