/*
 * Binds one prize cell: its image and an "x" count that is kept invisible when num is null. With
 * isRedPacketInfo true, as the red packet info card creates it, the cell shrinks to a 50 dp
 * rounded, translucent, outlined box with a 40 dp icon. Otherwise the layout's own sizes and look
 * stay. Taps call clickItem with the tapped view and the item.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout
import com.bravatro.yuliao.R

class GiftRedPacketSendAdapter(var isRedPacketInfo: Boolean = false, var clickItem: (view: View, t: GiftRedPacketVoList?) -> Unit = { _, _ -> }) :
    BaseQuickAdapter<GiftRedPacketVoList, BaseViewHolder>(R.layout.item_gift_redpacket_send) {

    override fun convert(helper: BaseViewHolder?, item: GiftRedPacketVoList?) {
        var holder: ImageView? = helper?.getView(R.id.iv_icon)

        var holder1: ShapeConstraintLayout? = helper?.getView(R.id.root_view)

        ImageLoadUtils.loadImage(holder, item?.prizeImgUrl)

        helper?.setText(R.id.tv_count, "x${item?.num}")?.setVisible(R.id.tv_count, item?.num != null)

        // Sizes are set on every bind in compact mode, and a false flag never resets them, so one
        // adapter instance should keep one mode.
        if (isRedPacketInfo) {
            val params = holder1?.layoutParams
            var params1 = holder?.layoutParams

            params?.width = ScreenUtils.dp2px(50f)
            params?.height = ScreenUtils.dp2px(50f)

            holder1?.layoutParams = params

            // The shape gets an 8 dp corner radius, a white fill at about 20% alpha and a 1 dp
            // white stroke at about 75% alpha.
            holder1?.shape()
                ?.shapeRadius(ScreenUtils.dp2px(8f))
                ?.shapeBackgroundNormal(Color.parseColor("#33FFFFFF"))
                ?.shapeStrokeColorNormal(Color.parseColor("#BFFFFFFF"))
                ?.shapeStrokeWidth(ScreenUtils.dp2px(1f))?.builder()

            params1?.width = ScreenUtils.dp2px(40f)
            params1?.height = ScreenUtils.dp2px(40f)
            holder?.layoutParams = params1
        }


        helper?.itemView?.setOnClickListener {
            clickItem(it, item)
        }

    }

}
