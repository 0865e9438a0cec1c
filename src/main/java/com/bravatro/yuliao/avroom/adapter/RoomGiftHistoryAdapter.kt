/*
 * Fills one row of a room's gift history from a RoomGiftHistory: sender and receiver nicknames,
 * gift name, count, send time, the sender's avatar and the gift picture. Missing sender, receiver
 * or gift name falls back to the same fixed placeholder text.
 */
package com.bravatro.yuliao.avroom.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class RoomGiftHistoryAdapter :
    BaseQuickAdapter<RoomGiftHistory, BaseViewHolder>(R.layout.item_room_gift_history) {
    override fun convert(helper: BaseViewHolder, item: RoomGiftHistory?) {
        // A null item leaves the row's views untouched.
        if (item == null) return
        helper.getView<TextView?>(R.id.tv_sender_nick)?.text =
            item.sendUser?.nick ?: "暂无"
        helper.getView<TextView?>(R.id.tv_receiver_nick)?.text =
            item.receUser?.nick ?: "暂无"
        helper.getView<TextView?>(R.id.tv_gift_name)?.text =
            item.giftName ?: "暂无"
        // The count is prefixed with "x", so a giftNum of 3 shows as "x3".
        helper.getView<TextView?>(R.id.tv_gift_number)?.text = "x${item.giftNum}"
        helper.getView<TextView?>(R.id.tv_time)?.text =
            TimeUtils.getPostTimeString(BasicConfig.INSTANCE.appContext, item.createTime, true, false)
        // Each image is looked up with a nullable getView, so a layout without that view simply
        // skips the load.
        helper.getView<ImageView?>(R.id.iv_avatar)?.let {
            ImageLoadUtils.loadImage(it, item.sendUser?.avatar)
        }
        helper.getView<ImageView?>(R.id.iv_gift)?.let {
            ImageLoadUtils.loadImage(it, item.picUrl)
        }
    }
}
