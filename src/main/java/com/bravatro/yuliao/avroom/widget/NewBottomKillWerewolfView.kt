/*
 * Builds the bottom control bar of a werewolf-game voice room. The bar offers hold-to-talk on the
 * mic area, message and face entry points, a gift button and a row of dead players' seats. All
 * user actions go out through the BottomViewListenerWrapper set by setBottomViewListener. The talk
 * button's label is both its display and its switch: the touch handler responds only while the
 * label reads exactly "按住 说话", and setSpeechStatus, updateMicStatus and clearLRSData decide that
 * label from room state in AvRoomDataManager. Attaching to the window registers the red-point
 * LiveData observer and EventBus; detaching undoes both and releases the disposables and the tips
 * helper.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.pelridor.erban.upgrade.AppUpgradeHelper
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMMessageManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.BottomViewListenerWrapper
import com.bravatro.yuliao.databinding.LayoutBottomViewKillWerewolfBinding
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointUserInfo
import com.bravatro.yuliao.utils.PKPopUpCountTipsHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewBottomKillWerewolfView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener,
    Observer<List<RedPointUserInfo>?> {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; it must be assigned before init() runs, because init reads it.
     */
    private val mBinding: LayoutBottomViewKillWerewolfBinding

    private var isInit = false
    /**
     * Receives every click and voice callback from this bar; while it is null, clicks and
     * hold-to-talk events are consumed but go nowhere.
     */
    private var wrapper: BottomViewListenerWrapper? = null
    private var helper: PKPopUpCountTipsHelper? = null
    private var compositeDisposable: CompositeDisposable? = null
    private var mOwner: LifecycleOwner? = null
    private var subscribe: Disposable? = null
    /**
     * Assigned by initAdapter at the end of init(), so setLRSDeathData and clearLRSData may only
     * be called after construction has finished.
     */
    private lateinit var deathListAdapter: BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>

    init {
        // Inflation comes before init() because init wires mBinding.click, the hold-to-talk
        // listener and the adapter onto these views.
        mBinding = LayoutBottomViewKillWerewolfBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


    private fun init() {
        mBinding.click = this
        setMicBtnEnable(false)
        setMicBtnOpen(false)
        setShowGuidePoint()
        showGiftBtn(!AvRoomDataManager.get().isMovieRoom)
        checkPKBtn()
        helper = PKPopUpCountTipsHelper()
        compositeDisposable = CompositeDisposable()
        updatePkdSate()
        isInit = true
        setRoomMessageUnread(
            IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit())
        )
        // Schedules the first label and visibility refresh 500 ms later, so it reflects the mic
        // state at that moment rather than during construction.
        updateMicStatus()

        hideMicStatusButton()
        // A press must last 500 ms before onStart opens the mic and starts voice, and a new press
        // is refused within 700 ms of the last release. Finish and cancel both close the mic and
        // end voice, so the press duration passed to onFinish changes nothing here.
        mBinding.clMic.setHoldToTalkListener(
            minPressDurationMs = 500L,
            minIntervalBetweenPressesMs = 700,
            tooShortMsg = "按住时间太短啦",
            tooFastMsg = "操作太快，请稍候",
            onStart = {
                wrapper?.onOpenMicBtnClick(true)
                wrapper?.onVoiceStart()
            },
            onFinish = { duration ->
                wrapper?.onOpenMicBtnClick(false)
                wrapper?.onVoiceEnd()
            },
            onCancel = {
                wrapper?.onOpenMicBtnClick(false)
                wrapper?.onVoiceEnd()
            }
        )
        // Runs last so the adapter exists before any caller can ask for death data.
        initAdapter()
    }

    private fun initAdapter() {
        // Each row shows a dead player's avatar and seat label; rows missing either the member or
        // the mic info are left unbound.
        deathListAdapter = object : BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>(R.layout.item_kw_death_user_list) {
            override fun convert(helper: BaseViewHolder, item: RoomQueueInfo?) {

                if(item?.mChatRoomMember == null || item?.mRoomMicInfo == null){
                    return
                }

                ImageLoadUtils.loadAvatar(helper.getView(R.id.iv_avatar), item?.mChatRoomMember?.avatar)
                // The label adds 2 to the mic position, the same offset setLRSDeathData uses for
                // lrsInfoMap; for example, mic position 3 shows "5".
                helper.setText(R.id.tv_position, (item?.mRoomMicInfo?.position?.plus(2)).toString())

                // The account string is parsed to a long and compared with the logged-in uid, so
                // the player's own seat gets the alternate background.
                if(JavaUtil.str2long(item?.mChatRoomMember?.account) == AuthModel.get().currentUid){
                    helper.setBackgroundRes(R.id.tv_position, R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg_2)
                }else {
                    helper.setBackgroundRes(R.id.tv_position, R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg)
                }

            }
        }


        mBinding.recyclerViewDeath.adapter = deathListAdapter
    }

    /**
     * Swaps the talk button for the tvMsg1 entry and shows the seats of dead players, gathered
     * from the mic queue and each seat's game state.
     */
    fun setLRSDeathData(){
        mBinding.tvRoomVoiceMic.visibility = View.GONE
        mBinding.tvMsg1.visibility = View.VISIBLE
        mBinding.tvMsg.visibility = View.GONE
        mBinding.ivDeathBg.visibility = View.VISIBLE
        mBinding.recyclerViewDeath.visibility = View.VISIBLE

        val deathList = ArrayList<RoomQueueInfo>()
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        // Walks the map by index with keyAt/valueAt; the key is read but the lookup below uses the
        // info's own mic position.
        for (j in 0 until mMicQueueMemberMap.size()) {
            val position: Int = mMicQueueMemberMap.keyAt(j)
            val info = mMicQueueMemberMap.valueAt(j)

            if(info?.mChatRoomMember == null || info?.mRoomMicInfo == null){
                continue
            }

            // The game-state key is mic position + 2, so mic position 0 looks up key 2. A seat
            // with no entry is treated as alive and left out.
            val lrsInfo = AvRoomDataManager.get().lrsInfoMap.get(info.mRoomMicInfo.position + 2)
            if(lrsInfo != null && !lrsInfo.alive){
                //死亡了
                deathList.add(info)
            }
        }

        // With no dead players, the background and list are hidden again, having just been made
        // visible above.
        if(deathList.isEmpty()){
            mBinding.ivDeathBg.visibility = View.GONE
            mBinding.recyclerViewDeath.visibility = View.GONE
            return
        }

        // The span count equals the number of dead players, so they all fit in one row; three dead
        // players give three columns. The empty check above keeps the span at 1 or more.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, deathList.size)
        mBinding.recyclerViewDeath.layoutManager = layoutManager

        deathListAdapter.setNewData(deathList)
    }

    /**
     * Empties the death list and restores the "按住 说话" label, which is the exact text that
     * re-enables the hold-to-talk handler.
     */
    fun clearLRSData(){
        mBinding.ivDeathBg.visibility = View.GONE
        mBinding.recyclerViewDeath.visibility = View.GONE
        deathListAdapter.setNewData(ArrayList())
        mBinding.tvRoomVoiceMic.text = "按住 说话"
        mBinding.tvRoomVoiceMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_new_room_bottom_mic_open_kw,
            0,
            0,
            0
        )
        // The delayed refresh can overwrite the label just set: if this user is on the mic and the
        // game has started, it becomes "还没轮到你发言哦" 500 ms later.
        updateMicStatus()
    }

    /**
     * Sets whether it is this user's turn to talk. When the identity type is 0, voice controls are
     * hidden and only the message entry shows.
     */
    fun setSpeechStatus(isSpeech: Boolean){
        if(AvRoomDataManager.get().lrsSelfIdentityType == 0){
            mBinding.tvRoomVoiceMic.visibility = View.GONE
            mBinding.tvMsg1.visibility = View.VISIBLE
            mBinding.tvMsg.visibility = View.GONE
            mBinding.ivDeathBg.visibility = View.GONE
            mBinding.recyclerViewDeath.visibility = View.GONE
            return
        }

        // While the death list is showing, the list is rebuilt instead of showing the talk button,
        // so isSpeech is ignored in that state.
        if(mBinding.recyclerViewDeath.visibility == View.VISIBLE){
            setLRSDeathData()
            return
        }

        mBinding.tvRoomVoiceMic.visibility = View.VISIBLE
        mBinding.tvMsg1.visibility = View.GONE
        //判断是否准备开始游戏
        if(AvRoomDataManager.get().isLRSRoomGameStart){
            mBinding.tvMsg.visibility = View.GONE
        }else{
            mBinding.tvMsg.visibility = View.VISIBLE
        }

        // Only this branch writes the exact label the touch handler checks; the other label makes
        // every touch on the mic area a no-op.
        if(isSpeech){
            mBinding.tvRoomVoiceMic.text = "按住 说话"
            mBinding.tvRoomVoiceMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_new_room_bottom_mic_open_kw,
                0,
                0,
                0
            )
        }else{
            mBinding.tvRoomVoiceMic.text = "还没轮到你发言哦"
            mBinding.tvRoomVoiceMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_new_room_bottom_mic_close_kw,
                0,
                0,
                0
            )
        }
    }

    /**
     * The runnable is posted on tvRoomVoiceMic and reads mic and game state when it runs, 500 ms
     * after the call, not at call time.
     */
    fun updateMicStatus() {
        mBinding.tvRoomVoiceMic.postDelayed(Runnable {
            //上麦
            if (AvRoomDataManager.get().myIsOnMic()) {
                mBinding.tvRoomVoiceMic.visibility = View.VISIBLE
                mBinding.tvMsg1.visibility = View.GONE
                //判断是否准备开始游戏
                if(AvRoomDataManager.get().isLRSRoomGameStart){
                    mBinding.tvMsg.visibility = View.GONE
                    // On the mic with the game started, the label switches to "还没轮到你发言哦", which
                    // blocks hold-to-talk until setSpeechStatus(true) restores it.
                    mBinding.tvRoomVoiceMic.text = "还没轮到你发言哦"
                    mBinding.tvRoomVoiceMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_new_room_bottom_mic_close_kw,
                        0,
                        0,
                        0
                    )
                }else{
                    mBinding.tvMsg.visibility = View.VISIBLE
                }

            } else {
                // Off the mic, only the tvMsg1 message entry remains.
                mBinding.tvRoomVoiceMic.visibility = View.GONE
                mBinding.tvMsg1.visibility = View.VISIBLE
                mBinding.tvMsg.visibility = View.GONE
            }
        }, 500)
    }

    fun setMicBtnOpen(isOpen: Boolean) {}


    fun setRemoteMuteOpen(isOpen: Boolean) {}

    fun hideMicStatusButton() {
    }

    fun hideMicStatusButtonWhenOwner() {
    }


    fun setMicBtnEnable(enable: Boolean)
    {
    }

    fun setBottomViewListener(wrapper: BottomViewListenerWrapper?) {
        this.wrapper = wrapper
    }

    fun setRoomMessageUnread(count: Int) {

    }

    fun getRoomPkIcon(): AppCompatImageView? {
        return null
    }

    fun getRoomPkLayout(): RelativeLayout? {
        return null
    }

    fun getQuickMessageRecyclerView(): RecyclerView? {
        return null
    }

    /**
     * Reached through mBinding.click, which init() sets to this view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconRoomOpenMic -> {
                if (wrapper != null) {
                    wrapper!!.onOpenMicBtnClick()
                }
            }

            R.id.iconMore-> {
                if (wrapper != null) {
                    wrapper!!.onMoreBtnClick()
                }
            }

            R.id.iconRoomFace -> {
                // For the face button, the closed-screen check comes before the screen-mute check,
                // and a user on the mic bypasses both.
                if (AvRoomDataManager.get().isCloseScreen && !AvRoomDataManager.get().myIsOnMic()) {
                    SingleToastUtil.showToast("房间公屏已关闭")
                } else if (!AvRoomDataManager.get().canSendScreen() && !AvRoomDataManager.get()
                        .myIsOnMic()
                ) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！")
                } else {
                    if (wrapper != null) wrapper!!.onSendFaceBtnClick()
                }
            }

            R.id.iconRoomSendGift -> if (wrapper != null) {
                wrapper!!.onSendGiftBtnClick()
            }

            // Unlike the face button, the message entries have no on-mic exemption: a closed or
            // muted screen always blocks them.
            R.id.tvMsg1,R.id.tvMsg -> {
                //房间公屏开启/关闭情况
                if (AvRoomDataManager.get().isCloseScreen) {
                    SingleToastUtil.showToast("房间公屏已关闭")
                } else {
                    //公屏禁言情况
                    if (!AvRoomDataManager.get().canSendScreen()) {
                        SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！")
                    } else {
                        if (wrapper != null) {
                            wrapper!!.onSendMsgBtnClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of these mode switches only refreshes the message hint and the recorded gift-button
     * position.
     */
    fun showHomePartyUpMicBottom() {
        updateGiftLocation()
    }

    fun showHomePartyDownMicBottom() {
        updateGiftLocation()
    }

    fun showLightChatUpMicBottom() {
        updateGiftLocation()
    }

    fun showLightChatDownMicBottom() {
        updateGiftLocation()
    }

    fun updateGiftIcon() {
    }

    private fun updateMsgUi(data: List<RedPointUserInfo>?) {
    }

    /**
     * Called by the LiveData from RedPointModel while the owner passed to setLifecycleOwner is
     * active.
     */
    override fun onChanged(redPointUserInfos: List<RedPointUserInfo>?) {
        updateMsgUi(redPointUserInfos)
    }

    fun showGiftBtn(isShow: Boolean) {
        updateGiftLocation()
    }

    fun setShowGuidePoint() {
    }

    /**
     * Null wallet info yields false; otherwise the result is the wallet's firstCharge flag.
     */
    private fun isFirstTime(): Boolean {
        return null != PayModel.get()
            .getCurrentWalletInfo() && PayModel.get()
            .getCurrentWalletInfo()
            .firstCharge
    }

    fun dismissDrainageMessageTip() {
    }

    /**
     * Sets the hint from the screen-mute state, then, after a 500 ms timer delivered on the main
     * thread, stores the centre of the gift icon on screen in AvRoomDataManager.mGiftPoint. An
     * icon at (900, 1800) that is 80×80 gives (940, 1840). The delay means any layout that
     * finishes within that window is reflected in the size and position read.
     */
    private fun updateGiftLocation() {
        if(!AvRoomDataManager.get().canSendScreen()){
            mBinding.tvMsg.text = "公屏禁言中"
        }else{
            mBinding.tvMsg.text = "聊一聊..."
        }

        val single =
            Single.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        single.subscribe {
            val location = IntArray(2)
            mBinding.iconRoomSendGift.getLocationOnScreen(location)
            val left: Int = location.get(0) + mBinding.iconRoomSendGift.width / 2
            val top: Int = location.get(1) + mBinding.iconRoomSendGift.height / 2
            val point = Point(left, top)
            AvRoomDataManager.get().mGiftPoint = point
        }
    }

    fun checkPKBtn() {
    }

    fun updateCanCelAndInitPk() {
    }

    fun updatePkdSate() {
    }

    fun getSendGiftIcon(): AppCompatImageView? {
        try {
            return mBinding.iconRoomSendGift
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Observation resumes only if an owner was already supplied. Removing before observing keeps
     * this view registered once, and the isRegistered guard does the same for EventBus.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mOwner != null) {
            RedPointModel.getInstance().getUnReadFriendContactsInRoom()
                .removeObserver(this)
            RedPointModel.getInstance().getUnReadFriendContactsInRoom()
                .observe(mOwner!!, this)
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The owner is kept so that a later reattach can observe again; the remove-then-observe order
     * avoids a double registration.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        mOwner = owner
        RedPointModel.getInstance().getUnReadFriendContactsInRoom()
            .removeObserver(this)
        RedPointModel.getInstance().getUnReadFriendContactsInRoom()
            .observe(mOwner!!, this)
    }

    /**
     * Undoes everything onAttachedToWindow and init set up, so a detached bar receives no LiveData
     * or EventBus callbacks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RedPointModel.getInstance().getUnReadFriendContactsInRoom()
            .removeObserver(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (compositeDisposable != null) {
            compositeDisposable!!.clear()
        }
        if (helper != null) {
            helper!!.release()
        }
        dismissDrainageMessageTip()
        if (subscribe != null) {
            subscribe!!.dispose()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(event: CommentUnReadCountEvent) {
    }

    /**
     * 按住说话：按压达到时长后开始录麦，抬手结束，滑出或取消时中止
     */
    fun View.setHoldToTalkListener(
        // 触发“开始录麦”所需按压时长（毫秒）
        minPressDurationMs: Long = 500L,
        // 两次两次触摸之间的最小间隔（毫秒）
        minIntervalBetweenPressesMs: Long = 600L,
        // 按压过短提示语（可自定义或供外部使用）
        tooShortMsg: String = "按压时间太短",
        // 操作过快提示语（可自定义或供外部使用）
        tooFastMsg: String = "操作太快，请稍候",
        // 开始录麦时回调
        onStart: (() -> Unit)? = null,
        // 正常结束录麦时回调：参数为按压时长（毫秒）
        onFinish: ((durationMs: Long) -> Unit)? = null,
        // 取消录麦时回调（如手指滑出、ACTION_CANCEL）
        onCancel: (() -> Unit)? = null
    ) {
        // All state below is captured by the listener closure, so each view that calls this keeps
        // its own independent timers and flags.
        val v = this
        // The slop is the platform's minimum drag distance; moving further than this from the down
        // point counts as leaving the press.
        val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop

        // 以 SystemClock.elapsedRealtime() 为基准的计时时间
        var downTimeAt = 0L
        // Down coordinates are view-relative (event.x/y), matching the MOVE comparison.
        var downX = 0f
        var downY = 0f
        // True only between a fired startRunnable and the next finish or cancel; it decides
        // whether UP means finish or "too short".
        var isRecordingMic = false

        // Starts at 0, so the first press is never refused by the interval check.
        var lastPressEndTimeAt = 0L  // 上一次“抬手或取消”发生的时间
        var pressStartRunnablePosted = false

        // Fires minPressDurationMs after ACTION_DOWN. downTimeAt is cleared on release, so a
        // runnable that slipped past removeCallbacks cannot start recording; nor does it start
        // once the label no longer reads "按住 说话".
        val startRunnable = Runnable {
            pressStartRunnablePosted = false
            // 到达触发时长后再次确认：仍在按压中并且尚未开始录麦
            if (downTimeAt != 0L && !isRecordingMic && mBinding.tvRoomVoiceMic.text == "按住 说话") {
                isRecordingMic = true
                onStart?.invoke()
            }
        }

        // Outside an active press, every event is consumed while the label differs from "按住 说话",
        // so the view neither records nor passes touches on when it is not this user's turn.
        v.setOnTouchListener { _, event ->
            if(mBinding.tvRoomVoiceMic.text != "按住 说话" && downTimeAt == 0L){
                return@setOnTouchListener true
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val now = SystemClock.elapsedRealtime()

                    // 校验两次之间的间隔
                    if (now - lastPressEndTimeAt < minIntervalBetweenPressesMs) {
                        // A press that comes too soon is refused: with the last release at 10,000
                        // ms and a new down at 10,500 ms, 500 < 700 and the press is rejected.
                        // downTimeAt stays 0, so this press never starts recording.
                        ToastUtils.showShort(tooFastMsg)
                        // 立即吞掉事件，阻断后续 MOVE/UP 回调
                        downTimeAt = 0L
                        isRecordingMic = false
                        pressStartRunnablePosted = false
                        return@setOnTouchListener true
                    }

                    // 记录按下
                    downTimeAt = now
                    // A normal down records its time and position and arms the delayed start;
                    // returning true keeps the MOVE and UP events coming to this listener.
                    downX = event.x
                    downY = event.y
                    isRecordingMic = false

                    // 到达触发时长后尝试开始录麦
                    v.postDelayed(startRunnable, minPressDurationMs)
                    pressStartRunnablePosted = true
                    true
                }

                // Once the finger strays, the pending start is dropped and any active recording is
                // cancelled. downTimeAt is kept, so moving back cannot restart, and the later UP
                // reports "too short".
                MotionEvent.ACTION_MOVE -> {
                    // 若手指超出 touchSlop，视为取消
                    val moved = abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop
                    if (moved) {
                        if (pressStartRunnablePosted) {
                            v.removeCallbacks(startRunnable)
                            pressStartRunnablePosted = false
                        }
                        if (isRecordingMic) {
                            isRecordingMic = false
                            onCancel?.invoke()
                        }
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val now = SystemClock.elapsedRealtime()
                    // A refused or already-cleared press reports a duration of 0.
                    val pressDuration = if (downTimeAt != 0L) (now - downTimeAt) else 0L

                    // 无论如何，先移除尚未触发的开始回调
                    if (pressStartRunnablePosted) {
                        // Releasing before the threshold removes the pending start here, so
                        // onStart never fires for a short press.
                        v.removeCallbacks(startRunnable)
                        pressStartRunnablePosted = false
                    }

                    // 处理取消事件
                    if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                        // A system cancel ends recording quietly, with no toast, but still stamps
                        // lastPressEndTimeAt, so the 700 ms interval applies to the next press.
                        if (isRecordingMic) {
                            isRecordingMic = false
                            onCancel?.invoke()
                        }
                        downTimeAt = 0L
                        lastPressEndTimeAt = now
                        return@setOnTouchListener true
                    }

                    // 正常抬手
                    if (isRecordingMic) {
                        // 已开始录麦，回调结束
                        isRecordingMic = false
                        // For a normal release after recording started, onFinish receives the full
                        // press time, for example 1,200 ms for a press held that long.
                        lastPressEndTimeAt = now
                        downTimeAt = 0L
                        onFinish?.invoke(pressDuration)
                    } else if (downTimeAt != 0L) {
                        // 未达到触发时长，认为按压太短，不触发开始
                        ToastUtils.showShort(tooShortMsg)
                        // A press released at 300 ms, below the 500 ms threshold, lands here. The
                        // UP of a press refused at ACTION_DOWN skips this branch.
                        lastPressEndTimeAt = now
                        downTimeAt = 0L
                    }
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }
    }
}
