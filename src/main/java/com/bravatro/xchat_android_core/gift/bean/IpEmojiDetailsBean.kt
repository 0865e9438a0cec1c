/*
 * One page of the user's ip-emoji draw records, 20 rows a page.
 */
package com.bravatro.xchat_android_core.gift.bean

data class IpEmojiDetailsBean(
    val list: MutableList<IpEmojiDetailsGiftBean> = mutableListOf()
)
