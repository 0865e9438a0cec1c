/*
 * Runs a bottom-sheet lottery game: opening it loads the game info (unit price, rule, reward list)
 * and the wallet balance, and starts the looping background music and SVGA animations. Each of the
 * three draw buttons sets a draw count of 1, 10 or 100 and calls startLottery, which requests a
 * round from GameModel. On success the code either plays a click animation whose finish callback
 * refreshes the balance and opens the result dialog, or, with effects off, does those steps at
 * once. isLoading blocks overlapping draws. The host must forward onResume/onPause, and
 * onDetachedFromWindow disposes requests and releases both media players.
 */
package com.bravatro.yuliao.avroom.game.factory

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameGiftBean
import com.bravatro.yuliao.avroom.game.GameInfoBean
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.GameResultBean
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm
import com.bravatro.yuliao.databinding.DialogSuperFactoryHomeBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 超级工厂首页弹窗
 */
class SuperFactoryHomeDialog(context: Context) : BottomPopupView(context) {

    /**
     * Bound in onCreate to the first child of the popup container, so touching it before onCreate
     * throws.
     */
    lateinit var mBinding: DialogSuperFactoryHomeBinding
    /**
     * Created in onCreate and disposed then nulled on detach, so later adds are skipped by the
     * safe call.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private var giftAdapter: BaseQuickAdapter<GameGiftBean, BaseViewHolder>? = null
    /**
     * Price of one draw, filled by getData; zero means the info has not loaded yet, and
     * startLottery refuses to draw.
     */
    private var unitPrice = 0
    /**
     * True from the start of a draw request until its error toast, its click animation finishing,
     * or the no-effects result path.
     */
    private var isLoading = false
    /**
     * Rewards of the most recent draw, copied into the result dialog.
     */
    private val resultList = mutableListOf<GameGiftBean>()
    /**
     * Draw count of the last tapped button, sent with startGame and reused when the result dialog
     * asks to continue.
     */
    private var number = 1
    /**
     * Plays only the looping background track; mediaPlayer2 plays one-shot effect sounds and
     * restarts this player when it finishes, if sound is still on.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayer2: MediaPlayer? = null
    /**
     * Empty until getData succeeds; passed to the more dialog.
     */
    private var rule = ""
    override fun onCreate() {
        super.onCreate()
        mCompositeDisposable = CompositeDisposable()
        mBinding = DialogSuperFactoryHomeBinding.bind(bottomPopupContainer.getChildAt(0))
        mCompositeDisposable?.add(SvgaParserUtil.loadSvga(mBinding.svgBg, "超级工厂/背景.svga", false))
        mCompositeDisposable?.add(SvgaParserUtil.loadSvga(mBinding.svgAnim, "超级工厂/常驻.svga", false))

        // A single loop makes onFinished fire once per draw.
        mBinding.svgAnimClick.loops = 1
        mBinding.svgAnimClick.callback = object : SVGACallback {
            override fun onPause() {
            }

            // These end steps match the no-effects branch in startLottery: restore the idle
            // animation, clear isLoading, refresh the balance and show the results.
            override fun onFinished() {
                mBinding.svgAnimClick.visibility = View.GONE
                mBinding.svgAnim.visibility = View.VISIBLE
                isLoading = false
                getWalletData()
                showResultDialog()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        mBinding.viewClick.setOnClickListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.ivMore.setOnClickListener {
            val destroyOnDismiss = XPopup.Builder(context).isDestroyOnDismiss(true)
                    .atView(it)
            val moreDialog = SuperFactoryMoreDialog(context)
            moreDialog.rule = rule

            // Turning sound off pauses the background track only if it is playing; turning it on
            // starts it. The flag is saved under the same key read below.
            moreDialog.callbackSound = {
                if (isSound) {
                    isSound = false
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.pause()
                    }
                } else {
                    isSound = true
                    mediaPlayer?.start()
                }
                SPUtils.getInstance().put("IS_SOUND2", isSound)
            }
            moreDialog.callbackEffects = {
                isEffects = !isEffects
                SPUtils.getInstance().put("IS_EFFECTS2", isEffects)
            }
            destroyOnDismiss.asCustom(moreDialog).show()
        }
        // Both flags live in the companion, so every instance shares them; they default to true
        // when nothing is saved.
        isSound = SPUtils.getInstance().getBoolean("IS_SOUND2", true)
        isEffects = SPUtils.getInstance().getBoolean("IS_EFFECTS2", true)
        mBinding.ivNum1.setOnClickListener {
            // Taps arriving too soon after the previous one are ignored, so one press cannot start
            // two draws.
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            number = 1
            // The press animation runs before startLottery, so it shows even when the draw is
            // rejected.
            animatorClick(mBinding.ivNum1)
            startLottery()
        }
        mBinding.ivNum10.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            number = 10
            animatorClick(mBinding.ivNum10)
            startLottery()
        }
        mBinding.ivNum100.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            number = 100
            animatorClick(mBinding.ivNum100)
            startLottery()
        }
        initAdapter()
        getData()
        getWalletData()
        playBgm()
    }

    private fun initAdapter() {
        val recyclerView = mBinding.recyclerView
        // Each reward cell shows its icon and its price with the currency suffix.
        giftAdapter = object : BaseQuickAdapter<GameGiftBean, BaseViewHolder>(R.layout.item_super_factory_home) {
            override fun convert(holder: BaseViewHolder, item: GameGiftBean) {
                ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_image), item.rewardIcon)
                holder.setText(R.id.tv_price, "${item.rewardPrice}星币")
            }

        }
        recyclerView.adapter = giftAdapter
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_factory_home
    }

    /**
     * Re-reads the balance and resumes the background track only when sound is on and it is not
     * already playing.
     */
    fun onResume() {
        getWalletData()
        if (isSound) {
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.start()
            }
        }

    }

    /**
     * Does nothing when sound is off; otherwise pauses the background track and stops any effect
     * sound.
     */
    fun onPause() {
        if (isSound) {
            mediaPlayer?.pause()
            mediaPlayer2?.stop()
        }
    }

    private fun startLottery() {
        // A zero price means getData has not succeeded, so this shows the network toast and
        // retries the fetch instead of drawing.
        if (unitPrice == 0) {
            ToastUtils.showLong("网络不可用，再试试吧")
            getData()
            return
        }
        // A draw already in flight makes further calls show the wait toast.
        if (!isLoading) {
            changePlayBgm(R.raw.super_factory_click_music)
            isLoading = true
            mCompositeDisposable?.add(GameModel.startGame(GAME_ID, AvRoomDataManager.get().roomId, number)
                    .compose(RxHelper.handleBeanData<GameResultBean>())
                    .subscribe { t, error ->
                if (null != error) {
                    // Only errors mentioning an insufficient balance are shown verbatim; every
                    // other error gets the generic network toast. Clearing isLoading allows a
                    // retry.
                    if (error.message != null && error.message!!.contains("余额不足")) {
                        ToastUtils.showLong(error.message)
                    } else {
                        ToastUtils.showLong("网络不可用，再试试吧")
                    }
                    isLoading = false
                } else {
                    // Replaces, not appends, so the dialog shows only this draw.
                    resultList.clear()
                    resultList.addAll(t.list)
                    if (isEffects) {
                        changePlayBgm(R.raw.make_a_wish_reward)
                        // Picks the reward with the highest rewardPrice, e.g. prices 10, 500 and
                        // 50 pick the 500 one; it is null only when the list is empty.
                        val maxByOrNull = resultList.maxByOrNull { it.rewardPrice }
                        mBinding.svgAnimClick.visibility = View.VISIBLE
                        mBinding.svgAnim.visibility = View.GONE
                        if (maxByOrNull != null) {
                            // The icon is loaded as a bitmap first, then the click SVGA is decoded
                            // and the bitmap replaces its image layer keyed "psd_50" before
                            // playing.
                            ImageLoadUtils.loadUrl2Bitmap(context, maxByOrNull.rewardIcon, object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    SvgaParserUtil.decodeFromAssets("超级工厂/点击.svga")
                                            .compose(HeadlineVm.bindToDestroy<SVGAVideoEntity?>())
                                            .subscribe { t ->
                                                if (t != null) {
                                                    val dynamicItem = SVGADynamicEntity()
                                                    dynamicItem.setDynamicImage(resource, "psd_50")
                                                    mBinding.svgAnimClick.loops = 1
                                                    mBinding.svgAnimClick.imageDrawable = SVGADrawable(t, dynamicItem)
                                                    mBinding.svgAnimClick.startAnimation()
                                                }
                                            }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    mCompositeDisposable?.add(SvgaParserUtil.loadSvga(mBinding.svgAnimClick, "超级工厂/点击.svga", false))
                                }
                            })
                        } else {
                            // With no rewards the click animation plays without a custom image;
                            // its finish callback still runs the end steps.
                            mCompositeDisposable?.add(SvgaParserUtil.loadSvga(mBinding.svgAnimClick, "超级工厂/点击.svga", false))
                        }

                    } else {
                        // Effects off: no animation, so the end steps run immediately.
                        isLoading = false
                        getWalletData()
                        showResultDialog()
                    }
                }
            })
        } else {
            ToastUtils.showLong("开奖中，请稍等一下~")
        }

    }

    /**
     * The dialog gets a copy of resultList and the current number; its continue callback starts
     * another draw with the same count.
     */
    private fun showResultDialog() {
        val destroyOnDismiss = XPopup.Builder(context).isDestroyOnDismiss(true)
        val dialog = SuperFactoryResultDialog(context)
        dialog.number = number
        dialog.list.clear()
        dialog.list.addAll(resultList)
        dialog.callbackContinue = {
            startLottery()
        }
        destroyOnDismiss.asCustom(dialog).show()
    }

    private fun getWalletData() {
        // Fetched on the io scheduler and applied on the main thread; a non-null result also
        // becomes PayModel's currentWalletInfo, and the label shows goldNum through transBigNum.
        PayModel.get().getWalletInfo(AuthModel.get().currentUid, "no-cache")
                .compose(HeadlineVm.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it?.let {
                        PayModel.get().currentWalletInfo = it
                        mBinding.tvGoldNum.text = JavaUtil.transBigNum(it.goldNum)
                    }
                }
    }

    /**
     * Success stores the price and rule and fills the cost labels for 1, 10 and 100 draws, e.g.
     * price 20 shows 20, 200 and 2000.
     */
    private fun getData() {
        mCompositeDisposable?.add(GameModel.getGameInfo(GAME_ID)
                .compose(RxHelper.handleBeanData<GameInfoBean>())
                .subscribe { t, error ->
            if (error != null) {
                ToastUtils.showLong("网络不可用，再试试吧")
            } else {
                gameInfoBean = t
                unitPrice = t.price
                rule = t.rule
                animateView(mBinding.recyclerView)
                mBinding.tvNum1.text = StringBuilder().append("消耗").append(unitPrice).append("星币").toString()
                mBinding.tvNum10.text = StringBuilder().append("消耗").append(unitPrice * 10).append("星币").toString()
                mBinding.tvNum100.text = StringBuilder().append("消耗").append(unitPrice * 100).append("星币").toString()
                giftAdapter?.setNewData(t.list)
            }
        })
    }

    /**
     * Floats the view between a translation Y of -30 and 0 over 2 seconds, reversing forever.
     */
    private fun animateView(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -30f, 0f)
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX)
        scaleAnimator.duration = 2 * 1000L
        scaleAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleAnimator.start()
    }

    /**
     * Shrinks to 0.8 then grows back to 1; the set's duration of 200 ms applies to each child, so
     * the press takes about 400 ms.
     */
    private fun animatorClick(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f)
        val scaleX2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f)
        val scaleY2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f)
        val animator = AnimatorSet()
        animator.playSequentially(ObjectAnimator.ofPropertyValuesHolder(view, scaleX2, scaleY2),
                ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY))
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }


    /**
     * MediaPlayer.create returns null on failure, leaving later calls as no-ops. The completion
     * listener restarts the track, which makes it loop, and it only starts now if sound is on.
     */
    private fun playBgm() {
        mediaPlayer = MediaPlayer.create(context, R.raw.super_factory_bg)
        //循环播放
        if (isSound && mediaPlayer != null) {
            mediaPlayer!!.start()
        }
        mediaPlayer?.setOnCompletionListener {
            try {
                mediaPlayer?.start()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * With sound on, pauses the background, stops and releases the previous effect player, then
     * plays the new resource; on completion the background resumes if sound is still on.
     * Exceptions are swallowed so a sound problem never stops a draw.
     */
    private fun changePlayBgm(resId: Int) {
        if (isSound) {
            try {
                //暂停背景音乐
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }

                //关闭
                if (mediaPlayer2?.isPlaying == true) {
                    mediaPlayer2?.stop()
                }
                mediaPlayer2?.release()
                mediaPlayer2 = MediaPlayer.create(context, resId)
                mediaPlayer2?.start()
                mediaPlayer2?.setOnCompletionListener {
                    if (isSound) {
                        mediaPlayer?.start()
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Disposing first stops pending callbacks from touching the binding after detach; both players
     * are then stopped and released.
     */
    override fun onDetachedFromWindow() {
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        super.onDetachedFromWindow()
        //停止播放
        mediaPlayer?.stop()
        //释放资源
        mediaPlayer?.release()
        mediaPlayer2?.stop()
        //释放资源
        mediaPlayer2?.release()
    }

    companion object {
        /**
         * Game id sent with both the info request and each draw.
         */
        const val GAME_ID = "2"
        /**
         * Process-wide flags, read from SPUtils in onCreate and written when toggled in the more
         * dialog.
         */
        var isSound = true
        var isEffects = true
    }

    /**
     * Last game info received, set only when getData succeeds.
     */
    private var gameInfoBean: GameInfoBean? = null

}
