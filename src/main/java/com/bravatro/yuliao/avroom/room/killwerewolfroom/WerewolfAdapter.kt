/*
 * Grid of the living werewolves (this user and teammates) in KWWerewolfKillDialog. Each cell
 * shows the werewolf's avatar and serial number (mic position + 2) and lights up while that
 * werewolf is holding the talk button: this user's own state is the dialog's isVoiceSelf, a
 * teammate's is isVoiceOthers.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class WerewolfAdapter(
    data: MutableList<RoomQueueInfo>,
    private val recyclerView: RecyclerView,
    private val dialog: KWWerewolfKillDialog
) : BaseQuickAdapter<RoomQueueInfo, BaseViewHolder>(R.layout.item_kw_dialog_user_list, data) {

    override fun convert(helper: BaseViewHolder, item: RoomQueueInfo?) {
        item ?: return
        val serialNumber = item.mRoomMicInfo.position + 2
        ImageLoadUtils.loadAvatar(recyclerView.context, item.mChatRoomMember?.avatar, helper.getView<android.widget.ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_position, serialNumber.toString())
        helper.getView<View>(R.id.iv_werewolf).visibility = View.VISIBLE
        val talking = if (serialNumber == dialog.selfSerialNumber) dialog.isVoiceSelf else dialog.isVoiceOthers
        helper.getView<View>(R.id.iv_select).visibility = if (talking) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tv_position_self).visibility = View.GONE
        helper.getView<View>(R.id.tv_position_others).visibility = View.GONE
    }
}
