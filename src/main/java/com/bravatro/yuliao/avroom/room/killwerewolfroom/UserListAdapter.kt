/*
 * Grid of the living players a werewolf can choose to kill in KWWerewolfKillDialog. Each cell
 * shows the player's avatar and serial number (mic position + 2), marks fellow werewolves, and
 * shows whose pick the player is: this user's pick (selfSelectSerialNumber) and the other
 * werewolf's pick (othersSelectSerialNumber), both read from the dialog on every bind.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class UserListAdapter(
    data: MutableList<RoomQueueInfo>,
    private val recyclerView: RecyclerView,
    private val dialog: KWWerewolfKillDialog
) : BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>(R.layout.item_kw_dialog_user_list, data) {

    override fun convert(helper: BaseViewHolder, item: RoomQueueInfo?) {
        item ?: return
        val serialNumber = item.mRoomMicInfo.position + 2
        ImageLoadUtils.loadAvatar(recyclerView.context, item.mChatRoomMember?.avatar, helper.getView<android.widget.ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_position, serialNumber.toString())
        helper.getView<View>(R.id.iv_werewolf).visibility =
            if (AvRoomDataManager.get().isLrsWerewolfToMic(serialNumber)) View.VISIBLE else View.GONE
        val pickedBySelf = dialog.selfSelectSerialNumber == serialNumber
        val pickedByOthers = dialog.othersSelectSerialNumber == serialNumber
        helper.getView<View>(R.id.iv_select).visibility = if (pickedBySelf) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tv_position_self).visibility = if (pickedBySelf) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tv_position_others).visibility = if (pickedByOthers) View.VISIBLE else View.GONE
    }
}
