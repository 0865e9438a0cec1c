/*
 * Lists owned IP images with an animated preview, name, remaining time and an in-use marker. check
 * moves select to the chosen image and, only when it is applied, makes it the single one marked as
 * used, then redraws.
 */
package com.bravatro.yuliao.decoration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * 我的装扮-IP形象adapter
 */
class NewMyIpImageAdapter : BaseQuickAdapter<IpImageInfo, BaseViewHolder>(R.layout.item_new_my_ip_image) {

    var select = -1

    override fun convert(helper: BaseViewHolder, item: IpImageInfo) {
        ViewAdapter.loadIpImageUrl(helper.getView<SVGAImageView>(R.id.svgImageView), item)
        helper.setText(R.id.tv_name, item.virtualImgName)
            .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
            .setGone(R.id.tv_select, item.isUsed)
            .setGone(R.id.tv_time, item.status != 2)
    }

    fun check(selectedCarInfo: IpImageInfo, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return
        // Matching is by virtualImgId, and select moves to the match whether used is true or
        // false.
        data.forEachIndexed { index, ipImageInfo ->
            if (selectedCarInfo.virtualImgId == ipImageInfo.virtualImgId) {
                select = index
                // isUsed changes only when used is true: the match becomes used and all others
                // unused. With used false, every flag keeps its value.
                if (used) ipImageInfo.isUsed = true
            } else {
                if (used) ipImageInfo.isUsed = false
            }
        }
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
