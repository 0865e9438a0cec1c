/*
 * Row of the ready-made phrases a werewolf can send to teammates in KWWerewolfKillDialog; each
 * item shows one phrase, and the dialog handles the taps.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.yuliao.R

class QuickMessageAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_kw_dialog_quick_message, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_content, item ?: "")
    }
}
