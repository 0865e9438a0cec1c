/*
 * Binds each MyPlateInfo row to item_new_my_name_plate, showing the plate's animated image, its
 * name and its expiry text.
 */
package com.bravatro.yuliao.decoration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

class NewMyNamePlateAdapter : BaseQuickAdapter<MyPlateInfo, BaseViewHolder>(R.layout.item_new_my_name_plate) {

    /**
     * Loads the plate image into the SVGA view, then sets the name and expiry text in one chain;
     * the select marker's visibility follows isUsed, and the time label's follows whether status
     * differs from 2.
     */
    override fun convert(helper: BaseViewHolder, item: MyPlateInfo) {
        NamePlateUtil.loadNamePlate(helper.getView<SVGAImageView>(R.id.iv_image), item)
        // The first argument of timeToString keeps its default value
        helper.setText(R.id.tv_name, item.namePlateName)
                .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
                .setGone(R.id.tv_select, item.isUsed)
                .setGone(R.id.tv_time, item.status != 2)

    }
}
