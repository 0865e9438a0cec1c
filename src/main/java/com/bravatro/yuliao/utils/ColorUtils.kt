/*
 * Resolves a color resource id to a color int through ContextCompat, using the application context
 * from BasicConfig.
 */
package com.bravatro.yuliao.utils

import androidx.core.content.ContextCompat

import com.tordarel.utils.BasicConfig

object ColorUtils {

    @JvmStatic
    fun getColor(corRes: Int): Int {
        return ContextCompat.getColor(BasicConfig.getAppContext(), corRes);
    }
}
