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
    this.getInteger(key)?.let {
        result = it
    } ?: run {
        // Reached only when getInteger returns null; text that toIntOrNull rejects leaves
        // defaultValue.
        this.getString(key)?.toIntOrNull()?.let {
            result = it
        }
    }
    return result
}
