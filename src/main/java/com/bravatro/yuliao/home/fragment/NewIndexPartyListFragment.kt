/*
 * Lists the rooms for one home tab, fetched page by page with getNewMainDataByTabV2. They appear
 * in a two-column grid or a single column, depending on displayMode. newInstance stores the tab
 * id, display mode and name in the arguments. onAttach reads them back before onFindViews builds
 * the adapter, so the layout choice and tab id are ready for the first refresh. Refresh and
 * load-more share pageNum and isRefresh with the asynchronous result handler, which replaces the
 * list on refresh and appends to it on load-more.
 */
package com.bravatro.yuliao.home.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentNewIndexPartyListBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_new_index_party_list)
class NewIndexPartyListFragment : BaseVmFragment<FragmentNewIndexPartyListBinding, BaseViewModel>() {
    companion object {
        /**
         * These argument keys must match the keys read back in onAttach.
         */
        fun newInstance(tabID: Int, displayMode: Int, name: String): NewIndexPartyListFragment {
            val args = Bundle()
            val fragment = NewIndexPartyListFragment()
            args.putInt("tab_id", tabID)
            args.putInt("displayMode", displayMode)
            args.putString("tab_name", name)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var roomAdapter: NewIndexRoomListAdapter
    private var tabName = ""
    private var tabId = 0
    private var displayMode = 0

    private var pageNum = 1
    private var isRefresh = true

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * onAttach runs before the view is created, so the fields are set before initRoomAdapter and
     * the first loadData read them. Missing values fall back to "" and 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        tabName = arguments?.getString("tab_name", "") ?: ""
        // getInt already returns 0 for a missing key. The elvis operator covers the case where
        // arguments is null.
        tabId = arguments?.getInt("tab_id") ?: 0
        displayMode = arguments?.getInt("displayMode") ?: 0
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
        mBinding.recyclerView.adapter = NewIndexRoomListAdapter().also { roomAdapter = it }
        // displayMode 2 uses a two-column grid with 12dp side margins. The cast requires the
        // RecyclerView's parent to be a SmartRefreshLayout. Every other mode uses a single column.
        if (displayMode == 2) {
            val layoutParams = mBinding.recyclerView.layoutParams as SmartRefreshLayout.LayoutParams
            layoutParams.marginStart = SizeUtils.dp2px(12f)
            layoutParams.marginEnd = SizeUtils.dp2px(12f)
            // Setting layoutParams again makes the changed margins take effect.
            mBinding.recyclerView.layoutParams = layoutParams
            mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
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
        HomeModel.get().getNewMainDataByTabV2(tabId, pageNum, 20)
            .compose(bindToLifecycle())
            .subscribe(object : SingleObserver<TagTabInfo> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(t: TagTabInfo) {
                    // Every item on the page gets the same itemType, taken from displayMode
                    // through getItemType.
                    t.list.forEach { it.itemType = getItemType() }
                    if (isRefresh) {
                        roomAdapter.setNewData(t.list)
                        mBinding.refreshLayout.finishRefresh()
                        // Only grid mode swaps layout managers. An empty result uses a linear
                        // layout so the empty view is not placed in one grid cell. The linear
                        // modes keep the manager set in initRoomAdapter.
                        if (displayMode == 2) {
                            mBinding.recyclerView.layoutManager =
                                if (t.list.isEmpty())
                                    LinearLayoutManager(requireContext())
                                else
                                    GridLayoutManager(requireContext(), 2)
                        }
                    } else {
                        roomAdapter.addData(t.list)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // A page with fewer than 20 items ends paging. For example, 20 items keep
                    // load-more on, but 7 turn it off, even on a first page.
                    if (t.list.size < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // After a refresh this moves pageNum from 1 to 2, so the next load-more asks
                    // for page 2.
                    pageNum++
                }

                // Stops both indicators and re-enables load-more for a retry. pageNum is not
                // changed, so the same page is requested again.
                override fun onError(e: Throwable) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                }

            })
    }

    /**
     * Maps displayMode to the item type given to the adapter: 2 stays 2, 3 becomes 5, and any
     * other value, including the default 0, becomes 0.
     */
    private fun getItemType() = when (displayMode) {
        2 -> 2
        3 -> 5
        else -> 0
    }
}
