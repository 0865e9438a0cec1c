/*
 * Binds avatar rows, each a pair of an image URL and a flag that this code never reads. Row 0
 * shows the default head as its background, then loads the avatar, or clears the image when the
 * URL is null or empty. The other rows drop the background and always load their URL. The add icon
 * is hidden on every row.
 */
package com.bravatro.yuliao.ui.login.adapter

import android.util.Pair
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class AddUserInfoAvatarAdapter : BaseQuickAdapter<Pair<String, Boolean>,
        BaseViewHolder>(R.layout.adapter_add_user_info_avatar) {

    override fun convert(helper: BaseViewHolder, item: Pair<String, Boolean>) {
        val iv_image = helper.getView<ImageView>(R.id.iv_image)
        val iv_add = helper.getView<ImageView>(R.id.iv_add)
        // layoutPosition at bind time decides the branch, so only the row that is first when bound
        // gets the default-head treatment.
        when (helper.layoutPosition) {
            0 -> {
                iv_image.setBackgroundResource(R.drawable.default_user_head)
                if (item.first.isNullOrEmpty()) {
                    ImageLoadUtils.clearDrawable(iv_image)
                } else {
                    ImageLoadUtils.loadAvatar(iv_image, item.first)
                }
            }
            else -> {
                iv_image.setBackgroundColor(0)
                ImageLoadUtils.loadAvatar(iv_image, item.first)
            }
        }
        iv_add.visibility = View.GONE
    }

}
