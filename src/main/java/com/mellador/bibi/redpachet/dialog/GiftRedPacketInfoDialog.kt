/*
 * Shows a horizontal, zooming carousel of gift red packets and lets the user grab the centred one
 * once its start time has passed. While a card's start time is still ahead, a countdown runs
 * through CustomHandler, which reposts itself every second, and a ValueAnimator fills a ring
 * progress view in the last minute. The ZoomCardHelper callback restarts both for each newly
 * centred card, and the shared mCurProView ties them together. A successful grab flips the card,
 * removes it from the adapter and then either enters the packet's room or opens
 * GiftRedPacketResultDialog. requestInfo fetches a single packet and sends it to this flow or to
 * the record/room flow.
 */
package com.mellador.bibi.redpachet.dialog

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.im.GiftRedPacketEvent
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.avroom.widget.CircleProgressView
import com.bravatro.yuliao.databinding.DialogGiftRedPacketInfoBinding
import com.bravatro.yuliao.ext.getBaseHolder
import com.bravatro.yuliao.ui.login.CaptchaDialog
import com.bravatro.yuliao.ui.widget.recyclerview.zoom.ZoomCardHelper
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.adapter.GiftRedPacketInfoAdapter
import com.mellador.bibi.redpachet.model.GiftRedPacketModel

import java.lang.ref.WeakReference

/**
 * The click lambda is invoked with the grabbed packet's data after the open animation ends. It
 * defaults to a no-op.
 */
@ActLayoutRes(R.layout.dialog_gift_red_packet_info)
class GiftRedPacketInfoDialog(context: Context?, var click: (GiftRedPacketInfo)->Unit = {}) : BaseBindingDialog<DialogGiftRedPacketInfoBinding>(context), View.OnClickListener {

    private var mZoomCardHelper: ZoomCardHelper? = null

    companion object {
        fun create(context: Context?, click: (GiftRedPacketInfo)->Unit = {}): GiftRedPacketInfoDialog {
            return GiftRedPacketInfoDialog(context, click)
        }

        /**
         * The message `what` code that the countdown uses for every send and removal. Removing it
         * stops any pending tick.
         */
        val TYPE_COUNTDOWN = 1
        /**
         * Ticks once per second for one card. Each tick recomputes the seconds left from the item
         * at msg.arg1, redraws the label and reposts itself with the same holder and position. It
         * holds the dialog only weakly, so a queued tick does not keep a closed dialog alive. If
         * the dialog is gone, the tick returns without reposting.
         */
        class CustomHandler(dialog: GiftRedPacketInfoDialog): Handler(Looper.getMainLooper()) {
            var mWrDialog: WeakReference<GiftRedPacketInfoDialog>? = WeakReference(dialog)
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    TYPE_COUNTDOWN -> {
                        val dialog = mWrDialog?.get() ?: return
                        val holder = msg.obj as BaseViewHolder
                        val adapterPosition = msg.arg1
                        val ivBtnBg = holder.getView<ImageView>(R.id.iv_btn_bg)
                        val tv_time = holder.getView<TextView>(R.id.tv_time)
                        val mCircleProgressView = holder.getView<CircleProgressView>(R.id.cpv_view)
                        val giftRedPacketInfo = dialog.mAdapter?.getItem(adapterPosition)
                        val grabStartTime = giftRedPacketInfo?.grabStartTime ?: 0L
                        // Integer seconds left. For example, a start 90,500 ms ahead gives 90, and
                        // anything under 1000 ms ahead gives 0, which ends the countdown.
                        val time = (grabStartTime - CurrentTimeUtils.getCurrentTime()) / 1000
                        // At zero, the label and ring are hidden and the button switches to the
                        // grab artwork. No further tick is queued.
                        if (time <= 0) {
                            tv_time?.visibility = View.GONE
                            mCircleProgressView?.visibility = View.GONE
                            ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)
                            removeMessages(TYPE_COUNTDOWN)
                            return
                        }
                        dialog.formatTime(grabStartTime, time, holder)

                        val message: Message = Message.obtain()
                        message.what = TYPE_COUNTDOWN
                        message.obj = holder
                        message.arg1 = adapterPosition
                        sendMessageDelayed(message, 1000)
                    }
                }
            }
        }
    }

    // The adapter is internal so that CustomHandler can read the item at a queued position.
    internal var mAdapter: GiftRedPacketInfoAdapter? = null
    // Read only by initData. A later setData call therefore never reaches an already-built
    // adapter.
    private var mDatas: List<GiftRedPacketInfo>? = null
    private var mAnim: ObjectAnimator? = null
    private var mIsRoom = false;
    // Created in init, so any countdown work before init runs is skipped through the null-safe
    // calls.
    private var mCustomHandler: CustomHandler? = null
    private var mEnterRoom = false //是否需要进入房间
    // A one-shot flag. When set, the next formatTime call with under 60 seconds left starts the
    // ring animation from the correct fill. formatTime clears it right after starting.
    private var mIsStartAnim = false
    // True while a grab request or its open animation is in flight. Every outcome path sets it
    // back to false.
    internal var mIsGrab = false
    private var mValueAnimator: ValueAnimator? = null
    // The ring view of the currently centred card. It is replaced on each centre change and read
    // by both formatTime and the ValueAnimator listener.
    private var mCurProView: CircleProgressView? = null
    private var mCurrentPosition = 0
    private var mManager: LinearLayoutManager? = null

    @SuppressLint("SetTextI18n")
    override fun init() {

        // The single progress animator is reused for every card, and its listener always writes to
        // whichever ring mCurProView currently points at.
        mValueAnimator = ValueAnimator()
        mValueAnimator?.interpolator = LinearInterpolator()
        mValueAnimator?.addUpdateListener {
            val progress = it.animatedValue as Float
            mCurProView?.setProgress(progress)
        }

        mCustomHandler = CustomHandler(this)
        mBinding?.ivClose?.setOnClickListener(this)
        mManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.rvList?.layoutManager = mManager
        // Called with the centred card position whenever it changes. Negative positions are
        // ignored.
        mZoomCardHelper = ZoomCardHelper(mBinding?.rvList, ScreenUtils.dp2px(269f),ScreenUtils.dp2px(299f),ScreenUtils.dp2px(387f),ScreenUtils.dp2px(430f),0.5f){ position->
            if (position < 0) return@ZoomCardHelper
            mCurrentPosition = position
            // The old card's tick and ring animation are stopped first, so only the centred card
            // ever counts down.
            mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
            mValueAnimator?.cancel()
            val baseHolder: BaseViewHolder? = mBinding?.rvList?.getBaseHolder(position)
            val giftRedPacketInfo = mAdapter?.getItem(position)
            val ivBtnBg = baseHolder?.getView<ImageView>(R.id.iv_btn_bg)
            val tv_time = baseHolder?.getView<TextView>(R.id.tv_time)
            mCurProView = baseHolder?.getView<CircleProgressView>(R.id.cpv_view)
            val time = ((giftRedPacketInfo?.grabStartTime ?: 0L) - CurrentTimeUtils.getCurrentTime()) / 1000
            if (time > 0) {
                tv_time?.visibility = View.VISIBLE
                mCurProView?.visibility = View.VISIBLE
                ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack)
                // Arms the ring animation so that formatTime can start it as soon as fewer than 60
                // seconds remain.
                mIsStartAnim = true
                formatTime(giftRedPacketInfo?.grabStartTime, time, baseHolder)
                val message: Message = Message.obtain()
                message.what = TYPE_COUNTDOWN
                message.obj = baseHolder
                message.arg1 = position
                // Pending ticks are cleared again right before sending, so at most one countdown
                // message is queued.
                mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
                mCustomHandler?.sendMessageDelayed(message, 1000)
            } else {
                tv_time?.visibility = View.GONE
                mCurProView?.visibility = View.GONE
                ivBtnBg?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)
            }
        }
        UploadPointUtils.uploadView("gift_red_envelope",
            "g_r_envelop_model_in","")
        // Builds the adapter after the centre-change callback exists, then fills it from mDatas.
        initData()
    }


    private fun initData() {
        mAdapter = GiftRedPacketInfoAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cl_btn) {
                    val giftRedPacketInfo = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
                    val time = (giftRedPacketInfo.grabStartTime - CurrentTimeUtils.getCurrentTime()) / 1000
                    if (time <= 0) {
                        // mEnterRoom comes from setData. The null rid means the first attempt is
                        // made without a captcha result.
                        requestRedPacketGrab(giftRedPacketInfo, view, position, mEnterRoom, null)
                    } else {
                        AnimatorSet().apply {
                            val objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f)
                            val objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
                            playTogether(objectAnimatorX, objectAnimatorY)
                            interpolator = LinearInterpolator()
                            setDuration(200).start()
                        }
                    }
                }
            }
        }

        mBinding?.rvList?.adapter = mAdapter
        mDatas?.let { mAdapter?.addData(it) }
    }

    // Chainable configuration. It has to be called before the adapter is built in initData for the
    // list to show.
    fun setData(datas: List<GiftRedPacketInfo>?, enterRoom: Boolean = false): GiftRedPacketInfoDialog {
        mDatas = datas
        mEnterRoom = enterRoom
        return this
    }

    fun setIsRoom(isRoom: Boolean): GiftRedPacketInfoDialog {
        mIsRoom = isRoom
        return this
    }


    @SuppressLint("SetTextI18n")
    private fun formatTime(endTime: Long?, curTime: Long, helper: BaseViewHolder?) {
        val tv_time = helper?.getView<TextView>(R.id.tv_time)
        // Minutes in the hour-wrapped range 0 to 59. For example, 150 s gives 2 and 3700 s gives
        // 1.
        val min = curTime / 60 % 60
        mCurProView?.visibility = View.GONE

        // At 60 seconds or more, the label shows whole minutes, the ring stays hidden, and the
        // one-shot flag is re-armed for when seconds begin.
        val desc = if (curTime >= 60) {
            mIsStartAnim = true
            "${min}分钟"
        } else {
            "${curTime}s".also {
                mCurProView?.visibility = View.VISIBLE
                // Float division keeps the fraction. For example, 45 s gives 75, so the ring
                // starts at 25 and animates linearly to 100 over 45,000 ms, filling exactly as the
                // countdown reaches zero.
                val curTotalPro = 100f * (curTime / 60F)
                if (mIsStartAnim) {
                    mIsStartAnim = false
                    if (mValueAnimator?.isRunning == true) {
                        mValueAnimator?.cancel()
                    }
                    val startPro = 100f - curTotalPro
                    mCurProView?.setProgress(startPro)
                    mValueAnimator?.setFloatValues(mCurProView?.getProgress()?: 0f, 100f)
                    mValueAnimator?.setDuration(curTime * 1_000)
                    mValueAnimator?.start()
                }
            }
        }
        // The time part is drawn at 1.4 times the size of the suffix text on the next line.
        tv_time?.text = SpannableStringUtils.getBuilder(desc).setProportion(1.4f)
            .append("\n后可抢").create()

    }


    fun requestRedPacketGrab(info: GiftRedPacketInfo, v: View? = null,
                             position: Int, enterRoom: Boolean = false, rid: String?) {
        // Taps within 100 ms of the previous one are dropped, and so is any call while another
        // grab is still pending.
        if (PreventDoubleClickUtil.isQuickClick(100)) return
        if (mIsGrab) return
        mIsGrab = true
        // The subscription is added to mCompositeDisposable so that the base dialog can dispose of
        // it.
        GiftRedPacketModel.requestRedPacketGrab(info.redPacketId, rid)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .doOnSuccess {
                if (it != null && it.isSuccess) {
                    // mIsGrab stays true during the one-second flip, so taps on other cards are
                    // ignored until the listener runs.
                    openAnim(v) {
                        UploadPointUtils.uploadClick("gift_red_envelope",
                            "g_r_envelop_model_in", "open")
                        click(it.data)
                        mIsGrab = false
                        // Only TYPE_ALL packets post a GiftRedPacketEvent. Every successful grab
                        // posts the updated info itself.
                        if (info.type == GiftRedPacket.TYPE_ALL)
                            RxBus.get().post(GiftRedPacketEvent(it.data?.redPacketId, it.data?.status ?: 0, (it.data?.giftNum ?: 0) > 0))
                        info.status = GiftRedPacket.TYPE_COMPLE
                        RxBus.get().post(info)

                        try {
                            // After removal, pageScrolled runs on the next layout pass so that the
                            // helper re-evaluates which card is centred. That re-evaluation
                            // restarts the countdown for the new centre card.
                            mAdapter?.remove(position)
                            mBinding?.rvList?.post {
                                mZoomCardHelper?.pageScrolled()
                            }
                        } catch (e: Exception) {
                        }

                        (mAdapter?.getData()?.size?: 0).let { size ->
                            if (size == 0) dismiss()
                        }

                        // A room entry is attempted only when the caller asked for it and the
                        // response reports the packet as not opened. Even then, it enters only if
                        // the packet belongs to a room other than the current one.
                        if (enterRoom && it.data?.hasOpen==false) {
                            if (info?.roomUid != AvRoomDataManager.get().roomUid && it.data!=null) { // 不在红包所在房间时进房
                                val infos = ArrayList<GiftRedPacketInfo>()
                                infos.add(it.data!!)
                                EnterRoomUtil.get().giftRedpackedEnterRoom(context, info.roomUid, infos, info.sendNick, info.sendUid, false)
                            } else {
                                GiftRedPacketResultDialog.create(context).setData(it.data).show()
                            }
                        } else {
                            GiftRedPacketResultDialog.create(context).setData(it.data).show()
                        }
                    }
                } else {
                    mIsGrab = false
                    // This response code opens a CaptchaDialog. The dialog retries the same grab
                    // with the rid it returns, and that retry goes through the same guards again.
                    if (it.code == 2000) {
                        CaptchaDialog(context, { rid ->
                            requestRedPacketGrab(info, v, position, enterRoom, rid)
                        }).show()
                    } else {
                        SingleToastUtil.showToast(it.message)
                    }
                }
            }
            .doOnError {
                mIsGrab = false
                ErrorTipUtils.showNetErrorTip(it)
            }.subscribe()
    }

    /**
     * 判断用户进房红包 跳转 记录 还是 进房
     */
    @SuppressLint("CheckResult")
    internal fun checkEnterRoomRedPacket(isSystemMsg: Boolean, it: GiftRedPacketInfo?) {
        val overdue = (it?.expireTime ?: 0L) <= CurrentTimeUtils.getCurrentTime()
        if (!isSystemMsg || it?.roomUid == AvRoomDataManager.get().roomUid || overdue || (it?.giftNum ?: 0) > 0) {
            GiftRedPacketResultDialog.create(context).setData(it).setIsRecord(true).show()
        } else {
            val creatWrds: ArrayList<GiftRedPacketInfo> = ArrayList<GiftRedPacketInfo>()
            it?.let {info->
                creatWrds.add(info)
                EnterRoomUtil.get().giftRedpackedEnterRoom(context, info.roomUid, creatWrds, info.sendNick, info.sendUid, false)
            }

        }
    }

    @SuppressLint("CheckResult")
    fun requestInfo(id: String?, status: Int? = -1, isSystemMsg: Boolean = false): GiftRedPacketInfoDialog {
        GiftRedPacketModel.requestRedPacketInfo(id)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .doOnSuccess {
                if (it != null && it.isSuccess) {
                    if (isSystemMsg) {
                        if (status != -1) RxBus.get().post(GiftRedPacketEvent(it.data?.redPacketId, it.data?.status ?: 0, (it.data?.giftNum ?: 0) > 0))
                    }
                    // Packets with gifts always go to the record/room decision.
                    if ((it.data?.giftNum ?: 0) > 0) {
                        checkEnterRoomRedPacket(isSystemMsg, it.data)
                    } else {
                        // An ongoing, unexpired packet opens a new carousel dialog holding just
                        // that packet. It does not fill this instance.
                        if (it.data?.status == GiftRedPacket.TYPE_ONGOING && (it?.data?.expireTime ?: 0L) > CurrentTimeUtils.getCurrentTime()) {
                            val datas = mutableListOf<GiftRedPacketInfo>()
                            it.data?.run {
                                datas.add(it.data!!)
                                if (ActivityUtils.isValidContext(context))
                                    GiftRedPacketInfoDialog.create(context).setData(datas,false).show()
                            }
                        } else checkEnterRoomRedPacket(isSystemMsg, it.data) // 红包过期 查询红包 且进入房间
                    }
                } else {
                    SingleToastUtil.showToast(it?.message)
                }
            }.subscribe()
        return this
    }

    // The dialog spans the full screen width.
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) dismiss()
    }

    // Every dismissal reports a close event, including the automatic one after the last card is
    // removed.
    override fun dismiss() {
        UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_model_in", "close")
        super.dismiss()
    }

    private fun openAnim(v: View?, listener: () -> Unit = {}) {
        // A 360° Y-axis flip over 1000 ms. The listener runs only on onAnimationEnd.
        mAnim = ObjectAnimator.ofFloat(v, "rotationY", 0f, 360f)?.setDuration(1000)
        mAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                listener()
            }
        })
        mAnim?.interpolator = LinearInterpolator()
        mAnim?.start()
    }

    // Stops any queued countdown tick. The flip is cancelled with its listeners removed first, so
    // cancelling does not run the success callback.
    private fun resetAnim() {
        mCustomHandler?.removeMessages(TYPE_COUNTDOWN)
        mAnim?.cancel()
        mAnim?.removeAllListeners()
        mAnim = null
    }

    // Stopping the ticks and the progress animator here keeps them from updating views of a window
    // that is gone.
    override fun onDetachedFromWindow() {
        resetAnim()
        mValueAnimator?.cancel()
        mValueAnimator?.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }
}
