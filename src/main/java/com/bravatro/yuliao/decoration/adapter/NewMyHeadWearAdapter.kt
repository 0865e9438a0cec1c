/*
 * Lists owned headwear with an animated preview, name, remaining time and an in-use marker. check
 * moves select to the chosen headwear and, only when it is applied, makes it the single one marked
 * as used, then redraws.
 */
package com.bravatro.yuliao.decoration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * 我的装扮-麦上头像-我的头像adapter
 */
class NewMyHeadWearAdapter : BaseQuickAdapter<HeadWearInfo, BaseViewHolder>(R.layout.item_new_my_head_wear) {

    var select = -1

    override fun convert(helper: BaseViewHolder, item: HeadWearInfo) {
        ViewAdapter.loadHeadWearUrl(helper.getView<SVGAImageView>(R.id.iv_image), item)
        helper.setText(R.id.tv_name, item.headwearName)
            .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
            .setGone(R.id.tv_select, item.isUsed)
            .setGone(R.id.tv_time, item.status != 2)
    }

    fun check(selectedCarInfo: HeadWearInfo, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return
        // Matching is by headwearId, and select moves to the match whether used is true or false.
        data.forEachIndexed { index, headWearInfo ->
            if (selectedCarInfo.headwearId == headWearInfo.headwearId) {
                select = index
                // isUsed changes only when used is true: the match becomes used and every other
                // item unused. With used false, no flag is cleared, not even the match's own.
                if (used) headWearInfo.isUsed = true
            } else {
                if (used) headWearInfo.isUsed = false
            }
        }
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
