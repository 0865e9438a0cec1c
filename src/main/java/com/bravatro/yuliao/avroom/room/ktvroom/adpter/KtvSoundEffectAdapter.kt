/*
 * Renders the reverb-effect tiles. The NONE preset shows the close layout, and every other type
 * shows the type layout with a background image and name. The tile whose type matches
 * ZegoKtvEngineManager's current soundEffect has its selected mark toggled. That check runs only
 * at bind time, so changing the effect shows on screen only after the rows are rebound.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.manager.ZegoKtvEngineManager
import com.bravatro.yuliao.R

import im.zego.zegoexpress.constants.ZegoReverbPreset

class KtvSoundEffectAdapter : BaseQuickAdapter<KtvSoundEffectBean, BaseViewHolder>(R.layout.item_ktv_setting_effect) {
    private val ids: MutableList<Int> by lazy {
        mutableListOf(R.drawable.ic_ktv_effect_bg_1,
            R.drawable.ic_ktv_effect_bg_2,
            R.drawable.ic_ktv_effect_bg_3,
            R.drawable.ic_ktv_effect_bg_4,
            R.drawable.ic_ktv_effect_bg_5)
    }

    override fun convert(helper: BaseViewHolder, item: KtvSoundEffectBean?) {
        if (item == null) return

        helper.setGone(R.id.iv_selected, item.type == ZegoKtvEngineManager.get().soundEffect)
        helper.setGone(R.id.layout_close, item.type == ZegoReverbPreset.NONE.value())
        helper.setGone(R.id.layout_type, item.type != ZegoReverbPreset.NONE.value())
        // imageType indexes the five backgrounds directly, so it must be 0 to 4; for example,
        // imageType 2 gives ic_ktv_effect_bg_3.
        helper.getView<ImageView>(R.id.iv_type).setImageResource(ids[item.imageType])
        helper.setText(R.id.tv_type, item.name)
    }
}
