/*
 * Backs a list of BlindListRows with data-bound rows. A tap on a row's tvGet goes to a callback
 * set by the caller, with the row's position, the current time and the item. updateItem changes a
 * row's expire and status in place and refreshes only that position. checkDelete removes finished
 * rows and reports when the list becomes empty.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.CurrentTimeUtils
import com.galvavia.model.bean.BlindListRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemBlindListBinding
import java.util.ArrayList

class BlindListAdapter(data: ArrayList<BlindListRows>) :
    BaseQuickAdapter<BlindListRows, BaseDataBindingHolder<ItemBlindListBinding>>(
        R.layout.item_blind_list,
        data
    ) {

    /**
     * A no-op by default, so taps before setOnGetClickListener is called do nothing.
     */
    private var mGetAction: (position: Int, time: Long, rows: BlindListRows) -> Unit =
        { position: Int, time: Long, rows: BlindListRows ->

        }

    fun setOnGetClickListener(action: (position: Int, time: Long, rows: BlindListRows) -> Unit) {
        mGetAction = action
    }

    // 即时列表更新
    fun updateItem(position: Int, type: Int, number: Int) {
        this.data[position].let {
            it.expire = number
            it.status = type
        }
        notifyItemChanged(position, 1)
    }

    fun checkDelete(block: () -> Unit) {
        val it = this.data.iterator()
        while (it.hasNext()){
            val rows = it.next()
            // A row is removed only when its status is 1 or 11 and its expire has reached zero or
            // below. Rows with any other status stay whatever their expire is.
            if (rows.status == 1 || rows.status == 11){
                if (rows.expire <= 0){
                    it.remove()
                }
            }
        }
        this.notifyDataSetChanged()
        // The block runs after the refresh, and only when no rows remain.
        if (this.data.size <= 0){
            block()
        }
    }

    override fun convert(helper: BaseDataBindingHolder<ItemBlindListBinding>?, item: BlindListRows) {
        if (helper != null) {
            helper.dataBinding?.apply {
                this.data = item
                executePendingBindings()
                this.tvGet.setOnClickListener {
                    // layoutPosition is read at click time rather than bind time, so the position
                    // passed is the row's current one.
                    mGetAction(helper.layoutPosition,  CurrentTimeUtils.getCurrentTime(), item)
                }
            }
        }
    }
}
