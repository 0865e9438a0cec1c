/*
 * Binds game room cards: the type icon, the avatar, the title, the message and the online count.
 * It then shows up to four member avatars, or a no-member notice when the list is empty. The
 * avatar slots are reset on every bind, so a recycled card never keeps slots from an earlier item.
 */
package com.bravatro.yuliao.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.bean.IndexGameRoomListInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewIndexGameRoomAdapter :
    BaseQuickAdapter<IndexGameRoomListInfo, BaseViewHolder>(R.layout.item_new_index_game) {
    override fun convert(helper: BaseViewHolder, item: IndexGameRoomListInfo) {

        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_type), item.gameRoomTagIcon)
        ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.iv_avatar), item.avatar)
        helper.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_content, item.roomMessage)
            .setText(R.id.tv_number, if (item.roomOnlineUserCount > 999) "999+" else item.roomOnlineUserCount.toString())

        // members is force-unwrapped, so a null list throws here. An empty list hides the avatar
        // group and shows tv_no_mai instead.
        if (item.members!!.size == 0){
            helper.setGone(R.id.cl_1,false)
            helper.setGone(R.id.tv_no_mai,true)
        }else{
            helper.setGone(R.id.cl_1,true)
            helper.setGone(R.id.tv_no_mai,false)

            // All four slots are hidden first. The checks below then reveal only as many slots as
            // there are members.
            helper.setGone(R.id.iv_avatar_1,false)
            helper.setGone(R.id.iv_avatar_2,false)
            helper.setGone(R.id.iv_avatar_3,false)
            helper.setGone(R.id.iv_avatar_4,false)
            if (item.members!!.size > 0) {
                helper.setGone(R.id.iv_avatar_1,true)

                ImageLoadUtils.loadCircleImage(item.members!![0].avatar,
                    helper.getView(R.id.iv_avatar_1),0)
            }
            // Each further slot appears only when its member exists. For example, 2 members fill
            // slots 1 and 2 and leave 3 and 4 hidden, and more than 4 members show only the first
            // four.
            if (item.members!!.size > 1) {
                helper.setGone(R.id.iv_avatar_2,true)
                ImageLoadUtils.loadCircleImage(item.members!![1].avatar,
                    helper.getView(R.id.iv_avatar_2),0)
            }
            if (item.members!!.size > 2) {
                helper.setGone(R.id.iv_avatar_3,true)
                ImageLoadUtils.loadCircleImage(item.members!![2].avatar,
                    helper.getView(R.id.iv_avatar_3),0)
            }
            if (item.members!!.size > 3) {
                helper.setGone(R.id.iv_avatar_4,true)
                ImageLoadUtils.loadCircleImage(item.members!![3].avatar,
                    helper.getView(R.id.iv_avatar_4),0)
            }

        }
    }
}
