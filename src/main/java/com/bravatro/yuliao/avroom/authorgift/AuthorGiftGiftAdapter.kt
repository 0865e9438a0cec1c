/*
 * Binds one wish gift of an author gift task, showing its picture, price, name, progress count, an
 * optional tag image and a send button. A single adapter-wide finishProcess decides the styling
 * and enabled state of every row's send button. The button is hidden entirely when the current
 * user is the room owner. Taps are passed to onActionListener with the row's GiftInfo, so the host
 * decides what sending means.
 */
package com.bravatro.yuliao.avroom.authorgift

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ext.gone
import com.bravatro.yuliao.ext.visible

class AuthorGiftGiftAdapter :
    BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_author_gift_gift) {
    /**
     * Receives the bound GiftInfo when a row's send button is tapped; while null, taps do nothing.
     */
    var onActionListener: OnActionListener? = null

    /**
     * Shared by all rows and read only during binding, so a change shows on rows as they are
     * rebound. Handled values are 0, 1 and 2.
     */
    var finishProcess = 0

    override fun convert(helper: BaseViewHolder, item: GiftInfo?) {
        item ?: return
        val ivImage: ImageView = helper.getView(R.id.iv_image)
        ImageLoadUtils.loadImage(
            ivImage.context, item.giftUrl, ivImage
        )
        val tvGiftNum = helper.getView<TextView>(R.id.tv_gift_num)
        val btnSend = helper.getView<TextView>(R.id.btn_send)
        // The price is shown as goldPrice followed by the currency suffix, for example "50星币".
        helper.setText(R.id.tv_num, "${item.goldPrice}星币")
        helper.setText(R.id.tv_name, item.giftName)
        // Progress reads finished/total, such as "3/5".
        tvGiftNum.text = "${item.finishedWishNum}/${item.totalWishNum}"
        val currentUid = AuthModel.get().currentUid
        // The room owner cannot send gifts to their own task
        when {
            // This only sets visibility; the enabled state below is applied in both cases.
            currentUid == AvRoomDataManager.get().roomUid -> ViewUtils.setGone(btnSend)
            else -> ViewUtils.setVisible(btnSend)
        }
        // Only state 1 can enable sending, and only while the gift still needs more. For example,
        // 3/5 gives the enabled button with pink progress, while 5/5 gives the disabled button
        // with grey progress, the same as states 0 and 2.
        when (finishProcess) {
            0 -> {
                btnSend.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                btnSend.isEnabled = false
                tvGiftNum.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                tvGiftNum.setTextColor(Color.parseColor("#b8b3b3"))
            }
            1 -> {
                if (item.finishedWishNum >= item.totalWishNum) {
                    btnSend.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                    btnSend.isEnabled = false
                    tvGiftNum.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                    tvGiftNum.setTextColor(Color.parseColor("#b8b3b3"))
                } else {
                    btnSend.setBackgroundResource(R.drawable.ic_author_gift_task_btn_2)
                    btnSend.isEnabled = true
                    tvGiftNum.setBackgroundResource(R.drawable.shape_ff96bc_stroke_7)
                    tvGiftNum.setTextColor(Color.parseColor("#ff96bc"))
                }

            }
            2 -> {
                btnSend.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                btnSend.isEnabled = false
                tvGiftNum.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                tvGiftNum.setTextColor(Color.parseColor("#b8b3b3"))
            }
        }

        // The tag image is shown and loaded at 100 by 100 only when tagUrl is non-empty; otherwise
        // it is removed from layout.
        helper.getView<ImageView>(R.id.iv_tag)?.let {
            if (!TextUtils.isEmpty(item.tagUrl)) {
                it.visible()
                ImageLoadUtils.loadImage(it, item.tagUrl, 100, 100)
            } else {
                it.gone()
            }
        }

        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        helper.getView<TextView>(R.id.btn_send)?.setOnClickListener {
            onActionListener?.onClick(item)
        }
    }

    interface OnActionListener {
        fun onClick(item: GiftInfo?)
    }
}
