/*
 * Binds game type tiles. Each tile has a required top icon and an optional bottom icon, both drawn
 * with 12dp rounded corners. Both image views are registered for child clicks, so the adapter's
 * child-click listener can tell which half was tapped.
 */
package com.bravatro.yuliao.home.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.bean.SudGameTypeHomeModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewIndexGameHeaderTypeAdapter : BaseQuickAdapter<SudGameTypeHomeModel, BaseViewHolder>(
    R.layout.item_new_index_game_header_type_list) {
    override fun convert(helper: BaseViewHolder, item: SudGameTypeHomeModel) {

        // Both views are registered on every bind, even when there is no bottom icon and
        // iv_image_2 is invisible.
        helper.addOnClickListener(R.id.iv_image_1)
        helper.addOnClickListener(R.id.iv_image_2)
        ImageLoadUtils.loadRectImage(mContext, item.top.tagIcon,
            helper.getView(R.id.iv_image_1), SizeUtils.dp2px(12f))
        val bottom = item.bottom
        if (bottom != null) {
            // In this holder, setGone with true makes the view visible. With no bottom,
            // setVisible(false) hides it but keeps its space in the layout.
            helper.setGone(R.id.iv_image_2, true)
            ImageLoadUtils.loadRectImage(mContext, bottom.tagIcon,
                helper.getView(R.id.iv_image_2), SizeUtils.dp2px(12f))
        } else {
            helper.setVisible(R.id.iv_image_2, false)
        }
    }
}
