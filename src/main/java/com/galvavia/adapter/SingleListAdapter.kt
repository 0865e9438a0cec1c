/*
 * Shows SingleListRows in item_single_list rows whose get button hands the host the position, the
 * clock value at tap time and the item; the host can also change a row's type and expire in place
 * or purge expired rows.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.CurrentTimeUtils
import com.galvavia.model.bean.SingleListRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemSingleListBinding

class SingleListAdapter(data: ArrayList<SingleListRows>):BaseQuickAdapter<SingleListRows, BaseDataBindingHolder<ItemSingleListBinding>>(R.layout.item_single_list, data) {

    private var mGetAction: (Int, Long, SingleListRows) -> Unit = { _, _, _ -> }

    fun setOnGetClickListener(action: (Int, Long, SingleListRows) -> Unit) {
        mGetAction = action
    }

    fun updateItem(position: Int, type: Int, number: Int) {
        data[position].expire = number
        data[position].type = type
        // A non-null payload lets the default item animator rebind the same holder instead of
        // crossfading a new one.
        notifyItemChanged(position, 1)
    }

    fun checkDelete(block: () -> Unit) {
        val it = data.iterator()
        while (it.hasNext()) {
            val rows = it.next()
            // Only types 1 and 11 are purged once expire is 0 or below: rows 1/expire 0, 2/expire
            // 0 and 11/expire 5 keep the last two. Removing through the iterator avoids a
            // concurrent-modification error, and block runs only when nothing is left.
            if (rows.type == 1 || rows.type == 11) {
                if (rows.expire <= 0) {
                    it.remove()
                }
            }
        }
        notifyDataSetChanged()
        if (data.size <= 0) {
            block()
        }
    }

    override fun convert(
        helper: BaseDataBindingHolder<ItemSingleListBinding>?,
        item: SingleListRows
    ) {
        helper?.dataBinding?.let {
            it.run {
                setData(item)
                executePendingBindings()

                tvGet.setOnClickListener {
                    mGetAction(helper.layoutPosition, CurrentTimeUtils.getCurrentTime(), item)
                }

            }
        }
    }
}
