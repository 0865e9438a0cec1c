/*
 * Binds party room entries into rows through the NIM uikit quick adapter, reading every field from
 * the item's expose object.
 */
package com.bravatro.yuliao.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.bravatro.xchat_android_core.home.bean.HomeItem
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

import kotlin.math.roundToInt

class PartyListAdapter(recyclerView: RecyclerView, layoutResId: Int, data: List<HomeItem>) :
        BaseQuickAdapter<HomeItem, BaseViewHolder>(recyclerView, layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: HomeItem, position: Int, isScrolling: Boolean) {
        // When expose is null nothing is set, and the row's views are left as they were.
        item.expose?.let {
            // realOnlineNum is rounded to the nearest whole number for display, so 12.6 shows as
            // 13.
            helper.setText(R.id.tv_title, it.title)
                    .setText(R.id.tv_room_online, it.realOnlineNum.roundToInt().toString())

            val options = RequestOptions()
            // erban_logo is shown if the avatar fails to load, and centerCrop fills the view.
            options.error(R.drawable.erban_logo)
                    .centerCrop()

            ImageLoadUtils.loadImage(helper.getView(R.id.img_avatar), it.avatar, options);

            // During PK, one chair badge is chosen by gender: 1 shows the male badge and any other
            // value the female one. Outside PK, both are hidden.
            if(it.isPking) {
                if(it.gender == 1) {
                    helper.setVisible(R.id.llPkChair_female, false)
                            .setVisible(R.id.llPkChair_male, true)
                } else {
                    helper.setVisible(R.id.llPkChair_female, true)
                            .setVisible(R.id.llPkChair_male, false)
                }
            } else {
                helper.setVisible(R.id.llPkChair_female, false)
                        .setVisible(R.id.llPkChair_male, false)
            }

        }
    }

}
