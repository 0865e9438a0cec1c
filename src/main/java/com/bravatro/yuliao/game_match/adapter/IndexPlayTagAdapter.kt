/*
 * Binds each fast-tag item to one image view. A type fixed when the adapter is built picks which
 * of the item's two image fields to load.
 */
package com.bravatro.yuliao.game_match.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class IndexPlayTagAdapter(layoutId: Int, data: List<SquareViewBean.FastTagBean>, val type: Int) : BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: SquareViewBean.FastTagBean) {
        val iv = helper.getView<ImageView>(R.id.iv_playtag)
        // A type of exactly 2 loads the icon. Every other value loads the pict image. Both paths
        // fall back to the default cover drawable.
        when (type) {
            2 -> ImageLoadUtils.loadImage(mContext, item.getIcon(), iv, R.drawable.default_cover)
            else -> {
                ImageLoadUtils.loadImage(mContext, item.getPict(), iv, R.drawable.default_cover)
            }
        }
    }
}
