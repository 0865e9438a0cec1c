/*
 * One zodiac gift obtained in the new year activity: its picture and how many.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

data class NewYearDayListInfo(
    val giftUrl: String? = null,
    val giftNum: Int = 0
) : Serializable
