/*
 * Shows the first pending gift red packet in a room as a small widget with the sender's avatar, a
 * countdown to its grab start and the packet count, and hides itself when no packets are held. The
 * packet list is filled two ways: requestRedPacketValidList replaces it with server data, and
 * updateCount applies single packets pushed over RxBus. Both paths end in parserData, which calls
 * setStatus and refreshCount. RedPacketHandler ticks once a second on the main looper and
 * reschedules itself while the first packet's grab start is still in the future.
 * onDetachedFromWindow stops the ticks, the bus subscription and the animations.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.databinding.ViewRoomGiftRedPacketBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog
import com.mellador.bibi.redpachet.dialog.GiftRedPacketResultDialog
import com.mellador.bibi.redpachet.model.GiftRedPacketModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * 送礼物红包预览见
 */
class RoomGiftRedPacketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Message code for the one-second countdown tick; every post and removeMessages call uses
         * it, so a changed value must stay the same everywhere.
         */
        const val WHAT_COUNTDOWN = 0X001

        /**
         * 处理计时的Handler，执行秒数递减，回收view操作
         */
        class RedPacketHandler : Handler {
            /**
             * Weak, so delayed tick messages do not keep a detached view alive.
             */
            private var mWrView: WeakReference<RoomGiftRedPacketView>? = null
            constructor(view: RoomGiftRedPacketView) :  super(Looper.getMainLooper()) {
                this.mWrView = WeakReference(view)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    WHAT_COUNTDOWN -> {
                        try {
                            // Once the view is collected, no new message is posted, so the loop
                            // ends.
                            if (mWrView?.get() == null) {
                                return
                            }
                            val giftRedPacketInfo = mWrView?.get()!!.mInfos?.firstOrNull()
                            // Whole seconds until grab start, truncated by integer division: a
                            // start 90,500 ms away gives 90. With no packet the value is negative,
                            // so the grab label is shown.
                            val data = ((giftRedPacketInfo?.grabStartTime ?: 0) - CurrentTimeUtils.getCurrentTime()) / 1000
                            // 开始倒计时
                            if (data <= 0) {
                                // Passes false so setStatus does not post another tick, because
                                // the countdown has finished.
                                mWrView?.get()?.setStatus(data, false)
                                // 移除Handler
                                removeMessages(WHAT_COUNTDOWN)
                            } else {
                                mWrView?.get()?.formatTime(data)
                                // The handler posts its own next tick; this self-scheduling is
                                // what drives the countdown.
                                sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
                            }
                        } catch (e: Exception) {
                        }
                    }

                }
            }
        }
    }

    /**
     * 处理计时的Handler，执行秒数递减，回收红包view操作
     */
    private var mHandler: RedPacketHandler? = null
    /**
     * The RxBus subscription, disposed in onDetachedFromWindow.
     */
    private var mDisposable: Disposable? = null
    private var mAnimatorSet: AnimatorSet? = null

    private var mBinding: ViewRoomGiftRedPacketBinding? = null

    /**
     * 时间格式类
     */
    private var mFormat: DecimalFormat = DecimalFormat("00")
    /**
     * Null until the first data arrives. Only the first element drives the avatar and countdown;
     * the size drives the count text and visibility.
     */
    private var mInfos: MutableList<GiftRedPacketInfo>? = null
    private var mGiftRedPacketInfoDialog: GiftRedPacketInfoDialog? = null
    /**
     * Stays -1 until showRedPacket reads the room type; types 5, 13 and 25 skip the jitter
     * animation.
     */
    var mCurrentRoomType = -1
    var mAVRoomActivity: AVRoomActivity? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set in init so that animJitter runs at most once per view.
     */
    private var mIsFirst = false
    init {
        // Hidden until refreshCount finds packets; visible in the layout editor preview.
        visibility = if (isInEditMode) View.VISIBLE else View.GONE
        init()
        mIsFirst = true
    }

    fun init() {
        mHandler = RedPacketHandler(this)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_room_gift_red_packet, this, false)
        // Inflated with attachToParent false and then added by hand, so the binding root becomes a
        // child of this layout.
        addView(mBinding?.root)
        setOnClickListener {
            UploadPointUtils.uploadClick("g_room", "gift_red_envelope", "get_g_r_envelope")
            // A click fetches the list again and opens the list dialog if the list is not empty.
            requestRedPacketValidList(true)
        }
        // Events are delivered on the main thread, so updateCount can touch views directly.
        mDisposable = RxBus.get().toFlowable(GiftRedPacketInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateCount(it)
            }
    }



    /**
     * 房间默认打开红包预览
     */
    fun showRedPacket() {
        var openInfoList = false
        if (context is AVRoomActivity) {
            mAVRoomActivity = context as AVRoomActivity
            // Only for fromType 12 are the packets read from the current fragment's arguments and
            // a dialog opened at once.
            if (mAVRoomActivity?.fromType == 12) {
                val arguments = (context as AVRoomActivity).currentFragment?.arguments
                val giftRedPacketInfos = arguments?.getSerializable("gift_red_packet_info") as MutableList<GiftRedPacketInfo>?
                openInfoList = arguments?.getBoolean("gift_red_packet_open_info_list") == true
                if ((giftRedPacketInfos?.size ?: 0) > 0) {
                    val giftRedPacketInfo = giftRedPacketInfos?.get(0)
                    // An ongoing packet with giftNum above 0 opens the result dialog, and an
                    // ongoing packet without gifts opens the info list. Any other status opens the
                    // result dialog.
                    if (giftRedPacketInfo?.status == GiftRedPacket.TYPE_ONGOING) {
                        if ((giftRedPacketInfo.giftNum ?: 0) > 0) {
                            GiftRedPacketResultDialog.create(context).setData(giftRedPacketInfo).show()
                        } else {
                            GiftRedPacketInfoDialog.create(context) {
                                if ((it?.giftNum ?: 0) > 0) {
                                    mAVRoomActivity?.currentFragment?.updateFollowRoomUI(false)
                                }
                            }.setData(giftRedPacketInfos).show()
                        }
                    } else {
                        GiftRedPacketResultDialog.create(context).setData(giftRedPacketInfo).show()
                    }
                }
            }
            // Falls back to 0 when the activity exposes no room type.
            mCurrentRoomType = mAVRoomActivity?.currentRoomType ?: 0
        }
        // Always fetches the list; the dialog opens only when the arguments asked for it.
        requestRedPacketValidList(openInfoList)
    }

    /**
     * 接收礼物红包，展示数据
     * @param data
     */
    private fun updateCount(data: GiftRedPacketInfo?) {
        try {
            // contains and remove rely on GiftRedPacketInfo equality. A known packet is dropped
            // only when its status is complete or overdue; otherwise the view just re-renders.
            if (mInfos?.contains(data) == true) {
                if (data?.status == GiftRedPacket.TYPE_COMPLE || data?.status == GiftRedPacket.TYPE_OVERDUE) {
                    mInfos?.remove(data)
                }
                parserData()
            } else {
                // Creates the list on first use. A new packet is added only if it is ongoing, but
                // the view re-renders either way.
                mInfos ?: kotlin.run { mInfos = mutableListOf() }
                if (data?.status == GiftRedPacket.TYPE_ONGOING) {
                    mInfos?.add(data)
                }
                parserData()
                // Compares the sender id with the current uid as strings, so only the sender sees
                // the send animation.
                if (data?.sendUid == AuthModel.get().currentUid.toString()) {
                    animSendRoomRedPacket()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取抢红包列表
     * 第一次打开房间默认打开抢红包列表，主动获取要展示的抢红包列表
     */
    private fun requestRedPacketValidList(isDialog: Boolean = false) {
        GiftRedPacketModel.requestRedPacketValidList()
            .doOnSubscribe {
                // Stored in compositeDisposable so the request can be cancelled together with the
                // others.
                compositeDisposable.add(it)
            }
            .doOnSuccess {
                if (it?.isSuccess == true) {
                    if (isDialog && (it.data?.size ?: 0) > 0) {
                        // Dismisses the previous list dialog first, so at most one stays on
                        // screen.
                        if (null != mGiftRedPacketInfoDialog && mGiftRedPacketInfoDialog!!.isShowing) {
                            mGiftRedPacketInfoDialog?.dismiss()
                        }
                        mGiftRedPacketInfoDialog = GiftRedPacketInfoDialog.create(context) {
                            if ((it?.giftNum ?: 0) > 0) {
                                mAVRoomActivity?.currentFragment?.updateFollowRoomUI(false)
                            }
                        }.setData(it.data)
                        mGiftRedPacketInfoDialog?.show()
                    }
                    // Replaces the whole list with the server's data, dropping packets that
                    // arrived earlier over the bus.
                    mInfos = it.data?.toMutableList()
                    parserData()
                    // Room types 5, 13 and 25 never jitter; the others jitter once, guarded by
                    // mIsFirst.
                    if (!(mCurrentRoomType == 5 ||
                                mCurrentRoomType == 13 ||
                                mCurrentRoomType == 25)) {
                        animJitter()
                    }
                }
            }.subscribe()
    }


    /**
     * 解析红包数据，展示红包气泡和列表
     */
    private fun parserData() {
        val bale = mInfos?.firstOrNull()
        if (bale != null) {
            // 抢红包人
            ImageLoadUtils.loadCircleImage(context, bale.sendAvatar, mBinding?.ivAvatar, R.drawable.default_avatar)
            // Seconds until grab start: a positive value shows the countdown, zero or less shows
            // the grab label.
            setStatus((bale.grabStartTime - CurrentTimeUtils.getCurrentTime()) / 1000)
        }
        refreshCount()
    }

    /**
     * 设置抢红包三种状态，等待，正在进行，红包没了
     * @param time
     * @param isStartTime 是否开始自动销毁
     */
    private fun setStatus(time: Long, isStartTime: Boolean = true) {
        if (time > 0) {
            formatTime(time)
            // removeMessages runs before posting. Otherwise repeated parserData calls would stack
            // parallel loops, and the countdown would tick more than once a second.
            if (isStartTime) {
                // 通过Handler 循环改变时间，改变state状态
                mHandler?.removeMessages(WHAT_COUNTDOWN)
                mHandler?.sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000)
            }
        } else {
            (mInfos?.size ?: 0).let {
                // With 3 packets the label gets the suffix " (3)"; a single packet shows the plain
                // label.
                if (it > 1) {
                    mBinding?.tvStatueFm?.text = "抢红包 (${it})"
                } else {
                    mBinding?.tvStatueFm?.text = "抢红包"
                }
            }
        }
    }


    /**
     * 刷新红包个数气泡
     */
    private fun refreshCount() {
        val size = mInfos?.size ?: 0
        if (size == 0) {
            // Also hides when mInfos is null, since size falls back to 0.
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }

    /**
     * 显示倒计时和红包个数
     */
    private fun formatTime(data: Long) {
        //分
        val minute = data / 60 % 60
        //秒
        val second = data % 60
        // Hours are dropped: 3725 seconds gives minute 62 % 60 = 2 and second 5, which shows as
        // "02:05".
        val text = "${mFormat.format(minute)}:${mFormat.format(second)}"
        val size = mInfos?.size ?: 0
        // The count suffix appears only when more than one packet is held; the formatted resource
        // string is parsed as HTML.
        mBinding?.tvStatueFm?.text = Html.fromHtml(resources.getString(R.string.room_gift_redPacket_count_down, text, if (size > 1) " ($size)" else ""))
    }

    override fun onDetachedFromWindow() {
        mHandler?.removeMessages(WHAT_COUNTDOWN)
        mDisposable?.dispose()
        compositeDisposable.clear()
        mAnimatorSet?.cancel()
        // Also tears down the send animation view in the current fragment, which
        // animSendRoomRedPacket starts.
        if (context is AVRoomActivity) {
            (context as AVRoomActivity).currentFragment?.mBaseFraBinding?.giftRedpackAnimView?.destory()
        }
        super.onDetachedFromWindow()
    }

    /**
     * 模拟房间送出红包动画
     */
    private fun animSendRoomRedPacket() {
        // The animation view gets flBg as its target view.
        if (context is AVRoomActivity) {
            (context as AVRoomActivity).currentFragment?.mBaseFraBinding?.giftRedpackAnimView?.startAnim(mBinding?.flBg)
        }
    }

    /**
     * 红包图标点赞抖动
     */
    private fun animJitter() {
        if ((mInfos?.size ?: 0) > 0 && mIsFirst) {
            mIsFirst = false
            // Rotates 0 to 3 degrees about the center. CycleInterpolator(6f) makes it swing six
            // times in 1500 ms, about 250 ms per swing.
            val animation = RotateAnimation(0f, 3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.interpolator = CycleInterpolator(6f)
            animation.duration = 1500L
            mBinding?.flBg?.startAnimation(animation)
        }
    }
}
