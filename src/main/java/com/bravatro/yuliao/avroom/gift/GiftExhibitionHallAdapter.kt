/*
 * Binds one exhibition-hall gift per list cell, splitting on whether the gift is lit. Lit gifts
 * show the naming user's avatar and nickname, a star-dependent background and a fully opaque icon.
 * Unlit gifts instead show a current/target count, a progress bar and a half-transparent icon.
 * Both branches set every toggled view, because recycled holders keep the state left by their
 * previous item.
 */
package com.bravatro.yuliao.avroom.gift

import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.bean.GiftExhibitionHallListBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.widget.GiftNamingStarView

class GiftExhibitionHallAdapter : BaseQuickAdapter<GiftExhibitionHallListBean, BaseViewHolder>(R.layout.item_gift_exhibition_hall_list) {

    override fun convert(helper: BaseViewHolder, item: GiftExhibitionHallListBean) {
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_icon), item.picUrl)
        helper.setText(R.id.tv_gift_name, item.giftName)
        // The star row gets the level plus an 8dp size already converted to pixels.
        helper.getView<GiftNamingStarView>(R.id.giftNamingStarView)
            .setData(item.starLevel, SizeUtils.dp2px(8f))
        if (item.lighten) {
            helper.setGone(R.id.tv_number, false)
            helper.setGone(R.id.progressBar, false)
            helper.setGone(R.id.iv_naming_avatar, true)
            helper.setGone(R.id.tv_naming_nickname, true)
            // Lit gifts at star level 5 or above get bg_3, lower ones get bg_2. For example, level
            // 4 gives bg_2.
            helper.setImageResource(R.id.iv_bg, if (item.starLevel >= 5) R.mipmap.ic_gift_exhibition_hall_bg_3 else R.mipmap.ic_gift_exhibition_hall_bg_2)
            helper.setAlpha(R.id.iv_gift_icon, 1f)
            // user is nullable, so the avatar and nickname passed here may be null.
            ImageLoadUtils.loadCircleImage(item.user?.avatar, helper.getView<ImageView>(R.id.iv_naming_avatar), R.drawable.default_avatar)
            helper.setText(R.id.tv_naming_nickname, item.user?.nick)
        } else {
            helper.setGone(R.id.tv_number, true)
            helper.setGone(R.id.progressBar, true)
            helper.setGone(R.id.iv_naming_avatar, false)
            helper.setGone(R.id.tv_naming_nickname, false)
            helper.setImageResource(R.id.iv_bg, R.mipmap.ic_gift_exhibition_hall_bg_1)
            helper.setAlpha(R.id.iv_gift_icon, 0.5f)
            // A gift with currentNumber 3 and number 10 shows "3/10".
            helper.setText(R.id.tv_number, "${item.currentNumber}/${item.number}")
            val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
            // The bar fills currentNumber out of number, so 3 of 10 shows as 30% full.
            progressBar.max = item.number
            progressBar.progress = item.currentNumber
        }
    }
}
