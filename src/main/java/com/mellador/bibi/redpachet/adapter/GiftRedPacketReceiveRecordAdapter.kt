/*
 * Binds one received gift red packet record: gift image, sender avatar, a label made of the
 * sender's nickname and a colored " 的红包" suffix, the grab time, the gift name and the count. Taps
 * anywhere on the row are forwarded to clickItem.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R

class GiftRedPacketReceiveRecordAdapter(var clickItem: (it: GiftRedPacketRecord?) -> Unit = {}) :
    BaseQuickAdapter<GiftRedPacketRecord, BaseViewHolder>(R.layout.item_gift_red_packet_receive_record) {
    override fun convert(helper: BaseViewHolder?, record: GiftRedPacketRecord?) {

        var holder: ImageView? = helper?.getView(R.id.iv_icon)

        ImageLoadUtils.loadImage(helper?.getView<ImageView>(R.id.iv_gift), record?.giftPicUrl)
        ImageLoadUtils.loadCircleImage(mContext, record?.sendAvatar, holder, R.drawable.default_avatar)

        // A missing grab time is formatted as 0. The "x" count label is made invisible, still
        // taking its space, when giftNum is null or empty.
        helper?.setText(
            R.id.tv_name, SpannableStringUtils.getBuilder("${record?.sendNick}").append(" 的红包")
                .setForegroundColor(Color.parseColor("#8B5306"))
                .create()
        )?.setText(R.id.tv_date, TimeUtils.getCustomTimeString(mContext, record?.grabTime ?: 0))
            ?.setText(R.id.tv_gift_name, record?.giftName)?.setText(R.id.tv_count, "x${record?.giftNum}")
            ?.setVisible(R.id.tv_count, !TextUtils.isEmpty(record?.giftNum))

        // The listener is replaced on every bind, so it always passes the record now shown. The
        // default clickItem does nothing.
        helper?.itemView?.setOnClickListener { clickItem(record) }

    }

}
