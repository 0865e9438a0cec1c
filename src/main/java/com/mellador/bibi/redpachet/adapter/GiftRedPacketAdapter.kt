/*
 * Binds each string row as a plain colored tile: even adapter positions get a red background and
 * odd positions black, and every tile is resized to half the screen width. The string item itself
 * is never read.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.yuliao.R

class GiftRedPacketAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_red_packet) {

    override fun convert(helper: BaseViewHolder?, item: String?) {

        val rootView = helper?.getView<View>(R.id.root_view)

        rootView?.setBackgroundColor(if (helper!!.adapterPosition % 2 == 0) Color.RED else Color.BLACK)

        val params = rootView?.layoutParams

        params?.width = (ScreenUtils.getScreenWidth().toFloat() * 0.5f).toInt()

        rootView?.layoutParams = params

    }

}
