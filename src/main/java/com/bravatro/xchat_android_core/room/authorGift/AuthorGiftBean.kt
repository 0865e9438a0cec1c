/*
 * Server reply for gift tasks: an all-finished flag plus a nullable per-round task list.
 */
package com.bravatro.xchat_android_core.room.authorGift

data class AuthorGiftBean (
    var allFinished : Boolean,
    val giftTaskExtVoList : List<GiftTaskExtVoBean>?
)
