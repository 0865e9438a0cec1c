/*
 * Bottom sheet where the user fills up to six gift boxes with a gift and count, picks a mic member
 * as recipient, and sends the boxes through GiftModel.sendGuessGiftBox. Gift choices come from
 * GiftModel's guess gift list, which is copied into one list per box. Each pick made in
 * RapportGameSelectGiftDialog updates the matching selectList entry and recomputes which box alone
 * holds the highest price. Sending needs a recipient, at least three filled boxes and one box with
 * the unique highest price. With source type 1, chat room events clear or refresh the mic
 * selection until the view is detached.
 */
package com.bravatro.yuliao.avroom.rapport

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.game.RapportGameGiftInfo
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftLayout
import com.bravatro.yuliao.databinding.DialogRapportGameBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@SuppressLint("ViewConstructor")
class RapportGameDialog(
    context: Context,
    private val mSourceType: Int,
    private val mUid: Long
) : BottomPopupView(context) {

    /**
     * Caps the sheet at 85% of screen height; for example, a 2000 px screen gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.85).toInt()
    }

    private lateinit var mBinding: DialogRapportGameBinding

    private lateinit var memberAdapter: MemberAdapter

    /**
     * Holds one entry per box, indices 0..5 matching the box positions of rapportGameGiftLayout.
     * An entry with null giftInfo counts as empty, and isMaxPrice is recomputed after every pick.
     */
    val selectList = mutableListOf(
        RapportGameGiftInfo(),
        RapportGameGiftInfo(),
        RapportGameGiftInfo(),
        RapportGameGiftInfo(),
        RapportGameGiftInfo(),
        RapportGameGiftInfo(),
    )

    /**
     * Holds the index of the box tapped last; the pick callback writes into selectList at this
     * index.
     */
    var selectPosition = 1

    /**
     * Holds the adapter position of the chosen recipient, or -1 when none is chosen; send refuses
     * to run while it is -1.
     */
    private var selectMicPosition = -1

    override fun onCreate() {
        // Binding must come first because both init methods and every listener below read
        // mBinding; child 0 of the popup container is the inflated impl layout.
        mBinding = DialogRapportGameBinding.bind(bottomPopupContainer.getChildAt(0))
        initSelectAdapter()
        initMemberAdapter()
        // Uses the cached gift list when it holds entries; otherwise it requests the list, and
        // setGiftAdapter then runs from dispose() of the object handed to the request.
        if (GiftModel.get().guessGiftInfoList.isNotEmpty()) {
            setGiftAdapter()
        } else {
            GiftModel.get().requestGuessGiftInfoList(object : Disposable {
                override fun dispose() {
                    setGiftAdapter()
                }

                override fun isDisposed(): Boolean {
                    return true
                }
            }).subscribe()
        }
        mBinding.viewSendBg.setOnClickListener {
            if (ViewUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (selectMicPosition == -1) {
                SingleToastUtil.showToast("没有选择送礼对象")
                return@setOnClickListener
            }
            // Three filled boxes are the minimum; for example, boxes 0, 2 and 5 filled passes,
            // while two filled boxes fail.
            if (selectList.count { it.giftInfo != null } < 3) {
                SingleToastUtil.showToast("至少得配置三个礼盒")
                return@setOnClickListener
            }

            if (selectList.any { it.isMaxPrice }) {//有一个礼盒的价值唯一最高
                // Builds one giftId/num map per filled box in box order and skips empty boxes, so
                // after the checks above the request carries three to six entries.
                val list = mutableListOf<Map<String, Int>>()
                selectList[0].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[0].number))
                }
                selectList[1].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[1].number))
                }
                selectList[2].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[2].number))
                }
                selectList[3].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[3].number))
                }
                selectList[4].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[4].number))
                }
                selectList[5].giftInfo?.let {
                    list.add(mutableMapOf("giftId" to it.giftId, "num" to selectList[5].number))
                }
                // Sends to the uid at the selected mic position, within the current room. Success
                // shows a toast and closes the sheet; failure shows the error message and keeps
                // the sheet open.
                val single = GiftModel.get()
                    .sendGuessGiftBox(
                        memberAdapter.getUid(selectMicPosition),
                        AvRoomDataManager.get().roomUid,
                        list
                    )
                    .compose(RxHelper.singleMainResult())
                    .onTerminateDetach()
                single.subscribe { _, throwable ->
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.message)
                    } else {
                        SingleToastUtil.showToast("赠送成功，等待对方选择")
                        this@RapportGameDialog.dismiss()
                    }
                }
            } else {
                SingleToastUtil.showToast("必须有一个礼盒的价值唯一最高")
            }
        }
        mBinding.ivRank.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.getTacitRank())
        }
        mBinding.ivRule.setOnClickListener {
            CommonWebViewActivity.start(activity, UriProvider.getTacitRule())
        }
        // Loads the two users shown in the header and makes their avatars open their profiles. Any
        // exception while filling these views is caught and ignored, leaving the views as they
        // were.
        val value = GiftModel.get().guessGiftTop1
            .compose(RxHelper.singleMainResult()).onTerminateDetach()
        value.subscribe { act, throwable ->
            if (throwable == null) {
                try {
                    act.apply {
                        ImageLoadUtils.loadAvatar(mBinding.ivAvatar1, leftUser.avatar)
                        ImageLoadUtils.loadAvatar(mBinding.ivAvatar2, rightUser.avatar)
                        mBinding.tvNickname1.text = leftUser.nick
                        mBinding.tvNickname2.text = rightUser.nick
                        mBinding.ivAvatar1.setOnClickListener { v -> UIHelper.showUserInfoAct(context, leftUser.uid) }
                        mBinding.ivAvatar2.setOnClickListener { v -> UIHelper.showUserInfoAct(context, rightUser.uid) }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Keeps one list per box, so each box holds its own RapportGameGiftInfo objects and their
     * fields, such as number, are kept apart from the other boxes.
     */
    private val giftList0 = ArrayList<RapportGameGiftInfo>()
    private val giftList1 = ArrayList<RapportGameGiftInfo>()
    private val giftList2 = ArrayList<RapportGameGiftInfo>()
    private val giftList3 = ArrayList<RapportGameGiftInfo>()
    private val giftList4 = ArrayList<RapportGameGiftInfo>()
    private val giftList5 = ArrayList<RapportGameGiftInfo>()

    /**
     * Appends one entry per shared gift, tagged with its index, to every per-box list. Each call
     * appends again, so it runs once per dialog.
     */
    private fun setGiftAdapter() {
        val guessGiftInfoList = GiftModel.get().guessGiftInfoList
        val list = java.util.ArrayList<GiftInfo>()
        for (index in guessGiftInfoList.indices) {
            val giftInfo = guessGiftInfoList[index]
            giftList0.add(RapportGameGiftInfo(giftInfo, index))
            giftList1.add(RapportGameGiftInfo(giftInfo, index))
            giftList2.add(RapportGameGiftInfo(giftInfo, index))
            giftList3.add(RapportGameGiftInfo(giftInfo, index))
            giftList4.add(RapportGameGiftInfo(giftInfo, index))
            if (giftList5.add(RapportGameGiftInfo(giftInfo, index))) {
                list.add(giftInfo)
            }
        }
    }

    private fun initSelectAdapter() {
        mBinding.rapportGameGiftLayout.onItemClickListener = object : RapportGameGiftLayout.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (ViewUtils.isFastDoubleClick()) {
                    return
                }
                selectPosition = position
                // For boxes 3 to 5, the scroll view moves to y 2000 before the picker opens.
                if (selectPosition > 2) {
                    mBinding.nestedScrollView.smoothScrollTo(0, 2000)
                }
                // Position 5, and any other value, falls through to giftList5.
                val list = when (selectPosition) {
                    0 -> giftList0
                    1 -> giftList1
                    2 -> giftList2
                    3 -> giftList3
                    4 -> giftList4
                    else -> giftList5
                }
                // The second argument is true when no entry in this box's list has a number above
                // zero. The callback receives the picked list index, or -1 to clear the box.
                val selectGiftDialog = RapportGameSelectGiftDialog(
                    context, list.firstOrNull { it.number > 0 } == null
                ) { index ->
                    val info = if (index == -1) null else list[index]
                    val rapportGameGiftInfo = selectList[selectPosition]
                    // noGiftInfo is true when the box was empty before this pick or is being
                    // cleared, and it is passed on to setData.
                    var noGiftInfo = rapportGameGiftInfo.giftInfo == null
                    if (info == null) {
                        rapportGameGiftInfo.giftInfo = null
                        rapportGameGiftInfo.number = 0
                        rapportGameGiftInfo.price = 0
                        noGiftInfo = true
                    } else {
                        // A pick with number 0 empties the box. Price is number times goldPrice;
                        // for example, 3 of a 50-coin gift gives 150.
                        rapportGameGiftInfo.giftInfo = if (info.number == 0) null else info.giftInfo
                        rapportGameGiftInfo.number = info.number
                        rapportGameGiftInfo.price = info.number * info.giftInfo!!.goldPrice
                    }
                    // Applies the unique-max rule. Prices 100, 300, 0, 0, 0, 0 give max 300 with
                    // count 1, so only box 1 is marked. Two boxes at 300 give count 2 and no mark.
                    // All zero gives count 6 and no mark.
                    val maxOfOrNull = selectList.maxByOrNull { it.price }?.price ?: 0
                    val count = selectList.count { it.price == maxOfOrNull }
                    for ((innerIndex, value) in selectList.withIndex()) {
                        value.isMaxPrice = value.price == maxOfOrNull && count == 1
                        mBinding.rapportGameGiftLayout.setMaxPrice(innerIndex, value.isMaxPrice)
                    }
                    // The label shows the highest box price when exactly one box holds it,
                    // otherwise 0.
                    mBinding.tvSend.text =
                        "(总价${if (selectList.any { it.isMaxPrice }) maxOfOrNull else 0}星币)"
                    mBinding.rapportGameGiftLayout.setData(rapportGameGiftInfo, position, noGiftInfo)
                }
                // The list reaches the picker through a static setter, so it is set before the
                // popup is shown.
                RapportGameSelectGiftDialog.giftList = list
                XPopup.Builder(context).isDestroyOnDismiss(true).isViewMode(true)
                    .asCustom(selectGiftDialog).show()
            }
        }
    }

    private fun initMemberAdapter() {
        memberAdapter = MemberAdapter(mUid)
        mBinding.recyclerViewMic.adapter = memberAdapter
        memberAdapter.bindToRecyclerView(mBinding.recyclerViewMic)
        mBinding.recyclerViewMic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Seeds the adapter with as many empty MicMemberInfo entries as it reports items.
        memberAdapter.setNewData(MutableList(memberAdapter.itemCount) { MicMemberInfo() })
        memberAdapter.setOnItemClickListener { _, _, position ->
            selectMicPosition = position
            memberAdapter.setSelectMicPosition(selectMicPosition)
            memberAdapter.notifyDataChanged()
        }
        // Runs after a 200 ms delay; position 0 is chosen only when its uid is positive and equals
        // roomUid.
        mBinding.recyclerViewMic.postDelayed({
            //0号麦是房主时默认选中
            if (memberAdapter.getUid(0) > 0 && memberAdapter.getUid(0) == AvRoomDataManager.get().roomUid) {
                selectMicPosition = 0
                memberAdapter.setSelectMicPosition(selectMicPosition)
                memberAdapter.notifyDataChanged()
            }
        }, 200)
        // initListener runs last because its event handler uses memberAdapter.
        initListener()
    }

    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rapport_game
    }

    /**
     * Only source type 1 turns on chat room event handling in initListener.
     */
    private fun isSourceRoom(): Boolean {
        return mSourceType == 1
    }

    private fun initListener() {
        if (isSourceRoom()) {
            //指定用户不在麦上时不监听
            if (mUid != 0L && !AvRoomDataManager.get().isOnMic(mUid)) {
                return
            }
            // Keeps the subscription in mCompositeDisposable so onDetachedFromWindow can end it.
            mCompositeDisposable?.add(
                IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe { roomEvent ->
                        when (roomEvent.event) {
                            // These event codes clear the recipient selection, so a later send
                            // needs a new pick.
                            4, 6, 25 -> {
                                selectMicPosition = -1
                                memberAdapter.setSelectMicPosition(selectMicPosition)
                                memberAdapter.notifyDataChanged()
                            }
                            // These event codes only redraw the member list and keep the current
                            // selection.
                            5, 9, 24 -> {
                                memberAdapter.notifyDataChanged()
                            }
                            else -> {
                            }
                        }
                    }
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After dispose, the field is set to null, so any later ?.add call does nothing.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }
}
