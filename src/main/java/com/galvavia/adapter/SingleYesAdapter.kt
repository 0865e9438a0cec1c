/*
 * Binds each SingleYesRows item into an item_single_yes row through data binding. The chat button
 * hands the row's position and item to a callback the caller supplies, and the avatar opens the
 * user-info screen for item.uid.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.SingleYesRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.databinding.ItemSingleYesBinding

class SingleYesAdapter(data: ArrayList<SingleYesRows>) :
        BaseQuickAdapter<SingleYesRows, BaseDataBindingHolder<ItemSingleYesBinding>>(R.layout.item_single_yes, data) {

    /**
     * Starts as a no-op, so taps that come before setOnGoChatClickListener do nothing.
     */
    private var mAction = { _: Int, _: SingleYesRows -> }

    override fun convert(helper: BaseDataBindingHolder<ItemSingleYesBinding>?, item: SingleYesRows) {
        helper?.dataBinding?.apply {
            data = item
            // Applies the new item at once, so a recycled row never shows the previous item's
            // values for a frame.
            executePendingBindings()
            tvToChat.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place.
                mAction.invoke(helper.layoutPosition, item)
            }
            ivAvatar.setOnClickListener {
                UIHelper.showUserInfoAct(mContext, item.uid)
            }
        }
    }

    fun setOnGoChatClickListener(action: (pos: Int, data: SingleYesRows) -> Unit) {
        mAction = action
    }
}
