/*
 * Shows a non-dismissable center popup in which a werewolf player picks a living seated player to
 * kill, talks to fellow werewolves by holding a voice button, and sends throttled quick messages.
 * `onCreate` builds the target list from the mic queue, keeping only users whose `lrsInfoMap`
 * entry is alive. It then derives the werewolf list from those targets, so a werewolf appears only
 * if it is alive. Outside code pushes teammate state back in through `werewolfVoteChangeResult`,
 * `setIsVoiceOthers` and `showQuickMessage`, which need `onCreate` to have run because the
 * adapters and binding are lateinit. A 25-second countdown dismisses the popup on its own unless
 * confirm or cancel comes first.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogKwWerewolfKillBinding
import kotlin.math.abs

class KWWerewolfKillDialog : CenterPopupView {
    /**
     * Timestamp of the last accepted quick message, read and updated only by `canSend`.
     */
    private var lastSendTime: Long = 0
    /**
     * The binding and both adapters are assigned in `onCreate`, so the public update methods must
     * not be called before the popup is created.
     */
    private lateinit var mBinding: DialogKwWerewolfKillBinding
    private lateinit var userListAdapter: BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>

    private lateinit var werewolfAdapter: BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>

    /**
     * Either the three built-in phrases or the caller's list, chosen by the two-argument
     * constructor.
     */
    private var quickMessageList: MutableList<String> = ArrayList()

    companion object {
        fun show(
            context: Context, quickMessageList: List<String>,
            selectChangeCallback: (Int) -> Unit = { },
            confirmSelectCallback: (Int) -> Unit = { },
            onOpenMicBtnClick: (Boolean) -> Unit = { },
            sendQuickMessageCallback: (String) -> Unit = { }
        ): KWWerewolfKillDialog {
            // Callbacks are assigned after construction but are only invoked on user actions, so
            // setting them before `show()` is enough.
            val dialog = KWWerewolfKillDialog(context, quickMessageList)
            dialog.selectChangeCallback = selectChangeCallback
            dialog.confirmSelectCallback = confirmSelectCallback
            dialog.onOpenMicBtnClick = onOpenMicBtnClick
            dialog.sendQuickMessageCallback = sendQuickMessageCallback
            // Back press and outside taps are disabled, so the popup closes only through confirm,
            // cancel, the countdown or destruction.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false) // 按返回键不关闭
                .dismissOnTouchOutside(false) // 点击外部不关闭
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kw_werewolf_kill
    }

    private var selectChangeCallback:(Int) -> Unit = { }

    private var confirmSelectCallback:(Int) -> Unit = { }

    private var sendQuickMessageCallback:(String) -> Unit = { }

    private var onOpenMicBtnClick:(Boolean) -> Unit = { }

    /**
     * Serial number of the target this user picked, where serial number means mic position + 2; 0
     * means nothing is picked and blocks confirm.
     */
    var selfSelectSerialNumber: Int = 0

    var othersSelectSerialNumber: Int = 0

    /**
     * Set while building the werewolf list: this user's own serial number, and the last other
     * werewolf found.
     */
    var selfSerialNumber: Int = 0

    var othersSerialNumber: Int = 0

    var isVoiceSelf: Boolean = false

    var isVoiceOthers: Boolean = false

                private var countDownTimer: CountDownTimer? = null

    /**
     * Width is 68% of the screen, for example 1080 px × 0.68 = 734.4, truncated to 734.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.68).toInt()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }


    constructor(context: Context) : super(context)

    /**
     * An empty list falls back to three default phrases; a non-empty list is used as given.
     */
    constructor(context: Context, quickMessageList:List<String>) : this(context) {
        if (quickMessageList.isEmpty()) {
            this.quickMessageList.apply {
                add("我不挑")
                add("你穿衣服")
                add("看我表演")
            }
        } else {
            this.quickMessageList = quickMessageList as MutableList<String>
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is the first child of the popup container and is bound to the
        // generated binding.
        mBinding = DialogKwWerewolfKillBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.apply {
            val userInfoList = mutableListOf<RoomQueueInfo>()
            // Press start, finish and cancel all toggle the mic through the callback and redraw
            // the werewolf grid, which reads `isVoiceSelf`. Presses shorter than 500 ms or within
            // 700 ms of the last release are rejected with a toast.
            ivVoice.setHoldToTalkListener(500, 700, "按住时间太短啦", "操作太快，请稍候",
                onStart = {
                    onOpenMicBtnClick(true)
                    isVoiceSelf = true
                    werewolfAdapter.notifyDataSetChanged()
                },
                onFinish = { timeUsed ->
                    onOpenMicBtnClick(false)
                    isVoiceSelf = false
                    werewolfAdapter.notifyDataSetChanged()
                },
                onCancel = {
                    onOpenMicBtnClick(false)
                    isVoiceSelf = false
                    werewolfAdapter.notifyDataSetChanged()
                }
            )
            ivConfirm.setOnClickListener {
                // With no target chosen, the tap only shows a toast and the popup stays open.
                if (selfSelectSerialNumber == 0) {
                    SingleToastUtil.showToast("请选择要杀的玩家")
                    return@setOnClickListener
                }
                confirmSelectCallback(selfSelectSerialNumber)
                dismiss()
            }
            ivCancel.setOnClickListener {
                dismiss()
            }

            recyclerViewQuickMessage.apply {
                val quickMessageAdapter = QuickMessageAdapter(quickMessageList)
                quickMessageAdapter.setOnItemClickListener { adapter, view, position ->
                    //这里判断5秒内是否可以发送
                    if (!canSend()) {
                        ToastUtils.showLong("5秒内只能发送一次")
                        return@setOnItemClickListener
                    }
                    sendQuickMessageCallback(quickMessageList[position])
                }
                adapter = quickMessageAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            recyclerView.apply {
                val userMap = AvRoomDataManager.get().mMicQueueMemberMap
                // Walks the mic-queue map by index. An entry is kept only when it has both a
                // member and mic info and its `lrsInfoMap` entry, keyed by position + 2, exists
                // and is alive.
                for (i in 0 until userMap.size()) {
                    userMap.keyAt(i)
                    val userInfo = userMap.valueAt(i)
                    if (userInfo?.mChatRoomMember != null && userInfo.mRoomMicInfo != null) {
                        val lrsInfo =
                            AvRoomDataManager.get().lrsInfoMap[userInfo.mRoomMicInfo.position + 2]
                        lrsInfo?.apply {
                            if (lrsInfo.alive) {
                                userInfoList.add(userInfo)
                            }
                        }
                    }
                }
                userListAdapter = UserListAdapter(userInfoList, this,this@KWWerewolfKillDialog)
               userListAdapter.setOnItemClickListener { adapter, view, position ->
                   if (ViewUtils.isFastDoubleClick(500)) {
                       SingleToastUtil.showToast("点太快了，慢一点吧")
                       return@setOnItemClickListener
                   }

                    val userInfo = userInfoList[position]
                    val serialNumber = userInfo.mRoomMicInfo.position + 2
                    // Tapping the current target again does nothing, so `selectChangeCallback`
                    // fires only on real changes.
                    if (selfSelectSerialNumber == serialNumber) {
                        return@setOnItemClickListener
                    }
                    selfSelectSerialNumber = serialNumber
                    selectChangeCallback(serialNumber)
                    userListAdapter.notifyDataSetChanged()
                }
                adapter = userListAdapter
                layoutManager = GridLayoutManager(context, 4)
                setHasFixedSize(true)
            }

            recyclerViewWerewolf.apply {
                val werewolfList = mutableListOf<RoomQueueInfo>()
                // This must run after the target list is filled, because werewolves are taken from
                // living targets. If there are more than two werewolves, `othersSerialNumber` ends
                // up as the last non-self one.
                userInfoList.forEach {
                    val serialNumber = it.mRoomMicInfo.position + 2
                    if (AvRoomDataManager.get().isLrsWerewolfToMic(serialNumber)) {
                        werewolfList.add(it)
                        if (AvRoomDataManager.get().selfMicPosition == it.mRoomMicInfo.position) {
                            selfSerialNumber = serialNumber
                        } else {
                            othersSerialNumber = serialNumber
                        }
                    }
                }
                werewolfAdapter = WerewolfAdapter(werewolfList,this,this@KWWerewolfKillDialog)
                adapter = werewolfAdapter
                layoutManager = GridLayoutManager(context, 4)
                setHasFixedSize(true)
            }
        }
        startCountdown()
    }

    /**
     * The werewolf grid is redrawn to show the teammate's voice state.
     */
    fun setIsVoiceOthers(isVoice: Boolean) {
        isVoiceOthers = isVoice
        werewolfAdapter.notifyDataSetChanged()
    }

    private fun startCountdown() {
        // 新建25秒倒计时
        countDownTimer = object : CountDownTimer(25000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新剩余时间（单位秒）
                val seconds = (millisUntilFinished / 1000).toInt()
                mBinding.tvCountdown.text = seconds.toString()
            }
            override fun onFinish() {
                // 倒计时结束
                dismiss()
            }
        }.start()
    }

    /**
     * Cancelling here keeps a late `onFinish` from dismissing a popup that is already detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Keys are voter serial numbers and values are their chosen targets. Non-werewolf keys are
     * ignored, a key equal to own mic position + 2 updates `selfSelectSerialNumber`, and any other
     * werewolf key updates `othersSelectSerialNumber`.
     */
    fun werewolfVoteChangeResult(map: Map<Int, Int>) {
        map.keys.forEach {
            if (AvRoomDataManager.get().isLrsWerewolfToMic(it)) {
                if (it == AvRoomDataManager.get().selfMicPosition + 2) {
                    selfSelectSerialNumber = map[it]!!
                } else {
                    othersSelectSerialNumber = map[it]!!
                }
            }
        }
        userListAdapter.notifyDataSetChanged()
    }

    /**
     * A message goes into slot 1 or slot 2 by matching its serial number against the first or
     * second werewolf entry. With one werewolf only slot 1 is used, and other list sizes or
     * unmatched serial numbers change nothing.
     */
    fun showQuickMessage(info: RoomLRSPublicScreenMsgInfo?) {
        info?.apply {
            if (werewolfAdapter.data.size == 2) {
                if (werewolfAdapter.data[0].mRoomMicInfo.position + 2 ==
                    info.serialNumber) {
                    mBinding.tvQuickMessage1.visibility = View.VISIBLE
                    mBinding.ivQuickMessage1.visibility = View.VISIBLE

                    mBinding.tvQuickMessage1.text = info.text
                } else if (werewolfAdapter.data[1].mRoomMicInfo.position + 2 ==
                    info.serialNumber) {
                    mBinding.tvQuickMessage2.visibility = View.VISIBLE
                    mBinding.ivQuickMessage2.visibility = View.VISIBLE

                    mBinding.tvQuickMessage2.text = info.text
                }
            } else if (werewolfAdapter.data.size == 1) {
                if (werewolfAdapter.data[0].mRoomMicInfo.position + 2 ==
                    info.serialNumber) {
                    mBinding.tvQuickMessage1.visibility = View.VISIBLE
                    mBinding.ivQuickMessage1.visibility = View.VISIBLE

                    mBinding.tvQuickMessage1.text = info.text
                }
            }
        }
    }

    /**
     * Turns a view into a hold-to-talk button. `onStart` fires only after the press has lasted
     * `minPressDurationMs`, and each press ends in exactly one of `onFinish`, `onCancel` or a "too
     * short" toast. All state lives in locals captured by the touch listener and the delayed
     * runnable.
     */
    fun View.setHoldToTalkListener(
        minPressDurationMs: Long = 500,
        minIntervalBetweenPressesMs: Long = 600,
        tooShortMsg: String = "按压时间太短",
        tooFastMsg: String = "操作太快，请稍候",
        onStart: (() -> Unit)? = null,
        onFinish: ((timeUsedMs: Long) -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        var downTime = 0L
        var lastUpTime = 0L
        var downX = 0f
        var downY = 0f
        var isRecording = false
        var startRunnablePosted = false
        // Movement within this system slop distance still counts as holding still.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        // 延迟启动逻辑：按下达到阈值后才触发 onStart
        val startRunnable = Runnable {
            startRunnablePosted = false
            if (downTime != 0L && !isRecording) {
                isRecording = true
                onStart?.invoke()
            }
        }

        setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val now = SystemClock.elapsedRealtime()
                    // 限流：两次按压间隔 < 阈值 => 拒绝
                    if (now - lastUpTime < minIntervalBetweenPressesMs) {
                        ToastUtils.showShort(tooFastMsg)
                        // 不记录起始时间
                        downTime = 0L
                        isRecording = false
                        startRunnablePosted = false
                        return@setOnTouchListener true
                    }
                    // 记录按压起点
                    downTime = now
                    downX = event.x
                    downY = event.y
                    isRecording = false

                    // 延迟启动，用于区分“误触/普通点击”
                    postDelayed(startRunnable, minPressDurationMs)
                    startRunnablePosted = true
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // 移动超过触摸抖动阈值则视为取消
                    val moved =
                        abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop
                    // After a move-cancel, `isRecording` is false, so the following release takes
                    // the "too short" path and shows that toast.
                    if (moved) {
                        if (startRunnablePosted) {
                            // 还没启动——不再触发
                            removeCallbacks(startRunnable)
                            startRunnablePosted = false
                        }
                        if (isRecording) {
                            // 已经在录，但滑动较多 => 取消
                            isRecording = false
                            onCancel?.invoke()
                        }
                    }
                    // 消费 MOVE 事件
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val now = SystemClock.elapsedRealtime()
                    // 计算按压时长
                    val pressedDur = if (downTime != 0L) now - downTime else 0L

                    // 清理延迟任务
                    if (startRunnablePosted) {
                        removeCallbacks(startRunnable)
                        startRunnablePosted = false
                    }
                    // A system cancel still sets `lastUpTime`, so the next press is throttled by
                    // the same interval.
                    if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                        // 被系统/父布局取消
                        if (isRecording) {
                            isRecording = false
                            onCancel?.invoke()
                        }
                        downTime = 0L
                        lastUpTime = now
                        return@setOnTouchListener true
                    }

                    // 正常抬起才会走到这里
                    if (isRecording) {
                        isRecording = false
                        lastUpTime = now
                        // 重置
                        downTime = 0L
                        onFinish?.invoke(pressedDur)
                    } else if (downTime != 0L) {
                        // 尚未开始就抬起：提示按压时间太短
                        ToastUtils.showShort(tooShortMsg)
                        lastUpTime = now
                        downTime = 0L
                    }
                    // 统一消费事件
                    true
                }

                else -> false
            }
        }
    }

    /** 5秒内最多发送一条，可发送时记录发送时间 */
    fun canSend(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: a send accepted at 10,000 ms blocks calls at 13,000 ms and allows one at 15,000
        // ms; a rejected call leaves `lastSendTime` unchanged.
        return if (currentTime - lastSendTime >= 5000) {
            lastSendTime = currentTime
            true
        } else {
            false
        }
    }

}
