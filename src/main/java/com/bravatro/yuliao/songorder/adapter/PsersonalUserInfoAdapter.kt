/*
 * Shows song orders as a vertical list of text rows whose outer corners are rounded. Each bind
 * rebuilds the row's shape: it clears all radii, then rounds the top corners for the row at
 * adapter position 1 and the bottom corners for the row at position mData.size.
 */
package com.bravatro.yuliao.songorder.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemPersonalUserInfoBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView

/**
 * 点歌列表
 */
class PsersonalUserInfoAdapter : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_personal_user_info) {
    /**
     * Computed once, in pixels, and reused for every corner.
     */
    private val dp12 = ScreenUtils.dp2px(12)

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = getBindingView(layoutResId, parent, mLayoutInflater)
        return view ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val binding = getBinding<ItemPersonalUserInfoBinding>(helper.itemView)
        val build = binding.tvContent.shape()
        // Clearing first stops a recycled view from keeping corners set for its previous row.
        build.shapeRadius(0)
        val positionID = helper.adapterPosition
        // With 3 items at positions 1 to 3, row 1 is rounded on top, row 3 on the bottom, and row
        // 2 stays square. With one item only the top corners are rounded, because of the else
        // branch.
        if (positionID == 1) {
            build.shapeTopLeftRadius(dp12)
            build.shapeTopRightRadius(dp12)
        } else {
            if (positionID == mData.size) {
                build.shapeBottomLeftRadius(dp12)
                build.shapeBottomRightRadius(dp12)
            }
        }
        binding.tvContent.text = item.song.toString()
        build.builder()
    }
}
