/*
 * Binds UserInfo rows into invite-friend items and disables a row's invite button once its uid is
 * in sendList.
 */
package com.bravatro.yuliao.findplay.adapter

import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemGameInviteFriendBinding

/**
 * 找搭子邀请好友adapter
 */
class FindPlayInviteAdapter : BaseAdapter<UserInfo>(R.layout.item_game_invite_friend, BR.userInfo) {

    /**
     * Read only when a row is bound, so a uid added here takes effect for rows bound after the
     * change.
     */
    val sendList: ArrayList<Long> = ArrayList()

    override fun convert(helper: BindingViewHolder, item: UserInfo) {
        super.convert(helper, item)
        val bind = helper.getBinding<ItemGameInviteFriendBinding>()
        bind.tvInvite.isEnabled = !sendList.contains(item.uid)
    }
}
