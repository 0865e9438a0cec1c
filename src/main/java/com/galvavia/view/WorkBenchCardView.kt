/*
 * Builds a floating card that shows a one-time guide overlay, counts down the offer's remaining
 * seconds and reacts to gestures. setData sets the title and avatar by mode, records the key used
 * to dismiss this card and starts an Rx timer whose completion dismisses it. An upward fling
 * dismisses just this card. A tap opens the matching activity and dismisses every card of that
 * mode through WorkBenchFloatViewManager.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.galvavia.WorkBenchFloatViewManager
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.single.SingleActivity
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutFloatSingleTipsBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WorkBenchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = LayoutFloatSingleTipsBinding.inflate(
        LayoutInflater.from(context.applicationContext),
        this,
        true,
    )
    /**
     * Key passed to setData, handed to the manager to identify which card to dismiss.
     */
    var tag: String? = null
    private var timerDisposable: Disposable? = null
    private var isSingle = false
    private lateinit var data: WorkBenchUnclaimedAttachment
    private var mGestureDetector: GestureDetector? = null
    private lateinit var myGestureDetector: MyGestureDetector

    companion object {
        private const val KEY_GUIDE = "GUIDE_WORK_BENCH"
    }

    init {
        // The flag defaults to true and is written false right after the guide is shown, so later
        // cards start with the guide views hidden.
        val showGuide = MMKV.defaultMMKV().getBoolean(KEY_GUIDE, true)
        if (showGuide) {
            // 加载动效
            Glide.with(context).load("file:///android_asset/attention_guide.svga")
                .skipMemoryCache(true)//不做内存缓存
                .into(binding.imgClick)
            binding.imgGuideClose.setOnClickListener {
                binding.imgClick.visibility = View.GONE
                binding.imgGuideClose.visibility = View.GONE
                binding.imgRootBg.visibility = View.GONE
                binding.imgTips.visibility = View.GONE
            }
            MMKV.defaultMMKV().putBoolean(KEY_GUIDE, false).apply()
        } else {
            binding.imgClick.visibility = View.GONE
            binding.imgGuideClose.visibility = View.GONE
            binding.imgRootBg.visibility = View.GONE
            binding.imgTips.visibility = View.GONE
        }

        //触摸事件交给手势识别处理
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        // Returning true consumes every event, including ACTION_DOWN, which GestureDetector needs
        // in order to see the rest of a gesture.
        setOnTouchListener { v, event ->
            mGestureDetector?.onTouchEvent(event)
            true
        }
    }

    fun setData(workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment, key: String) {
        if (workBenchUnclaimedAttachment.isSingleMode) {
            binding.tvTitle.text = "单身交友-专属领取"
            binding.ivAvatar.setImageResource(R.drawable.ic_work_bench_avatar_tip_single)
        } else {
            binding.tvTitle.text = "盲盒交友-专属领取"
            binding.ivAvatar.setImageResource(R.drawable.ic_work_bench_avatar_tip_blind)
        }

        this.tag = key
        // The countdown lasts at least 60 seconds. interval emits 0, 1, 2 and so on, one second
        // apart, and take keeps total ticks; with total 60 the label reads 60, still 60 after one
        // second, and 1 at the 60th second, after which completion dismisses the card.
        val total = workBenchUnclaimedAttachment.expire.coerceAtLeast(60)
        binding.tvTime.text = total.toString()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(total.toLong())
            .doOnComplete {
                stopCountDownAndDismiss()
            }
            .subscribe { timer ->
                binding.tvTime.text = "${total - timer.toInt()}"
            }
        isSingle = workBenchUnclaimedAttachment.isSingleMode
        // data is lateinit and onSingleTapUp reads it, so a tap before setData throws.
        this.data = workBenchUnclaimedAttachment
    }

    fun stopCountDownAndDismiss() {
        // Disposing first stops further ticks; isSingle picks which manager call receives the tag,
        // and before setData it is false, so the blind call is used.
        timerDisposable?.dispose()
        if (isSingle) {
            WorkBenchFloatViewManager.dismissSingle(tag as String)
        } else {
            WorkBenchFloatViewManager.dismissBlind(tag as String)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here means neither ticks nor the completion dismissal run once the card is off
        // the window.
        timerDisposable?.dispose()
    }

    inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Only upward swipes count, since e1 is the down event: a finger moving from y 400 to
            // 250 gives 150 > 100 and dismisses, while downward or shorter swipes are ignored.
            if (e1.y - e2.y > 100) {
                stopCountDownAndDismiss()
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (data.isSingleMode) {
                //单身
                SingleActivity.start(context)
                WorkBenchFloatViewManager.dismissAllSingle()
            } else {
                //盲盒
                BlindBoxActivity.start(context)
                WorkBenchFloatViewManager.dismissAllBlind()
            }
            // After all cards of this mode have been cleared, this still stops this card's timer
            // and dismisses it by its own tag.
            stopCountDownAndDismiss()
            return super.onSingleTapUp(e)
        }
    }
}
