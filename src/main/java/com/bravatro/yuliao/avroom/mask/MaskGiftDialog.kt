/*
 * Shows a bottom popup for sending a special gift type, laid out as a rotating circle of gift
 * views with a receiver picker and the user's wallet balances. onCreate loads the gift list,
 * builds one view per gift for the circular layout and wires every button, while initMemberAdapter
 * and initListener set up the mic-seat grid and keep it in step with chat room events. Sending
 * goes through checkGiftCompliance, then sendGift, which resolves the receiver's uid and hands the
 * gift, count and uid to onGiftDialogBtnClickListener. EventBus keeps the balances current, and
 * all subscriptions live in one CompositeDisposable that is released on detach.
 */
package com.bravatro.yuliao.avroom.mask

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.gift.GiftPanel
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.databinding.DialogMaskGiftBinding
import com.bravatro.yuliao.home.dialog.FirstChargeDialog
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.UploadPointUtils
import com.zyyoona7.lib.EasyPopup

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaskGiftDialog(context: Context) : BottomPopupView(context) {

    /**
     * Bound in onCreate to the popup container's first child, so it must not be touched before
     * onCreate runs.
     */
    private lateinit var mBinding: DialogMaskGiftBinding
    /**
     * Built again each time the count picker opens; updateNumber dismisses it.
     */
    private var mGiftNumberEasyPopup: EasyPopup? = null
    private lateinit var memberAdapter: MaskGiftMemberAdapter
    /**
     * If this is null, checkGiftCompliance returns silently and nothing is sent.
     */
    var onGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null
    /**
     * The fixed receiver. Zero means the receiver is picked from the mic grid. It is read when the
     * popup is created, so it must be set before the popup is shown.
     */
    var uid: Long = 0L

    /**
     * Nullable so that, once onDetachedFromWindow disposes and clears it, later add calls through
     * ?. do nothing.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Indexed by circularLayoutView.currentTopIndex to find the chosen gift, so its order must
     * match giftViewList.
     */
    private val allList = mutableListOf<GiftInfo>()
    private val giftViewList = mutableListOf<View>()
    /**
     * Only 1 or 10 can be picked in the count popup. The starting value is 1.
     */
    private var mGiftNumber = 1

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        mBinding = DialogMaskGiftBinding.bind(bottomPopupContainer.getChildAt(0))
        mCompositeDisposable?.add(
            GiftModel.get()
                .requestIpEmojiList()
                .compose(RxHelper.handleBeanData())
                .subscribe { list, throwable ->
                    if (throwable == null && list != null && list.isNotEmpty()) {
                        // Keeps only gifts whose giftType is 18 and keeps the server's order.
                        val iterator = list.iterator()
                        val filterList = mutableListOf<GiftInfo>()
                        while (iterator.hasNext()) {
                            val giftInfo = iterator.next()
                            if (giftInfo.giftType == 18) filterList.add(giftInfo)
                        }
                        // Each filtered gift goes in twice, as a whole block. With three matches
                        // A, B, C, allList becomes A B C A B C, and the circle shows six views.
                        allList.addAll(filterList)
                        allList.addAll(filterList)

                        for (giftInfo in allList) {
                            // Inflated without attaching to the parent, because setViews takes the
                            // finished list and places the views itself.
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_inner_view, mBinding.circularLayoutView, false)
                            ImageLoadUtils.loadImage(
                                view.findViewById<ImageView>(R.id.iv_image),
                                giftInfo.giftUrl
                            )
                            view.findViewById<AppCompatTextView>(R.id.tv_name).text =
                                giftInfo.giftName

                            view.findViewById<AppCompatTextView>(R.id.tv_price).text =
                                giftInfo.goldPrice.toString()

                            // giftViewList is filled in the same order as allList, so view i
                            // always shows gift i.
                            giftViewList.add(view)
                        }
                        mBinding.circularLayoutView.setViews(
                            giftViewList,
                            ImageUtils.getBitmap(R.mipmap.ic_mask_gift_icon_1)
                        )

                        // Waits 200 ms so the circular layout has measured itself. getRectF can
                        // still be null then, and in that case the animation is skipped.
                        mBinding.circularLayoutView.postDelayed({
                            val rectF = mBinding.circularLayoutView.rectF ?: return@postDelayed
                            val layoutParams =
                                mBinding.svgImageView.layoutParams as ConstraintLayout.LayoutParams
                            // Moves the SVGA view to the rect's top-left corner so the highlight
                            // animation sits over the circle's selected slot.
                            layoutParams.leftMargin = rectF.left.toInt()
                            layoutParams.topMargin = rectF.top.toInt()
                            mBinding.svgImageView.layoutParams = layoutParams
                            SvgaParserUtil.loadSvga(mBinding.svgImageView, "整蛊大选中.svga", false)
                        }, 200)
                    }
                })
        // Fills the balances once at creation. After that, onWalletInfoUpdate keeps them current.
        val currentWalletInfo = PayModel.get().currentWalletInfo
        if (currentWalletInfo != null) {
            mBinding.tvGoldNum.text = JavaUtil.transBigNum(currentWalletInfo.goldNum)
            mBinding.tvTrickNum.text = JavaUtil.transBigNum(currentWalletInfo.trickNum)
        }
        initMemberAdapter()
        mBinding.tvNumber.setOnClickListener { showGiftNumberEasyPopup() }
        mBinding.tvSend.setOnClickListener { checkGiftCompliance() }
        mBinding.tvCharge.setOnClickListener {
            // Users who have never charged get FirstChargeDialog, with callbacks that do nothing
            // and without closing this popup. Everyone else goes through showChargeDialog, which
            // closes it.
            if (isFirstTime()) {
                val supportFragmentManager = (context as? FragmentActivity)?.supportFragmentManager
                if (supportFragmentManager != null) {
                    FirstChargeDialog.setFrom("room")
                    FirstChargeDialog.setType("click_manually")
                    FirstChargeDialog.show(
                        supportFragmentManager,
                        true,
                        object : FirstChargeDialog.OnDismiss {
                            override fun onDismiss(dialogInterface: DialogInterface) {
                            }

                            override fun onConfirm(dialogInterface: DialogInterface, prodId: String) {
                            }
                        },
                        false,
                        1
                    )
                }
            } else {
                showChargeDialog()
            }

        }
        // Tapping anywhere on the root layout hides the tip bubble, and the tip icon below toggles
        // it.
        mBinding.clLayout.setOnClickListener { mBinding.tvTrickNumTipBg.visibility = View.GONE }
        mBinding.ivTrickNumTip.setOnClickListener {
            mBinding.tvTrickNumTipBg.visibility =
                if (mBinding.tvTrickNumTipBg.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mBinding.tvDetails.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(MaskGiftDetailsDialog(context))
                .show()
        }
    }

    private fun isFirstTime(): Boolean {
        // Returns false when there is no wallet info yet, so the normal recharge dialog is shown.
        return PayModel.get().currentWalletInfo != null && PayModel.get()
            .currentWalletInfo.firstCharge
    }

    private fun initMemberAdapter() {
        // The adapter gets uid when it is built, so uid set later does not reach it.
        memberAdapter = MaskGiftMemberAdapter(uid)
        mBinding.recyclerViewMic.adapter = memberAdapter
        memberAdapter.bindToRecyclerView(mBinding.recyclerViewMic)
        // The grid has 20 spans. The first four items take 5 spans each, which is four per row.
        // Every later item takes 4 spans, which is five per row. So positions 0 to 3 fill the
        // first row and positions 4 to 8 fill the second.
        val gridLayoutManager = GridLayoutManager(context, 20)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 4) {
                    5
                } else {
                    4
                }
            }
        })
        mBinding.recyclerViewMic.layoutManager = gridLayoutManager
        // Adds one blank MicMemberInfo for each item the adapter reports at this point, before any
        // data is set.
        val memberInfoList = mutableListOf<MicMemberInfo>()
        for (i in 0 until memberAdapter.itemCount) {
            val micMemberInfo = MicMemberInfo()
            memberInfoList.add(micMemberInfo)
        }
        memberAdapter.setNewData(memberInfoList)
        memberAdapter.setOnItemClickListener { adapter, view, position ->
            if (memberAdapter.getUid(position) == 0L) return@setOnItemClickListener
            if (memberAdapter.getUid(position) == AuthModel.get().currentUid) {
                SingleToastUtil.showToast("不能给自己送礼物")
                return@setOnItemClickListener
            }
            // Tapping the selected seat again clears it to NO_POSITION (-1). Tapping another seat
            // moves the selection there.
            memberAdapter.selectMicPosition = if (memberAdapter.selectMicPosition != position) {
                position
            } else {
                RecyclerView.NO_POSITION
            }
            memberAdapter.notifyDataChanged()
        }
        // Room event updates are wired in before the view switches between grid mode and
        // single-user mode.
        initListener()
        if (uid > 0) {
            // In fixed-receiver mode the grid is hidden but keeps its space, and the user's nick
            // and avatar are loaded into clUser.
            mBinding.recyclerViewMic.visibility = View.INVISIBLE
            mBinding.clUser.visibility = View.VISIBLE
            val userInfoDisposable = UserModel.get().getUserInfo(uid).subscribe { userInfo ->
                if (userInfo != null) {
                    mBinding.tvMic.text = userInfo.nick
                    ImageLoadUtils.loadAvatar(context, userInfo.avatar, mBinding.ivAvatar)
                }
            }
            mCompositeDisposable?.add(userInfoDisposable)
            mBinding.ivPos9.visibility = View.VISIBLE
        } else {
            mBinding.recyclerViewMic.visibility = View.VISIBLE
            mBinding.clUser.visibility = View.GONE
            mBinding.ivPos9.visibility = View.GONE
        }
    }

    private fun initListener() {
        // With a fixed receiver who is not on the mic, no room events are subscribed to.
        if (uid != 0L && !AvRoomDataManager.get().isOnMic(uid)) return
        val chatRoomMessagesDisposable = IMNetEaseManager.get().chatRoomEventObservable
            .subscribe { roomEvent ->
                when (roomEvent.event) {
                    // these events reset the selected receiver
                    4, 6, 25 -> {
                        // Sets the selection to -2. checkGiftCompliance treats -2 or lower as "no
                        // receiver picked".
                        memberAdapter.selectMicPosition = -2
                        memberAdapter.notifyDataChanged()
                    }
                    // These events only redraw the grid and keep the current selection.
                    5, 9, 24 -> memberAdapter.notifyDataChanged()
                }
            }
        mCompositeDisposable?.add(chatRoomMessagesDisposable)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the EventBus registration that onCreate made, so wallet events no longer reach a
        // detached view.
        EventBus.getDefault().unregister(this)
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    private fun getSelectedGift() : GiftInfo?{
        return try {
            // Returns null if the gift list has not loaded yet or the index is out of range, for
            // example index 0 when allList is empty.
            allList[mBinding.circularLayoutView.getCurrentTopIndex()]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 校验礼物和合规性
     */
    private fun checkGiftCompliance() {
        // Checks run in this order: a gift is chosen, then a receiver is chosen (only when uid is
        // not set), then the fixed uid is not the current user.
        if (getSelectedGift() == null) {
            SingleToastUtil.showToast("请选择礼物")
            return
        }
        if (onGiftDialogBtnClickListener != null) {
            if (uid <= 0) {
                // Only -2 or lower counts as no receiver here. A seat cleared by a second tap is
                // -1, which passes this check and is handled by sendGift.
                if (memberAdapter.selectMicPosition <= -2) {
                    SingleToastUtil.showToast("请选择收礼对象")
                    return
                }
            }
            if (uid == AuthModel.get().currentUid) {
                SingleToastUtil.showToast("不能送给自己")
                return
            }
            sendGift()
        }
    }

    private fun sendGift() {
        val giftInfo =  getSelectedGift()?:return
        if (uid == 0L) {
            // The map key is one less than the grid position. Position 0 uses key -1, and position
            // 3 uses key 2. A missing entry shows the choose-receiver toast.
            val memberInfo =
                AvRoomDataManager.get().mMicQueueMemberMap[memberAdapter.selectMicPosition - 1]
            if (memberInfo != null) {
                val giftUid: Long = when {
                    AvRoomDataManager.get().isLeaveMode() -> {
                        // In leave mode, position 0 sends to the room owner's uid instead of the
                        // entry's account.
                        if (memberAdapter.selectMicPosition == 0) {
                            AvRoomDataManager.get().roomUid
                        } else {
                            memberInfo.mChatRoomMember.account.toLong()
                        }
                    }
                    else -> {
                        memberInfo.mChatRoomMember.account.toLong()
                    }
                }
                // The !! is safe only because checkGiftCompliance checked for null before calling
                // this. Both branches pass the same fixed trailing arguments and differ only in
                // the receiver uid.
                onGiftDialogBtnClickListener!!.onSendGiftV2BtnClick(
                    giftInfo,
                    giftUid,
                    mGiftNumber,
                    "",
                    false,
                    0
                )
            } else {
                SingleToastUtil.showToast("请选择收礼对象")
            }
        } else {
            onGiftDialogBtnClickListener!!.onSendGiftV2BtnClick(
                giftInfo,
                uid,
                mGiftNumber,
                "",
                false,
                0
            )
        }

    }

    /**
     * 显示礼物数量框
     */
    private fun showGiftNumberEasyPopup() {
        // Changes the count label's icon while the popup is open. The dismiss listener changes it
        // back.
        mBinding.tvNumber.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_mask_gift_send_number_1,
            0,
            0,
            0
        )
        mGiftNumberEasyPopup =
            EasyPopup(context).setContentView<EasyPopup>(R.layout.dialog_gift_number_mask)
                .setFocusAndOutsideEnable(true).createPopup()
        mGiftNumberEasyPopup?.setOnDismissListener {
            mBinding.tvNumber.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_mask_gift_send_number_2,
                0,
                0,
                0
            )
        }
        // Marks the current count as selected. Any other value would leave nothing selected, but
        // only 1 and 10 can be set.
        when (mGiftNumber) {
            1 -> {
                mGiftNumberEasyPopup!!.getView<TextView>(R.id.number_1).isSelected = true
            }
            10 -> {
                mGiftNumberEasyPopup!!.getView<TextView>(R.id.number_10).isSelected = true
            }
        }
        mGiftNumberEasyPopup!!.getView<TextView>(R.id.number_1).setOnClickListener {
            updateNumber(
                1
            )
        }
        mGiftNumberEasyPopup!!.getView<TextView>(R.id.number_10).setOnClickListener {
            updateNumber(
                10
            )
        }
        // Shown above the send button, 6 dp closer than its default offset.
        mGiftNumberEasyPopup!!.showAtAnchorView(
            mBinding.tvSend, 1,
            2, 0, -ScreenUtils.dp2px(6F)
        )
    }

    private fun updateNumber(number: Int) {
        // A count of zero or less is ignored, but the popup still closes.
        if (number > 0) {
            mGiftNumber = number
            mBinding.tvNumber.text = mGiftNumber.toString()
        }
        mGiftNumberEasyPopup?.dismiss()
    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        val currentWalletInfo = PayModel.get().currentWalletInfo
        if (currentWalletInfo != null) {
            mBinding.tvGoldNum.text = JavaUtil.transBigNum(currentWalletInfo.goldNum)
            mBinding.tvTrickNum.text = JavaUtil.transBigNum(currentWalletInfo.trickNum)
        }
    }

    private fun showChargeDialog() {
        UploadPointUtils.uploadClick(
            "g_room",
            "gift_5",
            "recharge"
        )
        // Sets the static fields on RechargeDialogFragment and PayModel before show, so the dialog
        // reads them when it opens.
        RechargeDialogFragment.setModule("g_room")
        PayModel.CURRENT_FORM_PAY_TYPE = 1
        RechargeDialogFragment.setPage(GiftPanel.sPage)
        // If the context is not a FragmentActivity, it returns after the click is logged, and this
        // popup stays open.
        val supportFragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
        RechargeDialogFragment.setActive(true)
        RechargeDialogFragment.setFrom("gift_plate")
        RechargeDialogFragment.show(supportFragmentManager)
        // Closes this popup once the recharge dialog is shown.
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mask_gift
    }

    fun showResultDialog(list: List<GiftReceiveInfo>) {
        // Does nothing when the preference flag is true. Only the first entry's totalTrickNum is
        // shown.
        if (SPUtils.getInstance().getBoolean("MASK_GIFT_RESULT_STATUS", false)) return
        if (list.isNotEmpty()) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(MaskGiftResultDialog(context).also { it.trickNum = list[0].totalTrickNum })
                .show()
        }
    }
}
