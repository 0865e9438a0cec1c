/*
 * Binds one bidder row in a ranked list. The rank is taken from the row's position rather than
 * from the bean. The top three ranks show a medal image, and every other rank shows its number as
 * text. Avatar, nickname, gender icon and formatted deal price then come from the bean.
 */
package com.bravatro.auction.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.auction.bean.AuctionBidderBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R

class AuctionBiddersListAdapter : BaseQuickAdapter<AuctionBidderBean, BaseViewHolder>(R.layout.item_auction_bidders) {
    override fun convert(helper: BaseViewHolder?, item: AuctionBidderBean?) {
        helper ?: return
        item ?: return
        // layoutPosition is zero-based, so the first row gets rank 1 and the fifth row gets rank
        // 5.
        val pos = helper.layoutPosition + 1
        // 前三名显示排名图标，其余显示数字
        when (pos) {
            // In this adapter library, setGone(id, true) makes the view visible. Ranks 1 to 3
            // therefore show the medal image and hide the number text.
            1 -> {
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)?.setImageResource(R.drawable.ic_room_auction_nick_no1)
            }
            2 -> {
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)?.setImageResource(R.drawable.ic_room_auction_nick_no2)
            }
            3 -> {
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)?.setImageResource(R.drawable.ic_room_auction_nick_no3)
            }
            else -> {
                // Ranks from 4 up reverse the two views, so a recycled row never keeps a medal
                // from an earlier binding.
                helper.setGone(R.id.iv_num, false)
                helper.setGone(R.id.tv_num, true)
                helper.setText(R.id.tv_num, pos.toString())
            }
        }

        helper.getView<ImageView>(R.id.iv_avatar)?.let {
            ImageLoadUtils.loadAvatar(it, item.bidderAvatar)
        }
        helper.setText(R.id.tv_name, item.bidderNick)
        helper.getView<ImageView>(R.id.iv_sex)?.let {
            // Only gender value 1 gets the male icon; 0 or any other value falls through to the
            // female icon.
            if (item.bidderGender == 1) {
                it.setImageResource(R.drawable.tk_ic_circle_male)
            } else {
                it.setImageResource(R.drawable.tk_ic_circle_female)
            }
        }
        helper.setText(R.id.tv_price, JavaUtil.transformBigPrice(item.dealPrice))
    }
}
