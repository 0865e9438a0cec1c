/*
 * Binds hot room recommendation rows. Every row loads the same fixed image, as a circle, into the
 * host avatar view, and nothing from the item is used.
 */
package com.bravatro.yuliao.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.bean.NewHomeHotRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewIndexPartyUserRecommendListAdapter(mutableListOf: MutableList<NewHomeHotRoomInfo>) :
    BaseQuickAdapter<NewHomeHotRoomInfo, BaseViewHolder>(
        R.layout.item_new_index_user_recommended_list,
        mutableListOf) {

    /**
     * One constant address is shared by all rows, so every host avatar shows the same image
     * whatever the item holds.
     */
    val image: String =
        "https://img0.baidu.com/it/u=3263189265,669878839&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"

    override fun convert(helper: BaseViewHolder, item: NewHomeHotRoomInfo) {
        ImageLoadUtils.loadCircleImage(image, helper.getView(R.id.iv_room_host_avatar), 0)
    }
}
