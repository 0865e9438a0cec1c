/*
 * Shows a paged list of pending order matches, lets the user accept or reject each one, and keeps
 * a per-second wait counter moving on some rows. Pages of 50 come from
 * OrderTakingModel.getMatchList through getSingleSource, and initSingleList drives loading with
 * getRefreshView and showNoData. Accepting goes from the item click through a room check to
 * doReplay, then an optional permission check and resource download, then the server call and room
 * entry. Accepting and rejecting both remove the row and show the empty state once the adapter is
 * empty. onResume refreshes the status header and sets whether adapter actions are enabled, and it
 * pairs with onPause for a view-duration event, while a timer started in onSetViews changes the
 * shared adapter data until onDestroyView disposes it.
 */
package com.bravatro.yuliao.ordertaking.fragment

import android.Manifest
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galvavia.activity.OrderActivity
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentOrderListBinding
import com.bravatro.yuliao.ordertaking.adapter.OrderListAdapter
import com.bravatro.yuliao.ordertaking.viewmodel.OrderListViewModel
import com.bravatro.yuliao.ui.list.ISimpleListModule
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_order_list)
class OrderListFragment : BaseVmFragment<FragmentOrderListBinding, OrderListViewModel>(),
    ISimpleListModule<OrderMatchInfo> {

    companion object {

        /**
         * Takes no arguments, so each call returns a new fragment with no bundle state.
         */
        fun newInstance(): OrderListFragment {
            return OrderListFragment()
        }
    }

    /**
     * The same adapter instance is read and changed by the timer, the click handlers and onResume,
     * so they all share its data list.
     */
    private val adapter = OrderListAdapter()

    override fun getAdapter() = adapter

    /**
     * Built lazily, on the first showNoData call, and then reused: a dark first line, a blank
     * line, then a lighter explanatory paragraph, each part colored by its own span.
     */
    private val emptyText by lazy {
        SpannableStringBuilder().apply {
            append("当前没有可连麦订单", ForegroundColorSpan(Color.parseColor("#FF282828")), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            append("\n").append("\n")
            append(
                "如果刚刚收到订单提醒，可能是用户已取消，\n或者已经被其他人抢走啦，下次早点来哦~",
                ForegroundColorSpan(Color.parseColor("#FF8C8C8C")),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }


    override fun creatModel(): OrderListViewModel {
        // The model is looked up through VmProviders scoped to this fragment, so repeated calls on
        // the same fragment get the same OrderListViewModel.
        return VmProviders.of(this).get(OrderListViewModel::class.java)

    }

    override fun onFindViews() {
        super.onFindViews()
        // The timer in onSetViews casts this layout manager to LinearLayoutManager, so replacing
        // it with another type would make that cast throw.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter


    }

    /**
     * Holds the onResume timestamp, which onPause subtracts to get the time spent on the page.
     */
    var startTime: Long = 0L
    var timerDisposable: Disposable? = null


    override fun onSetViews() {
        super.onSetViews()
        // Sets up paging and refresh through the ISimpleListModule methods below (getRefreshView,
        // getSingleSource, getPageSize, showNoData).
        initSingleList()

        // Every second, increase the wait time of orders with match type 4
        val observable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        // The subscription emits on the main thread, so changing adapter data and notifying the
        // adapter here does not race with RecyclerView layout.
        timerDisposable = observable.subscribe {
            val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            // Skips the tick while no row is laid out, so wait times do not grow during that tick.
            if (first == -1 || last == -1) return@subscribe
            if (adapter.data.size > 0) {
                // Goes through all data items, not only the visible range, so rows that are
                // scrolled away still count up and show the right value when they come back.
                adapter.data.forEachIndexed { index, item ->
                    if (item.matchType == 4) {
                        item.waitTime += 1
                        // The non-null payload asks for a partial rebind of that row instead of a
                        // full rebind, as long as the adapter handles payloads.
                        adapter.notifyItemChanged(index, 0)
                    }
                }
            }
        }
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.tvPoint.setOnClickListener {
            dialogManager?.showOkCancelDialog("信誉分低于60分钟则本周内无法接单，用户每次匹配完的评价将会影响信誉分，每周日晚上12点重置",
                "我知道了", null, true, null)
        }
        // Both child views resolve the row through adapter.getItem(position), which can return
        // null, so each branch goes no further when there is no item.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.v_action -> {
                    // The view tag picks which analytics event name is sent; both values lead to
                    // the same accept flow below.
                    if (view.tag == 0) {
                        uploadClickEvent("connect_immediately")
                    } else {
                        uploadClickEvent("receive_invitation")
                    }
                    val item = adapter.getItem(position)
                    item?.let {
                        val inRoom = AvRoomDataManager.get().inRoom()
                        if (inRoom) {
                            // Only blocks accepting when the current room is a license room and
                            // the user is on mic; any other in-room case asks for confirmation
                            // first.
                            val hasOnMic = AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic()
                            if (hasOnMic) {
                                toast("需要下麦或者退出房间才能连麦~")
                                return@let
                            } else {
                                // doReplay runs only from the confirm callback; the other button
                                // has no handler, so nothing is sent.
                                dialogManager?.showOkCancelDialog("立即连麦则默认退出当前房间，是否确定连麦？", "确认连麦", "退出", true) {
                                    doReplay(item, position)
                                }
                            }
                        } else {
                            doReplay(item, position)
                        }
                    }
                }
                R.id.v_reject -> {
                    uploadClickEvent("refuse_invitation")
                    val item = adapter.getItem(position)
                    item?.let {
                        dialogManager?.showProgressDialog(activity)
                        // bindToDestroy ties the request to the fragment's lifecycle; the (result,
                        // error) callback treats a non-null error as failure and otherwise removes
                        // the row.
                        OrderTakingModel.rejectAgainMatch(item.id).compose(bindToDestroy()).subscribe { _, u ->
                            dialogManager?.dismissDialog()
                            if (u != null) {
                                ErrorTipUtils.showNetErrorTip(u)
                            } else {
                                SingleToastUtil.showToast("已拒绝本次连麦")
                                // Removes by the position captured at click time, so that position
                                // must still point to the same row when the response arrives.
                                adapter.remove(position)
                                if (adapter.itemCount == 0) {
                                    showNoData()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun doReplay(orderMatchInfo: OrderMatchInfo, position: Int) {
        // Play types that OrderTakingModel does not support stop here with a toast, before any
        // permission check or network call.
        if (!OrderTakingModel.supportPlayType(orderMatchInfo.playType)) {
            toast("当前版本不支持${orderMatchInfo.playName},请更新app")
            return
        }
        // The server call sits inside the permission callback, so it runs only after
        // checkMaskChatPermission calls its block.
        checkMaskChatPermission(orderMatchInfo) {

            dialogManager?.showProgressDialog(requireActivity())
            OrderTakingModel.replay(orderMatchInfo.id, orderMatchInfo.uid).compose(
                bindToDestroy()
            )
                .subscribe { t, u ->
                    dialogManager?.dismissDialog()
                    if (u != null) {
                        ErrorTipUtils.showNetErrorTip(u)
                        if (u is ServerException) {
                            // On a ServerException with this code the list also reloads through
                            // the refresh layout, after the error tip has been shown.
                            if (u.code == 50001) {
                                mBinding.smartRefreshLayout.autoRefresh()
                            }
                        }

                    } else {
                        // The room to enter is taken from the "uid" field of the response and read
                        // as a Long, not from the clicked item.
                        val asJsonPrimitive = t.getAsJsonPrimitive("uid")
                        val asLong = asJsonPrimitive.asLong
                        val type = 45
                        // Enters the room with the fixed type value 45 and the other fixed
                        // arguments, then drops the accepted row from the list.
                        EnterRoomUtil.get().enterRoom(requireActivity(), asLong, 0, type, -1)
                        toast("已成功连麦")

                        val index = adapter.data.indexOf(orderMatchInfo)
                        if (index >= 0) adapter.remove(index)
                        if (adapter.itemCount == 0) {
                            showNoData()
                        }
                    }
                }
        }
    }

    private fun checkMaskChatPermission(matchInfo: OrderMatchInfo, block: () -> Unit = {}) {
        // Only playEnum 0 needs camera and microphone permission plus the "mask" resource; every
        // other value calls block at once.
        if (matchInfo.playEnum == 0) {
            (activity as OrderActivity).checkPermission(
                {
                    // block runs only from onComplete, after the download finishes or when the
                    // file already exists; onError only shows a toast, so the accept flow stops
                    // there.
                    DownloadUtils.downloadIfNotExist("mask",
                        XChatConstants.getMaskResUrl(),
                        true,
                        object : DownloadUtils.IDownload {
                            override fun onStart() {}
                            override fun onProgressChange(totalSize: Long, curSize: Long) {}
                            override fun onError() {
                                SingleToastUtil.showToast("网络错误，请稍后重试")
                            }

                            override fun onComplete(path: String?) {
                                block()
                            }
                        })
                }, R.string.tips_carema_tips,
                R.string.go_open,
                R.string.cancel,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        } else {
            block()
        }
    }

    override fun onResume() {
        super.onResume()
        // bindToLifecycle is used here, unlike the bindToDestroy used elsewhere, so this header
        // refresh is tied to the lifecycle binding each time the page resumes.
        OrderTakingModel.getOrderTakingInfo().compose(bindToLifecycle()).subscribe { info, _ ->
            info?.let {
                mBinding.tvPoint.text = String.format("当前信誉分：%d", info.honor)
                if (info.banned) {
                    mBinding.tvState.setTextColor(Color.parseColor("#FFFF4062"))
                    mBinding.tvState.text = "封禁中"
                    adapter.actionEnable = false
                    adapter.notifyDataSetChanged()
                } else {
                    // When the user is not banned, a score of 60 or more enables the row actions
                    // and anything lower disables them; for example 59 shows the third state text
                    // and disables accepting.
                    if (info.honor >= 60) {
                        mBinding.tvState.setTextColor(Color.parseColor("#FF3DB667"))
                        mBinding.tvState.text = "正常"
                        adapter.actionEnable = true
                        adapter.notifyDataSetChanged()
                    } else {
                        mBinding.tvState.setTextColor(Color.parseColor("#FFEC5656"))
                        mBinding.tvState.text = "不可接单"
                        adapter.actionEnable = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Taken on every resume so each onPause reports only the latest visible stretch: resuming
        // at 1000 and pausing at 6000 reports 5000.
        startTime = CurrentTimeUtils.getCurrentTime()
        uploadViewEvent("enter_order_list")
    }

    override fun onPause() {
        super.onPause()
        uploadViewEvent("leave_order_list", CurrentTimeUtils.getCurrentTime() - startTime)
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<OrderMatchInfo>>> {
        // Each page request is bound to destroy, so a response that arrives after the fragment is
        // destroyed is not delivered to the list.
        return OrderTakingModel.getMatchList(page, pageSize).compose(bindToDestroy<ServiceResult<List<OrderMatchInfo>>>())
    }

    override fun showNoData() {
        // Pairs the empty-state drawable with the lazily built two-color text.
        showNoData(R.drawable.tk_bg_empty, emptyText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the per-second ticker created in onSetViews, so it no longer touches the binding
        // after the view is gone.
        timerDisposable?.dispose()

    }

    override fun getBusinessModule(): String {
        return "order_center"
    }

    override fun getPageName(): String {
        return "matching"
    }

    override fun getPageSize(): Int {
        // This page size is what the list module passes to getSingleSource as pageSize.
        return 50
    }
}
