/*
 * Shows a vertical stack of gift-combo banners for chat-room gift events, with at most two on
 * screen and the rest held in a waiting queue. Room events arrive through a subscription made in
 * onAttachedToWindow and are turned into GiftComboInfo entries that add() passes on. add() either
 * merges an entry into a matching banner, shows it, or queues it. Each shown banner has a
 * main-thread timer that resetTime restarts on every merge. When a timer fires, the banner slides
 * out and removeViewInternal recycles its view into a small pool and pulls the next waiting entry.
 */
package com.bravatro.yuliao.avroom.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.util.Pools

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.getDefaultByEmpty
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog
import com.bravatro.xchat_android_core.room.event.GiftComboHiddenEvent
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.PriorityQueue
import com.bravatro.yuliao.R

import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.Queue

class GiftComboView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    companion object {
        //一个view显示的时间
        const val COMBO_TIME = 2//s

        //最大显示多少个(多个会缓存在队列)
        const val MAX_SHOWING = 2

        private val NUMBER_LIST = listOf(
                R.drawable.ic_gift_combo_0,
                R.drawable.ic_gift_combo_1,
                R.drawable.ic_gift_combo_2,
                R.drawable.ic_gift_combo_3,
                R.drawable.ic_gift_combo_4,
                R.drawable.ic_gift_combo_5,
                R.drawable.ic_gift_combo_6,
                R.drawable.ic_gift_combo_7,
                R.drawable.ic_gift_combo_8,
                R.drawable.ic_gift_combo_9,
        )

        @JvmStatic
        fun getNumber(context: Context, number: Int, x: Boolean = true): SpannableStringBuilder {
            val ssb = SpannableStringBuilder()
            //数量显示上边处理 begin
            if (x) {
                ssb.append("X",
                        ImageSpan(context.applicationContext, R.drawable.ic_gift_combo_x),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val numberStr = number.toString()
            numberStr.forEach {
                val itString = it.toString()
                val index = itString.toInt()
                ssb.append(itString,
                        ImageSpan(context.applicationContext, NUMBER_LIST[index]),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            //数量显示上边处理 end
            return ssb
        }
    }

    private var disposable: Disposable? = null
    /**
     * Holds the entries on screen in the order they were shown. isShowingFull compares its size
     * with MAX_SHOWING, so every entry added here must also be removed in removeViewInternal.
     */
    private val showingList: Queue<GiftComboInfo> = LinkedList()
    /**
     * Entries that arrive while two banners are showing wait here, offered with giftTotalValue as
     * their priority. showNext polls them one at a time as banners leave.
     */
    private val waitingQueue: PriorityQueue<GiftComboInfo> =
            PriorityQueue<GiftComboInfo>(true)
    /**
     * Keeps up to three detached banner views for reuse. Views that come back from the pool
     * already carry their ViewHolder in a tag.
     */
    private val cacheView = Pools.SimplePool<View>(3)
    private val inflater = LayoutInflater.from(context)
    /**
     * Message 1 is the expiry timer set by resetTime, with the entry as obj. It starts the exit
     * only if that entry still has a view in map.
     */
    private val handle = Handler(Looper.getMainLooper()) {
        when (it.what) {
            1 -> {
                val giftReceiveInfo = it.obj as GiftComboInfo
                val view = map[giftReceiveInfo]
                if (view != null) {
                    viewAnimationOut(giftReceiveInfo)
                }
            }
        }
        true
    }
    /**
     * Links each shown entry to its banner view. Entries are used as keys by their own equality,
     * and removal happens only in removeViewInternal.
     */
    private val map = mutableMapOf<GiftComboInfo, View>()
    val screenWidth = ScreenUtils.getScreenWidth()

    init {
        init()
    }


    /**
     * Transparent 6dp dividers space the banners. The layout transition keeps only its change
     * animations, so the other banners shift smoothly while the banner's own in and out animations
     * run.
     */
    private fun init() {
        orientation = VERTICAL
        val gd = GradientDrawable()
        gd.setSize(0, ScreenUtils.dp2px(6))
        dividerDrawable = gd
        showDividers = SHOW_DIVIDER_MIDDLE
        val layoutTransition = LayoutTransition()
        layoutTransition.setAnimator(LayoutTransition.APPEARING, null)
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, null)
        setLayoutTransition(layoutTransition)
    }

    /**
     * A newly inflated view gets its ViewHolder here. The holder's init stores it in the view's
     * tag, and getViewHolder later reads it back.
     */
    private fun getComboChildView(): View {
        var acquire = cacheView.acquire()
        if (acquire == null) {
            acquire = inflater.inflate(R.layout.item_gift_combo, this, false)
            createViewHolder(acquire)
        }
        return acquire
    }

    private fun showNext() {
        val giftComboInfo = waitingQueue.poll()
        if (giftComboInfo == null) {
            return
        }
        showingInternal(giftComboInfo)
    }

    /**
     * Entries with start set always open a new banner. Otherwise, the latest banner with the same
     * gift, sender, receiver and isAll that is not exiting gets the new comboNum and bg, and its
     * timer restarts. If no banner matches and there is room, a new banner is shown. If there is
     * no room, a matching waiting entry is updated in place, or the new entry joins the queue.
     */
    fun add(giftComboInfo: GiftComboInfo?) {
        if (!isAttachedToWindow) return
        if (giftComboInfo == null) return
        val showingCombo = if (giftComboInfo.start) null else showingList.lastOrNull {
            it?.let {
                it.giftId == giftComboInfo.giftId
                        && it.senderUid == giftComboInfo.senderUid
                        && it.receiverUid == giftComboInfo.receiverUid
                        && !it.over
                        && it.isAll == giftComboInfo.isAll
            } ?: false
        }
        if (showingCombo != null) {
            showingCombo.comboNum = giftComboInfo.comboNum
            showingCombo.bg = giftComboInfo.bg
            resetTime(showingCombo)
            updateNum(showingCombo)
            return
        }
        if (!isShowingFull()) {
            showingInternal(giftComboInfo)
            return
        }
        val waitingCombo: GiftComboInfo? = if (giftComboInfo.start) null else waitingQueue.lastOrNull {
            it != null
                    && it.giftId == giftComboInfo.giftId
                    && it.senderUid == giftComboInfo.senderUid
                    && it.receiverUid == giftComboInfo.receiverUid
                    && it.isAll == giftComboInfo.isAll
        }
        if (waitingCombo != null) {
            waitingCombo.comboNum = giftComboInfo.comboNum
            waitingCombo.bg = giftComboInfo.bg
        } else {
            waitingQueue.offer(giftComboInfo.giftTotalValue, giftComboInfo)
        }
    }

    /**
     * Index 0 puts the newest banner at the top of the stack. The entry goes into showingList
     * before the view is built, so isShowingFull already counts it.
     */
    private fun showingInternal(giftComboInfo: GiftComboInfo) {
        showingList.offer(giftComboInfo)
        val view = getComboChildView()
        view.setOnClickListener(this)
        addView(view, 0)
        map[giftComboInfo] = view
        val viewHolder = getViewHolder(view)
        viewHolder?.showUi(giftComboInfo)
        viewAnimationIn(view)
        resetTime(giftComboInfo)
    }

    /**
     * The order matters: the holder is cleared before the view goes back to the pool, so a reused
     * view carries no old entry. Only after the entry leaves showingList does showNext run, which
     * frees the slot that the next entry needs.
     */
    internal fun removeViewInternal(view: View, giftComboInfo: GiftComboInfo) {
        val viewHolder = getViewHolder(view)
        viewHolder?.clear()
        removeView(view)
        cacheView.release(view)
        map.remove(giftComboInfo)
        showingList.remove(giftComboInfo)
        RxBus.get().post(GiftComboHiddenEvent(giftComboInfo))
        showNext()
    }

    /**
     * Any pending expiry for this same entry is removed first, so repeated combos push the exit
     * back by COMBO_TIME each time instead of stacking timers. For example, combos 1.5s apart keep
     * the banner up until 2s after the last one.
     */
    private fun resetTime(giftReceiveInfo: GiftComboInfo) {
        handle.removeMessages(1, giftReceiveInfo)
        handle.sendMessageDelayed(handle.obtainMessage(1, giftReceiveInfo), COMBO_TIME * 1000L)
    }

    private fun viewAnimationIn(view: View) {
        view.startAnimation(view.animation
                ?: AnimationUtils.loadAnimation(context, R.anim.anim_right_in))
    }

    /**
     * Setting over first stops add() from merging new combos into a banner that is already
     * leaving. The exit animation is cached in the view's tag.
     */
    private fun viewAnimationOut(giftComboInfo: GiftComboInfo) {
        giftComboInfo.over = true
        val view = map[giftComboInfo] ?: return
        val animation = (view.getTag(R.id.anim_frame) as? Animation) ?: let {
            val translateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
            view.setTag(R.id.anim_frame, translateAnimation)
            translateAnimation
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Posting delays the removal until the animation callback has returned, so the view is
            // not detached while it is still being animated.
            override fun onAnimationEnd(animation: Animation?) {
                view.post {
                    view.clearAnimation()
                    removeViewInternal(view, giftComboInfo)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        view.startAnimation(animation)
    }

    /**
     * Nothing happens if the entry has no banner. The refresh also plays the number's scale
     * animation.
     */
    private fun updateNum(giftComboInfo: GiftComboInfo) {
        val view = map[giftComboInfo] ?: return
        val viewHolder = getViewHolder(view)
        viewHolder?.refreshNum(giftComboInfo, true)
    }

    private fun isShowingFull() = showingList.size == MAX_SHOWING

    /**
     * Events without giftBatter data are ignored. Code 34 yields an entry aimed at one receiver,
     * while code 35 yields one with isAll set.
     */
    private fun roomEvent(roomEvent: RoomEvent) {
        if (roomEvent.event == 34) {
            val giftReceiveInfo = roomEvent.giftReceiveInfo ?: return
            giftReceiveInfo.giftBatter ?: return
            add(convertTo(giftReceiveInfo))
        } else if (roomEvent.event == 35) {
            val multiGiftReceiveInfo = roomEvent.multiGiftReceiveInfo ?: return
            multiGiftReceiveInfo.giftBatter ?: return
            add(convertTo(multiGiftReceiveInfo, true))
        }
    }

    /**
     * The single target is wrapped in one-element lists, over starts false, and the combo
     * background comes from giftBatter.svgUrl.
     */
    private fun convertTo(giftReceiveInfo: GiftReceiveInfo, isAll: Boolean = false): GiftComboInfo {
        return GiftComboInfo(
                giftReceiveInfo.giftId.toString(),
                giftReceiveInfo.gift.giftName,
                giftReceiveInfo.gift.giftUrl,
                giftReceiveInfo.giftNum,
                giftReceiveInfo.gift.goldPrice,
                giftReceiveInfo.uid,
                giftReceiveInfo.nick,
                giftReceiveInfo.avatar,
                mutableListOf(giftReceiveInfo.targetUid),
                mutableListOf(giftReceiveInfo.targetNick),
                mutableListOf(giftReceiveInfo.targetAvatar),
                isAll,
                giftReceiveInfo.giftBatter.curBatterNum,
                giftReceiveInfo.giftBatter.isStart,
                false,
                giftReceiveInfo.giftBatter?.svgUrl,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any exception thrown while handling an event is caught and printed, so one bad event
        // does not end the subscription.
        disposable = IMNetEaseManager.get().chatRoomEventObservable.subscribe({ roomEvent ->
            try {
                roomEvent(roomEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            it.printStackTrace()
        })
        showingList.forEach { resetTime(it) }
    }

    /**
     * Removing all handler messages stops pending expiries from firing after the view has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        handle.removeCallbacksAndMessages(null)
    }


    private fun createViewHolder(itemView: View) {
        ViewHolder(itemView)
    }

    private fun getViewHolder(itemView: View): ViewHolder? {
        return itemView.getTag(R.id.tag_key_data) as? ViewHolder
    }

    /**
     * Pooled views whose holder was cleared, and entries with a zero sender uid, do nothing when
     * clicked.
     */
    override fun onClick(v: View) {
        val viewHolder = getViewHolder(v) ?: return
        val giftComboInfo = viewHolder.giftComboInfo ?: return
        if (giftComboInfo.senderUid == 0L) return
        RxBus.get().post(ShowUserInfoDialog(giftComboInfo.senderUid.toString(), -2))
    }

    private inner class ViewHolder(itemView: View) {
        var ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        var tvNick: TextView = itemView.findViewById(R.id.tv_nick)
        var tvReceiverNick: TextView = itemView.findViewById(R.id.tv_receiver_nick)
        var tvReceiverNickTip: TextView = itemView.findViewById(R.id.tv_receiver_nick_tip)
        var ivGift: ImageView = itemView.findViewById(R.id.iv_gift)
        var tvNumber: TextView = itemView.findViewById(R.id.tv_number)
        var tvGiftNum: TextView = itemView.findViewById(R.id.tv_gift_num)
        var vBg: SVGAImageView = itemView.findViewById(R.id.v_bg)
        var ivFire: ImageView = itemView.findViewById(R.id.iv_fire)

        var giftComboInfo: GiftComboInfo? = null

        /**
         * These settings apply once per inflated view, since the holder lives as long as its view
         * does.
         */
        init {
            vBg.loops = -1
            vBg.scaleType = ImageView.ScaleType.FIT_XY
            vBg.clearsAfterStop = false
            itemView.setTag(R.id.tag_key_data, this)
        }

        /**
         * giftNum is shown as at least 1. The receiver tip is hidden for isAll entries. The entry
         * is stored last, and onClick reads it from there.
         */
        fun showUi(giftComboInfo: GiftComboInfo) {
            refreshNum(giftComboInfo)
            tvNick.text = giftComboInfo.senderNick
            tvReceiverNick.text = giftComboInfo.getReceiverNick_2()
            tvGiftNum.text = "x${giftComboInfo.giftNum.coerceAtLeast(1)}"
            ImageLoadUtils.loadImageByImageView(ivGift, giftComboInfo.giftUrl)
            ImageLoadUtils.loadImageByImageView(ivAvatar, giftComboInfo.senderAvatar)
            if (giftComboInfo.isAll) {
                if (tvReceiverNickTip.visibility != View.GONE) {
                    tvReceiverNickTip.visibility = View.GONE
                }
            } else {
                if (tvReceiverNickTip.visibility == View.GONE) {
                    tvReceiverNickTip.visibility = View.VISIBLE
                }
            }
            this.giftComboInfo = giftComboInfo
        }

        /**
         * comboNum is clamped to 1..9999, so 0 shows as 1 and 12000 shows as 9999. The scale
         * animation grows the number from nothing to full size around its centre over 200ms, and
         * it is cached in a tag.
         */
        fun refreshNum(giftComboInfo: GiftComboInfo, animation: Boolean = false) {
            val num = giftComboInfo.comboNum.coerceIn(1, 9999)
            (tvNumber.getTag(R.id.number) as? Int)?.let {
                if (it > num) return
            }
            tvNumber.text = getNumber(tvGiftNum.context, num)
            tvNumber.setTag(R.id.number, num)
            if (animation) {
                val scaleAnimation =
                        (tvNumber.getTag(R.id.anim_frame) as? Animation) ?: let {
                            val scaleAnimation =
                                    ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            scaleAnimation.duration = 200
                            tvNumber.setTag(R.id.anim_frame, scaleAnimation)
                            scaleAnimation
                        }
                tvNumber.clearAnimation()
                tvNumber.startAnimation(scaleAnimation)
            }

            // The background is loaded from bg, with the bundled asset given as the default
            // through getDefaultByEmpty. If that load fails, Glide's error request loads the
            // bundled asset.
            val svga = (giftComboInfo.bg).getDefaultByEmpty(
                    "file:///android_asset/SVGA/room_bg_gift_combo_item_1.svga")
            Glide.with(vBg).`as`(SVGADrawable::class.java)
                    .load(svga)
                    .error(Glide.with(vBg).`as`(SVGADrawable::class.java)
                            .load("file:///android_asset/SVGA/room_bg_gift_combo_item_1.svga"))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(SvgaImageTarget(vBg, false))
            // The fire icon shows from 10 combos up. Its animated drawable is started or stopped
            // only when the visibility actually changes, so repeated refreshes do not restart it.
            if (num >= 10) {
                if (ivFire.visibility == View.GONE) {
                    ivFire.visibility = View.VISIBLE
                    val d = ivFire.drawable
                    val an = if (d is Animatable) d else null
                    if (an != null && !an.isRunning) {
                        an.start()
                    }
                }
            } else {
                if (ivFire.visibility != View.GONE) {
                    ivFire.visibility = View.GONE
                    val d = ivFire.drawable
                    val an = if (d is Animatable) d else null
                    if (an != null && an.isRunning) {
                        an.stop()
                    }
                }
            }
        }

        /**
         * Clearing the entry keeps a pooled view from reacting to clicks for an entry that has
         * already left.
         */
        fun clear() {
            giftComboInfo = null
            tvNumber.setTag(R.id.number, null)
            tvNumber.clearAnimation()
        }
    }


}
