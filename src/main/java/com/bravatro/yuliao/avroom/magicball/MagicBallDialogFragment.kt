/*
 * Runs a room dialog where the user spends keys to open a magic ball, either one tap at a time or
 * by an automatic repeating mode whose speed grows with a chosen multiplier. Opens go through the
 * base class's openBox with a shared result listener, which plays a one-shot effect, adds prizes
 * and updates the key count. The auto mode is an Rx interval held in disposable and gated by
 * _autoOpenBox; startCountDown and stopCountDown must stay paired so that the flag, the stream and
 * the button image agree. Lamp status arrives from BoxModel on attach and from room events, and
 * the purple lamp decides which looping ball animation plays next.
 */
package com.bravatro.yuliao.avroom.magicball

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBoxDialog
import com.bravatro.yuliao.avroom.goldbox.BoxJackpotDialog
import com.bravatro.yuliao.avroom.goldbox.BoxRankActivity
import com.bravatro.yuliao.avroom.widget.AnimEffectView
import com.bravatro.yuliao.databinding.DialogMagicBallBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import com.zyyoona7.lib.EasyPopup
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 魔法球
 */
class MagicBallDialogFragment(context: Context) :
    BaseBoxDialog(context), AnimEffectView.Listener {
    private lateinit var mBinding: DialogMagicBallBinding
    private var _greenLampStatus: Int = 0
    private var _purpleLampStatus: Int = 0
    private var _autoOpenBox: Boolean = false
    /**
     * Chooses the looping ball animation that onAnimComplete starts next; NEXT_PLAY_NONE stops all
     * further switching and restarts.
     */
    private var nextPlayType: Int = NEXT_PLAY_NORMAL_ANIMATION
    /**
     * Main-thread handler, so that work triggered from the interval's worker thread can touch
     * views and toasts.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun findViewbyId() {
        mBinding = DataBindingUtil.bind(inflate)!!
        // The same value is passed to the rank screen, BoxJackpotDialog and OpenGiftDialog.
        boxType = BaseBoxDialog.TYPE_MAGIC_BALL
    }

    override fun initView() {
        mBinding.prizeView.setInMagicBall(true)
        initListener()
        initResource()
    }

    private fun initResource() {
        nextPlayType = NEXT_PLAY_NORMAL_ANIMATION
        // A near-infinite loop count keeps the idle animation repeating, and setting the listener
        // to this routes its completion to onAnimComplete.
        mBinding.avMagicBall.setLoop(Int.MAX_VALUE)
        mBinding.avMagicBall.listener = this
        mBinding.avMagicBall.showVap(AnimUrl.magicball_normal_state)
    }

    /**
     * Built once, on the first tap of the auto button; each option in the inflated RadioGroup sets
     * the multiplier from its tag and starts auto mode.
     */
    val popupWindow: EasyPopup by lazy {
        val easyPopup = EasyPopup(context)
        val view =
            layoutInflater.inflate(R.layout.layout_magic_ball_choose_count, null) as RadioGroup
        for (i in 0 until view.childCount) {
            view.getChildAt(i).setOnClickListener {
                // A missing or non-numeric tag falls back to 1, which later selects a one-second
                // interval and the default button image.
                num = it?.tag?.toString()?.toIntOrNull() ?: 1
                easyPopup.dismiss()
                UploadPointUtils.uploadClick(
                    "g_room",
                    "magic_ball",
                    "begin_m_ball_divination_auto",
                    num.toString()
                )
                startCountDown()
            }
        }
        easyPopup.setContentView(view)
            .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .createPopup()
    }

    /**
     * Plays the one-shot open effect; if it is still playing, a new open leaves it alone, so rapid
     * auto opens do not restart it.
     */
    private fun drawAnimOpenView() {
        if (mBinding.magicAnim.isAnimating()) {
            return
        }
        mBinding.magicAnim.setLoop(1)
        mBinding.magicAnim.showSvga(AnimUrl.magic_anim)
        mBinding.magicAnim.listener = object : AnimEffectView.Listener {
            override fun onAnimComplete() {
                mBinding.magicAnim.stopAnimation()
            }

            override fun onAnimError(e: Exception) {
                mBinding.magicAnim.stopAnimation()
            }
        }
    }

    override fun num2Str(num: Long): String {
        return JavaUtil.num2StrByDigits(num, 5)
    }

    override fun changeKeyNum(myNum: Long, tvKeyNum: TextView) {
        super.changeKeyNum(myNum, tvKeyNum)
        // The single-open button is enabled only while at least one key remains, so a count of 0
        // disables it.
        mBinding.ivOpen.isEnabled = myNum >= 1
    }

    private fun initListener() {
        // Tapping the root area closes the dialog.
        mBinding.vgRoot.setOnClickListener { dismiss() }
        mBinding.ivRank.setOnClickListener { clickRank() }
        mBinding.ivExchange.setOnClickListener { clickExchange() }
        mBinding.ivGiftPool.setOnClickListener { clickJackpot() }
        mBinding.ivMore.setOnClickListener { clickMore() }
        mBinding.avMagicBall.setOnClickListener { clickOpenMagicBall() }
        mBinding.ivOpen.setOnClickListener { clickOpenMagicBall() }
        mBinding.ivAutoOpen.setOnClickListener { clickAutoOpenMagicBall() }
        mBinding.ivGet.setOnClickListener { clickGift() }
    }

    private fun clickMore() {
        showBoxMoreDialog(boxType)
    }

    private fun clickRank() {
        // Ignores a second tap within 500 ms so that only one screen is launched.
        if (ViewUtils.isFastDoubleClick(500)) {
            return
        }
        BoxRankActivity.start(context, boxType)
    }

    private fun clickJackpot() {
        if (ViewUtils.isFastDoubleClick(500)) {
            return
        }
        BoxJackpotDialog(mContext, BaseBoxDialog.TYPE_MAGIC_BALL).show()
    }

    private fun isAutoOpenBox() = _autoOpenBox

    private fun clickExchange() {
        //点金获取
        CommonWebViewActivity.start(mContext, UriProvider.getMagicBallExchange())
    }

    private fun clickOpenMagicBall() {
        // Manual opens are refused while auto mode runs, so the two paths never open at the same
        // time.
        if (isAutoOpenBox()) {
            SingleToastUtil.showToast("你已开启自动点灯")
            return
        }
        if (mKeyNum <= 0) {
            SingleToastUtil.showToast("剩余数量不足")
            return
        }
        openBox(1, openBoxResultListener)
    }

    private var num = 1//倍数
    /**
     * Shared by manual and automatic opens; countDown receives the current num as its last
     * argument in both cases.
     */
    private val openBoxResultListener = object : BaseBoxDialog.OpenBoxResultListener {

        override fun openBoXSuccess(openBoxResult: OpenBoxResult?) {
            // A null result changes nothing: no effect, prizes or count update.
            if (openBoxResult == null) return
            drawAnimOpenView()

            //开奖结果
            mBinding.prizeView.addPrize(openBoxResult.prizeItemList)
            countDown(mBinding.tvNum, 1, openBoxResult.remainKeyNum, num)
        }

        override fun openBoxFailNotMoney() {
            // Setting the count to 0 also disables the open button through changeKeyNum.
            changeKeyNum(0, mBinding.tvNum)
        }

        override fun showPurseLock() {
            super.showPurseLock()
            // Auto mode is stopped here so that the interval does not keep requesting opens.
            stopCountDown()
        }
    }

    private fun clickAutoOpenMagicBall() {
        if (!isAutoOpenBox()) {
            UploadPointUtils.uploadClick(
                "g_room",
                "magic_ball",
                "choose_m_ball_divination"
            )
            // A second tap while the chooser is visible does nothing.
            if (popupWindow.popupWindow.isShowing) return
            popupWindow.showAtAnchorView(
                mBinding.space, 1,
                0, 0, -ScreenUtils.dp2px(10f)
            )
        } else {
            UploadPointUtils.uploadClick(
                "g_room",
                "magic_ball",
                "pauce_m_ball_divination_auto"
            )
            stopCountDown()
            // Refreshes the count so the open button is enabled again after auto mode ends.
            changeKeyNum(mKeyNum, mBinding.tvNum)
        }
    }

    @SuppressLint("CheckResult")
    fun startCountDown() {
        // A second call while auto mode runs is ignored, so only one interval exists at a time.
        if (isAutoOpenBox()) return
        _autoOpenBox = true
        // Any earlier stream is disposed before a new one is assigned, so two intervals can never
        // run together.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        updateAutoOpenBoxState(STATE_AUTO_OPENING)
        //倍数
        disposable = Observable.interval(0, (1000 / num).toLong(), TimeUnit.MILLISECONDS)
            .onTerminateDetach()
            .takeWhile {
                // Checked before every tick: with no keys left, the stream completes and the stop
                // and toast are posted to the main thread, because the interval runs off the main
                // thread.
                if (mKeyNum <= 0) {
                    handler.post {
                        SingleToastUtil.showToast("剩余数量不足")
                        stopCountDown()
                        changeKeyNum(mKeyNum, mBinding.tvNum)
                    }
                    false
                } else {
                    true
                }
            }
            .subscribe {
                openBox(num, openBoxResultListener)
            }
    }

    fun stopCountDown() {
        _autoOpenBox = false
        // The button shows the can't-open state when keys are 0, otherwise the normal state.
        updateAutoOpenBoxState(if (mKeyNum <= 0) STATE_CANT_OPEN else STATE_CAN_OPEN)
        // Clearing the flag and the button comes first, so the UI resets even when no stream
        // exists.
        if (disposable == null || disposable!!.isDisposed) return
        disposable!!.dispose()
    }

    /**
     * 领取礼物
     */
    private fun clickGift() {
        RxBus.get().post(OpenGiftDialog().setType(3))
        dismiss()
    }

    override fun onAnimStart() {
        super.onAnimStart()
    }

    override fun onAnimError(e: Exception) {
        super.onAnimError(e)
    }

    override fun onAnimComplete() {
        // Skips restarting an animation once the dialog's view is gone or detached.
        if (getInflate() == null || !getInflate().isAttachedToWindow) return
        if (nextPlayType == NEXT_PLAY_NONE) return
        // updateMagicBallState only changes nextPlayType and stops the current animation, so the
        // choice made there takes effect when this callback runs.
        if (nextPlayType == NEXT_PLAY_NORMAL_ANIMATION) {
            mBinding.avMagicBall.showVap(AnimUrl.magicball_normal_state)
        } else if (nextPlayType == NEXT_PLAY_MAGIC_ANIMATION) {
            mBinding.avMagicBall.showVap(AnimUrl.magic_ball_magic_state)
        }
    }

    private var disposable: Disposable? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lamp status is fetched on every attach and tied to the base class's composite
        // disposable; an error or null status leaves the screen unchanged.
        mCompositeDisposable.add(BoxModel.get().magicBallLampStatus
            .subscribe { status, throwable ->
                if (status == null || throwable != null) {
                    return@subscribe
                } else {
                    changeKeyNum(status.keyNum.toLong(), mBinding.tvNum)
                    updateGreenLightStatus(status.greenLampStatus)
                    updatePurpleLightStatus(status.purpleLampStatus)
                    updateMagicBallState()
                }
            }
        )
    }

    override fun onDetachedFromWindow() {
        // Stops auto mode's interval so that it cannot open after the dialog leaves the window.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // Detaching the listener keeps onAnimComplete from starting new animations during
        // teardown.
        mBinding.avMagicBall.listener = null
        subscribe?.run {
            dispose()
        }
        if (mBinding.magicAnim.isAnimating()) {
            mBinding.magicAnim.stopAnimation()
        }
        super.onDetachedFromWindow()
    }

    override fun handleOtherRoomEvent(roomEvent: RoomEvent?) {
        super.handleOtherRoomEvent(roomEvent)
        roomEvent ?: return
        // Codes 781 and 782 turn the green lamp on and off, and 783 and 784 do the same for the
        // purple lamp; each change also re-evaluates the ball animation.
        when (roomEvent.event) {
            781 -> {
                updateGreenLightStatus(1)
                updateMagicBallState()
            }
            782 -> {
                updateGreenLightStatus(0)
                updateMagicBallState()
            }
            783 -> {
                updatePurpleLightStatus(1)
                updateMagicBallState()
            }
            784 -> {
                updatePurpleLightStatus(0)
                updateMagicBallState()
            }
        }
    }

    /**
     * 更新自动点灯按钮状态
     */
    private fun updateAutoOpenBoxState(state: Int) {
        // Cases match STATE_CAN_OPEN (0), STATE_AUTO_OPENING (1) and STATE_CANT_OPEN (2); only the
        // auto state varies with num, and 0 and 2 show the same selector.
        when (state) {
            STATE_AUTO_OPENING -> {
                mBinding.ivAutoOpen.setImageResource(
                    when (num) {
                        10 -> R.drawable.ic_btn_room_magic_ball_auto_10
                        20 -> R.drawable.ic_btn_room_magic_ball_auto_20
                        30 -> R.drawable.ic_btn_room_magic_ball_auto_30
                        else -> R.drawable.btn_room_magic_ball_random_false
                    }
                )
            }
            STATE_CANT_OPEN -> mBinding.ivAutoOpen.setImageResource(R.drawable.selector_magic_auto_open)
            STATE_CAN_OPEN -> mBinding.ivAutoOpen.setImageResource(R.drawable.selector_magic_auto_open)
        }
    }

    private fun updateMagicBallState() {
        // 紫灯亮时播放魔法动画，否则播放普通动画
        if (_purpleLampStatus == 1) {
            if (nextPlayType == NEXT_PLAY_NONE) return
            if (nextPlayType == NEXT_PLAY_MAGIC_ANIMATION) return
            nextPlayType = NEXT_PLAY_MAGIC_ANIMATION
            if (mBinding.avMagicBall.isAnimating()) {
                mBinding.avMagicBall.stopAnimation()
            }
        } else {
            if (nextPlayType == NEXT_PLAY_NONE) return
            if (nextPlayType == NEXT_PLAY_NORMAL_ANIMATION) return
            nextPlayType = NEXT_PLAY_NORMAL_ANIMATION
            if (mBinding.avMagicBall.isAnimating()) {
                mBinding.avMagicBall.stopAnimation()
            }
        }
    }


    private fun updateGreenLightStatus(status: Int) {
        // The status is stored first; any nonzero value counts as lit.
        _greenLampStatus = status
        if (status == 0) {
            if (mBinding.ivGreenBall.isAnimating) {
                mBinding.ivGreenBall.stopAnimation()
            }
            // Clearing the loader's request before setting the static image keeps a late SVGA load
            // from replacing it.
            ImageLoadUtils.clear(mBinding.ivGreenBall)
            mBinding.ivGreenBall.setImageResource(R.drawable.room_magicball_greenlight_normal)
        } else {
            // An already playing light effect is kept rather than reloaded.
            if (mBinding.ivGreenBall.isAnimating) return
            ImageLoadUtils.loadSvga(mBinding.ivGreenBall, "file:///android_asset/SVGA/green_light_on.svga")
        }
    }


    private fun updatePurpleLightStatus(status: Int) {
        // Only 0 and 1 change the view; any other value is stored and nothing else happens.
        _purpleLampStatus = status
        when (status) {
            0 -> {
                if (mBinding.ivPurpleBall.isAnimating) {
                    mBinding.ivPurpleBall.stopAnimation()
                }
                ImageLoadUtils.clear(mBinding.ivPurpleBall)
                mBinding.ivPurpleBall.setImageResource(R.drawable.room_magicball_purplelight_normal)
            }
            1 -> {
                if (mBinding.ivPurpleBall.isAnimating) return
                ImageLoadUtils.loadSvga(mBinding.ivPurpleBall, "file:///android_asset/SVGA/purple_light_on.svga")
            }
        }
    }

    override fun getOpenBoxSingle(count: Int): Single<ServiceResult<OpenBoxResult>> {
        // count only chooses between the multi and single endpoints; both are called with 1 and
        // the current message-open flag.
        return if (count > 1) {
            BoxModel.get().magicBallMultiOpen(1, BoxModel.get().isMsgOpen)
        } else {
            BoxModel.get().magicBallOpen(1, BoxModel.get().isMsgOpen)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_magic_ball
    }

    companion object {
        /**
         * NEXT_PLAY_* values drive nextPlayType, and STATE_* values are the cases handled by
         * updateAutoOpenBoxState.
         */
        private const val NEXT_PLAY_NONE = 0
        private const val NEXT_PLAY_NORMAL_ANIMATION = 1
        private const val NEXT_PLAY_MAGIC_ANIMATION = 2

        const val STATE_CAN_OPEN = 0//可以点单个
        const val STATE_AUTO_OPENING = 1//正在点灯
        const val STATE_CANT_OPEN = 2//金球数量不足无法点灯
    }
}
