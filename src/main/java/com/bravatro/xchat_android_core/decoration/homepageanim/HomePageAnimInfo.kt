/*
 * Holds one owned home-page animation: its picture and effect file, the days left and whether it
 * is in use. The class is Java-serializable.
 */
package com.bravatro.xchat_android_core.decoration.homepageanim

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import com.bravatro.xchat_android_core.decoration.IExpireTime
import java.io.Serializable

/**
 * expireTime implements IExpireTime and maps to the JSON key expiredTime in both fastjson and
 * Gson.
 */
data class HomePageAnimInfo(
    var userAnimationId: Long = 0,
    var animationName: String?,
    var remainingDay: Int = 0,
    var picture: String?,
    var effect: String?,
    var effectFileType: String?,
    var inUse: Boolean = false,
    @JSONField(name = "expiredTime")
    @SerializedName("expiredTime")
    override var expireTime: Long
) : IExpireTime, Serializable
