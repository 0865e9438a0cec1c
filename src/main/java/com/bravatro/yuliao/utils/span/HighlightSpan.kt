/*
 * Text span that colours its text (a "#RRGGBB" colour or a colour int) and, when a typeface is
 * given, draws it in that typeface, e.g. bold for names and amounts in record lists.
 */
package com.bravatro.yuliao.utils.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class HighlightSpan(private val color: Int, private val typeface: Typeface?) : MetricAffectingSpan() {

    constructor(color: String, typeface: Typeface) : this(Color.parseColor(color), typeface)

    /** Colours the text only, keeping the paint's typeface. */
    constructor(color: Int) : this(color, null)

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

    private fun apply(tp: TextPaint) {
        tp.color = color
        if (typeface == null) return
        tp.typeface = typeface
        if (typeface.isItalic && !tp.typeface.isItalic) {
            tp.textSkewX = -0.25f
        }
    }
}
