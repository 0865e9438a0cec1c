/*
 * Binds each BlindYesRows into an item_blind_yes data-binding row and routes three taps: the go
 * button and the wx image go to host callbacks, and the avatar opens the user's profile through
 * UIHelper with the row's uid. Callbacks get the layout position as read at tap time, plus the
 * item.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.BlindYesRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.databinding.ItemBlindYesBinding

class BlindYesAdapter(data: ArrayList<BlindYesRows>) :
    BaseQuickAdapter<BlindYesRows, BaseDataBindingHolder<ItemBlindYesBinding>>(R.layout.item_blind_yes, data) {

    /**
     * Both callbacks start as no-ops, so taps before a listener is set do nothing.
     */
    private var mAction: (Int, BlindYesRows) -> Unit = { _, _ -> }
    private var mWxPicAction: (Int, BlindYesRows) -> Unit = { _, _ -> }

    fun setOnGoClickListener(action: (Int, BlindYesRows) -> Unit) {
        mAction = action
    }

    fun setOnShowWxClickListener(action: (Int, BlindYesRows) -> Unit) {
        mWxPicAction = action
    }

    override fun convert(helper: BaseDataBindingHolder<ItemBlindYesBinding>?, item: BlindYesRows) {
        helper?.dataBinding?.let {
            it.setData(item)
            // Applies bindings now rather than on the next frame, so a recycled row never briefly
            // shows old values.
            it.executePendingBindings()

            it.tvGo.setOnClickListener {
                mAction(helper.layoutPosition, item)
            }

            it.ivWx.setOnClickListener {
                mWxPicAction(helper.layoutPosition, item)
            }

            it.ivAvatar.setOnClickListener {
                UIHelper.showUserInfoAct(mContext, item.uid)
            }
        }
    }
}
