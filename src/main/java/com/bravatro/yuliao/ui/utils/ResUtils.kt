package com.bravatro.yuliao.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.bravatro.yuliao.application.XChatApplication

/**
 * Resolves color and dimension resource ids through XChatApplication.instance(), so callers need
 * no Context of their own.
 */
object ResUtils {
    fun getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(XChatApplication.instance(), color)
    }

    fun getDimensionPixelSize(@DimenRes dimen: Int): Int {
        return XChatApplication.instance().resources.getDimensionPixelSize(dimen)
    }
}
