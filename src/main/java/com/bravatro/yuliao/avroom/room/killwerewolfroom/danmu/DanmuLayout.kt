/*
 * Plays messages as rows that slide from the right edge to fully off the left edge across three
 * fixed lanes. addDanmu starts a message on the first idle Track or queues it. startDanmu builds,
 * measures and animates a DanmuItemView. When the animation ends, the row is removed, the lane is
 * freed and dispatchNext pulls the next waiting message. Rows are positioned only through
 * translation, so onLayout simply pins every child at the origin.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom.danmu

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo

class DanmuLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Each pass takes 6 s at a constant speed. For example, with a 1080 px wide layout and a 400
     * px row, the row travels 1480 px, about 247 px/s. Wider rows therefore move faster.
     */
    private val duration = 6_000L

    /**
     * The lane y offsets are 75, 120 and 165 dp from the top, applied as translationY.
     */
    private val tracks = listOf(
            Track(SizeUtils.dp2px(75f)),
            Track(SizeUtils.dp2px(120f)),
            Track(SizeUtils.dp2px(165f))
    )

    /* ================= 外部调用 ================= */

    fun addDanmu(info: RoomLRSPublicScreenMsgInfo) {

        val track = tracks.firstOrNull { !it.running }

        if (track != null) {
            startDanmu(track, info)
        } else {
            // When all lanes are busy, every waiting message goes into the first lane's queue.
            // dispatchNext scans all queues, so whichever lane frees first picks it up.
            tracks[0].queue.addLast(info)
        }
    }

    /* ================= 核心动画 ================= */

    private fun startDanmu(track: Track, info: RoomLRSPublicScreenMsgInfo) {

        track.running = true
        val view = DanmuItemView(context)
        view.bind(info)
        addView(view)

        // If this runs before the layout has a size, getWidth() is 0. The row then starts at the
        // left edge instead of off-screen to the right.
        view.measure(
                MeasureSpec.makeMeasureSpec(getWidth(), if (getWidth() > 0) MeasureSpec.AT_MOST else MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), if (getHeight() > 0) MeasureSpec.AT_MOST else MeasureSpec.UNSPECIFIED)
        )

        val startX = getWidth().toFloat()
        val endX = -view.measuredWidth.toFloat()

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.translationX = startX
        view.translationY = track.y.toFloat()

        view.animate()
                .translationX(endX)
                .setDuration(duration)
                .setInterpolator(LinearInterpolator())
                .withEndAction {
                    // These run in this order: the lane is marked idle before dispatchNext, so the
                    // loop below can start a new message on it.
                    removeView(view)
                    track.running = false
                    dispatchNext(track)
                }
                .start()
    }

    /* ================= 队列调度 ================= */

    private fun dispatchNext(track: Track) {

        // The lane's own queue is drained first. Otherwise the first non-empty queue of any lane
        // is used, and only one message is started.
        if (track.queue.isNotEmpty()) {
            startDanmu(track, track.queue.removeFirst())
            return
        }

        for (t in tracks) {
            if (t.queue.isNotEmpty() && !track.running) {
                startDanmu(track, t.queue.removeFirst())
                break
            }
        }
    }

    /**
     * Takes whatever size the parent offers, in any spec mode; children are measured in startDanmu
     * instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Rows are re-laid at 0,0 with their measured size, so a relayout does not disturb their
     * animated translation.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
}
