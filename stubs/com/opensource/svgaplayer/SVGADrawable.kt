/*
 * Stand-in for the SVGA animation library's SVGADrawable: the drawable an SVGAImageView plays. It
 * holds the animation and its dynamic layers; while not cleared it draws the first frame's images
 * (an animation with no decoded frames draws nothing), its view box fitted in the bounds.
 */
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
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
        val box = videoItem.videoSize
        if (cleared || box.width <= 0 || box.height <= 0) return
        val scale = minOf(bounds.width() / box.width, bounds.height() / box.height).toFloat()
        val left = bounds.left + (bounds.width() - box.width.toFloat() * scale) / 2
        val top = bounds.top + (bounds.height() - box.height.toFloat() * scale) / 2
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        for ((key, at, alpha) in videoItem.sprites) {
            val image = videoItem.images[key] ?: continue
            paint.alpha = (alpha * 255).toInt()
            canvas.drawBitmap(image, null, RectF(left + at.left * scale, top + at.top * scale, left + at.right * scale, top + at.bottom * scale), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
