/*
 * Serializable gift pack with name, picture, price, sale count, optional remark and its prizes.
 */
package com.bravatro.xchat_android_core.room.authorGift

import java.io.Serializable

data class GiftPackageVoBean (
    var id : Long,
    var name : String,
    var pic : String,
    var price : Long,
    var remark : String?,
    var sell : Long,
    var prizes : List<GiftPackagePrizeBean>
) : Serializable
