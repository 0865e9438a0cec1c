/*
 * ImageSpan that draws its bitmap centred on the text line's height instead of on the baseline.
 */
package com.bravatro.yuliao.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenterImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    /**
     * Returns rect.right as the span's width, which equals the drawable's width when its bounds
     * start at x 0.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val center = fontFm.ascent + fontHeight / 2
            // Centres the image's height on the font's middle: ascent -30 and descent 10 give
            // height 40 and centre -10, so a 60-pixel image sets ascent -40 and descent 20.
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        // save/restore keeps the translation from shifting whatever the canvas draws next.
        canvas.save()
        // Centres the image between the line's top and bottom: top 0, bottom 60 and a 40-pixel
        // image give an offset of 10.
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
