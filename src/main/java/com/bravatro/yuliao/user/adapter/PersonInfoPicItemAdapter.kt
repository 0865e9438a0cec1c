/*
 * Shows UserPhoto items in item_pic_layout, loading each photoUrl into the view with id
 * iv_dynamic_item through ImageLoadUtils.loadAvatar with false as the last argument.
 */
package com.bravatro.yuliao.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class PersonInfoPicItemAdapter : BaseQuickAdapter<UserPhoto, BaseViewHolder>(R.layout.item_pic_layout) {
    override fun convert(helper: BaseViewHolder?, item: UserPhoto) {
        val ivPicItem = helper?.getView<ImageView>(R.id.iv_dynamic_item)
        ImageLoadUtils.loadAvatar(ivPicItem?.context, item.photoUrl, ivPicItem, false)
    }
}
