/*
 * Shows live rooms from HomeVm in a paged two-column grid. The first page loads once, on whichever
 * comes first: an InitHomeOtherPageBean event on RxBus or the fragment's first visibility.
 * Pull-to-refresh, goToTop, the empty view and the ISubRefresh refresh call all restart at page
 * one. Load-more moves mPageNum forward instead. Both paths end in showTopData, which replaces or
 * appends items depending on mPageNum and tells the refresh layout whether more pages remain. The
 * time between onResume and onPause is uploaded as a view event.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.CurrentTimeUtils
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.xchat_android_core.bean.InitHomeOtherPageBean
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.FragmentRecomLivingBinding
import com.bravatro.yuliao.home.adapter.NewIndexRoomListAdapter
import com.bravatro.yuliao.home.viewmodel.HomeVm
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.panel.ISubRefresh
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.collections.emptyList

/**
 * 推荐列表
 */
@ActLayoutRes(R.layout.fragment_recom_living)
class RecommendedLivingFragment :
    BaseVmFragment<FragmentRecomLivingBinding, HomeVm>(), ISubRefresh {

    /**
     * Shared by the RxBus subscriber and onFirstVisible, so only the first of them calls
     * refreshList.
     */
    private var isInit = false
    /**
     * Stays 0 until the first onResume, so onPause skips the upload if the fragment never resumed.
     */
    private var showTime = 0L
    //top
    private var mPageNum = 1
    /**
     * Sent with every request and compared with the returned count: a page with fewer than 20
     * items means there is no more data.
     */
    private var mPageSize = 20
    private val topAdapter by lazy { NewIndexRoomListAdapter() }


    companion object {
        fun newInstance(): RecommendedLivingFragment{
            return RecommendedLivingFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun creatModel(): HomeVm {
        return VmProviders.of(this).get(HomeVm::class.java)
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "recommend"
    }

    /**
     * autoRefresh fires the refresh listener set in initListener, which reloads from page one.
     */
    fun goToTop() {
        if (null != mBinding) {
            mBinding.swipeRefresh.autoRefresh()
        }
    }

    override fun onFindViews() {
        initTopAdapter()
        initListener()
        // The subscription lasts until DESTROY; once isInit is set, later events do nothing.
        RxBus.get().toFlowable(InitHomeOtherPageBean::class.java)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe {
                if (isInit) {
                    return@subscribe
                }
                isInit = true
                refreshList()
            }
    }

    override fun onResume() {
        super.onResume()
        showTime = CurrentTimeUtils.getCurrentTime()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        if (isInit) {
            return
        }
        isInit = true
        refreshList()
    }

    override fun onPause() {
        super.onPause()
        if (showTime > 0) {
            // For example, a resume at 10000 and a pause at 25000 upload 15000, in whatever unit
            // CurrentTimeUtils returns.
            uploadViewEvent("residence_time", CurrentTimeUtils.getCurrentTime() - showTime)
        }
    }

    private fun initListener() {
        mBinding.swipeRefresh.setOnRefreshListener { refreshLayout ->
            refreshList()
        }

        mBinding.swipeRefresh.setOnLoadMoreListener { refreshLayout ->
            getTopDataNext()
        }
    }

    private fun initTopAdapter() {
        // Two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.adapter = topAdapter
        val empty = EmptyView.createEmptyView(mContext, R.drawable.tk_bg_empty, "直播还没开始，晚点再来看看吧~")
        empty.setOnClickListener { refreshList() }
        empty.setImage(R.drawable.tk_bg_empty)
        // Appears when the adapter has no items; tapping it retries the first page.
        topAdapter.emptyView = empty
        topAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            performItemClick(position, topAdapter)
        }
    }

    private fun performItemClick(position: Int, adapter: NewIndexRoomListAdapter) {
        val bean = adapter.getItem(position)
        // The item is looked up before the fast-click check, and a null item drops the tap.
        if (PreventDoubleClickUtil.isFastClick() || null == bean) {
            return
        }

        uploadClickEvent("enterLiveRoom", UploadPointUtils.pair2ParamMap(getRoomPair(bean.uid.toString())))
        EnterRoomUtil.get().enterRoom(mContext,bean.uid,
            2, 105, -1)
    }

    /**
     * 刷新数据
     */
    fun refreshList() {
        if (null == mBinding) {
            return
        }
        // With mPageNum at 1, showTopData replaces the list instead of appending to it.
        mPageNum = 1
        viewModel.getHomeLivingList(mPageNum, mPageSize).compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ homeLivingInfoList ->
                showTopData(homeLivingInfoList)
            }) { t: Throwable? ->
                ErrorTipUtils.showNetErrorTip(t)
                // On failure the refresh indicator stops in a failed state and the current items
                // stay.
                mBinding.swipeRefresh.finishRefresh(false)
            }
        // This scroll runs right after the request is sent, not after the response arrives.
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * 加载更多数据
     */
    private fun getTopDataNext() {
        if (null == mBinding) {
            return
        }
        // Raised before the request so that showTopData sees a page number above 1 and appends.
        mPageNum++
        viewModel.getHomeLivingList(mPageNum, mPageSize).compose(bindToDestroy())
            .subscribe({ homeLivingInfoList -> showTopData(homeLivingInfoList) }) {
                mPageNum--
                mBinding.swipeRefresh.finishLoadMore(false)
            }
    }

    private fun showTopData(result: TagTabInfo) {
        // A null list is handled the same as an empty one.
        val list = result.list ?: emptyList()
        if (!ListUtils.isListEmpty(list)) {
            for (bean in list) {
                // Every bean gets itemType 2 before it reaches the adapter.
                bean.itemType = 2
            }

            if (mPageNum == 1) {
                val num = list.size
                topAdapter.setNewData(list)
                // For example, 20 items leave loading open, while 12 items (12 < 20) mark no more
                // data; the indicator closes after 500 ms.
                mBinding.swipeRefresh.finishRefresh(500, true, num < mPageSize)
            } else {
                topAdapter.addData(list)
                mBinding.swipeRefresh.finishLoadMore(500, true, list.size < mPageSize)
            }
        } else {
            // An empty first page clears the items and ends the refresh; an empty later page ends
            // load-more. Either way there is no more data.
            if (mPageNum == 1) {
                topAdapter.setNewData(null)
                mBinding.swipeRefresh.finishRefresh(500, true, true)
            } else {
                mBinding.swipeRefresh.finishLoadMore(500, true, true)
            }
        }
    }

    override fun refresh(
        setToTop: Boolean,
        smoothScroll: Boolean
    ) {
        // Scrolling happens only when setToTop is true; the reload below runs either way.
        if (null != mBinding && setToTop) {
            if (smoothScroll) {
                mBinding.recyclerView.smoothScrollToPosition(0)
            } else {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
        refreshList()
    }
}
