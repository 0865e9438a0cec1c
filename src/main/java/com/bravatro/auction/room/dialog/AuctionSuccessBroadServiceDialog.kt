/*
 * Shows a full-width banner at the top of the screen announcing a successful auction, filled from
 * a nullable AllServiceGiftProtocol.DataBean. onCreate binds the layout, shapes the window, builds
 * coloured rich text and an avatar animation, then starts two RxJava timers. One timer begins
 * scrolling the text and the other closes the banner after the bean's duration. Both timers share
 * one CompositeDisposable that dismiss disposes, and taps on the text or the animation go through
 * enterRoom.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.AuctionSuccessBroadBannerBinding
import com.bravatro.yuliao.ui.widget.dialog.AllServiceBaseDialog
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 竞拍成功全服横幅。
 *
 * @param context Context
 */
class AuctionSuccessBroadServiceDialog(
    context: Context,
    val dataBean: AllServiceGiftProtocol.DataBean?
) : AllServiceBaseDialog(context) {
    var mBinding: AuctionSuccessBroadBannerBinding? = null

    /**
     * Holds both timer subscriptions so that dismiss can cancel them together and neither callback
     * fires on a closed banner.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Created on first access, which happens in dismiss at the latest; it owns the confirm dialog
     * that enterRoom opens.
     */
    private val dialogManager: DialogManager by lazy {
        DialogManager(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.auction_success_broad_banner, null)
        setContentView(view.rootView)
        mBinding = DataBindingUtil.bind(view)
        // With a missing bean or a failed bind there is nothing to show, so the banner closes
        // before any window setup or timer starts.
        if(dataBean == null || mBinding == null) {
            dismisDialog()
            return
        }
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val p = window.attributes
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            p.dimAmount = 0f
            p.gravity = Gravity.TOP
            p.x = 0
            p.y = ScreenUtils.dp2px(40f)
            // NOT_TOUCH_MODAL lets touches outside the banner reach the screen beneath it, and
            // NOT_FOCUSABLE keeps the banner from taking key input, so the banner never blocks the
            // user.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window.attributes = p
            window.setWindowAnimations(R.style.anim_left)
        }

        duration = dataBean.duration
        val nick1 = dataBean.nick1
        val nick2 = dataBean.nick2
        val avatar1 = dataBean.avatar1
        val roomTitle = dataBean.roomTitle
        val bnbNum = dataBean.giftName
        val sendGoldNum = dataBean.sendGoldNum
        val transBigNum = JavaUtil.transBigNum(sendGoldNum)
        val textScrollTime = dataBean.textScrollTime

        mBinding?.tvContent?.scrollSpeed = textScrollTime
        var titlePair = Pair.create<String, Any>("text_color", Color.parseColor("#FFFFFF"))
        val textPair = Pair.create<String, Any>("text_color", Color.parseColor("#86FBFF"))
        val content =
            "$nick1 豪掷千金，在 ${roomTitle} 用 ${transBigNum} 星币成功竞拍得 ${nick2} ${bnbNum}"
        // Each pair names a piece of content and the colour to draw it in. The nicknames, the room
        // title and the amount use titlePair, and the gift name uses textPair.
        val arrayList = arrayListOf(
            Pair.create(nick1, titlePair),
            Pair.create(roomTitle, titlePair),
            Pair.create(nick2, titlePair),
            Pair.create(transBigNum, titlePair),
            Pair.create(bnbNum, textPair)
        )
        mBinding?.tvContent?.setRichText(content, arrayList)

        mBinding?.anim?.let {
            it.setLoop(-1)
            val newBuilder = it.newBuilder()
            newBuilder.putImg(
                "avatar",
                avatar1,
                38f,
                38f,
                true,
                R.drawable.default_avatar
            ).showAnim(dataBean.bannerMp4Url, dataBean.svga)
        }
        // Posting to the view queues the one-second delay behind work already waiting on the main
        // thread, and the timer result comes back on the main thread, where the view may be
        // touched.
        mBinding?. tvContent?.post {
            // 延迟一秒后开始滚动文字
            val disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding?.tvContent?.scrollText()
                }
            mCompositeDisposable.add(disposable)
        }

        //到时关闭
        val disposable = Observable.timer(duration.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismisDialog()
            }
        // The duration is counted in seconds. For example, a duration of 5 closes the banner 5
        // seconds after onCreate, unless dismiss disposes the timer first.
        mCompositeDisposable.add(disposable)

        //点击
        mBinding?.tvContent?.setOnClickListener {
            enterRoom()
        }
        mBinding?.anim?.setOnClickListener {
            enterRoom()
        }
    }

    private fun enterRoom() {
        // The click is recorded before any checks, so it counts even when the jump is refused
        // below.
        UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "auction_success_banner")
        val dataBean = this.dataBean
        if (dataBean == null) {
            SingleToastUtil.showToast(context.getString(R.string.room_cant_jump))
            return
        }
        // When the check fails, this method shows nothing itself and simply returns.
        if (!EnterRoomUtil.checkRoomAccessible(
                dataBean.isBlack,
                dataBean.isLockRoom,
                dataBean.isSkipRoom,
                dataBean.roomUid
            )
        ) {
            return
        }
        // The room is entered only from the confirmation callback. If EnterRoomUtil.get() returns
        // null, nothing happens.
        dialogManager.showConfirmEnterRoomDialog {
            EnterRoomUtil.get()?.enterRoom(
                activity,
                dataBean.roomUid,
                0,
                16,
                -1
            )
        }

    }

    /**
     * The confirm dialog closes first so it does not outlive the banner. Disposing afterwards
     * cancels any pending scroll and close timers.
     */
    override fun dismiss() {
        dialogManager.dismissDialog()
        super.dismiss()
        mCompositeDisposable.dispose()
    }

}
