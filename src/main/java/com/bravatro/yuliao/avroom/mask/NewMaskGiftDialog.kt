/*
 * Shows a bottom popup for sending mood emoji gifts, either to a chosen mic seat or to the single
 * user in uid, and counts repeated sends as a combo. onCreate binds the layout, registers with
 * EventBus and loads the gift list, the gift record and the seat list. A click on viewClick goes
 * through checkGiftCompliance to sendGift, which passes the gift, the recipient uid and the
 * quantity to onGiftDialogBtnClickListener. The caller reports the result back through
 * sendGiftSuccess, which shows the gain, the combo digits and a countdown, and schedules
 * resetCombo. Wallet and record changes arrive as EventBus events, and everything is released on
 * detach and destroy.
 */
package com.bravatro.yuliao.avroom.mask

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.gift.bean.IpEmojiDetailsGiftBean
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
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.databinding.DialogNewMaskGiftBinding
import com.bravatro.yuliao.utils.SvgaParserUtil
import com.bravatro.yuliao.utils.span.GlideImageSpan
import com.bravatro.yuliao.utils.span.HighlightSpan
import com.bravatro.yuliao.utils.span.addSpan
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMaskGiftDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives every send request; when it is null, checkGiftCompliance stops after the gift
     * check, so sendGift is reached only when it is set.
     */
    var onGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null

    private lateinit var mBinding: DialogNewMaskGiftBinding
    /**
     * Nullable so onDetachedFromWindow can drop it after disposing; any later add through ?. then
     * does nothing.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Fixed recipient, with 0 meaning pick from the seat list; initMemberAdapter reads it during
     * onCreate, so it must be assigned before the popup is shown.
     */
    var uid: Long = 0L
    private lateinit var memberAdapter: NewMaskGiftMemberAdapter
    /**
     * Quantity per send, 1 or 10, set by the two number buttons; it is also the amount each send
     * adds to comboCount.
     */
    private var mGiftNumber: Int = 1
    private lateinit var floatingTextHelper: FloatingTextHelper
    private lateinit var recordListAdapter: BaseQuickAdapter<IpEmojiDetailsGiftBean, BaseViewHolder>
    private var emojiAdapter: BaseQuickAdapter<GiftInfo, BaseViewHolder>? = null
    /**
     * Index into the first copy of ipEmojiList; -1 means no selection, which makes getSelectedGift
     * return null.
     */
    private var selectedPosition = -1

    /**
     * Filled with the filtered gifts twice in a row and passed by reference as emojiAdapter's
     * data, so clearing and refilling it changes what the adapter shows.
     */
    private val ipEmojiList by lazy { mutableListOf<GiftInfo>() }

    // 连击
    private var comboCount: Int = 0
    /**
     * One value drives both the countdown ring duration and the delay before resetCombo runs.
     */
    private val comboTimeout = 3000L
    private val myHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so removeCallbacks can cancel the one pending reset.
     */
    private val resetRunnable = Runnable { resetCombo() }
    /**
     * Four digit views filled from the left by showCombo; four are enough because comboCount is
     * capped at 9999.
     */
    private lateinit var ivDigits: MutableList<AppCompatImageView>

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // The popup's container holds the layout from getImplLayoutId as its first child, which
        // the binding attaches to.
        mBinding = DialogNewMaskGiftBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivNum1.setOnClickListener {
            mGiftNumber = 1
            mBinding.ivStart.setImageResource(R.mipmap.ic_new_mask_gift_start_1)
        }
        mBinding.ivNum10.setOnClickListener {
            mGiftNumber = 10
            mBinding.ivStart.setImageResource(R.mipmap.ic_new_mask_gift_start_10)
        }
        // If no wallet is cached yet, both counters keep their layout text until
        // onWalletInfoUpdate arrives.
        PayModel.get().currentWalletInfo?.let {
            // Strips a trailing ".0", so a value that prints as 1200.0 is shown as 1200, while
            // 1200.5 is left as is.
            mBinding.tvGoldNum.setNumberString(it.goldNum.toString().removeSuffix(".0"))
            mBinding.tvTrickNum.setNumberString(it.trickNum.toString())
            mBinding.tvGoldNum.setDuration(200)
            mBinding.tvTrickNum.setDuration(200)
        }
        // The gloves animation plays once each time sendGift loads it.
        mBinding.svgBoxingGloves.loops = 1
        // The order matters: initAdapter creates recordListAdapter before getRecordList's callback
        // uses it, and setComboAttacks fills ivDigits before any send can reach showCombo.
        initFloatingTextHelper()
        initAdapter()
        getEmojiList()
        getRecordList()
        setComboAttacks()
    }

    private fun initFloatingTextHelper() {
        floatingTextHelper = FloatingTextHelper(mBinding.clLayout)
    }

    private fun initAdapter() {
        recordListAdapter = object :
            BaseQuickAdapter<IpEmojiDetailsGiftBean, BaseViewHolder>(R.layout.item_new_mask_gift_record_list) {
            override fun convert(helper: BaseViewHolder, item: IpEmojiDetailsGiftBean) {
                // Builds one line of the form sender, target, gift icon, count, then the gained
                // amount, each part with its own colour.
                val builder = SpannableStringBuilder()
                helper.getView<AppCompatTextView>(R.id.tv_content).also { textView ->
                    builder.addSpan(
                        item.userName,
                        HighlightSpan("#7FACFF", Typeface.defaultFromStyle(Typeface.BOLD))
                    )
                    builder.append(" 送 ")
                    builder.addSpan(
                        item.targetName,
                        HighlightSpan("#7FACFF", Typeface.defaultFromStyle(Typeface.BOLD))
                    )
                    builder.append(" ")
                    // The "1" is placeholder text that the span draws over with the gift image at
                    // 12dp square.
                    builder.addSpan(
                        "1",
                        GlideImageSpan(textView, item.giftUrl)
                            .setDrawableSize(
                                SizeUtils.dp2px(12f),
                                SizeUtils.dp2px(12f)
                            )
                    )
                    builder.addSpan(
                        " x${item.drawNum}",
                        HighlightSpan("#A3FFFE", Typeface.defaultFromStyle(Typeface.BOLD))
                    )
                    builder.append(" 获得 ")
                    builder.addSpan(
                        "心情票 ",
                        HighlightSpan("#D780FF", Typeface.defaultFromStyle(Typeface.BOLD))
                    )
                    // The number goes through JavaUtil.formatNumber and ends in a newline, which
                    // the step below removes again.
                    builder.addSpan(
                        "x${JavaUtil.formatNumber(item.trickNum)}\n",
                        HighlightSpan("#79FFB8", Typeface.defaultFromStyle(Typeface.BOLD))
                    )
                    // Drop the trailing line break
                    if (builder.isNotEmpty()) {
                        builder.delete(builder.length - 1, builder.length)
                    }
                    textView.text = builder
                }
            }
        }
        mBinding.recyclerViewRecord.adapter = recordListAdapter
        mBinding.recyclerViewRecord.layoutManager =
            LinearLayoutManager(mBinding.recyclerViewRecord.context)
        mBinding.recyclerViewRecord.setHasFixedSize(true)

        initMemberAdapter()
    }

    /**
     * Created only after the first non-empty gift list arrives; later loads just notify it.
     */
    private fun initEmojiAdapter() {
        emojiAdapter = object : BaseQuickAdapter<GiftInfo, BaseViewHolder>(
            R.layout.item_new_mask_gift_emoji_list,
            ipEmojiList
        ) {
            override fun convert(helper: BaseViewHolder, item: GiftInfo) {
                // Only the position equal to selectedPosition gets the selected background, so
                // only the first copy of a gift is highlighted.
                val position = helper.absoluteAdapterPosition
                helper.setBackgroundRes(
                    R.id.iv_image, if (position == selectedPosition)
                        R.mipmap.ic_new_mask_gift_bg_3
                    else
                        R.mipmap.ic_new_mask_gift_bg_4
                )
                ImageLoadUtils.loadImage(
                    helper.getView<ImageView>(R.id.iv_image), item.giftUrl
                )
                helper.setText(R.id.tv_name, item.giftName)
                helper.setText(R.id.tv_price, item.goldPrice.toString())

            }
        }
        emojiAdapter?.setOnItemClickListener { adapter, view, i ->
            val oldSelectedPosition = selectedPosition
            // The list holds every gift twice; map clicks onto the first copy
            selectedPosition = if (i >= ipEmojiList.size / 2) {
                // With three gifts the list has six rows, so a click on row 4 selects 4 - 3 = 1.
                i - ipEmojiList.size / 2
            } else {
                i
            }
            // The old row is refreshed so its highlight clears, and the new row so it gains one.
            emojiAdapter?.notifyItemChanged(oldSelectedPosition)
            emojiAdapter?.notifyItemChanged(selectedPosition)
            (mBinding.recyclerViewEmoji.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(selectedPosition, 0)

        }
        mBinding.recyclerViewEmoji.adapter = emojiAdapter
        mBinding.recyclerViewEmoji.layoutManager =
            LinearLayoutManager(mBinding.recyclerViewEmoji.context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerViewEmoji.setHasFixedSize(true)
    }

    private fun initMemberAdapter() {
        // The adapter gets uid at construction, so changing uid after onCreate does not reach it.
        memberAdapter = NewMaskGiftMemberAdapter(uid)
        mBinding.recyclerViewMic.adapter = memberAdapter
        memberAdapter.bindToRecyclerView(mBinding.recyclerViewMic)
        mBinding.recyclerViewMic.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        val list = mutableListOf<MicMemberInfo>()
        // Fills one empty MicMemberInfo per row the adapter reports before any data is set.
        for (i in 0 until memberAdapter.getItemCount()) {
            list.add(MicMemberInfo())
        }
        memberAdapter.setNewData(list)
        memberAdapter.setOnItemClickListener { adapter, view, i ->
            var position = i
            // Rows past MIC_COUNT fold back onto the first block; with MIC_COUNT 9, a click on row
            // 11 means seat 2.
            if (position >= memberAdapter.MIC_COUNT) {
                position -= memberAdapter.MIC_COUNT
            }
            // An empty seat (uid 0) cannot be selected.
            if (memberAdapter.getUid(position) == 0L) return@setOnItemClickListener

            if (memberAdapter.getUid(position) == AuthModel.get().currentUid) {
                SingleToastUtil.showToast("不能给自己送礼物")
                return@setOnItemClickListener
            }
            // Clicking the selected seat again clears the selection to -1.
            memberAdapter.selectMicPosition =
                if (memberAdapter.selectMicPosition == position) {
                    -1
                } else {
                    position
                }
            memberAdapter.notifyDataChanged()
            (mBinding.recyclerViewMic.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
                .scrollToPositionWithOffset(memberAdapter.selectMicPosition, 0)
        }
        // The room event subscription is set up only after memberAdapter exists, since its handler
        // uses it.
        initListener()
        // With a fixed recipient the seat list is hidden and that user's nick and avatar are shown
        // instead.
        if (uid > 0) {
            mBinding.recyclerViewMic.visibility = View.INVISIBLE
            mBinding.clUser.visibility = View.VISIBLE
            UserModel.get().getUserInfo(uid).subscribe({
                it?.let { userInfo ->
                    mBinding.tvMic.text = userInfo.nick
                    ImageLoadUtils.loadAvatar(context, userInfo.avatar, mBinding.ivAvatar)
                }
            }, { }).let {
                mCompositeDisposable?.add(it)
            }
        } else {
            mBinding.recyclerViewMic.visibility = View.VISIBLE
            mBinding.clUser.visibility = View.GONE
        }
    }

    private fun initListener() {
        // With a fixed uid that is not on a mic, no room events are followed at all.
        if (uid != 0L && !AvRoomDataManager.get().isOnMic(uid)) return
        IMNetEaseManager.get().chatRoomEventObservable.subscribe(
            Consumer { roomEvent ->
                when (roomEvent.event) {
                    5, 9, 24 -> memberAdapter.notifyDataChanged()

                    // -2 is the value checkGiftCompliance treats as no recipient, so these events
                    // force a new choice.
                    4, 6, 25 -> {
                        memberAdapter.selectMicPosition = -2
                        memberAdapter.notifyDataChanged()
                    }
                }
            }).let {
            mCompositeDisposable?.add(it)
        }
    }

    private fun getEmojiList() {
        mCompositeDisposable?.add(
            GiftModel.get().requestIpEmojiList()
                .compose(RxHelper.handleBeanData())
                .subscribe { list, throwable ->
                    if (!list.isNullOrEmpty() && throwable == null) {
                        // On an empty or failed response the previous list and adapter are left
                        // untouched.
                        ipEmojiList.clear()
                        // Only gifts with giftType 18 are kept, and the same filtered set is added
                        // twice.
                        ipEmojiList.addAll(list.filter { it.giftType == 18 })
                        ipEmojiList.addAll(list.filter { it.giftType == 18 })
                        //心情表情礼物适配器
                        if (emojiAdapter != null) {
                            emojiAdapter!!.notifyDataSetChanged()
                        } else {
                            initEmojiAdapter()
                        }
                    }
                })
    }

    private fun getRecordList() {
        mCompositeDisposable?.add(
            GiftModel.get().getIpEmojiDetailsList(1)
                .compose(RxHelper.handleBeanData())
                .subscribe { data, throwable ->
                    if (throwable != null) return@subscribe//礼物记录适配器
                    // Page 1 is shown reversed and scrolled to the last row, matching
                    // onRecordListUpdate, which appends at the end.
                    recordListAdapter.setNewData(data.list.reversed().toMutableList())
                    if (recordListAdapter.itemCount > 0) {
                        mBinding.recyclerViewRecord.scrollToPosition(recordListAdapter.itemCount - 1)
                    }
                })
    }

    private fun getSelectedGift(): GiftInfo? {
        return try {
            // Any index out of range, including -1, ends in the caught exception and gives null.
            ipEmojiList[selectedPosition]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Checks run in order: gift chosen, listener present, then recipient; only when all pass is
     * sendGift called.
     */
    private fun checkGiftCompliance() {
        getSelectedGift() ?: return SingleToastUtil.showToast("请选择礼物")
        if (onGiftDialogBtnClickListener != null) {
            // In seat mode any negative position is rejected here; the seat lookup happens later in
            // sendGift.
            if (uid <= 0L && memberAdapter!!.selectMicPosition < 0) {
                SingleToastUtil.showToast("请选择收礼对象")
            } else if (uid == AuthModel.get().currentUid) {
                SingleToastUtil.showToast("不能送给自己")
            } else {
                sendGift()
            }
        }
    }

    private fun sendGift() {
        val gift = getSelectedGift() ?: return
        // 连击
        if (comboCount == 0) {
            SvgaParserUtil.loadSvga(mBinding.svgBoxingGloves, "整蛊乐园-拳套.svga", false)
        }
        comboCount += mGiftNumber
        // The count is raised before the check, so 9995 plus 10 becomes 10005, is set to 9999, and
        // nothing is sent.
        if (comboCount > 9999) {
            comboCount = 9999
            SingleToastUtil.showToast("已达到最大连击数")
            return
        }
        myHandler.removeCallbacks(resetRunnable)
        myHandler.postDelayed(resetRunnable, comboTimeout)
        if (uid == 0L) {
            // In FM rooms the owner's choice is used as the map key directly and anyone else reads
            // key -1; in other rooms the key is one lower, so seat 3 reads key 2.
            val info = if (AvRoomDataManager.get().isFmRoom || AvRoomDataManager.get().isFmPkRoom) {
                if (AvRoomDataManager.get().isRoomOwner) {
                    AvRoomDataManager.get().mMicQueueMemberMap[memberAdapter.selectMicPosition]
                } else {
                    AvRoomDataManager.get().mMicQueueMemberMap[-1]
                }
            } else {
                AvRoomDataManager.get().mMicQueueMemberMap[memberAdapter.selectMicPosition - 1]
            }

            if (info != null) {
                // In leave mode, seat 0 goes to the room owner's uid instead of the member
                // account.
                val _uid = if (AvRoomDataManager.get().isLeaveMode) {
                    if (memberAdapter.selectMicPosition == 0) {
                        AvRoomDataManager.get().roomUid!!
                    } else {
                        info.mChatRoomMember.account.toLong()
                    }
                } else {
                    // The member account string is parsed as a Long to become the recipient uid.
                    info.mChatRoomMember.account.toLong()
                }
                onGiftDialogBtnClickListener!!.onSendGiftV2BtnClick(
                    gift, _uid, mGiftNumber, "", false, 0
                )
            } else {
                comboCount -= mGiftNumber
                SingleToastUtil.showToast("请选择收礼对象")
            }
        } else {
            onGiftDialogBtnClickListener!!.onSendGiftV2BtnClick(gift, uid, mGiftNumber, "", false, 0)
        }
    }


    fun sendGiftSuccess(list: List<GiftReceiveInfo>?) {
        // Only the first entry's totalTrickNum is shown.
        if (list == null || list.isEmpty()) return
        val trickNum = list[0].totalTrickNum
        floatingTextHelper.showFloatingText(
            mBinding.tvTrickNum,
            "+${trickNum.removeSuffix(".00")}",
            Color.parseColor("#4BDFFF"),
            12f,
            100f
        )
        // 连击效果
        showCombo(comboCount)
        // 倒计时3秒
        mBinding.countdownView.start(comboTimeout)
        // Removing before posting restarts the 3000 ms window, so each success within it keeps the
        // combo going, and a gap longer than that resets it.
        myHandler.removeCallbacks(resetRunnable)
        myHandler.postDelayed(resetRunnable, comboTimeout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        PayModel.get().currentWalletInfo?.let {
            // The two-argument form counts from the currently shown text to the new wallet value.
            mBinding.tvGoldNum.setNumberString(
                mBinding.tvGoldNum.text.toString(), it.goldNum.toString().removeSuffix(".0")
            )
            mBinding.tvTrickNum.setNumberString(
                mBinding.tvTrickNum.text.toString(), it.trickNum.toString()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordListUpdate(event: UpdateRecordListEvent?) {
        if (event == null) return
        // Turns the event's receive info into a record row, appends it and scrolls to the bottom.
        IpEmojiDetailsGiftBean().also {
            it.userName = event.giftReceiveInfo.nick
            it.targetName = event.giftReceiveInfo.targetNick
            it.giftUrl = event.giftReceiveInfo.gift.giftUrl
            it.drawNum = event.giftReceiveInfo.giftNum
            it.trickNum = event.giftReceiveInfo.totalTrickNum.toDouble()
            recordListAdapter.addData(it)
            if (recordListAdapter.itemCount > 0) {
                mBinding.recyclerViewRecord.scrollToPosition(recordListAdapter.itemCount - 1)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_new_mask_gift

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Ends all list, user and room event subscriptions so their callbacks no longer touch the
        // views.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    private fun setComboAttacks() {
        // viewClick is the only send trigger; every send starts from checkGiftCompliance.
        mBinding.viewClick.setOnClickListener {
            checkGiftCompliance()
        }
        ivDigits = mutableListOf(
            mBinding.ivDigit1,
            mBinding.ivDigit2,
            mBinding.ivDigit3,
            mBinding.ivDigit4
        )
        mBinding.countdownView.setStrokeWidthDp(2f)
        mBinding.countdownView.setColor(0xFF743FFF.toInt())
    }

    private fun showCombo(count: Int) {
        mBinding.llComboAttacks.visibility = View.VISIBLE
        // Pads to four digits and then strips leading zeros, so 7 gives "7" and 120 gives "120";
        // views past the string's length keep their earlier image until resetCombo.
        val str = String.format("%04d", count).let {
            if (it.startsWith("000")) {
                it.substring(3)
            } else if (it.startsWith("00")) {
                it.substring(2)
            } else if (it.startsWith("0")) {
                it.substring(1)
            } else {
                it
            }
        }
        for (i in str.indices) {
            // Each character is a digit 0 to 9, which picks the matching image by name.
            val digit = str[i].toString().toInt()
            val imgId = getDigitDrawableResId(digit)
            ivDigits[i].setImageResource(imgId)
            playDigitScaleAnimation(ivDigits[i])
        }
    }

    /**
     * Scales the view up to 1.2 over 100 ms and back over another 100 ms, on both axes together.
     */
    private fun playDigitScaleAnimation(view: View) {
        val up1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f)
        val up2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f)
        val down1 = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f)
        val down2 = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f)
        val upSet = AnimatorSet().apply { playTogether(up1, up2); duration = 100 }
        val downSet = AnimatorSet().apply { playTogether(down1, down2); duration = 100 }
        AnimatorSet().apply { playSequentially(upSet, downSet) }.start()
    }

    private fun getDigitDrawableResId(digit: Int): Int {
        // Looks the image up by name at runtime; an unknown name gives 0.
        return resources.getIdentifier("ic_new_mask_gift_$digit", "mipmap", context.packageName)
    }

    /**
     * Returns to the idle state: the count goes back to 0, the digit images are cleared, the
     * gloves animation stops, and the combo row and countdown are hidden.
     */
    private fun resetCombo() {
        comboCount = 0
        for (iv in ivDigits) {
            iv.setImageResource(0)
        }
        mBinding.svgBoxingGloves.clear()
        mBinding.svgBoxingGloves.clearAnimation()
        mBinding.svgBoxingGloves.stopAnimation()
        mBinding.llComboAttacks.visibility = View.GONE
        mBinding.countdownView.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending reset from running after the popup is gone.
        myHandler.removeCallbacks(resetRunnable)
    }
}
