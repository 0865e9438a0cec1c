/*
 * Bottom dialog for inviting a previously matched user again: it shows that user's profile and a
 * grid of play types, and sends a new match request for the chosen type. initiate binds the views
 * and preselects a type. The match button calls againMatch, and on success startMatch swaps to the
 * cancel panel and runs a per-second wait timer. Cancel, onPause and onDestroyView go through
 * stopAgainMatch, while stopInner resets the shared state (match, timeCount, panels,
 * cancelability). EventBus reject and success events also end the waiting state, and view tags
 * carry a pending position or an automatic click through performClick.
 */
package com.galvavia.dialog

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.tbruyelle.rxpermissions2.RxPermissions
import com.galvavia.adapter.PlayListAgainAdapter
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.base.IBuriedPoint
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentOrderAgainBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_order_again)
class OrderAgainDialogFragment : BaseDialogFragment<FragmentOrderAgainBinding>(), View.OnClickListener,
    IBuriedPoint {
    /**
     * Created in initiate from list and read by every click handler, so it must be set before any
     * click can arrive.
     */
    lateinit var adapter: PlayListAgainAdapter

    /**
     * Kept apart from mCompositeDisposable so the wait timer can be stopped or restarted without
     * cancelling pending requests.
     */
    var timerDisposable: Disposable? = null
    /**
     * True from a successful againMatch until stopInner runs. It gates stopAgainMatch and makes a
     * type switch ask for confirmation first.
     */
    private var match = false
    /**
     * Set when the mask flow starts or a match succeeds, so the onPause that follows does not
     * cancel the invitation.
     */
    private var active = false
    /**
     * Ticks counted toward the 60-tick prompt. It is reset to 0 by stopInner and by the prompt's
     * cancel and close actions.
     */
    internal var timeCount = 0
    /**
     * Read from the arguments that show puts in the bundle, on first access.
     */
    val item by lazy {
        arguments?.getSerializable(KEY_ITEM) as OrderUserRecordInfo
    }
    val list by lazy {
        arguments?.getSerializable(KEY_PLAY_LIST) as List<OrderPlayInfo>
    }
    /**
     * Positions in list of playEnum 1 and playEnum 0. initiate recomputes both with indexOfFirst,
     * which gives -1 when no entry matches.
     */
    private var voiceIndex = 0
    private var maskIndex = 3
    /**
     * Built from the host activity on first use and shared by every prompt here. onDestroyView
     * dismisses it.
     */
    val dialogManager by lazy {
        DialogManager(activity)
    }

    override fun initiate() {
        super.initiate()
        mBinding.vgMatch.setOnClickListener(this)
        mBinding.vClose.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        adapter = PlayListAgainAdapter(list)
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, item.avatar)
        ImageLoadUtils.loadImage(mBinding.ivWealthLevel, item.wealthUrl)
        ImageLoadUtils.loadImage(mBinding.ivCharmLevel, item.charmUrl)
        mBinding.tvNick.text = item.nick
        mBinding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female,
            0
        )
        // Position of the record's own playEnum, or -1 if absent. The -1 case is clamped to 0
        // before it is used.
        var selectedIndex = list.indexOfFirst {
            it.playEnum == item.playEnum
        }
        maskIndex = list.indexOfFirst {
            it.playEnum == 0
        }
        voiceIndex = list.indexOfFirst {
            it.playEnum == 1
        }
        // The mask entry opens its own flow, so voice is preselected instead
        val isMask = maskIndex >= 0 && selectedIndex == maskIndex
        // Example: for playEnums [1, 2, 0] with item.playEnum 0, selectedIndex is 2, which equals
        // maskIndex 2, so voiceIndex 0 is selected instead.
        if (isMask) {
            selectedIndex = voiceIndex
        }
        adapter.selectedPosition = selectedIndex.coerceAtLeast(0)
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 4)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(
            DividerDecoration.builder(mBinding.recyclerView.context)
                .size(8, TypedValue.COMPLEX_UNIT_DIP).asSpace().build()
        )
        // Tapping the selected item does nothing. While matching, the confirmation stores the
        // tapped position on tvCancel.tag and clicks cancel, and stopAgainMatch applies the switch
        // only after the server cancel succeeds. The mask position opens the mask flow and leaves
        // the selection unchanged.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            if (match) {
                dialogManager.showOkCancelDialog("当前正在匹配中，切换匹配类型会取消当前匹配，是否确认切换？", "确认", "取消") {
                    mBinding.tvCancel.tag = position
                    mBinding.tvCancel.performClick()
                }
                return@setOnItemClickListener
            }
            if (position == maskIndex) {
                showMaskMatch()
                val data = this@OrderAgainDialogFragment.adapter.getItem(position)?.playEnum?.toString().orEmpty()
                uploadClickEvent("match_type", Pair.create("match_type", data))
                return@setOnItemClickListener
            }
            changePlay(position)
        }
        // Shows the selected item's fee, or "0" when nothing is selected.
        mBinding.tvPrice.text = String.format("%s星币/分钟", adapter.selectedItem?.fee ?: "0")
        // A mask record opens the mask flow through post, so it runs after initiate returns. A
        // payment-type record starts the invitation at once, and tag 1 marks that click as
        // automatic.
        if (isMask) {
            mBinding.root.post {
                showMaskMatch()
            }
        } else if (item.isPaymentType()) {
            mBinding.vgMatch.tag = 1
            mBinding.vgMatch.performClick()
        }
    }

    /**
     * active is set before the permission check, so a pause caused by the permission dialog or the
     * started activity does not cancel the match.
     */
    private fun showMaskMatch() {
        active = true
        showMaskLoading {
            AVRoomActivity.startMaskPre(activity, true, item.uid, false)
        }
    }

    /**
     * Moves the selection, refreshes the price, then reports the new type and confirms it with a
     * toast. It does nothing further when selectedItem is null.
     */
    private fun changePlay(position: Int) {
        adapter.changedSelected(position)
        mBinding.tvPrice.text = String.format("%s星币/分钟", adapter.selectedItem?.fee ?: "0")
        adapter.selectedItem?.run {
            val title = name
            uploadClickEvent("match_type", Pair.create("match_type", playEnum.toString()))
            SingleToastUtil.showToast("已切换到$title")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_close -> {
                uploadClickEvent("close_button")
                dismissAllowingStateLoss()
            }
            R.id.vg_match -> {
                // A non-null tag means initiate made the click. The tag is cleared so the next
                // real tap is reported as invite_button.
                if (v.tag != null) {
                    v.tag = null
                } else {
                    uploadClickEvent("invite_button")
                }
                val selectedItem = adapter.selectedItem ?: kotlin.run {
                    SingleToastUtil.showToast("请重新打开后再试")
                    return
                }
                // Taps within 600 ms of the previous one are dropped.
                if (ViewUtils.isFastDoubleClick(600)) {
                    return
                }
                // The request is added to mCompositeDisposable, and the button stays unclickable
                // until the request finishes. The BiConsumer gets either a result or a throwable.
                OrderTakingModel.againMatch(selectedItem.playEnum.toString(), item.uid)
                    .doOnSubscribe {
                        mCompositeDisposable.add(it)
                        v.isClickable = false
                    }.doFinally {
                        v.isClickable = true
                    }
                    .subscribe(BiConsumer { _, throwable ->
                        if (throwable != null) {
                            // Errors are checked in order: purse lock, then code 2103, then code
                            // 90031, whose prompt finishes the host activity on OK and closes this
                            // dialog on cancel. Any other error shows the generic network tip.
                            if (throwable is ServerException && throwable.showPurseLock()) {
                                dialogManager.showPurseLockDialog()
                                return@BiConsumer
                            }
                            if (throwable is ServerException && throwable.code == 2103) {
                                dialogManager.showNeedRechargeInDialog(childFragmentManager)
                                return@BiConsumer
                            }
                            if (throwable is ServerException && throwable.code == 90031) {
                                dialogManager.showOkCancelWithTitleWithCloseDialog(
                                    "提示",
                                    "对方当前无法接收邀请，换个人连麦或者去匹配大厅看看吧~",
                                    "去匹配大厅",
                                    "取消",
                                    false,
                                    object : DialogManager.OkCancelDialogListener {
                                        override fun onOk() {
                                            activity?.finish()
                                        }

                                        override fun onCancel() {
                                            super.onCancel()
                                            dismissAllowingStateLoss()
                                        }
                                    })
                            } else {
                                ErrorTipUtils.showNetErrorTip(throwable)
                            }
                        } else {
                            startMatch()
                        }
                    })
            }
            R.id.tv_cancel -> {
                uploadClickEvent("cancel_button")
                stopAgainMatch()
            }
        }
    }

    /**
     * Swaps the match panel for the cancel panel and blocks back and outside-touch dismissal. It
     * disposes any earlier timer before starting a new one, so only one timer ever ticks.
     */
    private fun startMatch() {
        match = true
        mBinding.vgMatch.visibility = View.GONE
        mBinding.vgCancel.visibility = View.VISIBLE
        isCancelable = false
        timerDisposable?.dispose()
        mBinding.tvWaitTime.text = "已等待：" + TimeUtils.getTimeStrHMSOpBySecond(0)
        // interval emits 0, 1, 2… one second apart on the io scheduler and is observed on the main
        // thread. The label shows aLong + 1, so the first tick reads one second.
        Observable.interval(1, TimeUnit.SECONDS)
            .doOnSubscribe {
                timerDisposable = it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long ->
                mBinding.tvWaitTime.text = "已等待：" + TimeUtils.getTimeStrHMSOpBySecond(aLong.toInt() + 1)
                // At exactly 60 the prompt appears. The timer keeps running and the count passes
                // 60, so the prompt does not repeat until cancel or close resets timeCount to 0,
                // and then it returns 60 ticks later.
                timeCount++
                if (timeCount == 60) {
                    dialogManager.showOkCancelWithTitleWithCloseDialog(
                        "提示",
                        "对方可能暂时无法接听，换个人连麦或者去匹配大厅看看吧~",
                        "去匹配大厅",
                        "继续等待",
                        false,
                        object : DialogManager.OkCancelDialogListener {
                            override fun onOk() {
                                activity?.finish()
                            }

                            override fun onCancel() {
                                super.onCancel()
                                timeCount = 0
                            }

                            override fun onCloseClick(dialog: DialogInterface?): Boolean {
                                timeCount = 0
                                return super.onCloseClick(dialog)
                            }
                        })
                }
            }
    }

    /**
     * Leaving the screen cancels a running invitation unless active was set by the mask flow or a
     * match success.
     */
    override fun onPause() {
        super.onPause()
        if (!active) {
            stopAgainMatch(true)
        }
        active = false
    }

    /**
     * Does nothing unless matching. With refreshView it cancels on the server and, on success,
     * resets the views and applies any position pending on tvCancel.tag. With false it only stops
     * the timer and calls cancelInner, without touching views, which suits onDestroyView.
     */
    private fun stopAgainMatch(refreshView: Boolean = true) {
        if (!match) {
            return
        }
        if (refreshView) {
            OrderTakingModel.cancelMatch().doOnSubscribe {
                mCompositeDisposable.add(it)
            }.subscribe(BiConsumer { _, throwable ->
                if (throwable != null) {
                    ErrorTipUtils.showNetErrorTip(throwable)
                } else {
                    SingleToastUtil.showToast("已取消邀请")
                    stopInner()
                    if (mBinding.tvCancel.tag is Int) {
                        val tag = mBinding.tvCancel.tag as Int
                        mBinding.tvCancel.tag = null
                        if (tag == maskIndex) {
                            showMaskMatch()
                        } else {
                            changePlay(tag)
                        }
                    }
                }
            })
        } else {
            SingleToastUtil.showToast("已取消邀请")
            timerDisposable?.dispose()
            OrderTakingModel.cancelInner()
        }
    }

    /**
     * Returns every matching flag and panel to the idle state. It calls no server.
     */
    private fun stopInner() {
        timerDisposable?.dispose()
        mBinding.vgCancel.visibility = View.GONE
        mBinding.vgMatch.visibility = View.VISIBLE
        match = false
        timeCount = 0
        isCancelable = true
    }

    /**
     * Ignored unless resumed. Otherwise it resets the state and shows a prompt: OK finishes the
     * host activity, while close and cancel both dismiss the prompt and this dialog and return
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectMatch(orderAgainRejectEvent: OrderAgainRejectEvent) {
        if (!isResumed) {
            return
        }
        stopInner()
        dialogManager.showOkCancelWithTitleWithCloseDialog(
            "提示",
            "对方现在不太方便，拒绝了您的邀请，换个人连麦或者去匹配大厅看看吧~",
            "去匹配大厅",
            "取消",
            false,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    activity?.finish()
                }

                override fun onCloseClick(dialog: DialogInterface?): Boolean {
                    return onClickCancel(dialog)
                }

                override fun onClickCancel(dialog: DialogInterface?): Boolean {
                    super.onCancel(dialog)
                    dialog?.dismiss()
                    dismissAllowingStateLoss()
                    return false
                }
            })
    }

    /**
     * Registered here and unregistered in onDestroyView, so events arrive only while the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The invitation is stopped locally before the prompt is dismissed and the EventBus
        // registration is dropped.
        stopAgainMatch(false)
        dialogManager.dismissDialog()
        EventBus.getDefault().unregister(this)
    }

    /**
     * In a room where the user is on mic in a license room, it only shows a toast and block never
     * runs. In any other room, block runs after the confirmation. Outside a room, block runs at
     * once.
     */
    private fun checkInRoom(block: () -> Unit) {
        if (AvRoomDataManager.get().inRoom()) {
            if (AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().myIsOnMic()) {
                SingleToastUtil.showToast("需要下麦或者退出房间才能连麦~")
            } else {
                dialogManager.showOkCancelDialog(
                    "邀请成功则默认退出当前房间，是否确定发起邀请吗？",
                    "确认邀请",
                    "退出",
                    true
                ) {
                    block()
                }
            }
        } else {
            block()
        }
    }

    /**
     * If both the microphone and camera permissions are held, block runs at once. Otherwise a tips
     * dialog asks first, then requests both, and block runs only when the combined result is true.
     * A null result counts as denied.
     */
    private fun showMaskLoading(block: () -> Unit = {}) {
        val rxPermissions = RxPermissions(this)
        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) && rxPermissions.isGranted(
                Manifest.permission.CAMERA
            )
        ) {
            block()
        } else {
            dialogManager.showImageTipsDialog(
                "面具聊需要摄像头和麦克风权限,请授权",
                R.drawable.ic_camera,
                getString(R.string.go_open),
                getString(com.chinaums.pppay.R.string.cancel)
            ) {
                rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .singleOrError()
                    .subscribe(BiConsumer { hasPer, _ ->
                        if (hasPer == true) {
                            block()
                        } else {
                            SingleToastUtil.showToast("请给予摄像头和麦克风权限才能开启哦")

                        }
                    })
            }
        }
    }

    /**
     * Resets the waiting state and sets active, so the next onPause does not cancel the matched
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(orderMatchSuccessEvent: OrderMatchSuccessEvent) {
        active = true
        stopInner()
    }

    /**
     * Page name and module used to label the click events sent through uploadClickEvent.
     */
    override fun getPageName(): String {
        return "invite_panel"
    }

    override fun getBusinessModule(): String {
        return "matching_record"
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        private const val TAG = "OrderAgainDialogFragment"
        private const val KEY_ITEM = "item"
        private const val KEY_PLAY_LIST = "play_list"

        /**
         * Reuses a fragment already added under TAG, and only a new one receives arguments, so a
         * reused dialog keeps its earlier item and list. The list is copied into an ArrayList so
         * it can go into the bundle as Serializable.
         */
        fun show(
            fragmentManager: FragmentManager,
            item: OrderUserRecordInfo,
            orderPlayInfoList: List<OrderPlayInfo>
        ): OrderAgainDialogFragment {
            var dialogFragment =
                fragmentManager.findFragmentByTag(TAG) as? OrderAgainDialogFragment
            if (dialogFragment == null) {
                dialogFragment = OrderAgainDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable(KEY_ITEM, item)
                bundle.putSerializable(KEY_PLAY_LIST, ArrayList(orderPlayInfoList))
                dialogFragment.arguments = bundle
            }
            dialogFragment.showAllowingStateLoss(fragmentManager)
            return dialogFragment
        }
    }
}
