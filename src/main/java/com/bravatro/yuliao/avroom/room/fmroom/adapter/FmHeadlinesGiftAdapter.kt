/*
 * Binds each headline gift into an item_headlines_gift grid cell, showing the gift name as text
 * and loading the gift picture into the image view through ImageLoadUtils.
 */
package com.bravatro.yuliao.avroom.room.fmroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.headlines.bean.HeadlineGiftBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class FmHeadlinesGiftAdapter : BaseQuickAdapter<HeadlineGiftBean, BaseViewHolder>(R.layout.item_headlines_gift) {
    override fun convert(helper: BaseViewHolder?, item: HeadlineGiftBean?) {
        // A null item returns early, so a recycled cell keeps whatever it showed before.
        if (item == null) return
        helper?.setText(R.id.tv_name, item.giftName)
        helper?.getView<ImageView>(R.id.iv_image)?.let {
            ImageLoadUtils.loadImage(it, item.giftPic)
        }
    }
}
