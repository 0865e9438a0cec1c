/*
 * Describes one gift entry in the game, with its count, unit price and top-prize flag. As a
 * SmartFragmentTypeExEntity, it reports its type field as its fragment type.
 */
package com.bravatro.xchat_android_core.bean.game

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import com.bravatro.xchat_android_core.gift.bean.GiftInfo

import java.io.Serializable

/**
 * 游戏礼物信息
 */
data class RapportGameGiftInfo(
    /** 礼物 */
    var giftInfo: GiftInfo? = null,
    /** 位置 */
    var position: Int = -1,
    /** Fragment 的类型 */
    var type: Int = 0,
    /** 礼物数量 */
    var number: Int = 0,
    /** 单价 */
    var price: Int = 0,
    /** 是否最高奖品 */
    var isMaxPrice: Boolean = false
) : SmartFragmentTypeExEntity(), Serializable {
    /**
     * Returns 0 when type was not set.
     */
    override fun getFragmentType(): Int {
        return this.type
    }
}
