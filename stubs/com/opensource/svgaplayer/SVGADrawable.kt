/*
 * Stand-in for the SVGA animation library's SVGADrawable: the drawable an SVGAImageView plays. It
 * holds the animation and its dynamic layers; with no decoded frames it draws nothing.
 */
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView

class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : Drawable() {

    /** Set when playback stops with clearing: the drawable then shows nothing. */
    @set:JvmName("setCleared\$com_opensource_svgaplayer")
    var cleared = true

    /** The frame shown when not playing. */
    @set:JvmName("setCurrentFrame\$com_opensource_svgaplayer")
    var currentFrame = 0

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
