/*
 * Shows SingleNoRows in item_single_no rows with a chat button reported to the host and an avatar
 * that opens the user's profile by uid; the host can change a row's expire in place and purge rows
 * whose expire is zero or below.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.model.bean.SingleNoRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.databinding.ItemSingleNoBinding

class SingleNoAdapter(data: ArrayList<SingleNoRows>) : BaseQuickAdapter<SingleNoRows, BaseDataBindingHolder<ItemSingleNoBinding>>(R.layout.item_single_no, data) {

    private var mBindAction: (Int, SingleNoRows) -> Unit = { _, _: SingleNoRows -> }
    fun setOnGoChatClickListener(action: (Int, SingleNoRows) -> Unit) {
        mBindAction = action
    }

    override fun convert(
        helper: BaseDataBindingHolder<ItemSingleNoBinding>?,
        item: SingleNoRows
    ) {

        helper?.dataBinding?.let {
            it.run {
                setData(item)
                executePendingBindings()

                tvToChat.setOnClickListener {
                    mBindAction(helper.layoutPosition, item)
                }

                ivAvatar.setOnClickListener {
                    UIHelper.showUserInfoAct(mContext, item.uid)
                }
            }
        }
    }

    fun updateItem(position: Int, expire: Int) {
        data[position].expire = expire
        // Payload 1 keeps the same holder on refresh instead of a crossfade under the default
        // animator.
        notifyItemChanged(position, 1)
    }

    fun checkDelete(block: () -> Unit) {
        val it = data.iterator()
        while (it.hasNext()) {
            val rows = it.next()
            // Unlike SingleListAdapter, every row with expire 0 or below goes whatever its type;
            // after the full refresh, block runs only if the list ends up empty.
            if (rows.expire <= 0) {
                it.remove()
            }
        }
        notifyDataSetChanged()
        if (data.size <= 0) {
            block()
        }
    }
}
