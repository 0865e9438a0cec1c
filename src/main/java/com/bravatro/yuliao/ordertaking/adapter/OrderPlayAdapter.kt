/*
 * Single-selection list of play options: the row at selectedPosition is drawn with
 * itemView.isSelected. changedSelected rebinds only the old and new rows, and getSelectedItem
 * returns the item at the stored position.
 */
package com.bravatro.yuliao.ordertaking.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

/**
 * <p> 接单玩法
 *
 */
class OrderPlayAdapter : BaseQuickAdapter<OrderPlayInfo, BaseViewHolder>(R.layout.item_order_play) {
    /**
     * Starts at 0, so the first option is selected by default.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: OrderPlayInfo?) {
        item ?: return
        helper.itemView.isSelected = selectedPosition == helper.layoutPosition
        helper.setText(R.id.tv_name, item.name)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtils.loadImage(ivIcon, item.icon)
    }

    /**
     * Nullable, since getItem can return null, for example when the list is empty.
     */
    val selectedItem: OrderPlayInfo? get() = getItem(selectedPosition)

    fun changedSelected(position:Int) {
        // Picking the row that is already selected triggers no refresh.
        if (position == selectedPosition) return
        val preSelectedPosition = selectedPosition
        // If row 2 is selected and row 5 is picked, only rows 2 and 5 rebind, which clears 2 and
        // highlights 5.
        notifyItemChanged(preSelectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }
}
