/*
 * Binds room entries into list rows with the name, the online count, a relative time since
 * updateTime and a cover image.
 */
package com.bravatro.yuliao.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class SeenRoomsTopAdapter(layoutId: Int, data: List<AttentionRoomInfo>) : BaseQuickAdapter<AttentionRoomInfo, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: AttentionRoomInfo) {
        helper.setText(R.id.tv_room_name,item.title)
            .setText(R.id.tv_hot_num, item.onlineNum.toString())
            .setText(R.id.tv_time_before, TimeUtils.getPostTimeString(mContext,item.updateTime,true,false))
        // The cover view is cast to ShapeableImageView, so iv_cover in the layout passed in must
        // be of that type.
        ImageLoadUtils.loadAvatar(mContext, item.avatar, helper.getView(R.id.iv_cover) as ShapeableImageView?, false)
    }
}
