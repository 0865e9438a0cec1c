/*
 * Shows short-lived chat bubbles beside mic-seat positions inside a shared FrameLayout, keeping
 * one reusable bubble per seat coordinate. show first places the bubble invisibly. After layout it
 * repositions the bubble using its real size and schedules its removal. release cancels every
 * pending removal and empties the container.
 */
package com.bravatro.yuliao.common.widget.pop

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.widget.FrameLayout
import com.tordarel.utils.ScreenUtils
import kotlin.math.max

/**
 * 房间麦位聊天气泡管理
 */
class ChatPopManager(val context: Context) {

    companion object {
        /**
         * How long, in milliseconds, a bubble stays before it is removed.
         */
        private const val POP_DURATION = 3000L
    }

    /**
     * Keyed by the seat's "x-y" string, so a new message on the same seat reuses and replaces the
     * existing bubble.
     */
    private val mRunningPops = ArrayMap<String, ChatPopView>()
    private val mHandler = Handler(Looper.getMainLooper())
    private var mContainer: FrameLayout? = null

    /**
     * 气泡展示
     * @param container 气泡的容器
     * @param micPoint 麦位的位置
     * @param content 气泡展示的内容
     * @param top 是否在顶部展示
     */
    fun show(container: FrameLayout, micPoint: Point, content: String, top: Boolean) {
        // Only the first container is remembered, and release clears only that one.
        if (mContainer == null) mContainer = container
        val mapKey = "${micPoint.x}-${micPoint.y}"
        if (!mRunningPops.containsKey(mapKey)) {
            val pop = ChatPopView(context)
            mRunningPops[mapKey] = pop
        }
        val pop = mRunningPops[mapKey]!!
        pop.fillData(content, top)
        val point = calculate(micPoint, pop, top)
        // Before layout the bubble's width and height are 0, so the first position is provisional
        // and kept hidden.
        pop.visibility = View.INVISIBLE
        pop.showAtLocation(container, point)
        // 布局完成后按实际宽高重新定位
        pop.post {
            if (mRunningPops[mapKey] !== pop) return@post
            pop.visibility = View.VISIBLE
            val newPoint = calculate(micPoint, pop, top)
            pop.showAtLocation(container, newPoint)
            val runnable = pop.runnable
            // Restarting the timer gives a replaced message its full display time.
            mHandler.removeCallbacks(runnable)
            mHandler.postDelayed(runnable, POP_DURATION)
        }
    }

    fun release() {
        mHandler.removeCallbacksAndMessages(null)
        mContainer?.removeAllViews()
        mRunningPops.clear()
    }

    private fun calculate(micPoint: Point, contentView: View, top: Boolean): Point {
        val popWidth = max(contentView.width, 0)
        val popHeight = max(contentView.height, 0)
        // The bubble is centred 40dp right of the seat point and clamped at the left edge. For
        // example, x=100, 40dp=120px, width 200 gives 100 + 120 - 100 = 120.
        val x = max(micPoint.x + ScreenUtils.dp2px(40f) - popWidth / 2, 0)
        // Above the seat, four fifths of the bubble's height rises over the point, shifted 13dp
        // down; otherwise the bubble sits 62dp below the point.
        val y = (if (top) micPoint.y - popHeight * 4 / 5 + ScreenUtils.dp2px(13f) else micPoint.y + ScreenUtils.dp2px(62f))
        return Point(x, y)
    }
}
