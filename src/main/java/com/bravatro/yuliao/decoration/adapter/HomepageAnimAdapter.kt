/*
 * Lists homepage animations, marking one selected id and any in-use items. Each row's preview
 * button posts the animation file over EventBus for playback. check updates selectId and the inUse
 * flags, convert draws both, and the two query helpers read the same state.
 */
package com.bravatro.yuliao.decoration.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import com.bravatro.erban.liveness.utils.DisplayUtils
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeBuilder
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.decoration.event.ShowPreviewAnimEvent
import com.bravatro.yuliao.utils.ColorUtils
import com.bravatro.yuliao.utils.UploadPointUtils
import org.greenrobot.eventbus.EventBus

// 45 is the data binding variable id for the item
class HomepageAnimAdapter : BaseAdapter<HomePageAnimInfo>(R.layout.item_homepage_anim, BR.homePageAnimItem) {

    /**
     * Id of the highlighted animation; it stays 0 until check runs.
     */
    private var selectId: Long = 0

    /**
     * Returns null when no item carries selectId.
     */
    fun getSelectHomePageInfo() = mData.find { it.userAnimationId == selectId }

    fun hasInUseHomePageInfo() = mData.any { it.inUse }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val helper = super.onCreateViewHolder(parent, viewType)
        val tvPreview = helper.getView<TextView>(R.id.item_homepage_anim_preview_tv)
        val shapeNormal = ColorUtils.getColor(R.color.color_f5f5f5)
        // The rounded 12dp background is set once per created holder, not on every bind.
        tvPreview.background = ShapeBuilder(tvPreview)
            .shapeRadius(DisplayUtils.dp2px(12f).toFloat())
            .shapeBackgroundNormal(shapeNormal).builder() as Drawable?
        return helper
    }

    override fun convert(helper: BindingViewHolder, item: HomePageAnimInfo) {
        super.convert(helper, item)
        helper
            .setVisible(R.id.view, item.userAnimationId == selectId)
            .setVisible(R.id.iv_select, item.inUse)

        // The listener is replaced on every bind, so it always captures the item currently shown.
        helper.getView<TextView>(R.id.item_homepage_anim_preview_tv).setOnClickListener {
            // Only effectFileType "svga" routes the URL to svgaUrl; any other type goes to mp4Url,
            // and the unused field is left empty.
            val isSvga = item.effectFileType == "svga"
            val url = item.effect
            // A null effect posts no event, but the click is still reported.
            url?.let {
                EventBus.getDefault().post(ShowPreviewAnimEvent().apply {
                    svgaUrl = if (isSvga) it else ""
                    mp4Url = if (isSvga) "" else it
                })
            }
            UploadPointUtils.uploadClick("dress_center", "homepage_animation", "preview")
        }
    }

    fun check(selectedInfo: HomePageAnimInfo, used: Boolean) {
        if (ListUtils.isListEmpty(mData)) return
        // The matching item takes selectId and inUse = used. When used is true every other item is
        // cleared; when it is false they keep their flags.
        mData.forEachIndexed { _, animInfo ->
            if (selectedInfo.userAnimationId == animInfo.userAnimationId) {
                selectId = animInfo.userAnimationId
                animInfo.inUse = used
            } else {
                animInfo.inUse = if (used) false else animInfo.inUse
            }
        }
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
