/*
 * Host-side control bar for an auction room. It shows the chosen lot and starting price, a step
 * indicator, and two action buttons whose images and visibility follow the room's auction state.
 * All data is read from the AvRoomDataManager singleton each time updateController() runs, so
 * callers must call it again after that state changes. Button taps are only forwarded to the
 * registered OnActionListener; this view never changes the state itself.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewAuctionBtnControllerBinding

class AuctionBtnController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewAuctionBtnControllerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auction_btn_controller, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewAuctionBtnControllerBinding.bind(this)
        // The first refresh runs right after binding, so the bar shows the current state as soon
        // as it appears.
        updateController()
        binding.ivPublishResults.setOnClickListener {
            // Taps are ignored while no listener is set.
            onActionListener?.onStateNext()
        }
        binding.ivLotModify.setOnClickListener {
            onActionListener?.onLotModify()
        }
    }


    /**
     * Refreshes the step indicator, then the lot and price labels, then the host buttons. Each
     * part reads the shared room data on its own.
     */
    fun updateController() {
        binding.auctionStateView.updateBtnState()
        updateBidItem()
        updatePowerBtn()
    }

    /**
     * The resource id is cached in the view's tag, so repeated refreshes skip setImageResource
     * when the image is unchanged. Example: calling twice with the modify drawable sets it once;
     * switching to the setting drawable sets it again.
     */
    private fun setViewBitmap(imageView: ImageView, drawableResInt: Int) {
        if (imageView.tag == null || (imageView.tag != drawableResInt)) {
            imageView.setImageResource(drawableResInt)
            imageView.tag = drawableResInt
        }
    }


    /**
     * Only the auction host sees the two buttons. For everyone else both are gone, whatever the
     * state.
     */
    private fun updatePowerBtn() {
        if (AvRoomDataManager.get().isAuctionHost) {
            // The lot button's image depends on whether a lot has been set. Its visibility is
            // decided by the state branch below.
            if (AvRoomDataManager.get().isAuctionHasBidItem) {
                setViewBitmap(binding.ivLotModify, R.drawable.btn_auction_modify)
            } else {
                setViewBitmap(binding.ivLotModify, R.drawable.btn_auction_bid_setting)
            }
            // States 1 and 2 show the publish button, and show the lot button only when an
            // auctioneer is present. State 3 shows only the publish button. State 4 and any other
            // value hide both.
            when (AvRoomDataManager.get().auctionBidState) {
                1 -> {
                    // 起拍中
                    setViewBitmap(binding.ivPublishResults, R.drawable.btn_auction_publish_start)
                    ViewUtils.setVisible(binding.ivPublishResults)
                    if (AvRoomDataManager.get().isAuctionHasAuctioneer) {
                        ViewUtils.setVisible(binding.ivLotModify)
                    } else {
                        ViewUtils.setGone(binding.ivLotModify)
                    }
                }
                2 -> {
                    // 起拍结束
                    if (!AvRoomDataManager.get().isAuctionBidProtect) {
                        setViewBitmap(
                            binding.ivPublishResults, R.drawable.btn_auction_publish_protect
                        )
                    } else {
                        setViewBitmap(
                            binding.ivPublishResults, R.drawable.btn_auction_publish_results
                        )
                    }
                    ViewUtils.setVisible(binding.ivPublishResults)
                    if (AvRoomDataManager.get().isAuctionHasAuctioneer) {
                        ViewUtils.setVisible(binding.ivLotModify)
                    } else {
                        ViewUtils.setGone(binding.ivLotModify)
                    }
                }
                3 -> {
                    // 拍卖结束
                    setViewBitmap(binding.ivPublishResults, R.drawable.btn_auction_publish_end)
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setVisible(binding.ivPublishResults)
                }
                4 -> {
                    // 未开始前提交
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setGone(binding.ivPublishResults)
                }
                else -> {
                    ViewUtils.setGone(binding.ivLotModify)
                    ViewUtils.setGone(binding.ivPublishResults)
                }
            }
        } else {
            ViewUtils.setGone(binding.ivLotModify)
            ViewUtils.setGone(binding.ivPublishResults)
        }
    }

    private fun updateBidItem() {
        // Without bid data, both sides fall back to their placeholder titles with empty tips.
        val auctionBidData = AvRoomDataManager.get().auctionBidData
        if (auctionBidData == null) {
            // let left button show
            binding.tvMicLeftTip.text = ""
            binding.tvMicLeftTitle.text = "拍品"
            binding.tvMicRightTip.text = ""
            binding.tvMicRightTitle.text = "起拍价"
            return
        }
        binding.tvMicRightTip.text = ""
        // A zero or negative base price counts as not set. Example: a base price of 1500 shows
        // transBigNum(1500) plus the currency suffix as the title and moves the starting-price
        // label into the tip.
        if (auctionBidData.bidBasePrice <= 0) {
            binding.tvMicRightTitle.text = "起拍价"
            binding.tvMicRightTip.text = ""
        } else {
            binding.tvMicRightTitle.text = JavaUtil.transBigNum(auctionBidData.bidBasePrice) + "星币"
            binding.tvMicRightTip.text = "起拍价"
        }

        // TextUtils.isEmpty treats a null item name like an empty one, so both restore the
        // placeholder. Otherwise the item name becomes the title and the remark the tip.
        if (TextUtils.isEmpty(auctionBidData.bidItems)) {
            // let left button show
            binding.tvMicLeftTitle.text = "拍品"
            binding.tvMicLeftTip.text = ""
        } else {
            // show the selected bid
            binding.tvMicLeftTitle.text = auctionBidData.bidItems
            binding.tvMicLeftTip.text = auctionBidData.remark
        }
    }

    /**
     * onStateNext is fired by the publish button and onLotModify by the lot button.
     */
    interface OnActionListener {
        fun onStateNext()
        fun onLotModify()
    }

    /**
     * Only one listener is kept; setting a new one replaces the old one.
     */
    private var onActionListener: OnActionListener? = null

    fun setActionListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

}
