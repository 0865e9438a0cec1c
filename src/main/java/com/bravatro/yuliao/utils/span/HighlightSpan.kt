/*
 * Text span that colours its text (a "#RRGGBB" colour) and draws it in the given typeface, e.g.
 * bold for names and amounts in record lists.
 */
package com.bravatro.yuliao.utils.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class HighlightSpan(color: String, private val typeface: Typeface) : MetricAffectingSpan() {

    private val color = Color.parseColor(color)

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

    private fun apply(tp: TextPaint) {
        tp.color = color
        tp.typeface = typeface
        if (typeface.isItalic && !tp.typeface.isItalic) {
            tp.textSkewX = -0.25f
        }
    }
}
