/*
 * Binds blocked-author rows to the item_shield_dynamic layout and forwards taps on each row's
 * remove control to onActionListener. The listener gets the row's item and its adapter position,
 * so the owner can send the unblock request and update that row.
 */
package com.bravatro.yuliao.ui.setting.adapter

import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemShieldDynamicBinding

class ShieldDynamicAdapter : BaseAdapter<ShieldDynamicBean>(R.layout.item_shield_dynamic, BR.shieldDynamic) {
    var onActionListener: OnActionListener? = null

    override fun convert(helper: BindingViewHolder?, item: ShieldDynamicBean?) {

        super.convert(helper, item)
        // A null holder or item leaves the row without a click listener.
        if (item == null || helper == null) {
            return
        }

        helper.getBinding<ItemShieldDynamicBinding>()?.tvRemoveShield?.setOnClickListener { onActionListener?.removeShield(item!!, helper.layoutPosition) }
    }

    interface OnActionListener {
        fun removeShield(item: ShieldDynamicBean, position: Int)
    }
}
