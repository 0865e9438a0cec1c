/*
 * Binds mood entries to a small list row. The icon comes from the image name and the remark is
 * shown in the entry's text color. The background is highlighted only for the entry whose id
 * equals selectId.
 */
package com.mellador.siyu.mood.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.bravatro.xchat_android_core.mood.bean.MoodItemBean
import com.bravatro.yuliao.R
import com.mellador.siyu.mood.manager.MoodJsonManager

class MoodItemAdapter : BaseQuickAdapter<MoodItemBean, BaseViewHolder>(R.layout.item_mood_small){


    /**
     * 选中ID
     */
    var selectId = -1

    override fun convert(helper: BaseViewHolder?, item: MoodItemBean?) {

        if (helper == null) return
        if (item == null) return

        helper.getView<SuperTextView>(R.id.stv_background)?.let {
            if (selectId == item.id) {
                it.setStrokeColor(Color.parseColor(item.textColor))
                it.setSolid(Color.parseColor(item.backgroundColor))
            } else {
                it.setStrokeColor(Color.parseColor("#FAFAFA"))
                it.setSolid(Color.parseColor("#FAFAFA"))
            }
        }

        helper.getView<ImageView>(R.id.iv_icon)?.let {
            it.setImageResource(MoodJsonManager.getImageId(item.imageName))
        }

        helper.setText(R.id.tv_name, item.remark)
        helper.setTextColor(R.id.tv_name, Color.parseColor(item.textColor))

    }
}
