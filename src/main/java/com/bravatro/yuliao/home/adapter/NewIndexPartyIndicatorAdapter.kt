/*
 * Binds tab labels. The tab at index pos gets a pill-shaped gradient background and white text,
 * and every other tab has no background and translucent white text. Changing pos only takes effect
 * once rows are rebound.
 */
package com.bravatro.yuliao.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.bravatro.xchat_android_core.home.bean.TabInfo
import com.bravatro.yuliao.R

class NewIndexPartyIndicatorAdapter(list: MutableList<TabInfo>) :
    BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_new_index_party_indicator, list) {
    /**
     * Built once and shared by every selected row. The 100dp corner radius rounds the ends into a
     * pill shape, and the gradient runs at 135 degrees across three translucent colors.
     */
    private val drawable: Drawable = DrawableCreator.Builder()
        .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
        .setGradientColor(Color.parseColor("#4DFFF3D3"),
            Color.parseColor("#4DF69BFF"),
            Color.parseColor("#4DD1EDFF"))
        .setGradientAngle(135)
        .build()
    /**
     * The selected index. It is compared with the row's absolute adapter position, not with an
     * index into the data, so any header rows in the adapter shift it.
     */
    var pos = 0
    override fun convert(helper: BaseViewHolder, item: TabInfo) {
        helper.getView<AppCompatTextView>(R.id.tv_text).apply {
            text = item.name
            if (pos == helper.absoluteAdapterPosition) {
                background = drawable
                // -0x1 is 0xFFFFFFFF, which is opaque white.
                setTextColor(-0x1)
            } else {
                setBackgroundResource(0)
                // The 0x66 alpha gives white at about 40% opacity.
                setTextColor(Color.parseColor("#66ffffff"))
            }
        }
    }
}
