/*
 * Runs a bottom-sheet Ferris-wheel lottery game: it loads the prize layout and price, sends a 1-
 * or 10-draw request, and plays the result on a custom wheel view before opening a result popup.
 * Control flows from onCreate through getData, which must succeed before startLottery will run,
 * into a chain of animator listeners that spin the wheel, flash the winning slots and finally
 * clear isLoading. A looping background track and a one-shot effect track share the audio,
 * switched by changePlayBgm. Sound and effects switches live in the companion object and are
 * persisted, so every instance shares them.
 */
package com.bravatro.yuliao.avroom.game.wheel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.MediaController
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameGiftBean
import com.bravatro.yuliao.avroom.game.GameInfoBean
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm
import com.bravatro.yuliao.databinding.DialogFerrisWheelHomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random

/**
 * Path: com.bravatro.yuliao.avroom.game.wheel
 * ClassName: FerrisWheelHomeDialog
 * Description: 摩天轮
 */
class FerrisWheelHomeDialog(context: Context) : BottomPopupView(context) {
    /**
     * Last prize layout from getData; startLottery maps returned rewards onto positions in this
     * list by rewardId.
     */
    private var gameInfoBean: GameInfoBean? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Stays 0 until getData succeeds, and startLottery treats 0 as "game info not loaded yet".
     */
    private var unitPrice: Int = 0
    /**
     * Draw count sent to the server; ivStart and the result popup's continue callback reuse
     * whatever value the last 1 or 10 button set.
     */
    private var number = 1
    private var rule = ""
    /**
     * Set before a draw request and cleared only at the end of the animation chain, on the
     * no-effects path, or on request error, so it blocks overlapping draws.
     */
    var isLoading: Boolean = false

    lateinit var mBinding: DialogFerrisWheelHomeBinding
    /**
     * Looping background music; paused while an effect track plays and restarted when that track
     * completes, if sound is still on.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * One-shot effect track, replaced on every changePlayBgm call.
     */
    private var mediaPlayer2: MediaPlayer? = null
    private var rotateAnimator: ObjectAnimator? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_ferris_wheel_home

    override fun onCreate() {
        super.onCreate()
        mCompositeDisposable = CompositeDisposable()

        // Binds to the first child of the popup container, the view inflated from getImplLayoutId.
        mBinding = DialogFerrisWheelHomeBinding.bind(bottomPopupContainer.getChildAt(0))

        mBinding.ivClose.setOnClickListener { dismiss() }
        // The menu popup gets the rule text and two toggles; each toggle flips the shared
        // companion flag and writes it to SPUtils so the choice survives restarts.
        mBinding.ivMore.setOnClickListener {
            val builder = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(it)
            val moreDialog = FerrisWheelMoreDialog(context)
            moreDialog.rule = rule
            moreDialog.callbackSound = {
                // Turning sound off only pauses the background track; an effect track already
                // playing is left to finish.
                if (isSound) {
                    isSound = false
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                    }
                } else {
                    isSound = true
                    mediaPlayer?.start()
                }
                SPUtils.getInstance().put("IS_SOUND1", isSound)
            }
            moreDialog.callbackEffects = {
                isEffects = !isEffects
                SPUtils.getInstance().put("IS_EFFECTS1", isEffects)
            }
            builder.asCustom(moreDialog).show()
        }

        // Read after the menu listener is set up but before any playback, so playBgm and later
        // calls see the stored values.
        isSound = SPUtils.getInstance().getBoolean("IS_SOUND1", true)
        isEffects = SPUtils.getInstance().getBoolean("IS_EFFECTS1", true)

        mBinding.ivBg.setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.ferris_wheel_bg1}"))
        mBinding.ivBg.setMediaController(MediaController(context).apply { setAnchorView(mBinding.ivBg) })
        // Restarting on completion makes the background video loop indefinitely.
        mBinding.ivBg.setOnCompletionListener { mBinding.ivBg.start() }
        mBinding.ivBg.start()

        mBinding.ivNum1.setOnClickListener {
            // Taps the helper reports as too close to the previous one are dropped before number
            // changes.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            number = 1
            startLottery()
        }
        mBinding.ivNum10.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            number = 10
            startLottery()
        }
        mBinding.ivStart.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            startLottery()
        }

        animatorRotate()

        playBgm()
        // Price, rule and wheel layout load in parallel with the wallet balance; a draw tapped
        // before getData returns hits the unitPrice check.
        getData()
        getWalletData()
    }

    private fun startLottery() {
        // A zero price means getData has not returned yet, so the draw is refused and the info
        // request is retried.
        if (unitPrice == 0) {
            ToastUtils.showLong("太快了，慢一点吧~")
            getData()
            return
        }
        if (isLoading) {
            ToastUtils.showLong("开奖中，请稍等一下~")
            return
        }
        isLoading = true
        changePlayBgm(R.raw.ferris_wheel_click_music)
        // Resets the wheel view's item alpha before a new draw so slots from the last flicker are
        // not left highlighted.
        mBinding.ferrisWheelView.recoveryAlpha()

        mCompositeDisposable?.add(
            GameModel.startGame(
                GAME_ID,
                AvRoomDataManager.get().roomId,
                number
            ).compose(RxHelper.handleBeanData())
                .subscribe({
                    if (isEffects) {
                        // Indices, in wheel order, of every wheel slot whose rewardId matches a
                        // returned reward. Example: wheel rewards [A, B, C] and result [C, A] give
                        // [0, 2]; a reward returned twice adds its index twice.
                        val list = arrayListOf<Int>()
                        // Highest valuableType among the returned rewards, picking the result
                        // music later; 0 if nothing is returned.
                        var valuableType = 0
                        gameInfoBean?.list?.let { list2 ->
                            list2.forEachIndexed { index, bean ->
                                it.list.forEach { b ->
                                    if (b.rewardId == bean.rewardId) {
                                        list.add(index)
                                    }
                                    if (valuableType < b.valuableType) {
                                        valuableType = b.valuableType
                                    }
                                }
                            }
                        }
                        changePlayBgm(R.raw.ferris_wheel_go_music)
                        animatorClick(mBinding.ivStart)
                        // Only the ivStartGo animation is listened to; its end starts the fade,
                        // the effect track and the wheel spin together.
                        animatorClick(mBinding.ivStartGo)
                            .addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    animatorAlpha(mBinding.ivStartGo)
                                        .addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {}
                                            override fun onAnimationEnd(animation: Animator) {
                                                // The fade left alpha at 0, so it is restored before
                                                // the pointer image changes.
                                                mBinding.ivStartGo.alpha = 1f
                                                mBinding.ivStartGo.setImageResource(R.mipmap.ic_ferris_wheel_home_pointer_3)
                                            }

                                            override fun onAnimationCancel(animation: Animator) {}
                                            override fun onAnimationRepeat(animation: Animator) {}
                                        })
                                    changePlayBgm(R.raw.ferris_wheel_rotate_music)
                                    // The spin targets only the first matched slot, which is the
                                    // lowest wheel index among the results.
                                    animatorRotateWheel(mBinding.ferrisWheelView, list[0])
                                        .addListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {}
                                            override fun onAnimationEnd(animation: Animator) {
                                                mBinding.ivStartGo.alpha = 1f
                                                mBinding.ivStartGo.setImageResource(R.mipmap.ic_ferris_wheel_home_pointer_2)
                                                // Example: rewards with valuableType 0 and 2 give
                                                // valuableType 2, so result_music_2 plays; values
                                                // other than 1 or 2 fall back to result_music_0.
                                                val music = when (valuableType) {
                                                    1 -> R.raw.ferris_wheel_result_music_1
                                                    2 -> R.raw.ferris_wheel_result_music_2
                                                    else -> R.raw.ferris_wheel_result_music_0
                                                }
                                                changePlayBgm(music)
                                                mBinding.ferrisWheelView.flickeringAnim(list)
                                                    .addListener(object : Animator.AnimatorListener {
                                                        override fun onAnimationStart(animation: Animator) {}
                                                        override fun onAnimationEnd(animation: Animator) {
                                                            // End of the whole animation chain: the lock is
                                                            // released and the balance refreshed before the
                                                            // result popup opens.
                                                            isLoading = false
                                                            getWalletData()
                                                            showResultDialog(it.list)
                                                        }
                                                        override fun onAnimationCancel(animation: Animator) {}
                                                        override fun onAnimationRepeat(animation: Animator) {}
                                                    })
                                            }

                                            override fun onAnimationCancel(animation: Animator) {}
                                            override fun onAnimationRepeat(animation: Animator) {}
                                        })
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                    } else {
                        // With effects off, the result is shown at once with no animation or
                        // result music.
                        isLoading = false
                        getWalletData()
                        showResultDialog(it.list)
                    }
                }, {
                    // A server message containing the balance-shortage text is shown as is; every
                    // other failure gets a generic network toast.
                    if (it.message?.contains("余额不足") == true) {
                        ToastUtils.showLong(it.message)
                    } else {
                        ToastUtils.showLong("网络不可用，再试试吧")
                    }
                    isLoading = false
                })
        )
    }

    /**
     * Copies the rewards into the popup's own list; its continue button calls startLottery again
     * with the current number, so the same guards apply.
     */
    fun showResultDialog(data: List<GameGiftBean>) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(FerrisWheelResultDialog(context).also {
                it.number = number
                it.list.clear()
                it.list.addAll(data)
                it.callbackContinue = { startLottery() }
            })
            .show()
    }

    fun getWalletData() {
        // Not added to mCompositeDisposable, so disposing that in onDetachedFromWindow does not
        // cancel it. A null wallet leaves the cached info and balance text unchanged.
        PayModel.get().getWalletInfo(AuthModel.get().currentUid, "no-cache")
            .compose(HeadlineVm.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it != null) {
                    PayModel.get().currentWalletInfo = it
                    // Also caches the wallet on PayModel so other screens read the same balance.
                    mBinding.tvGoldNum.text = JavaUtil.transBigNum(it.goldNum)
                }
            }
    }

    private fun getData() {
        mCompositeDisposable?.add(GameModel.getGameInfo(GAME_ID)
            .compose(RxHelper.handleBeanData())
            .subscribe({
                gameInfoBean = it
                unitPrice = it.price
                rule = it.rule
                // Example: a price of 20 shows 20 on the single button and 200 on the ten-draw
                // button.
                mBinding.tvNum1.text = "消耗${unitPrice}星币"
                mBinding.tvNum10.text = "消耗${unitPrice * 10}星币"
                mBinding.ferrisWheelView.setData(it.list)
            }, {
                ToastUtils.showLong("网络不可用，再试试吧")
            })
        )
    }


    /**
     * Not a framework override; it runs only when called explicitly, resuming the music if sound
     * is on, the video, and refreshing the balance.
     */
    fun onResume() {
        if (isSound) {
            if (mediaPlayer?.isPlaying == true) {
            } else {
                mediaPlayer?.start()
            }
        }
        mBinding.ivBg.start()
        getWalletData()
    }

    /**
     * The effect track is stopped rather than paused, so an interrupted effect does not resume
     * later.
     */
    fun onPause() {
        if (isSound) {
            mediaPlayer?.pause()
            mediaPlayer2?.stop()
        }
        mBinding.ivBg.pause()
    }

    override fun onDetachedFromWindow() {
        mBinding.ivBg.stopPlayback()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer2?.stop()
        mediaPlayer2?.release()
        rotateAnimator?.cancel()
        // Nulling the container turns any later add into a no-op instead of subscribing into a
        // disposed container.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * Treats the wheel as 12 slots of 30 degrees and spins three full turns before the final
     * angle. Example: num 3 gives go 270 and s from 1335 to 1361, ending 255 to 281 degrees past
     * the start.
     */
    fun animatorRotateWheel(v: View, num: Int): ObjectAnimator {
        val nextInt = Random().nextInt(27)
        val go = (12 - num) * 360 / 12
        // The -15 and +15 cancel, so s is go + 1065 + nextInt; 1065 is 1080 minus 15, so the final
        // offset lands between 15 degrees before go and 11 after.
        val s = go - 15 + nextInt + 15 + 1065f
        val animator =
            ObjectAnimator.ofFloat(v, "rotation", 0f, 360f, 360f * 2, 360f * 3, s)
        animator.duration = 1000 * 6
        // Decelerates across all keyframes over 6 seconds, so the wheel slows to a stop on s.
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        return animator
    }

    /**
     * Decorative background ring turning counter-clockwise (360 to 0) once every 20 seconds,
     * forever.
     */
    private fun animatorRotate() {
        val animator = ObjectAnimator.ofFloat(mBinding.ivWheelBg1, "rotation", 360f, 0f)
        animator.duration = 1000 * 20
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
        rotateAnimator = animator
    }

    /**
     * Shrinks the view to 0.8 then grows it back; AnimatorSet applies the 200 ms duration and
     * interpolator to each child, so the press takes about 400 ms.
     */
    private fun animatorClick(view: View): AnimatorSet {
        val growX = PropertyValuesHolder.ofFloat("scaleX", .8f, 1f)
        val growY = PropertyValuesHolder.ofFloat("scaleY", .8f, 1f)
        val shrinkX = PropertyValuesHolder.ofFloat("scaleX", 1f, .8f)
        val shrinkY = PropertyValuesHolder.ofFloat("scaleY", 1f, .8f)
        val animator = AnimatorSet()
        animator.playSequentially(
            ObjectAnimator.ofPropertyValuesHolder(view, shrinkX, shrinkY),
            ObjectAnimator.ofPropertyValuesHolder(view, growX, growY),
        )
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        return animator
    }


    /**
     * Fades the view to transparent over 500 ms and leaves it there; callers restore alpha in
     * their end listener.
     */
    fun animatorAlpha(view: View): ValueAnimator {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            view.alpha = value
        }
        animator.start()
        return animator
    }

    private fun playBgm() {
        // Created even when sound is off, so turning sound on later can simply start it.
        mediaPlayer = MediaPlayer.create(context, R.raw.ferris_wheel_bg_music)
        if (isSound) {
            mediaPlayer?.start()
        }
        // Restarting on completion loops the background music.
        mediaPlayer?.setOnCompletionListener { mediaPlayer?.start() }
    }

    /**
     * Does nothing when sound is off. Otherwise it pauses the background track, replaces the
     * effect track with the given resource, and resumes the background track when the effect
     * finishes, if sound is still on.
     */
    fun changePlayBgm(music: Int) {
        if (isSound) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The old effect player is stopped if it is still playing and released before
                // the reference is replaced.
                if (mediaPlayer2?.isPlaying == true) {
                    mediaPlayer2?.stop()
                }
                mediaPlayer2?.release()
                mediaPlayer2 = MediaPlayer.create(context, music)!!
                mediaPlayer2?.start()
                mediaPlayer2!!.setOnCompletionListener { if (isSound) mediaPlayer?.start() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared by all dialog instances; onCreate overwrites both from SPUtils, defaulting to
         * true.
         */
        var isSound = true
        var isEffects = true
        /**
         * Game identifier sent with both the info and draw requests.
         */
        const val GAME_ID = "1"
    }
}
