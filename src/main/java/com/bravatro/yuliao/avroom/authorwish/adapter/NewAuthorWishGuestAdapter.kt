/*
 * Binds GiftInfo entries into a single layout that shows name, price, wish progress and icon, with
 * one send button per row. A tap on send calls the listener from setActionListener with the gift
 * and its current layout position; there is no delete or add action.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewAuthorWishGuestAdapter: BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_author_wish_guest_new) {

    private var onClickActionListener: OnClickActionListener? = null

    fun setActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    override fun convert(helper: BaseViewHolder, item: GiftInfo) {
        helper.setText(R.id.tv_title, item.giftName)
        helper.setText(R.id.tv_price, item.goldPrice.toString())
        (helper.getView<View>(R.id.progress_bar) as ProgressBar).run {
            // max is set first because ProgressBar clamps progress to max; with a total of 0, both
            // stay 0.
            max = item.totalWishNum
            progress = item.finishedWishNum
        }
        helper.setText(
            R.id.tv_num,
            item.finishedWishNum.toString() + "/" + item.totalWishNum.toString()
        )
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_icon), item.giftUrl)

        // Reassigned on each bind because recycled holders would otherwise keep the previous
        // item's handler; the listener field is read only when tapped.
        helper.getView<View?>(R.id.tv_send)?.setOnClickListener {
            onClickActionListener?.onSendGift(
                item,
                helper.layoutPosition
            )
        }
    }

    interface OnClickActionListener {
        fun onSendGift(giftInfo: GiftInfo, pos: Int)
    }
}
