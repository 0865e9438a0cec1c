/*
 * Extension helpers for fastjson JSONObject: reified conversion to a Java type, and tolerant
 * integer reading with a default.
 */
package com.bravatro.xchat_android_core.utils.ext.fastjson

import com.alibaba.fastjson.JSONObject

inline fun <reified T> JSONObject.toJavaObject(): T {
    return toJavaObject(T::class.java)
}

fun JSONObject.getIntValue(key: String, defaultValue: Int = 0): Int {
    var result: Int = defaultValue
    runCatching { this.getInteger(key) }.getOrNull()?.let {
        result = it
    } ?: run {
        // Reached when getInteger returns null or fails; text that toIntOrNull rejects leaves
        // defaultValue.
        this.getString(key)?.toIntOrNull()?.let {
            result = it
        }
    }
    return result
}
