/*
 * Three-step progress indicator whose steps are marked selected according to the auction state
 * read from AvRoomDataManager. It refreshes once after inflation, and again whenever
 * updateBtnState() is called, as AuctionBtnController does on each refresh.
 */
package com.bravatro.auction.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewAuctionRoomStateBinding

class AuctionStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewAuctionRoomStateBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_auction_room_state, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewAuctionRoomStateBinding.bind(this)
        updateBtnState()
    }

    fun updateBtnState() {
        // Steps fill cumulatively: state 2 selects steps one and two, and state 3 selects all
        // three. In state 1, step one is selected only when the room has a host. A state not
        // listed here leaves the selection as it was.
        when (AvRoomDataManager.get().auctionBidState) {
            4 -> {
                // 未开始前提交
                binding.step1.isSelected = false
                binding.step2.isSelected = false
                binding.step3.isSelected = false
            }
            1 -> {
                // 起拍中
                binding.step1.isSelected = AvRoomDataManager.get().isAuctionHasHost
                binding.step2.isSelected = false
                binding.step3.isSelected = false
            }
            2 -> {
                // 起拍结束
                binding.step1.isSelected = true
                binding.step2.isSelected = true
                binding.step3.isSelected = false
            }
            3 -> {
                // 拍卖结束
                binding.step1.isSelected = true
                binding.step2.isSelected = true
                binding.step3.isSelected = true
            }
        }

    }

}
