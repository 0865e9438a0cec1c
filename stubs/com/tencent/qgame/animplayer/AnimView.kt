/*
 * Stand-in for the alpha-video player's AnimView: a FrameLayout that plays an effect video. It
 * decodes nothing: startPlay() answers the listener on the main thread — onFailed when the file
 * is missing, else onVideoConfigReady, then (if accepted) onVideoStart, onVideoComplete and
 * onVideoDestroy — so screens that wait for the end of an effect go on.
 */
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.IScaleType
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var running = false
    private var scaleTypeValue: ScaleType = ScaleType.FIT_XY
    private var customScaleType: IScaleType? = null
    private var version1 = false

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setScaleType(type: ScaleType) {
        scaleTypeValue = type
        customScaleType = null
    }

    fun setScaleType(scaleType: IScaleType) {
        customScaleType = scaleType
    }

    fun enableVersion1(enable: Boolean) {
        version1 = enable
    }

    fun isRunning(): Boolean = running

    fun startPlay(file: File) {
        play(file.exists())
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val found = try {
            assetManager.open(assetsPath).close()
            true
        } catch (e: Exception) {
            false
        }
        play(found)
    }

    fun stopPlay() {
        if (running) {
            running = false
            animListener?.onVideoDestroy()
        }
    }

    private fun play(found: Boolean) {
        post {
            val listener = animListener
            if (!found) {
                listener?.onFailed(10007, "file not found")
                return@post
            }
            if (listener != null && !listener.onVideoConfigReady(AnimConfig())) {
                return@post
            }
            running = true
            listener?.onVideoStart()
            listener?.onVideoComplete()
            running = false
            listener?.onVideoDestroy()
        }
    }
}
