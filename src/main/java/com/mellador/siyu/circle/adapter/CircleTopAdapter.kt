/*
 * Fills each topic header row with the topic name, its moment count and its picture. A fallback
 * drawable is shown when the picture can't be loaded.
 */
package com.mellador.siyu.circle.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class CircleTopAdapter :
    BaseQuickAdapter<TopicListBean.RowsBean, BaseViewHolder>(R.layout.item_circle_new_topic_header) {

    override fun convert(helper: BaseViewHolder, item: TopicListBean.RowsBean) {
        // Prefixes the topic text with '#'; a null text is shown as "#null" because `toString()`
        // is used.
        helper.setText(R.id.tv_topic, "#${item.text.toString()}")
        // Shows the moment count followed by a fixed Chinese suffix, for example 12 becomes
        // "12个动态".
        helper.setText(R.id.tv_topic_num, "${item.momentCount}个动态")

        ImageLoadUtils.loadErrorImage(
            helper.getView<ImageView>(R.id.iv_topic),
            item.picUrl,
            R.drawable.tk_ic_topic_all
        )
    }
}
