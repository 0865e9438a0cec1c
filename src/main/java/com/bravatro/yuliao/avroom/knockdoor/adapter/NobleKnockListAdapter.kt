/*
 * Binds each knock request to a list row, routes the agree and ignore taps to one listener set
 * through setOnActionListener, and labels the ignore button with the seconds left in the request's
 * 30-second window.
 */
package com.bravatro.yuliao.avroom.knockdoor.adapter

import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemNobleKnockListBinding
import java.util.Locale

// 70: data binding 变量 id
class NobleKnockListAdapter : BaseAdapter<NobleKnockListBean>(R.layout.item_noble_knock_list,BR.nobleInfo) {

    private var onActionListener: OnActionListener? = null

    override fun convert(helper: BindingViewHolder?, item: NobleKnockListBean?) {
        super.convert(helper, item)
        if (item == null || helper == null) return
        val binding = helper!!.binding as ItemNobleKnockListBinding
        binding.executePendingBindings()
        binding.tvAgree.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after rows shift.
            onActionListener?.onAgree(item!!,helper.layoutPosition)
        }
        binding.tvRefuse.setOnClickListener {
            onActionListener?.onRefuse(item!!,helper.layoutPosition)
        }
        // 敲门请求 30 秒内有效，显示剩余秒数
        val remainingTime = 30000 - (CurrentTimeUtils.getCurrentTime() - item!!.time)
        if (remainingTime > 500){
            // Integer division truncates, so 1,400 ms shows as 1s.
            binding.tvRefuse.text = String.format(Locale.getDefault(),"忽略(%ds)",remainingTime/1000)
        } else {
            binding.tvRefuse.text = String.format(Locale.getDefault(),"忽略")
        }

    }


    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }


    interface OnActionListener {
        fun onAgree(item: NobleKnockListBean, pos: Int)
        fun onRefuse(item: NobleKnockListBean, pos: Int)
    }
}
