/*
 * Wraps an optional SVGACallback, forwarding every event to it; on finish it also stops the view
 * with clear set, so the drawable is dropped after playback.
 */
package com.bravatro.xchat_android_library.utils.svga

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

import java.lang.ref.WeakReference

/** 播放完成后, 主动清除 drawable */
class SvgaAutoClearCallback(svgaImageView: SVGAImageView, val callback: SVGACallback?) : SVGACallback {

    /**
     * Held weakly so this callback, stored on the view itself, does not keep a discarded view
     * alive.
     */
    private val svgaImageView: WeakReference<SVGAImageView> = WeakReference(svgaImageView)

    override fun onFinished() {
        callback?.onFinished()
        val svgaImageView = this.svgaImageView.get() ?: return
        svgaImageView.stopAnimation(true)
    }

    override fun onPause() {
        callback?.onPause()
    }

    override fun onRepeat() {
        callback?.onRepeat()
    }

    override fun onStep(frame: Int, percentage: Double) {
        callback?.onStep(frame, percentage)
    }
}
