/*
 * An EditText that keeps the cursor from landing inside a stored mention text. setRegex builds
 * that text from a list of names. Each selection change searches the current text for it and moves
 * the cursor to the end of any match that encloses the selection.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

open class AitEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var isMatcher = true
    private var mRegex: String? = null
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        try {
            if (!TextUtils.isEmpty(mRegex) && isMatcher) {
                // The stored string is compiled as an alternation of the mention texts (each name
                // quoted, so it matches as literal text), ignoring case.
                val matcher = Pattern.compile(mRegex!!, Pattern.CASE_INSENSITIVE)
                    .matcher(text.toString())
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // Together the three checks let a match through only when selStart and selEnd
                    // both lie strictly inside it: for a match at 3..8 and a cursor at 5, the
                    // cursor moves to 8.
                    if (start < selStart && end < selEnd || start > selStart && end > selEnd) {
                        continue
                    }
                    if (selStart <= start || selStart >= end) {
                        continue
                    }
                    if (selEnd >= end || selEnd <= start) {
                        continue
                    }
                    setSelection(end)
                    // The flag is reset to true at the end of every call, so it never outlives one
                    // selection change.
                    isMatcher = false
                }
            }
        } catch (ignored: Exception) {
        }
        isMatcher = true
    }

    fun setRegex(data: MutableList<String>?) {
        val sb = StringBuffer()
        sb.append("(")
        if (data != null) {
            for (i in 0 until data.size) {
                val userInfo: String = data[i]
                if (i == data.size - 1) {
                    sb.append("@").append(Pattern.quote(userInfo)).append(" ")
                } else {
                    sb.append("@").append(Pattern.quote(userInfo)).append(" |")
                }
            }
        }
        sb.append(")")
        mRegex = sb.toString()
    }
}
