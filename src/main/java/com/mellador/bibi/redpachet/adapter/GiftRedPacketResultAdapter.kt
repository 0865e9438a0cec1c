/*
 * Binds one receiver row of a red packet's result list: avatar, gender icon, up to four badge
 * images, gift picture, nickname, grab time and a "name xcount" gift label. Each badge view is
 * shown only when its URL is non-empty and set to GONE otherwise, so missing badges take no space.
 */
package com.mellador.bibi.redpachet.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class GiftRedPacketResultAdapter : BaseQuickAdapter<GiftRedPacketRecord, BaseViewHolder>(R.layout.item_gift_red_packet_result) {

    override fun convert(helper: BaseViewHolder?, item: GiftRedPacketRecord?) {
        var holder: ImageView? = helper?.getView(R.id.iv_avatar)
        var holder1: ImageView? = helper?.getView(R.id.iv_gift)

        var holder2: ImageView? = helper?.getView(R.id.iv_sex)

        // Only gender 1 maps to the male icon; any other value, including null, shows the female
        // icon.
        if (item?.gender == 1) {
            holder2?.setImageResource(R.drawable.icon_man)
        } else {
            holder2?.setImageResource(R.drawable.icon_female)
        }

        var holder3: ImageView? = helper?.getView(R.id.iv_icon)

        var holder4: ImageView? = helper?.getView(R.id.iv_icon1)

        var holder5: ImageView? = helper?.getView(R.id.iv_icon2)

        var holder7: ImageView? = helper?.getView(R.id.iv_icon4)

        helper?.setGone(R.id.iv_icon, !TextUtils.isEmpty(item?.namePlateUrl))
            ?.setGone(R.id.iv_icon4, !TextUtils.isEmpty(item?.toffUrl))
            ?.setGone(R.id.iv_icon1, !TextUtils.isEmpty(item?.wealthUrl))
            ?.setGone(R.id.iv_icon2, !TextUtils.isEmpty(item?.charmUrl))

        // Images load whatever the visibility set above, but only the views that have a URL are on
        // screen.
        ImageLoadUtils.loadImage(holder3, item?.namePlateUrl)
        ImageLoadUtils.loadImage(holder7, item?.toffUrl)
        ImageLoadUtils.loadImage(holder4, item?.wealthUrl)
        ImageLoadUtils.loadImage(holder5, item?.charmUrl)

        ImageLoadUtils.loadCircleImage(mContext, item?.receiveAvatar, holder, R.drawable.default_avatar)
        ImageLoadUtils.loadImage(holder1, item?.giftPicUrl)
        // A null grab time is formatted as 0, and a null giftName or giftNum appears as the text
        // null inside the gift label.
        helper?.setText(R.id.tv_name, item?.receiveNick)
            ?.setText(R.id.tv_date, TimeUtils.getCustomTimeString(mContext, item?.grabTime ?: 0L))
            ?.setText(R.id.tv_gift_name, "${item?.giftName} x${item?.giftNum}")
    }
}
