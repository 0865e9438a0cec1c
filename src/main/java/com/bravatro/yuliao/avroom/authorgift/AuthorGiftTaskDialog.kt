/*
 * Shows the author gift task rounds in a strip and the gifts of the selected round in a grid below
 * it, and lets the user send those gifts or claim a round's reward. initiate sets up the gift
 * grid, then registers listeners, then loads data. The loaded AuthorGiftBean goes through setData
 * into setTaskExtVoList, which picks the round in progress and passes it to setGiftData for the
 * grid. Events from two chat room streams either add gift counts in place or, when a
 * round-finished notice arrives, move round progress forward and rebuild the strip. Gift taps pass
 * fan-level or VIP checks before sendGift hands the gift to the host listener, while taps and
 * swipes on rounds change the selection through skipPos.
 */
package com.bravatro.yuliao.avroom.authorgift

import android.util.Pair
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.im.custom.bean.FmAuthorGiftAttachment
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.authorGift.AuthorGiftBean
import com.bravatro.xchat_android_core.room.authorGift.AuthorGiftModel
import com.bravatro.xchat_android_core.room.authorGift.GiftTaskExtVoBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.avroom.room.fmpkroom.FmPkRoomFragment
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogAuthorGiftTaskBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@ActLayoutRes(R.layout.dialog_author_gift_task)
class AuthorGiftTaskDialog : BaseDialogFragment<DialogAuthorGiftTaskBinding>() {

    /**
     * Selection is kept as isSelect flags on the round beans themselves, so every change to the
     * selection clears the old item's flag and sets the new one.
     */
    val roundAdapter = AuthorGiftRoundAdapter()
    val giftAdapter = AuthorGiftGiftAdapter()
    /**
     * spanCount is reset in setGiftData to the number of gifts in the shown round, so all of a
     * round's gifts sit in one row.
     */
    private val girdLayoutManager = GridLayoutManager(context, 3)
    /**
     * Used when there are more than four rounds, giving a horizontally scrolling strip.
     */
    private val roundLinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Used for four rounds or fewer, with spanCount set to the round count so they fill one row.
     */
    private val roundGridLayoutManager = GridLayoutManager(context, 4)

    /**
     * Full round list from the last server result. setData and getFinishGift pass copies of it to
     * setTaskExtVoList, so trimming there never shrinks this list, but the bean objects are
     * shared.
     */
    private var giftTaskExtVoLists: List<GiftTaskExtVoBean>? = null
    /**
     * Round whose finishProcess is 1; refreshGiftNum adds received gift counts only to this
     * round's gifts.
     */
    private var giftTaskIng: GiftTaskExtVoBean? = null
    private var mGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null

    /**
     * Round whose gifts the grid currently shows, compared with giftTaskIng to decide whether a
     * count change needs a redraw.
     */
    private var selectedGiftTask: GiftTaskExtVoBean? = null

    /**
     * Views are configured before listeners are attached to them, and data is loaded last so the
     * result lands on a ready RecyclerView.
     */
    override fun initiate() {
        super.initiate()
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        mBinding.rvAuthorGift.layoutManager = girdLayoutManager
        mBinding.rvAuthorGift.adapter = giftAdapter
    }

    /**
     * Shows a progress dialog on subscribe and dismisses it on both success and error.
     */
    private fun initData() {
        AuthorGiftModel.getAuthorGiftTaskList()
            .subscribe(object : SingleObserver<AuthorGiftBean> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(result: AuthorGiftBean) {
                    val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo
                    if (currentRoomInfo != null) {
                        // When the server's allFinished differs from the cached room info, the
                        // cache is updated and the parent fragment is told through giftTaskChange;
                        // parents other than these two fragment types get no call.
                        if (currentRoomInfo.isAllFinished != result.allFinished) {
                            currentRoomInfo.isAllFinished = result.allFinished
                            when (parentFragment) {
                                is FmPkRoomFragment -> {
                                    (parentFragment as FmPkRoomFragment).giftTaskChange()
                                }
                                is FmRoomFragment -> {
                                    (parentFragment as FmRoomFragment).giftTaskChange()
                                }
                            }
                        }
                    }
                    dialogManager?.dismissDialog()
                    setData(result)
                }

                override fun onError(t: Throwable) {
                    dialogManager?.dismissDialog()
                    // On error only the message is toasted and the strip and grid stay empty.
                    SingleToastUtil.showToast(t.message)
                }

            })
    }

    /**
     * Mutates the given list: it may remove entries and sets isSelect on one. Empty or null input
     * leaves the views untouched.
     */
    private fun setTaskExtVoList(giftTaskExtVoList: MutableList<GiftTaskExtVoBean>?) {
        if (giftTaskExtVoList == null || giftTaskExtVoList.isEmpty()) {
            return
        }
        // Starts at 0, so when no round is in progress the strip scrolls to its start.
        var seletectIndex = 0
        if (giftTaskExtVoList.size <= 4) {
            mBinding.ivRight.visibility = View.GONE
            roundGridLayoutManager.spanCount = giftTaskExtVoList.size
            mBinding.rvAuthorRound.layoutManager = roundGridLayoutManager
            mBinding.rvAuthorRound.adapter = roundAdapter
            mBinding.ivRight.visibility = View.GONE
        } else {
            mBinding.rvAuthorRound.layoutManager = roundLinearLayoutManager
            mBinding.rvAuthorRound.adapter = roundAdapter
            mBinding.ivRight.visibility = View.VISIBLE
            //如果是最后一轮未解锁的情况还显示跳过那一轮不显示
            if (giftTaskExtVoList.size > 5) {
                // Scans from the last index down to index 5, collecting locked entries
                // (finishProcess 0) and noting the round of an in-progress one. Example: eight
                // entries with index 1 in progress and indices 5 to 7 locked; lastRound stays -1,
                // so those three are removed and five remain. If index 6 were in progress with
                // round 7, nothing would be removed.
                val arrayList = ArrayList<GiftTaskExtVoBean>()
                var lastRound = -1
                for (index in giftTaskExtVoList.lastIndex downTo 5) {
                    val giftTaskExtVoBean = giftTaskExtVoList[index]
                    if (giftTaskExtVoBean.finishProcess == 0) {
                        arrayList.add(giftTaskExtVoBean)
                    } else if (giftTaskExtVoBean.finishProcess == 1) {
                        lastRound = giftTaskExtVoBean.round
                    }
                }
                // Also true when no in-progress entry was found at index 5 or later, since
                // lastRound then stays -1.
                if (lastRound <= 5) {
                    giftTaskExtVoList.removeAll(arrayList)
                }
            }
        }
        // Only the first in-progress entry is selected, shown and remembered.
        giftTaskIng = null
        for ((index, giftTaskExtVoBean) in giftTaskExtVoList.withIndex()) {
            if (giftTaskExtVoBean.finishProcess == 1) {
                giftTaskIng = giftTaskExtVoBean
                giftTaskExtVoBean.isSelect = true
                seletectIndex = index
                setGiftData(giftTaskIng)
                break
            }
        }
        // With nothing in progress, the first entry is selected only if it is not locked;
        // otherwise no round is selected and the gift grid is not updated.
        if (giftTaskIng == null) {
            if (giftTaskExtVoList[0].finishProcess != 0) {
                //选择第一个
                giftTaskExtVoList[0].isSelect = true
                setGiftData(giftTaskExtVoList[0])
            }
        }
        // Data is handed over after the isSelect flags are set, so the adapter draws the selection
        // at once.
        roundAdapter.setNewData(giftTaskExtVoList)
        if (seletectIndex >= 0 && seletectIndex < roundAdapter.itemCount) {
            mBinding.rvAuthorRound.layoutManager?.scrollToPosition(seletectIndex)
        }
    }

    private fun setData(authorGiftBean: AuthorGiftBean?) {
        if (authorGiftBean == null) {
            return
        }
        // The stored list is replaced on each call, including after a reward draw.
        giftTaskExtVoLists = authorGiftBean.giftTaskExtVoList
        if (giftTaskExtVoLists == null || giftTaskExtVoLists!!.isEmpty()) {
            return
        }
        // The copy shields giftTaskExtVoLists from the removeAll in setTaskExtVoList.
        val arrayList = ArrayList<GiftTaskExtVoBean>()
        giftTaskExtVoLists!!.forEach { arrayList.add(it) }
        setTaskExtVoList(arrayList)
    }

    /**
     * A null round hides the grid, title and image. Otherwise gifts 1 to 3 are collected in order,
     * skipping nulls.
     */
    private fun setGiftData(giftTaskExtVoBean: GiftTaskExtVoBean?) {
        selectedGiftTask = giftTaskExtVoBean
        if (giftTaskExtVoBean == null) {
            ViewUtils.setGone(mBinding.rvAuthorGift)
            ViewUtils.setGone(mBinding.tvRoundTitle)
            ViewUtils.setGone(mBinding.ivAuthorGift)
            return
        }
        ViewUtils.setVisible(mBinding.rvAuthorGift)
        ViewUtils.setVisible(mBinding.tvRoundTitle)
        ViewUtils.setVisible(mBinding.ivAuthorGift)
        mBinding.tvRoundTitle.text = "第" + giftTaskExtVoBean.round + "轮礼物任务"
        var giftList = ArrayList<GiftInfo>()
        val giftVo1 = giftTaskExtVoBean.giftVo1
        if (giftVo1 != null) {
            giftList.add(giftVo1)
        }
        val giftVo2 = giftTaskExtVoBean.giftVo2
        if (giftVo2 != null) {
            giftList.add(giftVo2)
        }
        val giftVo3 = giftTaskExtVoBean.giftVo3
        if (giftVo3 != null) {
            giftList.add(giftVo3)
        }
        // The round's progress is passed to the adapter before the new data, so the items are
        // drawn with that round's state.
        giftAdapter.finishProcess = giftTaskExtVoBean.finishProcess
        // GridLayoutManager rejects a span count below 1, so an empty gift list keeps the previous
        // span count. Example: two gifts give two columns.
        if (giftList.isNotEmpty()) {
            girdLayoutManager.spanCount = giftList.size
        }
        giftAdapter.setNewData(giftList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The host listener is dropped together with the view, and a progress dialog left open by
        // initData is closed.
        mGiftDialogBtnClickListener = null
        dialogManager?.dismissDialog()
    }

    fun initListener() {
        //房间IM事件
        val chatRoomEventDisposable =
            IMNetEaseManager.get().chatRoomEventObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each event is wrapped in try/catch so an exception in the handler does not
                    // end the RxJava subscription.
                    try {
                        receiveRoomEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        mCompositeDisposable.add(chatRoomEventDisposable)


        //全服聊天室事件
        val disposable =
            AllServerChatRoomUtils.getInstance().chatRoomEventObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        // The all-server stream uses the same handler, so both streams affect the
                        // dialog in the same way.
                        receiveRoomEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        mCompositeDisposable.add(disposable)

        mBinding.ivCloseDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.ivHelp.setOnClickListener {
            AuthorGiftTaskHelpDialog.show(childFragmentManager)
        }
        mBinding.ivRight.setOnClickListener {

        }
        // Touches on the gift grid go to the gesture detector, so a horizontal fling over the
        // gifts switches rounds.
        mBinding.rvAuthorGift.setOnTouchListener { v, event ->
            return@setOnTouchListener detector.onTouchEvent(event)
        }
        // The round adapter's action callback claims the reward, while the item click at the end
        // of this method only changes the selection.
        roundAdapter.onActionListener = object :
            AuthorGiftRoundAdapter.OnActionListener {
            override fun onClick(item: GiftTaskExtVoBean?) {
                drawGift(item)
            }
        }
        giftAdapter.onActionListener = object :
            AuthorGiftGiftAdapter.OnActionListener {
            override fun onClick(item: GiftInfo?) {
                if (item == null) {
                    return
                }
                // Type 10 requires fan group membership. A referenceValue of 0 means any fan level
                // is enough; otherwise fansLevel must reach it. Example: referenceValue 3 and
                // fansLevel 2 shows the upgrade prompt.
                if (item.giftType == 10) {
                    if (AvRoomDataManager.get().isFmJoinedFan) {
                        val fansLevel = AvRoomDataManager.get().fansLevel
                        val referenceValue = item.referenceValue
                        if (referenceValue == 0) {
                            sendGift(item)
                        } else {
                            if (fansLevel >= referenceValue) {
                                sendGift(item)
                            } else {
                                val content = "粉丝等级达到Lv" + referenceValue + "，即可解锁该礼\n物，快去做粉丝任务升级吧～"
                                dialogManager?.showSureDialogWithClose(content, "去升级", true) {
                                    // The fan page opens only when the host context is
                                    // AVRoomActivity.
                                    val baseActivity = context
                                    if (baseActivity != null && baseActivity is AVRoomActivity) {
                                        (baseActivity as AVRoomActivity).openUrlDialog(UriProvider.getFmRoomFanUrl())
                                    }
                                }
                            }
                        }
                    } else {
                        dialogManager?.showSureDialogWithClose("该礼物为粉丝团专属礼物，需要加\n入主播粉丝团才可赠送哦～", "我要加入粉丝团", true) {
                            val baseActivity = context
                            if (baseActivity != null && baseActivity is AVRoomActivity) {
                                (baseActivity as AVRoomActivity).openUrlDialog(UriProvider.getFmRoomFanUrl())
                            }
                        }
                    }
                } else if (item.giftType == 11) {
                    // For type 11, a referenceValue of 0 sends the gift at once without checking
                    // VIP status.
                    val referenceValue = item.referenceValue
                    if (referenceValue == 0) {
                        sendGift(item)
                        return
                    }
                    val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
                    // A missing user or missing VIP info counts as not meeting the level. Example:
                    // referenceValue 4 with vipId 3 shows the VIP prompt.
                    if (cacheLoginUserInfo != null
                        && cacheLoginUserInfo.userVipInfo != null
                        && cacheLoginUserInfo.userVipInfo.getVipId() >= referenceValue
                    ) {
                        sendGift(item)
                    } else {
                        val content = "开通贵族V" + referenceValue + "，即可解锁该礼物"

                        // The VIP web page receives the required level as a string parameter named
                        // level.
                        dialogManager?.showSureDialogWithClose(content, "开通贵族", true) {
                            CommonWebViewActivity.start(
                                context,
                                UriProvider.getVip(), *arrayOf<Pair<String, String>>(Pair.create("level", referenceValue.toString()))
                            )
                        }
                    }
                } else {
                    // All other gift types are sent without any check.
                    sendGift(item)
                }
            }
        }
        roundAdapter.setOnItemClickListener { adapter, view, position ->
            skipPos(position)
        }
    }

    /**
     * 发送礼物
     */
    fun sendGift(item: GiftInfo?) {
        if (item == null) {
            return
        }
        // Turns on the success toast flag before handing the gift on.
        item.isShowSuccessToast = true
        // Sends to the room owner's uid with the fixed arguments shown. If
        // setGiftDialogV2BtnClickListener was never called, nothing is sent.
        if (mGiftDialogBtnClickListener != null) {
            mGiftDialogBtnClickListener!!.onSendGiftV2BtnClick(
                item,
                AvRoomDataManager.get().roomUid, 1,
                "fm_author_gift",
                false,
                1
            )
        }
    }


    /**
     * Needs a reward package. It sends the package id and round, redraws from the returned bean,
     * then shows the reward dialog with the package picture and name. No progress dialog is shown,
     * and errors are only toasted.
     */
    private fun drawGift(item: GiftTaskExtVoBean?) {
        if (item == null) {
            return
        }
        if (item.giftPackageVo == null) {
            return
        }
        AuthorGiftModel.drawAuthorGift(item.giftPackageVo!!.id, item.round)
            .subscribe(object : SingleObserver<AuthorGiftBean> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onSuccess(result: AuthorGiftBean) {
                    setData(result)
                    AuthorGiftTaskRewardDialog.show(
                        childFragmentManager,
                        item.giftPackageVo!!.pic,
                        item.giftPackageVo!!.name
                    )
                }

                override fun onError(t: Throwable) {
                    SingleToastUtil.showToast(t.message)
                }
            })
    }

    /**
     * Must be called after show for gift sending to work; onDestroyView clears it.
     */
    fun setGiftDialogV2BtnClickListener(giftDialogBtnClickListener: OnGiftDialogV2BtnClickListener) {
        mGiftDialogBtnClickListener = giftDialogBtnClickListener
    }


    /**
     * Returns true and does nothing when the position is outside the adapter; otherwise selects
     * the round, scrolls to it and returns false.
     */
    private fun slideSkip(position: Int): Boolean {
        if (position < 0 || position >= roundAdapter.itemCount) {
            return true
        }
        skipPos(position)
        mBinding.rvAuthorRound.layoutManager?.scrollToPosition(position)
        return false
    }

    /**
     * Locked rounds are refused with a toast whose wording depends on whether the current user
     * owns the room. Selecting a round changes only the display, not giftTaskIng.
     */
    private fun skipPos(position: Int) {
        if (position < 0 || position >= roundAdapter.itemCount) {
            return
        }
        val giftTaskExtVoBean = roundAdapter.getItem(position) ?: return
        if (giftTaskExtVoBean.finishProcess == 0) {
            if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                SingleToastUtil.showToast("该轮次暂未开启，完成上一轮次的礼物任务即可解锁")
            } else {
                SingleToastUtil.showToast("该轮次暂未开启，助力主播完成上一轮次的礼物任务即可解锁")
            }
            return
        }
        val oldSelectRound = roundAdapter.select
        if (oldSelectRound != null) {
            oldSelectRound.isSelect = false
        }
        giftTaskExtVoBean.isSelect = true
        roundAdapter.notifyDataSetChanged()
        setGiftData(giftTaskExtVoBean)
    }

    /**
     * Compares start and end x of a fling. Start minus end above 120 is a leftward swipe and below
     * -120 a rightward one. Example: from x 400 to 200 gives 200 and triggers onLeftAction.
     */
    class MySimpleGestureListener(val onActionListener: OnActionListener?) : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            if (e1 != null && e2 != null) {
                if (e1.getX() - e2.getX() > 120) {
                    onActionListener?.onLeftAction()
                    return true
                } else if (e1.getX() - e2.getX() < -120) {
                    onActionListener?.onRightAction()
                    return true
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        /**
         * Returning true on down makes the detector report the touch as handled, so the view keeps
         * getting the move and up events a fling needs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        interface OnActionListener {

            fun onLeftAction()
            fun onRightAction()
        }
    }

    /**
     * A left swipe selects the next round and a right swipe the previous one. slideSkip ignores
     * positions outside the list, so swipes past either end do nothing.
     */
    private val detector = GestureDetector(context, MySimpleGestureListener(object :
        MySimpleGestureListener.OnActionListener {
        override fun onLeftAction() {
            slideSkip(roundAdapter.selectIndex + 1)
        }

        override fun onRightAction() {
            slideSkip(roundAdapter.selectIndex - 1)
        }
    }))


    //处理房间事件
    private fun receiveRoomEvent(roomEvent: RoomEvent?) {
        // Events 131 and 124 close the dialog, 132 with an FmAuthorGiftAttachment advances round
        // progress, 34 and 35 carry single and multiple gift receipts, and all others are ignored.
        if (roomEvent == null) {
            return
        }
        if (roomEvent.event == 131) {
            dismissAllowingStateLoss()
        } else if (roomEvent.event == 132) {
            if (roomEvent.chatRoomMessage != null && roomEvent.chatRoomMessage.attachment != null && roomEvent.chatRoomMessage.attachment is FmAuthorGiftAttachment) {
                getFinishGift((roomEvent.chatRoomMessage.attachment as FmAuthorGiftAttachment))
            }
        } else if (roomEvent.event == 34) {
            refreshGiftNum(roomEvent.giftReceiveInfo)
        } else if (roomEvent.event == 35) {
            refreshGiftNum(roomEvent.multiGiftReceiveInfo)
        } else if (roomEvent.event == 124) {
            dismissAllowingStateLoss()
        }
    }

    //刷新礼物数量通知
    private fun refreshGiftNum(giftReceiveInfo: GiftReceiveInfo?) {
        // Counts only gifts aimed at the room owner, either as the single target or among
        // targetUids. Each gift of the in-progress round with the same giftId gains giftNum.
        // Example: finishedWishNum 5 plus giftNum 3 gives 8.
        if (giftReceiveInfo == null) {
            return
        }
        if (giftTaskIng == null) {
            return
        }
        if (giftReceiveInfo.targetUid == AvRoomDataManager.get().roomUid || giftReceiveInfo.targetUids.contains(AvRoomDataManager.get().roomUid)) {
            val giftVo1 = giftTaskIng!!.giftVo1
            if (giftVo1 != null && giftVo1.giftId == giftReceiveInfo.giftId) {
                giftVo1.finishedWishNum += giftReceiveInfo.giftNum
            }
            val giftVo2 = giftTaskIng!!.giftVo2
            if (giftVo2 != null && giftVo2.giftId == giftReceiveInfo.giftId) {
                giftVo2.finishedWishNum += giftReceiveInfo.giftNum
            }
            val giftVo3 = giftTaskIng!!.giftVo3
            if (giftVo3 != null && giftVo3.giftId == giftReceiveInfo.giftId) {
                giftVo3.finishedWishNum += giftReceiveInfo.giftNum
            }
            // Redraws only when the in-progress round is on screen; otherwise the count waits in
            // the bean until that round is selected.
            if (giftTaskIng == selectedGiftTask) {
                giftAdapter.notifyDataSetChanged()
            }
        }
    }

    //完成礼物任务通知
    private fun getFinishGift(finishGiftAttachment: FmAuthorGiftAttachment) {
        // Notices about any uid other than this room's owner are ignored.
        val roomUid = AvRoomDataManager.get().roomUid
        val attachUid = finishGiftAttachment.uid
        if (attachUid == null || roomUid != attachUid) {
            return
        }
        // The all-finished toast goes only to the owner, while an unlocked round toasts both owner
        // and viewers with different wording.
        if (finishGiftAttachment.isAllFinished) {
            if (AuthModel.get().currentUid == AvRoomDataManager.get().roomUid) {
                SingleToastUtil.showToast("恭喜你已完成本月全部礼物任务")
            }
        } else {
            if (AuthModel.get().currentUid == AvRoomDataManager.get().roomUid) {
                SingleToastUtil.showToast("恭喜你已解锁最新一轮任务")
            } else {
                SingleToastUtil.showToast("主播刚刚解锁了新一轮次的任务，快为主播助力吧~")
            }
        }
        // Rounds up to finishRound become finished (2), and round finishRound + 1 becomes in
        // progress (1) and the new giftTaskIng. Example: finishRound 2 marks rounds 1 and 2
        // finished and round 3 in progress.
        val finishRound = finishGiftAttachment.round
        // Without a stored list, the adapter's own items are updated and position finishRound is
        // selected, which is the next round when rounds are numbered 1, 2, 3 in list order.
        if (giftTaskExtVoLists == null || giftTaskExtVoLists!!.isEmpty()) {
            roundAdapter.data.forEach {
                if (it.round <= finishRound) {
                    it.finishProcess = 2
                } else if (it.round == finishRound + 1) {
                    it.finishProcess = 1
                    giftTaskIng = it
                }
            }
            skipPos(finishRound)
            if (finishRound >= 0 && finishRound < roundAdapter.data.size) {
                mBinding.rvAuthorRound.layoutManager?.scrollToPosition(finishRound)
            }
        } else {
            //刷新数据 改变下一轮次的进度
            giftTaskExtVoLists?.forEach {
                if (it.round <= finishRound) {
                    it.finishProcess = 2
                } else if (it.round == finishRound + 1) {
                    it.finishProcess = 1
                    giftTaskIng = it
                }
            }
            val oldSelectRound = roundAdapter.select
            if (oldSelectRound != null) {
                oldSelectRound.isSelect = false
            }
            val arrayList = ArrayList<GiftTaskExtVoBean>()
            giftTaskExtVoLists?.forEach { arrayList.add(it) }
            setTaskExtVoList(arrayList)
        }
    }


    /**
     * Null when the dialog is not attached to a BaseActivity; every use goes through ?., so
     * progress and confirm dialogs are skipped then.
     */
    val dialogManager: DialogManager?
        get() {
            if (baseActivity == null) {
                return null
            }
            return baseActivity!!.dialogManager
        }

    /**
     * Null when detached or when the host activity is not a BaseActivity.
     */
    val baseActivity: BaseActivity?
        get() {
            var baseActivity: BaseActivity? = null
            if (activity == null) {
                return null
            }
            if (activity is BaseActivity) {
                baseActivity = activity as BaseActivity
            }
            return baseActivity
        }

    //判断是否滑动到底部
    private fun isSlideToBottom(rv: RecyclerView?): Boolean {
        // True when extent plus offset reaches the range. Example: range 1000, offset 600, extent
        // 400 gives true, while a null view gives false.
        if (rv == null) return false
        return rv.computeVerticalScrollExtent() +
                rv.computeVerticalScrollOffset() >=
                rv.computeVerticalScrollRange()
    }

    companion object {

        @JvmStatic
        val TAG = "AuthorGiftTaskDialog"

        /**
         * Shows with state loss allowed under TAG and returns the dialog so the caller can attach
         * the send listener.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): AuthorGiftTaskDialog {
            val dialog = AuthorGiftTaskDialog()
            dialog.showAllowingStateLoss(fragmentManager, TAG)
            return dialog
        }
    }


}
