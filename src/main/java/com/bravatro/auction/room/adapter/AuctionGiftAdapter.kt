/*
 * Binds gift tiles for the auction room. Each tile shows its gold price with a leading plus, the
 * gift image and an optional tip. A tap on a tile is forwarded to a single listener registered
 * through setOnActionListener.
 */
package com.bravatro.auction.room.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

/**
 * 拍卖房礼物
 */
class AuctionGiftAdapter : BaseQuickAdapter<AuctionGiftInfoBean, BaseViewHolder>(R.layout.item_auction_room_gift) {

    override fun convert(helper: BaseViewHolder?, item: AuctionGiftInfoBean?) {
        helper ?: return
        item ?: return
        // A goldPrice of 10 is shown as "+10".
        helper.setText(R.id.tv_num, "+${item.goldPrice}")

        val giftIcon = helper.getView<ImageView>(R.id.iv_gift)
        giftIcon?.let {
            ImageLoadUtils.loadGiftInPanel(item.giftUrl, it)
        }

        helper.getView<View>(R.id.root)?.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it matches
            // the row's current place. The bean is passed as the GiftInfo type the listener
            // expects.
            onActionListener?.onSendGift(helper.layoutPosition, item)
        }

        // The tip is visible only for items whose isBanner is true.
        helper.setGone(R.id.tv_tip, item.isBanner)

    }

    /**
     * This stays null until a listener is set, and taps before then do nothing.
     */
    private var onActionListener: OnActionListener? = null

    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    interface OnActionListener {
        fun onSendGift(pos: Int, item: GiftInfo)
    }
}
