/*
 * Renders wish gifts as either a filled gift cell or an empty slot, choosing the layout from each
 * item's itemType. convert routes a row to setGiftData or setNull, then sizes it to a third of the
 * usable screen width. The isAuthor and isModify flags are fixed at construction and decide which
 * buttons a gift cell shows. Taps go to the listener from setActionListener, along with the row's
 * layout position.
 */
package com.bravatro.yuliao.avroom.authorwish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R

class AuthorWishGiftAdapter(
    data: List<WishGiftBean>?,
    private val isAuthor: Boolean,
    private val isModify: Boolean,
) :
    BaseMultiItemQuickAdapter<WishGiftBean, BaseViewHolder>(data) {

    /**
     * Read at click time, so a listener set after binding still gets taps; while it is null, taps
     * are dropped.
     */
    private var onClickActionListener: OnClickActionListener? = null

    init {
        addItemType(WishGiftBean.TYPE_GIFT, R.layout.item_author_wish_gift)
        addItemType(WishGiftBean.TYPE_NULL, R.layout.item_author_wish_null)
    }

    fun setActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    override fun convert(helper: BaseViewHolder, item: WishGiftBean) {
        if (item.itemType == WishGiftBean.TYPE_NULL) {
            setNull(helper, item)
        } else {
            setGiftData(helper, item)
        }
        //设置宽度
        val width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(56f)) / 3
        // Integer division yields three cells per row: a 1080px screen minus 168px (56dp at
        // density 3) gives 912 / 3 = 304px.
        ViewUtils.setWidth(helper.itemView, width)
    }

    private fun setGiftData(helper: BaseViewHolder, item: WishGiftBean) {
        // Viewers see send and never delete. Authors never see send and see delete only when
        // isModify is true, since true passed to setGone shows the view.
        if (!isAuthor) {
            // 如果不是主播需要显示送礼物
            helper.setGone(R.id.tv_send, true)
            helper.setGone(R.id.tv_delete, false)
            helper.setBackgroundRes(R.id.layout_content, R.drawable.bg_item_giftdream_179)
        } else {
            // 如果是主播显示删除按钮，修改状态的时候显示
            helper.setGone(R.id.tv_send, false)
            helper.setGone(R.id.tv_delete, isModify)
            helper.setBackgroundRes(R.id.layout_content, R.drawable.bg_item_giftdream_153)
        }
        item.wishGiftInfo?.let {
            helper.setText(R.id.tv_title, it.giftName)
            helper.setText(R.id.tv_tip, it.goldPrice.toString() + "星币")
            (helper.getView<View>(R.id.progress_bar) as ProgressBar).run {
                // max goes first because ProgressBar clamps progress to the current max; 3 of 5
                // finished gives max 5, progress 3 and the text 3/5.
                max = it.totalWishNum
                progress = it.finishedWishNum
            }
            helper.setText(
                R.id.tv_num,
                it.finishedWishNum.toString() + "/" + it.totalWishNum.toString()
            )
            ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_icon), it.giftUrl)
        }
        // Handlers are reassigned on each bind because holders are recycled, and layoutPosition is
        // read at tap time so it stays current after inserts or removals.
        helper.getView<View?>(R.id.tv_delete)?.setOnClickListener {
            onClickActionListener?.onDeleteGift(
                item,
                helper.layoutPosition
            )
        }
        helper.getView<View?>(R.id.tv_send)?.setOnClickListener {
            onClickActionListener?.onSendGift(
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

    private fun setNull(helper: BaseViewHolder, item: WishGiftBean) {
        helper.getView<View?>(R.id.iv_icon)?.setOnClickListener {
            onClickActionListener?.onAddGift(helper.layoutPosition)
        }
    }

    interface OnClickActionListener {
        fun onDeleteGift(wishGiftBean: WishGiftBean, pos: Int)
        fun onAddGift(pos: Int)
        fun onSendGift(wishGiftBean: WishGiftBean, pos: Int)
        fun onClickContent(wishGiftBean: WishGiftBean, pos: Int)
    }
}
