/*
 * Lists the user's background walls with image, name, remaining time and an in-use marker. check
 * keeps the isUsed flags and the select index consistent after a wall is applied or removed, then
 * redraws.
 */
package com.bravatro.yuliao.decoration.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * 我的装扮-个人资料-我的背景墙adapter
 */
class NewMyBackgroundWallAdapter : BaseQuickAdapter<BgWallInfo, BaseViewHolder>(R.layout.item_new_my_background_wall) {

    var select = -1

    override fun convert(helper: BaseViewHolder, item: BgWallInfo) {
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.pic)
        // The selected marker is toggled by isUsed, and the time text by whether status is 2.
        helper.setText(R.id.tv_name, item.decorationName)
            .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
            .setGone(R.id.tv_select, item.isUsed)
            .setGone(R.id.tv_time, item.status != 2)
    }

    fun check(selectedInfo: BgWallInfo, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return

        // Matching by decorationId sets select and isUsed = used. If used is true every other wall
        // is cleared, so at most one stays in use.
        data.forEachIndexed { index, bgWallInfo ->
            if (selectedInfo.decorationId == bgWallInfo.decorationId) {
                select = index
                bgWallInfo.isUsed = used
            } else {
                bgWallInfo.isUsed = if (used) false else bgWallInfo.isUsed
            }
        }
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
