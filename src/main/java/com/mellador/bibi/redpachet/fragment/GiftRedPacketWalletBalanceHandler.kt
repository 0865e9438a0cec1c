/*
 * Shows the wallet balance in the fragment's price view as a label followed by the formatted gold
 * amount and its unit.
 */
package com.mellador.bibi.redpachet.fragment

import android.graphics.Color
import com.bravatro.xchat_android_core.pay.bean.WalletInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

// GiftRedPacketSendFragment.initData 回调：展示钱包余额
class GiftRedPacketWalletBalanceHandler(
    private val fragment: GiftRedPacketSendFragment
) : (WalletInfo) -> Unit {

    override fun invoke(result: WalletInfo) {
        // The whole text is replaced on every call, so the latest WalletInfo always wins.
        fragment.mBinding.tvPrice
            .setText((SpannableStringUtils.getBuilder("余额：").append(JavaUtil.formatGiftMoney(result.goldNum) + "星币").setForegroundColor(
                Color.parseColor("#C3AEFF")
            ).create()))
    }
}
