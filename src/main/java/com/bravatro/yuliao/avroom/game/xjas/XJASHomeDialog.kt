/*
 * Runs a gift-draw game as a bottom popup. On creation it loads the sound settings, starts looping
 * background music, and requests the gift list, the winners ticker and the wallet balance. The
 * first gift fills fixed header views and the rest go to a list adapter; each send button calls
 * start with an index into list, which requests a draw at the chosen multiplier. isLoading blocks
 * new draws until the result is shown, either after the intro video completes or at once when
 * effects are off; showResult then reloads game data and balance.
 */
package com.bravatro.yuliao.avroom.game.xjas

import android.graphics.Typeface
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.avroom.game.XJASGameHomeBean
import com.bravatro.yuliao.avroom.game.XJASGameResultBean
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm
import com.bravatro.yuliao.databinding.DialogXjasHomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.content.Context

/**
 * Implements IAnimListener so the intro video reports back to this dialog, and that callback is
 * what shows the draw result.
 */
class XJASHomeDialog(context: Context): BottomPopupView(context), IAnimListener {

    private lateinit var mBinding: DialogXjasHomeBinding
    private lateinit var adapter: BaseQuickAdapter<XJASGameHomeBean, BaseViewHolder>

    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Gift entries in server order: index 0 feeds the header, and index i feeds adapter row i
     * minus one. Each successful getData replaces the whole list.
     */
    private val list = mutableListOf<XJASGameHomeBean>()
    /**
     * Draw multiplier set by the 1, 10 and 50 buttons; it scales every displayed cost and is sent
     * with the draw request.
     */
    private var number = 1
    /**
     * Index into list of the gift last drawn by start, reused by the failure dialog's retry; -1
     * means no gift chosen yet.
     */
    private var position = -1

    /**
     * Cleared before each request, so showResult sees null when no draw data arrived.
     */
    private var resultBean: XJASGameResultBean? = null

    /**
     * Background loop player; mediaPlayer2 below holds the result sound and is recreated for each
     * result.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayer2: MediaPlayer? = null

    /**
     * Set when a draw is requested and cleared on error, in showResult or in onVideoDestroy; start
     * refuses to begin a draw while it is true.
     */
    private var isLoading = false

    companion object{
        const val GAME_ID = "xjas"

        /**
         * Held in the companion, so every instance shares them; onCreate reads them from SPUtils
         * under keys ending in GAME_ID, and the more menu writes them back.
         */
        var isSound = true
        var isEffects = true
    }

    override fun onCreate() {
        super.onCreate()
        mCompositeDisposable = CompositeDisposable()
        // The popup container holds the inflated layout as its first child, so the binding is made
        // from that view.
        mBinding = DialogXjasHomeBinding.bind(bottomPopupContainer.getChildAt(0))
        isSound = SPUtils.getInstance().getBoolean("IS_SOUND"+ GAME_ID, true)
        isEffects = SPUtils.getInstance().getBoolean("IS_EFFECTS"+ GAME_ID, true)
        // Plays the intro video once, so completion arrives once per draw in onVideoComplete.
        mBinding.animView.setLoop(1)
        mBinding.animView.setScaleType(ScaleType.CENTER_CROP)
        mBinding.animView.setAnimListener(this)
        initAdapter()
        initListener()
        playBgm()
        getData()
        getWalletData()
    }

    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<XJASGameHomeBean, BaseViewHolder>(R.layout.item_xjas_home_list){
            override fun convert(helper: BaseViewHolder, item: XJASGameHomeBean) {
                helper.addOnClickListener(R.id.tv_send)
                ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.giftUrl)
                helper.setText(R.id.tv_name, item.name)
                helper.setText(R.id.tv_price, item.giftPrice.toString() + "星币")
                val pb = helper.getView<ProgressBar>(R.id.progress_bar)
                pb.max = item.guaranteedCount
                pb.progress = item.userDrawNum
                val builder = SpannableStringBuilder()
                // Cost is price, not giftPrice, times the multiplier: price 20 with number 10
                // shows 200.
                val cost = number * item.price
                builder.append("$cost 星币 射出爱神箭")
                // Bold and the 12dp size span only the digits, so for 200 they cover characters 0
                // to 3 and the rest keeps the view's style.
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, cost.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val  absoluteSizeSpan = AbsoluteSizeSpan(12, true)
                builder.setSpan(absoluteSizeSpan , 0, cost.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_send, builder)
            }
        }
        // list items follow the first gift, which is shown separately
        adapter.setOnItemChildClickListener { _, _, i ->
            start(i + 1)
        }
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        // Each multiplier button moves the selected background to itself and clears the other two,
        // then setData redraws every cost with the new number.
        mBinding.tvNum1.setOnClickListener {
            mBinding.tvNum1.setBackgroundResource(R.mipmap.ic_xjas_home_num_1)
            mBinding.tvNum10.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            mBinding.tvNum50.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            number = 1
            setData()
        }
        mBinding.tvNum10.setOnClickListener {
            mBinding.tvNum1.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            mBinding.tvNum10.setBackgroundResource(R.mipmap.ic_xjas_home_num_1)
            mBinding.tvNum50.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            number = 10
            setData()
        }
        mBinding.tvNum50.setOnClickListener {
            mBinding.tvNum1.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            mBinding.tvNum10.setBackgroundResource(R.mipmap.ic_xjas_home_num_0)
            mBinding.tvNum50.setBackgroundResource(R.mipmap.ic_xjas_home_num_1)
            number = 50
            setData()
        }

        // The header button always draws from list index 0.
        mBinding.tvSend1.setOnClickListener {
            start(0)
        }

        mBinding.ivRank.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(XJASRankDialog(context))
                .show()
        }
        mBinding.ivMore.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .atView(it)
                .asCustom(XJASMoreDialog(context).apply {
                    // Turning sound off pauses the loop and turning it on restarts it, and the new
                    // value is saved at once; the result sound player is not touched.
                    callbackSound = {
                        if (isSound) {
                            isSound = false
                            if (mediaPlayer?.isPlaying == true) {
                                mediaPlayer?.pause()
                            }
                        } else {
                            isSound = true
                            mediaPlayer?.start()
                        }
                        SPUtils.getInstance().put("IS_SOUND"+ GAME_ID, isSound)
                    }
                    // Effects only decide whether start plays the intro video before the result.
                    callbackEffects = {
                        isEffects = !isEffects
                        SPUtils.getInstance().put("IS_EFFECTS"+ GAME_ID, isEffects)
                    }
                }).show()
        }
    }

    private fun start(position: Int) {
        // Prompts for a choice and returns without touching isLoading or sending a request.
        if (position == -1) {
            ToastUtils.showLong("请选择礼物")
            return
        }
        if (!isLoading) {
            this.position = position
            // The result is cleared and isLoading set before subscribing, so a tap during the
            // request reaches the else branch below.
            resultBean = null
            isLoading = true
            mCompositeDisposable?.add(
                GameModel.startXJASGame(
                    this.list[this.position].id,
                    AvRoomDataManager.get().roomUid,
                    AvRoomDataManager.get().roomId,
                    number
                )
                .compose(RxHelper.handleBeanData())
                .subscribe { t, e ->
                    if (e != null) {
                        // A balance error shows the server's own message and any other error a
                        // generic one. Either way isLoading is reset for a retry and no result
                        // popup appears.
                        if (e.message?.contains("余额不足") == true) {
                            ToastUtils.showLong(e.message)
                        } else {
                            ToastUtils.showLong("网络不可用，再试试吧")
                        }
                        isLoading = false
                        return@subscribe
                    }
                    resultBean = t
                    // With effects on, isLoading stays set while the animation layer covers the
                    // dialog; showResult runs later from onVideoComplete.
                    if (isEffects) {
                        mBinding.clAnim.visibility = View.VISIBLE
                        mBinding.animView.startPlay(context.assets, "星际爱神/星际爱神启动.mp4")
                    } else {
                        isLoading = false
                        showResult()
                    }
                }
            )
        } else {
            ToastUtils.showLong("开奖中，请稍等一下~")
        }
    }

    /**
     * Shows the outcome of resultBean, plays the result sound, and always refreshes data and
     * balance, even when resultBean is null.
     */
    private fun showResult() {
        isLoading = false
        changePlayBgm()
        if (resultBean != null) {
            // A winNum above zero picks the success popup; zero or less picks the failure popup
            // with a retry button.
            if (resultBean?.winNum!! > 0) {
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .asCustom(XJASResultSuccessDialog(context).apply {
                        bean = resultBean!!
                    })
                    .show()
            } else {
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .asCustom(XJASResultFailureDialog(context).apply {
                        bean = resultBean!!
                        // Retry label repeats the last cost and count: price 20 with number 10
                        // gives 200 then the count 10.
                        continueText =
                            (number * list[position].price).toString() + "星币 再来" + number.toString() + "次"
                        // Retry goes through start again with the same position and the current
                        // number, so the isLoading check still applies.
                        callback = {
                            start(position)
                        }
                    })
                    .show()
            }
        }
        // Reloading after every result updates the progress bars and the balance.
        getData()
        getWalletData()
    }

    /**
     * Requests gift data and the winners ticker together; their callbacks arrive independently and
     * only update views.
     */
    private fun getData() {
        mCompositeDisposable?.add(
            GameModel.getXJASGameHome()
                .compose(RxHelper.handleBeanData())
                .subscribe{ t, e ->
                    if (e != null) {
                        return@subscribe
                    }
                    // An empty gift list closes the dialog after a toast, because the header
                    // always needs list[0].
                    if (t.isEmpty()) {
                        SingleToastUtil.showToast("游戏数据有误")
                        dismiss()
                        return@subscribe
                    }
                    list.clear()
                    list.addAll(t)
                    setData()
                }
        )
        // The rank request with argument 1 feeds the scrolling ticker; each entry is wrapped in a
        // font tag with a fixed colour, and an empty result leaves the ticker unchanged.
        mCompositeDisposable?.add(
            GameModel.getXJASGameRank(1)
                .compose(RxHelper.handleBeanData())
                .subscribe{ t, e ->
                    if (e != null) {
                        return@subscribe
                    }
                    if (t.isNotEmpty()) {
                        // This local list shadows the field list only inside the lambda.
                        val list = ArrayList<String>()
                        t.forEach {
                            list.add("<font color='#FBF69D'> ${it.userName}在星际爱神中获得${it.giftName}x${it.winNum}</font>")
                        }
                        mBinding.atvContent.setData(list, true)
                    }
                }
        )
    }

    /**
     * Splits list between the header and the adapter; an empty list leaves the views untouched.
     */
    private fun setData() {
        if (list.isEmpty()) {
            return
        }
        if (list.size > 1) {
            setData(list[0])
            adapter.setNewData(list.subList(1, list.size))
            mBinding.recyclerView.visibility = View.VISIBLE
        } else {
            setData(list[0])
            // INVISIBLE keeps the list's layout space so the header does not shift.
            mBinding.recyclerView.visibility = View.INVISIBLE
        }
    }

    /**
     * Same cost label as the list rows but with a line break before the action text.
     */
    private fun setData(bean: XJASGameHomeBean) {
        ImageLoadUtils.loadImage(mBinding.ivImage1, bean.giftUrl)
        mBinding.tvName1.text = bean.name
        mBinding.tvPrice1.text = bean.giftPrice.toString() + "星币"
        // Progress counts draws toward the guaranteed count: max 100 and userDrawNum 30 fill 30
        // percent.
        mBinding.progressBar1.max = bean.guaranteedCount
        mBinding.progressBar1.progress = bean.userDrawNum
        val builder = SpannableStringBuilder()
        val cost = number * bean.price
        builder.append("$cost 星币\n射出爱神箭")
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, cost.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val  absoluteSizeSpan = AbsoluteSizeSpan(12, true)
        builder.setSpan(absoluteSizeSpan , 0, cost.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvSend1.text = builder
    }

    private fun getWalletData() {
        // Subscribes on the io scheduler and observes on the main thread, because the callback
        // writes to a view.
        PayModel.get().getWalletInfo(AuthModel.get().currentUid, "no-cache")
            .compose(HeadlineVm.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { walletInfo ->
                if (walletInfo != null) {
                    // 刷新余额
                    PayModel.get().currentWalletInfo = walletInfo
                    mBinding.tvGoldNum.text = JavaUtil.transBigNum(walletInfo.goldNum)
                }
            }
    }

    /**
     * Restarts the loop only when sound is on and it is not already playing, then refreshes the
     * balance.
     */
    fun onResume() {
        if (isSound) {
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.start()
            }
        }
        getWalletData()
    }

    /**
     * With sound on, the loop is paused so onResume can continue it, while the result sound is
     * stopped.
     */
    fun onPause() {
        if (isSound) {
            mediaPlayer?.pause()
            mediaPlayer2?.stop()
        }
    }

    /**
     * Players are stopped and released and the disposables cleared, so pending requests cannot
     * touch views after the dialog leaves the window.
     */
    override fun onDetachedFromWindow() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer2?.stop()
        mediaPlayer2?.release()
        mCompositeDisposable?.dispose()
        // After this, every add call is skipped by the safe call.
        mCompositeDisposable = null
        super.onDetachedFromWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_xjas_home
    }

    /**
     * The player is created even with sound off so a later toggle can start it; restarting it on
     * completion makes it loop forever. MediaPlayer.create returns null when creation fails, hence
     * the null check.
     */
    private fun playBgm() {
        mediaPlayer = MediaPlayer.create(context, R.raw.xjas_bg_voice)
        if (isSound && mediaPlayer != null) {
            mediaPlayer?.start()
        }
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.start()
        }
    }

    /**
     * With sound on, the loop is paused while a fresh result player plays once; failures are only
     * printed, so a broken player never stops the result popup.
     */
    private fun changePlayBgm() {
        if (isSound) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (mediaPlayer2?.isPlaying == true) {
                    mediaPlayer2?.stop()
                }
                mediaPlayer2?.release()
                // A new player is created for every result, and any previous one is
                // released first.
                mediaPlayer2 = MediaPlayer.create(context, R.raw.xjas_result_voice)
                mediaPlayer2!!.start()
                // resume the background music once the result sound ends, if sound is still on
                mediaPlayer2!!.setOnCompletionListener {
                    if (isSound) {
                        mediaPlayer?.start()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
        try {
            // post queues the view changes and showResult on the view's UI thread.
            post {
                mBinding.clAnim.visibility = View.GONE
                showResult()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Clears isLoading even if completion never fired, so draws are possible again.
     */
    override fun onVideoDestroy() {
        isLoading = false
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {

    }
}
