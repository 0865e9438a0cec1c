/*
 * Builds styled text piece by piece: getBuilder starts with a first piece, each append adds the
 * next one, and a style call (foreground colour, relative size) applies to the piece added last.
 * create returns the whole text.
 */
package com.bravatro.xchat_android_library.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

class SpannableStringUtils private constructor() {

    companion object {
        fun getBuilder(text: CharSequence): Builder = Builder(text)
    }

    class Builder internal constructor(text: CharSequence) {

        private val builder = SpannableStringBuilder()
        private var start = 0

        init {
            append(text)
        }

        fun append(text: CharSequence): Builder {
            start = builder.length
            builder.append(text)
            return this
        }

        fun setForegroundColor(color: Int): Builder {
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        /**
         * Size of the last piece relative to the text size, e.g. 1.4f.
         */
        fun setProportion(proportion: Float): Builder {
            builder.setSpan(RelativeSizeSpan(proportion), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun create(): SpannableStringBuilder = builder
    }
}
