/*
 * Binds microphone-user rows with a 1-based number, avatar, nickname and gender icon. One
 * adapter-wide flag controls whether every row shows an invite button. Changing that flag rebinds
 * all rows.
 */
package com.bravatro.auction.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class AuctionMicListAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_auction_mic) {

    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        // Taps on the invite button reach the adapter's item-child click listener, not a listener
        // set here.
        helper.addOnClickListener(R.id.tv_invite)
        // The third row shows "3".
        helper.setText(R.id.iv_num, (helper.absoluteAdapterPosition + 1).toString())
        ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.iv_avatar), item.avatar)
        helper.setText(R.id.tv_name, item.nick)
        helper.setImageResource(R.id.iv_sex, if (item.gender == 1) R.drawable.tk_ic_circle_male else R.drawable.tk_ic_circle_female)

        helper.setGone(R.id.tv_invite, showInvite)
    }

    private var showInvite = false

    fun setShowInvite(showInvite: Boolean) {
        this.showInvite = showInvite
        // A full rebind is needed because the flag is only read inside convert. Without it, rows
        // already on screen would keep the old button state.
        notifyDataSetChanged()
    }
}
