/*
 * Lists interaction items with single selection held as an adapter position in selected.
 * selectCount and isAllMic change only the selected row's price text. Callers update these fields
 * and then refresh rows. A refresh carrying a payload pulses the row icon, and payload 0 plays
 * only the pulse, with no rebind.
 */
package com.bravatro.yuliao.avroom.gift

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R

class InteractionAdapter : BaseQuickAdapter<InteractionInfo, BaseViewHolder>(R.layout.item_interaction) {

    var isAllMic = false
    var selectCount = 0
    var selected = 0
    /**
     * All rows share one animator, so starting it on a new icon retargets it away from the
     * previous one.
     */
    private val anim by lazy {
        ObjectAnimator().apply {
            setValues(
                PropertyValuesHolder.ofKeyframe("scaleX", *GiftPanel.ANIMATION_KEYFRAMES),
                PropertyValuesHolder.ofKeyframe("scaleY", *GiftPanel.ANIMATION_KEYFRAMES)
            )
            duration = 800
            setAutoCancel(true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: InteractionInfo?) {
        if (item == null) return
        helper.setGone(R.id.v_selected, selected == helper.layoutPosition)

        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        ImageLoadUtils.loadGift(item.picUrl, ivIcon)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_desc, item.content)
        // Only the selected row multiplies by selectCount, raised to at least 1. Every other row
        // uses a count of 1.
        val realSelectCount =
            if (selected == helper.layoutPosition) selectCount.coerceAtLeast(1) else 1
        // Items needing all mics show the bare cost. Otherwise the cost, or freeDoubleCost when
        // selected under all-mic, is multiplied by the count. For example, a selected row with
        // cost 10 and selectCount 3 shows transformBigPrice(30.0) with no "/人" suffix, while an
        // unselected row shows its single cost plus "/人".
        val freePrice = when {
            item.needAllMic() -> {
                JavaUtil.transformBigPrice(item.cost)
            }
            else -> {
                ((if (selected == helper.layoutPosition && isAllMic) {
                    JavaUtil.transformBigPrice(item.freeDoubleCost.toDouble() * realSelectCount)
                } else {
                    JavaUtil.transformBigPrice(item.cost.toDouble() * realSelectCount)
                }).toString() + if (selectCount == 0 || selected != helper.layoutPosition) {
                    "/人"
                } else {
                    ""
                })
            }
        }
        helper.setGone(R.id.tv_song, item.addPlaylist == 1)
        helper.addOnClickListener(R.id.tv_song)
        helper.setText(R.id.tv_price, freePrice)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val view = holder.getView<View>(R.id.iv_icon)
            anim.target = view
            anim.start()
            // Payload 0 means animation only. Any other payload falls through to a full bind.
            if (payloads.first() == 0) {
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Returns null when selected is outside the list's range.
     */
    fun getSelectedItem(): InteractionInfo? = getItem(selected)
}
