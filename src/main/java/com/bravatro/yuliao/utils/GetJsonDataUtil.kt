/*
 * Reads a text (JSON) file from the app's assets into a string; an unreadable file gives "".
 */
package com.bravatro.yuliao.utils

import android.content.Context

class GetJsonDataUtil {

    fun getJson(context: Context, fileName: String): String =
        try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            ""
        }
}
