/*
 * Lists the seat numbers from a vote result as text, giving the current user's own seat a
 * different background.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R

/**
 * 投票结果文本列表适配器
 *
 */
internal class VoteResultTextAdapter(data: List<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_room_kill_werewolf_vote_result_text_list, data) {

    override fun convert(helper: BaseViewHolder, item: Int) {

        // The current user's seat is their mic position plus 2, so a user at mic position 1 sees
        // seat 3 highlighted.
        helper.setBackgroundRes(
            R.id.tv_position,
            if (item == AvRoomDataManager.get().getMicPosition(
                    AuthModel.get().currentUid
                ) + 2
            ) R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg_2 else R.mipmap.ic_dialog_kw_prophet_inspection_pos_bg
        )

        helper.setText(R.id.tv_position, item.toString())
    }

}
