/*
 * Holds two string LiveData values that start empty, plus a static clipboard-copy helper.
 */
package com.galvavia.click

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.netease.nim.uikit.common.util.sys.ClipboardUtil

object ClickEvent {

    val singleNoRefresh = MutableLiveData<String>("")

    val blindNoRefresh = MutableLiveData<String>("")

    @JvmStatic
    fun copy(
        view: View,
        content: String?
    ) {
        // Null or empty content returns early and leaves the clipboard untouched.
        if (content.isNullOrEmpty()) return
        ClipboardUtil.copyToClipboard(view.context, content)
    }
}
