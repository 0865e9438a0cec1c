/*
 * String and span helpers. They fall back to a default for null, empty or blank strings and
 * truncate with a suffix. They also highlight every case-insensitive match of a literal target,
 * and append text with spans that cover only the appended range.
 */
@file:JvmName("StringExtKt")

package com.tordarel.utils

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

fun String?.getDefaultByEmpty(default: String): String {
    return if (this.isNullOrEmpty()) {
        default
    } else {
        this
    }
}

/**
 * Unlike getDefaultByEmpty, whitespace-only text such as "  " is replaced too.
 */
fun String?.getDefaultByBlank(default: String): String {
    return if (this.isNullOrBlank()) {
        default
    } else {
        this
    }
}

/**
 * Example: "abcdefg".maxLength() gives "abcd..." and "abcd" stays as is; null gives "". The suffix
 * is not counted in len.
 */
@JvmOverloads
fun String?.maxLength(len: Int = 4, str: String = "..."): String {
    return this?.let {
        if (it.length <= len) {
            it
        } else {
            it.substring(0, len) + str
        }
    } ?: ""
}

fun highlightText(
    text: String?,
    target: String?,
    color: Int
): SpannableStringBuilder {
    return if (text.isNullOrBlank()) {
        SpannableStringBuilder("")
    } else if (target.isNullOrBlank()) {
        SpannableStringBuilder(text)
    } else {
        val highlightText = SpannableStringBuilder(text)
        try {
            // quote treats target literally, so "a.b" matches only that text, and case is ignored,
            // so "Foo" highlights "foo".
            val pattern = Pattern.compile(Pattern.quote(target), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                // A new span is made per match because one span object set twice moves instead of
                // covering both ranges. color is a color resource id resolved against
                // BasicConfig.getAppContext().
                val foregroundSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        BasicConfig.getAppContext(),
                        color
                    )
                )
                highlightText.setSpan(
                    foregroundSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {

        }
        highlightText
    }
}

/**
 * The same highlighting with the receiver as the text: "abc".highlightText("b", color).
 */
@JvmName("highlightTextIn")
fun String?.highlightText(target: String?, color: Int): SpannableStringBuilder =
    highlightText(this, target, color)

/**
 * Every span in whats covers only the appended text, not the earlier content. Example: appending
 * "cd" to "ab" sets each span on 2 to 4.
 */
fun Editable.appendAndWhats(text: CharSequence, vararg whats: Any?): Editable {
    val be = this
    val start = be.length
    be.append(text)
    val end = be.length
    for (what in whats) {
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span, but
        // text typed after its end does not.
        be.setSpan(what, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return be
}
