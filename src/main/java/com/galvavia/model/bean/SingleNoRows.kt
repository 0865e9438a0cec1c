/*
 * Holds one not-interacting single entry: the other user's profile, online state, when the entry
 * was received and its corner-mark type; expire (seconds left) is var, so a row can count down in
 * place.
 */
package com.galvavia.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleNoRows(
    val uid: Long,
    var expire: Int,
    val gender: Int,
    val erbanNo: Int,
    @SerializedName("online") val isOnline: Boolean,
    val recipientTime: Long,
    val avatar: String,
    val type: Int) : Serializable
