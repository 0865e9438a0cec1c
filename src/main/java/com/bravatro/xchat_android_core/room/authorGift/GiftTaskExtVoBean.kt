/*
 * One gift-task round with its progress, claim flag, optional pack and three nullable gifts,
 * usable as a multi-type list item.
 */
package com.bravatro.xchat_android_core.room.authorGift

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import java.io.Serializable

data class GiftTaskExtVoBean (
    var round: Int,
    var finishProcess: Int,
    var giftPackageVo: GiftPackageVoBean?,
    var hasReceive: Boolean,
    var giftVo1 : GiftInfo?,
    var giftVo2 : GiftInfo?,
    var giftVo3 : GiftInfo?,
    var isSelect: Boolean
) : Serializable, MultiItemEntity {
    /**
     * Selected rounds report view type 1, and all others report 0.
     */
    override fun getItemType(): Int {
        return  if (isSelect){
            1
        } else{
            0
        }
    }
}
