/*
 * Builds the same two-type wish gift list with its own layouts, but with no send action and no
 * width adjustment, so the layout alone decides cell size. Gift cells show the delete button only
 * when isModify is true. Empty slots make the whole row a tap target for adding a gift. All taps
 * go to the listener set by setActionListener, reading the row's layout position at click time.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewAuthorWishGiftAdapter(
    data: List<WishGiftBean>?,
    private val isModify: Boolean,
) :
    BaseMultiItemQuickAdapter<WishGiftBean, BaseViewHolder>(data) {

    private var onClickActionListener: OnClickActionListener? = null

    init {
        addItemType(WishGiftBean.TYPE_GIFT, R.layout.item_author_wish_gift_new)
        addItemType(WishGiftBean.TYPE_NULL, R.layout.item_author_wish_null_new)
    }

    fun setActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    override fun convert(helper: BaseViewHolder, item: WishGiftBean) {
        if (item.itemType == WishGiftBean.TYPE_NULL) {
            setNull(helper)
        } else {
            setGiftData(helper, item)
        }
    }

    private fun setGiftData(helper: BaseViewHolder, item: WishGiftBean) {
        // true shows the delete button, and false removes it from the layout.
        helper.setGone(R.id.tv_delete, isModify)
        item.wishGiftInfo?.let {
            helper.setText(R.id.tv_title, it.giftName)
            // Only the number is shown, with no currency text appended.
            helper.setText(R.id.tv_price, it.goldPrice.toString())
            (helper.getView<View>(R.id.progress_bar) as ProgressBar).run {
                // max is set before progress so the finished count is not clamped against the max
                // left over from the item this recycled view showed before.
                max = it.totalWishNum
                progress = it.finishedWishNum
            }
            helper.setText(
                R.id.tv_num,
                it.finishedWishNum.toString() + "/" + it.totalWishNum.toString()
            )
            ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_icon), it.giftUrl)
        }
        helper.getView<View?>(R.id.tv_delete)?.setOnClickListener {
            onClickActionListener?.onDeleteGift(
                item,
                helper.layoutPosition
            )
        }
        helper.itemView.setOnClickListener {
            onClickActionListener?.onClickContent(
                item,
                helper.layoutPosition
            )
        }
    }

    private fun setNull(helper: BaseViewHolder) {
        // The whole row triggers onAddGift with only a position, since an empty slot holds no
        // gift.
        helper.itemView.setOnClickListener {
            onClickActionListener?.onAddGift(helper.layoutPosition)
        }
    }

    interface OnClickActionListener {
        fun onDeleteGift(wishGiftBean: WishGiftBean, pos: Int)
        fun onAddGift(pos: Int)
        fun onClickContent(wishGiftBean: WishGiftBean, pos: Int)
    }
}
