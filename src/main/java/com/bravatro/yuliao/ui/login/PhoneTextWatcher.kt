/*
 * Groups phone input as 3-4-4 digits separated by spaces while typing. Each edit strips the
 * spaces, reinserts them and writes the text back with this listener detached.
 */
package com.bravatro.yuliao.ui.login

import android.text.Editable
import android.widget.EditText

import com.bravatro.xchat_android_library.utils.TextWatcherWrapper

/**
 * @ClassName PhoneTextWatcher
 */
open class PhoneTextWatcher(private val editText: EditText) : TextWatcherWrapper() {
    override fun afterTextChanged(s: Editable) {
        if (s.length < 4) return
        // Example: "13812345678" becomes "138 12345678", length 12, then "138 1234 5678". "13812"
        // becomes only "138 12", since length 6 is under 9.
        val sb = StringBuilder(s.toString().replace(" ", ""))
        var change = false
        if (sb.length >= 4) {
            change = true
            sb.insert(3, ' ')
        }
        if (sb.length >= 9) {
            change = true
            sb.insert(8, ' ')
        }
        if (change) {
            // Detaching before setText stops the write from firing afterTextChanged again.
            editText.removeTextChangedListener(this)
            setContent(sb)
        }
    }

    private fun setContent(sb: CharSequence, selection: Int = sb.length) {
        editText.removeTextChangedListener(this)
        editText.setText(sb)
        // The cursor always moves to the end, even after an edit in the middle.
        editText.setSelection(editText.length())
        editText.addTextChangedListener(this)
    }
}
