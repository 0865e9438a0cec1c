/*
 * Holds style type codes and a span flag under which text inserted at either edge stays unstyled.
 */
package com.bravatro.yuliao.ui.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object SsbKtx {
    //加粗
    const val type_bold = 1
    //斜体
    const val type_italic = 2
    //加粗斜体
    const val type_bold_italic = 3

    const val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}

/**
 * Appends str to the text view in the colour of the resource color and returns the same view, so
 * calls can be chained; a null view or null text appends nothing.
 */
fun TextView?.appendForegroundColorSpan(str: String?, @ColorRes color: Int): TextView? {
    if (this == null || str == null) return this
    val span = SpannableString(str)
    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, str.length, SsbKtx.flag)
    append(span)
    return this
}
