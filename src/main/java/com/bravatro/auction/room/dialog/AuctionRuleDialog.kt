/*
 * Bottom popup showing the auction rules. It has a close button, and its height is capped relative
 * to the screen.
 */
package com.bravatro.auction.room.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogAuctionRuleBinding

class AuctionRuleDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: DialogAuctionRuleBinding

    override fun onCreate() {
        mBinding = DialogAuctionRuleBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun getMaxHeight(): Int {
        // The height is capped at two-thirds of the screen, using integer division. For example, a
        // 2400-pixel screen gives 1600.
        return ScreenUtils.getScreenHeight() * 2 / 3
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_auction_rule

}
