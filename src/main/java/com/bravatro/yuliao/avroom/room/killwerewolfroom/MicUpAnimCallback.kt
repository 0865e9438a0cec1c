/*
 * SVGA playback callback that hides the given image view as soon as the animation finishes, so the
 * view does not stay visible after playback.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.yuliao.common.svga.SimpleSvgaCallback

class MicUpAnimCallback(private val svgImageView: SVGAImageView) : SimpleSvgaCallback() {
    override fun onFinished() {
        super.onFinished()
        svgImageView.visibility = View.GONE
    }
}
