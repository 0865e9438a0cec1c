/*
 * Single-choice list of OrderPlayInfo names where only the row at selectedPosition is drawn
 * selected.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.yuliao.R

class PlayListAgainAdapter(data: List<OrderPlayInfo>) :
    BaseQuickAdapter<OrderPlayInfo, BaseViewHolder>(R.layout.item_order_play_again, data) {

    /**
     * Starts at 0, so the first row is selected until changedSelected runs.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: OrderPlayInfo?) {
        item ?: return
        helper.itemView.isSelected = selectedPosition == helper.layoutPosition
        helper.setText(R.id.tv_name, item.name)

    }

    val selectedItem: OrderPlayInfo? get() = getItem(selectedPosition)

    /**
     * Rebinds just the old and new rows; picking the current row returns with no refresh. Example:
     * moving from 0 to 2 refreshes rows 0 and 2.
     */
    fun changedSelected(position: Int) {
        if (position == selectedPosition) return
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }
}
