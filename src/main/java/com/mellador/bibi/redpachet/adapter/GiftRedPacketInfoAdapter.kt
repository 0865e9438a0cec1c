/*
 * Binds one gift red packet card: sender avatar and texts, a grid of up to four prizes drawn by a
 * nested GiftRedPacketSendAdapter, and a countdown state derived from grabStartTime minus the
 * current time. While the start lies in the future, a circular progress and a remaining-time label
 * are shown with the waiting button image; once it is reached, both hide and the grab button image
 * is used. Clicks on cl_btn go to the adapter's child-click listener.
 */
package com.mellador.bibi.redpachet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.widget.CircleProgressView

class GiftRedPacketInfoAdapter : BaseQuickAdapter<GiftRedPacketInfo, BaseViewHolder>(R.layout.item_gift_red_packet_info) {

    override fun convert(helper: BaseViewHolder?, item: GiftRedPacketInfo?) {
        val avatarView = helper?.getView<ImageView>(R.id.iv_avatar)
        ImageLoadUtils.loadCircleImage(mContext, item?.sendAvatar, avatarView, R.drawable.default_avatar)
        helper?.setText(R.id.tv_name, item?.sendNick)?.setText(R.id.tv_price, "送出${item?.giftPackageVo?.platformValue}星币礼物红包")
            ?.setText(R.id.tv_total, "共${item?.giftTotalNum}个红包，每人获得1个随机礼物发放至背包中")

        val holder2: CircleProgressView? = helper?.getView<CircleProgressView>(R.id.cpv_view)

        val rv: RecyclerView? = helper?.getView<RecyclerView>(R.id.rv_list)

        // Column count is the prize count capped at 4: 2 prizes give 2 columns, 7 give 4, and a
        // null list gives 0.
        var grid: Int = if ((item?.giftPackageVo?.giftPackPrizeVO?.size ?: 0) < 4) item?.giftPackageVo?.giftPackPrizeVO?.size ?: 0 else 4

        // Rows are recycled and rebound, so the spacing decoration is added only when none exists
        // yet, which keeps spacing from stacking up.
        if ((rv?.itemDecorationCount ?: 0) <= 0)
            rv?.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(5f), ScreenUtils.dp2px(5f), false))

        // GridLayoutManager needs at least one span, so an empty or missing prize list skips the
        // grid setup.
        if (grid > 0) {
            rv?.layoutManager = GridLayoutManager(mContext, grid)
            val sendAdapter = GiftRedPacketSendAdapter(true)
            rv?.adapter = sendAdapter
            item?.giftPackageVo?.giftPackPrizeVO?.let { sendAdapter.addData(it) }
        } else {
            rv?.adapter = null
        }

        val holder5: TextView? = helper?.getView(R.id.tv_time)

        // Whole seconds until grabbing opens, cut down by integer division; a missing start time
        // gives a negative value.
        var time = ((item?.grabStartTime ?: 0L) - CurrentTimeUtils.getCurrentTime()) / 1000

        var iv: ImageView? = if (helper != null) helper.getView(R.id.iv_btn_bg) else null

        // Share of a 60-second window still left: 30 s gives 50, so the ring is set to 50; 60 s or
        // more gives at least 100.
        var progress: Float = time.toFloat() / 60.0f * 100.0f

        holder2?.setProgress(100 - progress)

        if (time > 0) {

            // Since time is positive here, the ring shows only when fewer than 60 seconds remain.
            holder2?.visibility = if (progress >= 100 || progress == 0.0f) View.GONE else View.VISIBLE

            iv?.setImageResource(R.drawable.btn_bg_gift_redpack)

            holder5?.visibility = View.VISIBLE

            holder5?.text = SpannableStringUtils.getBuilder("${formatTime(time)}").setProportion(1.4f)
                .append("\n后可抢").create()

        } else {
            holder5?.visibility = View.GONE

            holder2?.visibility = View.GONE

            iv?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)


        }

        helper?.addOnClickListener(R.id.cl_btn)



    }

    /**
     * 格式化时间 eg：
     * 6s
     * 2分钟
     */
    fun formatTime(time: Long): String {

        // For 125 s this gives 2 and "2分钟"; below 60 the raw seconds are shown, as in "45s".
        var minute = time / 60 % 60

        return if (time >= 60) "${minute}分钟" else "${time}s"
    }

}
