/*
 * Binds the reward rounds of an author gift task, using a "selected" or "normal" layout for each
 * row by item type 1 or 0. Row width depends on how many rounds there are. Binding also records
 * which round is selected in selectIndex and select for the host to read. Each round's state
 * button shows its label, background and enabled state from finishProcess, whether the reward was
 * received, and whether the viewer owns the room. Taps on it go to onActionListener.
 */
package com.bravatro.yuliao.avroom.authorgift

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorGift.GiftTaskExtVoBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class AuthorGiftRoundAdapter :
    BaseMultiItemQuickAdapter<GiftTaskExtVoBean, BaseViewHolder>(arrayListOf()) {
    /**
     * Receives the bound round when its state button is tapped; while null, taps do nothing.
     */
    var onActionListener: OnActionListener? = null

    /**
     * Updated only when a row whose isSelect is true is bound, so it holds the layout position of
     * the last such row bound.
     */
    var selectIndex = 0

    /**
     * The round object behind selectIndex, set at the same moment.
     */
    var select: GiftTaskExtVoBean? = null

    init {
        // Item type 1 uses the selected layout and 0 the normal one.
        addItemType(1, R.layout.item_author_gift_reward_selected)
        addItemType(0, R.layout.item_author_gift_reward_normal)
    }

    override fun convert(helper: BaseViewHolder, item: GiftTaskExtVoBean?) {
        item ?: return
        // More than four rounds: items wrap their content; otherwise they fill the width
        helper.getView<View?>(R.id.root_view)?.let {
            // Five or more rounds wrap their content with 5dp side padding; up to four fill the
            // width with no padding. The width is written only when it differs, so a row already
            // in the right mode is not given new layout params again.
            if (itemCount > 4) {
                it.layoutParams?.let { params ->
                    if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = params
                        it.setPadding(ScreenUtils.dp2px(5f), 0, ScreenUtils.dp2px(5f), 0)
                    }
                }
            } else {
                it.layoutParams?.let { params ->
                    if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.layoutParams = params
                        it.setPadding(0, 0, 0, 0)
                    }
                }
            }
        }
        // This only records the selection and never clears it, so unselecting an item leaves the
        // old values until another selected row binds.
        if (item.isSelect) {
            select = item
            selectIndex = helper.layoutPosition
        }

        // Picture and remark come from giftPackageVo; when it is null, those views keep what they
        // had. An empty remark removes the name view from layout.
        item.giftPackageVo?.let { vo ->
            val ivImage = helper.getView<ImageView>(R.id.iv_image)
            ImageLoadUtils.loadImage(
                ivImage.context, vo.pic, ivImage
            )
            helper.getView<TextView>(R.id.tv_name)?.let {
                if (!TextUtils.isEmpty(vo.remark)) {
                    it.visibility = View.VISIBLE
                    it.text = vo.remark
                } else {
                    it.visibility = View.GONE
                }
            }
        }
        val btnState = helper.getView<TextView>(R.id.btn_state)
        // 0 is locked and 1 is in progress, both disabled. 2 is finished, and its label depends on
        // the received flag and on whether the viewer is the room owner.
        when (item.finishProcess) {
            0 -> {
                btnState?.text = "未解锁"
                btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                btnState.isEnabled = false
            }
            1 -> {
                btnState?.text = "进行中"
                btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_2)
                btnState.isEnabled = false
            }
            2 -> {
                // Once received, the owner sees a "claimed" label and everyone else "completed",
                // both disabled.
                if (item.hasReceive) {
                    if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                        btnState?.text = "已领取"
                        btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        btnState.isEnabled = false
                    } else {
                        btnState?.text = "已完成"
                        btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        btnState.isEnabled = false
                    }
                } else {
                    // Not yet received: only the room owner gets the enabled claim button; other
                    // viewers see it as completed.
                    if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                        btnState?.text = "点击领取"
                        btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_3)
                        btnState.isEnabled = true
                    } else {
                        btnState?.text = "已完成"
                        btnState?.setBackgroundResource(R.drawable.ic_author_gift_reward_btn_1)
                        btnState.isEnabled = false
                    }
                }
            }
        }

        // Set on every bind so the tap reports this row's current round.
        btnState.setOnClickListener {
            onActionListener?.onClick(item)
        }
    }

    interface OnActionListener {
        fun onClick(item: GiftTaskExtVoBean?)
    }
}
