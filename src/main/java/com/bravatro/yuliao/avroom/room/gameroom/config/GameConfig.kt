/*
 * Holds a channel constant and two integer checks.
 */
package com.bravatro.yuliao.avroom.room.gameroom.config

import java.util.regex.Pattern

object GameConfig {
    const val SUDMGP_CHANNEL = "sud"

    fun isInt(value: Double): Boolean {
        return (value % 1 == 0.0)
    }

    /**
     * 判断是否为整数
     */
    fun isInteger(str: String): Boolean {
        // Digits are optional, so empty or sign-only strings also match.
        val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
        return pattern.matcher(str).matches()
    }
}
