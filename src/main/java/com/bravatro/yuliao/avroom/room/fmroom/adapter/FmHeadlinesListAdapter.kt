/*
 * Binds headline purchase options into item_headlines_list rows with their name, price and icon.
 * It keeps one chosen option, and that option's id decides which row's root view is drawn as
 * selected.
 */
package com.bravatro.yuliao.avroom.room.fmroom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.headlines.bean.HeadlinesListBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class FmHeadlinesListAdapter : BaseQuickAdapter<HeadlinesListBean, BaseViewHolder>(R.layout.item_headlines_list) {

    /**
     * Chosen option, null until set, so no row is marked at first.
     */
    private var select: HeadlinesListBean? = null

    /**
     * This only stores the choice, so rows already on screen change their selected state only when
     * they are bound again.
     */
    fun setSelectHeadlinesId(headlines: HeadlinesListBean) {
        select = headlines
    }

    fun getSelectHeadlines() = select

    override fun convert(helper: BaseViewHolder?, item: HeadlinesListBean?) {
        if (item == null) return
        helper?.setText(R.id.tv_name, item.name)
        helper?.setText(R.id.tv_gold, item.price.toString())
        helper?.getView<ImageView>(R.id.iv_image)?.let {
            ImageLoadUtils.loadImage(it, item.iconPic)
        }

        helper?.getView<View>(R.id.root_view)?.let {
            // Rows are matched by id rather than by instance, so a copy of the chosen bean with
            // the same id still marks its row.
            it.isSelected = select?.id == item?.id
        }
    }
}
