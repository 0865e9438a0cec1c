/*
 * Full-width top banner for a gift sent in an auction room (notice 967), the dialog form of the
 * auction gift banner that RoomNotificationView builds: the same text, spans and animation slots
 * from AllServiceGiftProtocol.DataBean, the top-strip window of the service-wide banners
 * (AllServiceNotifyWindows), the timers of AuctionSuccessBroadServiceDialog (scroll after one
 * second, close after the bean's duration), and a tap enters the room.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.AuctionGiftBroadBannerBinding
import com.bravatro.yuliao.ui.widget.dialog.AllServiceBaseDialog
import com.bravatro.yuliao.ui.widget.dialog.AllServiceNotifyWindows
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 拍卖礼物全服横幅。
 */
class AuctionGiftBroadServiceDialog(
    context: Context,
    val dataBean: AllServiceGiftProtocol.DataBean?
) : AllServiceBaseDialog(context) {
    /**
     * Holds both timer subscriptions started in onCreate, so that dismiss can stop a pending
     * scroll or a pending close after the banner has gone.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Kotlin's lazy builds the manager on first use: either a tap that asks to confirm entering
     * the room, or dismiss, which always calls dismissDialog on it.
     */
    private val dialogManager: DialogManager by lazy { DialogManager(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the null check, so the dialog has a view even when it
        // closes at once for lack of data.
        val binding = AuctionGiftBroadBannerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val bean = dataBean
        // Without a bean there is nothing to show, so the dialog asks to close and returns before
        // the window is styled or any timer starts.
        if (bean == null) {
            dismisDialog()
            return
        }
        AllServiceNotifyWindows.asTopStrip(window)
        // The close timer below reads this value in seconds, so a bean duration of 5 closes the
        // banner about 5 s after onCreate.
        duration = bean.duration

        // For example, giftNum 3 gives "*3", which follows the gift name directly in the text.
        val giftCount = "*" + bean.giftNum
        val gold = JavaUtil.transBigNum(bean.sendGoldNum)
        val tail = " 老板大气，快来围观"
        // Two styles under the same "text_color" key: white for the names, room title, amount and
        // tail, and #86FBFF for the gift name and its count.
        val pair1 = Pair.create<String, Any>("text_color", Color.parseColor("#FFFFFF"))
        val pair2 = Pair.create<String, Any>("text_color", Color.parseColor("#86FBFF"))
        // Each piece given its own style below appears verbatim in this text, for example the
        // formatted gold amount followed by " 星币".
        val text = "${bean.nick1} 在 ${bean.roomTitle} 参与竞拍，送给 ${bean.nick2} 价值$gold 星币的 ${bean.giftName}$giftCount$tail"
        binding.tvContent.scrollSpeed = bean.textScrollTime
        binding.tvContent.setRichText(text, listOf(
            Pair.create(bean.nick1, pair1), Pair.create(bean.roomTitle, pair1),
            Pair.create(bean.nick2, pair1), Pair.create(gold, pair1), Pair.create(tail, pair1),
            Pair.create(bean.giftName, pair2), Pair.create(giftCount, pair2)
        ))
        binding.anim.setLoop(-1)
        // Fills three image slots: the gift image at 50×50 and the two avatars at 27×27, each with
        // its own fallback drawable. Both the MP4 and the SVGA address go to showAnim.
        binding.anim.newBuilder().putImg("gift_box", bean.giftUrl, 50f, 50f, true, R.drawable.default_cover)
            .putImg(context.getString(R.string.floatbanner_key1), bean.avatar1, 27f, 27f, true, R.drawable.default_avatar)
            .putImg(context.getString(R.string.floatbanner_key2), bean.avatar2, 27f, 27f, true, R.drawable.default_avatar)
            .showAnim(bean.bannerMp4Url, bean.svga)

        // The scroll timer is posted to the text view, so its one-second wait starts only when the
        // view's queue reaches it, after this setup pass.
        binding.tvContent.post {
            // The timer ticks on the io scheduler, and the result is observed on the main thread
            // because scrollText touches the view.
            mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.tvContent.scrollText() })
        }
        // The timer counts whole seconds of duration. A duration of 0 fires straight away, and the
        // banner closes almost as soon as it opens.
        mCompositeDisposable.add(Observable.timer(duration.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismisDialog() })

        binding.tvContent.setOnClickListener { enterRoom(bean) }
        binding.anim.setOnClickListener { enterRoom(bean) }
    }

    /**
     * The click is recorded before the access check, so it counts even for a room that cannot be
     * entered. The room is entered only once the confirm dialog is accepted.
     */
    private fun enterRoom(bean: AllServiceGiftProtocol.DataBean) {
        UploadPointUtils.uploadClick("trigger_banner", "trigger_banner", "auction_gift_banner")
        if (!EnterRoomUtil.checkRoomAccessible(bean.isBlack, bean.isLockRoom, bean.isSkipRoom, bean.roomUid)) return
        dialogManager.showConfirmEnterRoomDialog {
            // When EnterRoomUtil.get() yields null, the safe call does nothing and no room is
            // entered.
            EnterRoomUtil.get()?.enterRoom(activity, bean.roomUid, 0, 16, -1)
        }
    }

    /**
     * The confirm dialog is closed first so it doesn't outlive the banner. The timers are disposed
     * after super.dismiss, so a later close tick cannot run again.
     */
    override fun dismiss() {
        dialogManager.dismissDialog()
        super.dismiss()
        mCompositeDisposable.dispose()
    }
}
