/*
 * Shows alchemy records as scrolling banners on two stacked lanes, each fed by its own
 * LoopPlayManager. The manager hands each item back through its play callback. safeEnter then
 * spaces entries out in time, and playOnTrack places a pooled BroadcastItemView on that lane. All
 * work checks isDestroying, so once destroy runs, any pending posts and callbacks do nothing.
 */
package com.bravatro.yuliao.avroom.game.alchemy.danmu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo

/**
 * 双通道广播容器，两条轨道
 */
class TwoTrackBroadcastContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val trackManagers = arrayOf(
        LoopPlayManager<AlchemyRecordListInfo>(),
        LoopPlayManager<AlchemyRecordListInfo>()
    )
    private val viewPool = mutableListOf<BroadcastItemView>()
    /**
     * Time of the latest entry from either lane, shared so that both lanes are spaced against each
     * other.
     */
    private var lastEnterTime = 0L
    var isDestroying = false
        private set

    init {
        trackManagers[0].setPlayCallback { item ->
            safeEnter { playOnTrack(item, 0) }
        }
        trackManagers[1].setPlayCallback { item ->
            safeEnter { playOnTrack(item, 1) }
        }
    }

    // 添加广播到负载较轻的通道
    fun addBroadcast(item: AlchemyRecordListInfo) {
        if (isDestroying) return

        // Ties go to lane 0: queue sizes 3 and 3 pick lane 0, while 4 and 3 pick lane 1.
        val trackIndex = if (trackManagers[0].queueSize <= trackManagers[1].queueSize) 0 else 1
        trackManagers[trackIndex].addItem(item)
    }

    fun initBroadcasts(list: List<AlchemyRecordListInfo>) {
        if (isDestroying || list.isEmpty()) return

        val track1Items = mutableListOf<AlchemyRecordListInfo>()
        val track2Items = mutableListOf<AlchemyRecordListInfo>()

        // Items alternate by index, so five items give lane 0 indices 0, 2, 4 and lane 1 indices
        // 1, 3.
        list.forEachIndexed { index, item ->
            if (index % 2 == 0) track1Items.add(item) else track2Items.add(item)
        }

        trackManagers[0].initItems(track1Items)

        // Lane 1 starts half a second later so the two lanes do not begin in step.
        postDelayed({
            if (!isDestroying) {
                trackManagers[1].initItems(track2Items)
            }
        }, 500)
    }

    private fun playOnTrack(item: AlchemyRecordListInfo, trackIndex: Int) {
        if (isDestroying) return

        val itemView = obtainView()
        // The view is added hidden; startScroll receives this container and hands the view back
        // for recycling.
        itemView.visibility = GONE
        itemView.bind(item)

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.startToStart = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.topMargin = ScreenUtils.dp2px(if (trackIndex == 0) 16 else 56)
        addView(itemView, params)

        itemView.startScroll(this) { recycledView ->
            if (!isDestroying) recycleView(recycledView)
        }
    }

    private fun obtainView(): BroadcastItemView {
        return if (viewPool.isNotEmpty()) {
            // Takes the last pooled view and resets it before reuse.
            viewPool.removeAt(viewPool.size - 1).apply { reset() }
        } else {
            BroadcastItemView(context)
        }
    }

    private fun recycleView(view: BroadcastItemView) {
        // The pool keeps at most five views, reset so that their removal leaves them usable; any
        // further finished view is cleaned up instead.
        if (viewPool.size < 5) {
            viewPool.add(view.apply { reset() })
        } else {
            view.cleanup()
        }
        removeView(view)
    }

    private fun safeEnter(callback: () -> Unit) {
        if (isDestroying) return

        val now = System.currentTimeMillis()
        var delay = 0L
        // Keeps entries 600 ms apart: if the last entry was at 1000 and now is 1200, this one is
        // posted 400 ms later; a gap of 600 or more means no delay.
        if (now - lastEnterTime < 600) {
            delay = 600 - (now - lastEnterTime)
        }

        postDelayed({
            if (!isDestroying) {
                // Stamped when the entry actually runs, not when it was requested.
                lastEnterTime = System.currentTimeMillis()
                callback()
            }
        }, delay)
    }

    fun destroy() {
        if (isDestroying) return
        isDestroying = true
        try {
            trackManagers.forEach { it.destroy() }
            removeCallbacks(null)
            viewPool.forEach {
                try {
                    it.cleanup()
                } catch (e: Exception) {
                }
            }
            viewPool.clear()
            // Walks backwards so removals do not shift the indices still to visit; each child is
            // guarded so one failure does not stop the rest.
            for (i in childCount - 1 downTo 0) {
                try {
                    val child = getChildAt(i)
                    if (child is BroadcastItemView) {
                        child.cleanup()
                        removeView(child)
                    }
                } catch (e: Exception) {
                }
            }
            lastEnterTime = 0L
        } catch (e: Exception) {
        }
    }

    fun getViewPoolSize() = viewPool.size
}
