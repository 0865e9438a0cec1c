/*
 * Lists the user's chat bubbles with image, name, remaining time and an in-use marker. check
 * rewrites the isUsed flags and select when a bubble is applied or removed, then redraws the list.
 */
package com.bravatro.yuliao.decoration.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * 我的装扮-聊天气泡adapter
 */
class NewMyBubbleAdapter : BaseQuickAdapter<BubbleInfo, BaseViewHolder>(R.layout.item_new_my_bubble) {

    var select = -1

    override fun convert(helper: BaseViewHolder, item: BubbleInfo) {
        ViewAdapter.setNomalUrl(helper.getView<ImageView>(R.id.iv_image), item.pic, false, null)
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
            .setGone(R.id.tv_select, item.isUsed)
            .setGone(R.id.tv_time, item.status != 2)
    }

    fun check(selectedInfo: BubbleInfo, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return

        // The bubble with the same id gets select and isUsed = used. A true used clears every
        // other bubble; a false one leaves them as they were.
        data.forEachIndexed { index, bubbleInfo ->
            if (selectedInfo.id == bubbleInfo.id) {
                select = index
                bubbleInfo.isUsed = used
            } else {
                bubbleInfo.isUsed = if (used) false else bubbleInfo.isUsed
            }
        }
        // No refresh is requested when no RecyclerView is attached; the changed flags still show
        // on the next bind.
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
