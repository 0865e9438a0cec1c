/*
 * Shows a list of image URL strings, loading each one into the row's iv_dynamic_item through
 * ImageLoadUtils.loadAvatar with false as the last argument.
 */
package com.bravatro.yuliao.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class PersonInfoDynamicItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_layout) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val ivDynamicItem = helper?.getView<ImageView>(R.id.iv_dynamic_item)
        ImageLoadUtils.loadAvatar(ivDynamicItem?.context, item, ivDynamicItem, false)
    }
}
