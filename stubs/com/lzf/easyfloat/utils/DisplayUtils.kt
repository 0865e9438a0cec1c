/*
 * Stand-in for the floating-window library's DisplayUtils: the status bar height.
 */
package com.lzf.easyfloat.utils

import android.content.Context
import android.view.View

object DisplayUtils {

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun statusBarHeight(view: View): Int = getStatusBarHeight(view.context.applicationContext)
}
