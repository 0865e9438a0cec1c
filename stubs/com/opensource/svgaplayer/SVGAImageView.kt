/*
 * Stand-in for the SVGA animation library's SVGAImageView: an ImageView that "plays" the
 * SVGADrawable set on it. Playback has no frames to show, so a run of a finite number of loops ends
 * at once (on the next main-loop turn) and tells the callback onFinished; loops = 0 means play
 * until stopped, as in the library. Layout attributes are not read.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class FillMode {
        Backward, Forward, Clear
    }

    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var fillMode: FillMode = FillMode.Forward
    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    /** The drawable shown (an SVGADrawable while an animation is set). */
    var imageDrawable: Drawable?
        @JvmName("getShownDrawable")
        get() = drawable
        @JvmName("setShownDrawable")
        set(value) = setImageDrawable(value)

    private val finishRun = Runnable { onPlayEnd() }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setVideoItem(videoItem, SVGADynamicEntity())
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
        } else {
            setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()))
        }
    }

    fun startAnimation() {
        val drawable = drawable as? SVGADrawable ?: return
        drawable.cleared = false
        removeCallbacks(finishRun)
        isAnimating = true
        if (loops > 0) {
            post(finishRun)
        }
    }

    fun pauseAnimation() {
        removeCallbacks(finishRun)
        isAnimating = false
        callback?.onPause()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finishRun)
        isAnimating = false
        (drawable as? SVGADrawable)?.cleared = clear
    }

    /** Stops and drops the drawable. */
    fun clear() {
        stopAnimation(true)
        setImageDrawable(null)
    }

    private fun onPlayEnd() {
        stopAnimation(clearsAfterStop || fillMode == FillMode.Clear)
        callback?.onFinished()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(finishRun)
        isAnimating = false
        if (clearsAfterDetached) {
            (drawable as? SVGADrawable)?.cleared = true
        }
    }
}
