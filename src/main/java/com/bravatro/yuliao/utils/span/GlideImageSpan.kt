/*
 * Image span whose picture is loaded from a URL with Glide: it takes the place of its characters
 * in the TextView, at the size given with setDrawableSize (the text size when not set), centred on
 * the line, and redraws the TextView once the picture has arrived.
 */
package com.bravatro.yuliao.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageSpan(private val view: TextView, private val url: String?) : ReplacementSpan() {

    private var width = 0
    private var height = 0
    private var drawable: Drawable? = null
    private var requested = false

    fun setDrawableSize(width: Int, height: Int): GlideImageSpan {
        this.width = width
        this.height = height
        return this
    }

    private fun load() {
        if (requested || url.isNullOrEmpty()) {
            return
        }
        requested = true
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
                view.invalidate()
                view.requestLayout()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        load()
        val w = if (width > 0) width else paint.textSize.toInt()
        val h = if (height > 0) height else paint.textSize.toInt()
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val center = (fontFm.ascent + fontFm.descent) / 2
            fm.ascent = minOf(fontFm.ascent, center - h / 2)
            fm.descent = maxOf(fontFm.descent, center + h / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return w
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
                      bottom: Int, paint: Paint) {
        val d = drawable ?: return
        val w = if (width > 0) width else paint.textSize.toInt()
        val h = if (height > 0) height else paint.textSize.toInt()
        val transY = top + (bottom - top - h) / 2
        d.setBounds(0, 0, w, h)
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
