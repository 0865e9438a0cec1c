/*
 * An ImageSpan that scales its drawable to a fixed height while keeping its aspect ratio. By
 * default it draws the image centred on the text line, and it reports font metrics that make the
 * line tall enough to hold it.
 */
package com.bravatro.yuliao.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.tordarel.utils.BasicConfig
import com.bravatro.yuliao.ui.widget.marqueeview.Utils
import kotlin.math.roundToInt

class AutoWidthImageSpan(
    private val drawable: Drawable,
    height: Int
) : ImageSpan(drawable) {

    init {
        // Width follows the aspect ratio: intrinsic 40x20 with height 30 gives rate 0.5 and width
        // 60. A drawable with no intrinsic width gets width 0.
        val rate =
            if (drawable.intrinsicWidth > 0) drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat() else 0F
        val width = if (rate > 0) (height / rate).roundToInt() else 0
        drawable.setBounds(0, 0, width, height)
    }

    /**
     * Returns the same instance whose bounds were set in init, so draw and getSize always see the
     * scaled size.
     */
    override fun getDrawable(): Drawable = drawable

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
        var transitionY = bottom - drawable.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transitionY -= fontMetricsInt.descent
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            // ImageSpan defaults to ALIGN_BOTTOM, so this branch is the usual one and centres the
            // image between ascent and descent: y=100, ascent -30, descent 8 and a 20px image give
            // (108+70)/2-10 = 79.
            transitionY = (fontMetricsInt.descent + y //descent降部
                    + y + fontMetricsInt.ascent //ascent升部
                    ) / 2 - drawable.bounds.bottom / 2
        }
        canvas.translate(x, transitionY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }


    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = drawable
        val rect = drawable.bounds
        val fmPaint = paint.fontMetricsInt
        val fontHeight = fmPaint.bottom - fmPaint.top //Paint给出的字体高度
        val drHeight = rect.bottom - rect.top//drawable高度
        val centerY: Int = drHeight / 2
        val quarter = fontHeight / 4
        val descent = centerY - quarter
        // Above the baseline the line reserves half the image plus a quarter of the font height;
        // below it, half the image minus that quarter. An image of 40 and a font of 48 give ascent
        // -32 and descent 8.
        val ascent = -(centerY + quarter)
        if (fm != null) {
            fm.ascent = ascent
            fm.top = ascent
            fm.bottom = descent
            fm.descent = descent
        }
        // The advance is the scaled width plus a 3dp gap.
        return rect.right + Utils.dip2px(BasicConfig.INSTANCE.appContext, 3F)
    }
}
