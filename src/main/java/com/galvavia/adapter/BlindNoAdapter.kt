/*
 * Backs a list of BlindNoRows with data-bound rows. Taps on tvBindPlayer and ivWx go to callbacks
 * set by the caller, with the row's position. v_give_up is registered as a child click, so the
 * base adapter's child-click listener handles it. Each bind rebuilds the tips text with a copy
 * icon at the end, and a tap on the tips copies a fixed string to the clipboard. updateItem and
 * checkDelete work like their counterparts in the list adapter.
 */
package com.galvavia.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.galvavia.model.bean.BlindNoRows
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemBlindNoBinding
import java.util.ArrayList

class BlindNoAdapter(data: ArrayList<BlindNoRows>) :
    BaseQuickAdapter<BlindNoRows, BaseDataBindingHolder<ItemBlindNoBinding>>(
        R.layout.item_blind_no,
        data
    ) {

    /**
     * Both callbacks are no-ops until their setters are called.
     */
    private var mBindAction: (position: Int, rows: BlindNoRows) -> Unit =
        { position: Int, rows: BlindNoRows ->

        }

    private var mWxPicAction: (position: Int, rows: BlindNoRows) -> Unit =
        { position: Int, rows: BlindNoRows ->

        }

    fun setOnBindClickListener(action: (position: Int, rows: BlindNoRows) -> Unit) {
        mBindAction = action
    }

    fun setOnShowWxClickListener(action: (position: Int, rows: BlindNoRows) -> Unit) {
        mWxPicAction = action
    }

    override fun convert(helper: BaseDataBindingHolder<ItemBlindNoBinding>, item: BlindNoRows) {
        helper.dataBinding?.apply {
            this.data = item
            executePendingBindings()
            this.tvBindPlayer.setOnClickListener {
                mBindAction(helper.layoutPosition, item)
            }
            this.ivWx.setOnClickListener {
                mWxPicAction(helper.layoutPosition, item)
            }
            this.tvTips.apply {
                // Rebuilt on every bind, so a recycled row never keeps another row's text.
                val builder = SpannableStringBuilder(context.getString(R.string.workbench_blind_tips))
                var imageSpan = ImageSpanAlignCenter(ContextCompat.getDrawable(context, R.drawable.ic_copy))
                // The icon is attached as a centred image span over one appended space, so the
                // icon sits after the tips text.
                builder.append(" ",imageSpan, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                this.text = builder
            }
            this.tvTips.setOnClickListener {
                ClipboardUtil.copyToClipboard(this.tvTips.context.applicationContext, "demo_contact01")
            }
        }
        // There is no direct listener here; the click reaches whatever child-click listener is set
        // on the adapter.
        helper.addOnClickListener(R.id.v_give_up)
    }

    // 即时列表更新
    fun updateItem(position: Int, expire: Int) {
        this.data[position].let {
            it.expire = expire
        }
        notifyItemChanged(position, 1)
    }

    fun checkDelete(block: () -> Unit) {
        val it = this.data.iterator()
        while (it.hasNext()){
            val rows = it.next()
            // Unlike the list adapter, there is no status check: any row whose expire is zero or
            // below is removed.
            if (rows.expire <= 0){
                it.remove()
            }
        }
        this.notifyDataSetChanged()
        if (this.data.size <= 0){
            block()
        }
    }
}
