/*
 * Wraps an optional gift as a multi-type list item, so empty slots get their own view type.
 */
package com.bravatro.xchat_android_core.room.authorwish.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.gift.bean.GiftInfo

class WishGiftBean(var wishGiftInfo: GiftInfo?) : MultiItemEntity {
    companion object{
        @JvmStatic
        val TYPE_GIFT = 0
        @JvmStatic
        val TYPE_NULL = 1
    }
    override fun  getItemType():Int {
        return if(wishGiftInfo!=null) TYPE_GIFT else TYPE_NULL
    }
}
