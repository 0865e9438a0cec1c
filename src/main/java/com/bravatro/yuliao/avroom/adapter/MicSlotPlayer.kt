/*
 * Plays SVGA animations on one mic seat's SVGAImageView. One-shot effects are queued and played in
 * order, and a looping default animation takes over whenever the queue is empty. The
 * isEffectPlaying and isDefaultLoopPlaying flags gate tryPlayNext and playDefault, so a queued
 * effect never cuts into a running one. The view's tag ties each asynchronous parse result to the
 * path that requested it. A finished effect, a parse error and a thrown exception all reset the
 * effect flag and call tryPlayNext, which keeps the chain moving.
 */
package com.bravatro.yuliao.avroom.adapter

import android.view.View

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.URL

import kotlin.collections.ArrayDeque

/**
 * 单个麦位的 SVGA 播放器
 */
class MicSlotPlayer(svgView: SVGAImageView) {
    private var svgView = svgView
    private val parser = SVGAParser.shareParser()

    /**
     * Pending one-shot paths, oldest first.
     */
    private val queue = ArrayDeque<String>()
    private var currentPath: String? = null

    /**
     * 默认动画路径
     */
    var defaultPath: String = ""

    private var isDefaultLoopPlaying = false
    private var isEffectPlaying = false

    /**
     * 重新绑定到新的 SVGAImageView（RecyclerView 复用时调用）
     */
    fun bindView(newView: SVGAImageView) {
        // Rebinding the same view keeps playback running; for a different view, the old one is
        // stopped, emptied and hidden first.
        if (this.svgView === newView) return
        clear()
        svgView = newView
    }



    /**
     * 播放一次性特效动画（播完自动回到默认动画）
     */
    fun playEffect(path: String) {
        // While an effect runs, the path just waits: with effect A playing, playEffect(B) queues
        // B, and B starts from A's onFinished.
        queue.addLast(path)
        tryPlayNext()
    }

    /**
     * 立即播放指定动画（清空队列）
     */
    fun playOnly(path: String) {
        // Clearing the queue and stopping before tryPlayNext makes path the next and only
        // animation, even over a running effect.
        queue.clear()
        queue.addLast(path)
        stopAll()
        tryPlayNext()
    }

    /**
     * 清理（停止所有播放与回调）
     */
    fun clear() {
        stopAll()
        queue.clear()
        currentPath = null
        svgView.visibility = View.GONE
    }

    /**
     * 供外部复用时调用（移动位置等）
     */
    fun onAdapterRebind() {
        // 只重置内部状态，不立刻 stop
        isEffectPlaying = false
        // The flags are cleared without stopping the view, so the next tryPlayNext or playDefault
        // starts a new parse instead of returning early on old state.
        isDefaultLoopPlaying = false
        currentPath = null
    }


    // ------------------- 内部核心逻辑 -------------------

    internal fun tryPlayNext() {
        if (isEffectPlaying) return

        val next = queue.removeFirstOrNull()
        if (next != null) {
            playInternal(next, loop = false)
        } else {
            playDefault()
        }
    }

    fun playDefault() {
        if (defaultPath.isEmpty()) return
        if (isEffectPlaying) return
        // Skips the restart when the default loop is already current; a running effect or an empty
        // defaultPath also blocks it.
        if (isDefaultLoopPlaying && currentPath == defaultPath) return
        playInternal(defaultPath, loop = true)
    }

    private fun playInternal(path: String, loop: Boolean) {
        currentPath = path
        if (loop) {
            isDefaultLoopPlaying = true
        } else {
            isEffectPlaying = true
            isDefaultLoopPlaying = false
        }

        svgView.visibility = View.VISIBLE

        // The previous animation and its finish callback are dropped before the new parse starts,
        // so an earlier effect's onFinished cannot advance the queue.
        svgView.stopAnimation(true)
        svgView.clear()
        svgView.callback = null
        // onComplete compares the tag against its own path and ignores any result for a path the
        // view has since moved on from.
        svgView.tag = path
        svgView.loops = if (loop) -1 else 1

        val parseCallback = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // 防串台（RecyclerView 复用导致回调晚到）
                if (svgView.tag != path) return

                svgView.setVideoItem(videoItem)
                svgView.startAnimation()

                // Only one-shot effects get a finish callback; the default loop has no handler
                // that advances the queue.
                if (!loop) {
                    svgView.callback = object : SVGACallback {
                        override fun onFinished() {
                            isEffectPlaying = false
                            currentPath = null
                            tryPlayNext()
                        }
                        override fun onPause() {}
                        override fun onRepeat() {}
                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                }
            }

            override fun onError() {
                if (svgView.tag != path) return
                isEffectPlaying = false
                currentPath = null
                tryPlayNext()
            }
        }

        try {
            // Paths starting with http are fetched through URL, everything else is read from
            // assets; a malformed URL throws here and is handled the same way as a parse error.
            if (path.startsWith("http")) {
                parser.decodeFromURL(URL(path), parseCallback, null)
            } else {
                parser.decodeFromAssets(path, parseCallback, null)
            }
        } catch (e: Exception) {
            isEffectPlaying = false
            currentPath = null
            if (!loop) tryPlayNext()
        }
    }

    private fun stopAll() {
        // The callback is detached before stopping, so no old finish handler can call tryPlayNext;
        // the queue itself is left as it is.
        svgView.callback = null
        svgView.stopAnimation(true)
        svgView.clear()
        isEffectPlaying = false
        isDefaultLoopPlaying = false
    }
}
