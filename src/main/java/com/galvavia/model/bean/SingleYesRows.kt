/*
 * Holds one interacted single entry, keyed by the other user's uid: the profile, online state,
 * when the entry was received, the closeness value gained and its corner-mark type.
 */
package com.galvavia.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleYesRows(
    val uid: Long,
    val gender: Int,
    val erbanNo: Int,
    @SerializedName("online") val isOnline: Boolean,
    val recipientTime: Long,
    val avatar: String,
    val closeValue: Int,
    val type: Int) : Serializable
