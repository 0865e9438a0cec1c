/*
 * Span helper: appends a text to a SpannableStringBuilder with a span covering exactly that text.
 */
package com.bravatro.yuliao.utils.span

import android.text.SpannableStringBuilder
import android.text.Spanned

fun SpannableStringBuilder.addSpan(text: CharSequence, span: Any): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
