/*
 * Binds gift pack prize rows. Each row shows the shared name as its tag, shows the prize name and
 * count joined by "×" (for example "Rose×3"), and loads the prize image.
 */
package com.bravatro.yuliao.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class FirstChargeGiftPackAdapter(resId: Int) :
    BaseQuickAdapter<GiftPackInfo.prizeInfo, BaseViewHolder>(resId) {
    /**
     * One value is shared by every row. Set it before rows bind, because rows already drawn keep
     * the old text until they are rebound.
     */
    var name: String = ""
    override fun convert(helper: BaseViewHolder, item: GiftPackInfo.prizeInfo) {
        helper.setText(R.id.tv_tag, name)
            .setText(R.id.tv_name_count, "${item.prizeName}×${item.num}")
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_pack), item.prizeImgUrl)
    }
}
