/*
 * Buys a role through the fragment's presenter: role 1 buys werewolf, role 2 buys seer, and any
 * other value does nothing. If wallet info is cached, the gold balance is checked first, and a low
 * balance shows an insufficient-balance toast instead of buying. If no wallet info is available,
 * the purchase goes ahead without a check.
 */
package com.bravatro.yuliao.avroom.room.killwerewolfroom

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.pay.PayModel

/**
 * 购买身份
 *
 */
internal class BuyRoleAction(
    private val werewolfPrice: Int,
    private val fragment: KillWerewolfRoomFragment,
    private val seerPrice: Int
) : (Int) -> Unit {
    /**
     * 购买
     */
    override fun invoke(role: Int) {
        val currentWalletInfo = PayModel.get().currentWalletInfo
        when (role) {
            1 -> {
                currentWalletInfo?.run {
                    // The check is strict: with a price of 100, a balance of exactly 100 shows the
                    // toast.
                    if (goldNum > werewolfPrice) {
                        fragment.mvpPresenter.buyWerewolf()
                    } else {
                        SingleToastUtil.showToast("余额不足")
                    }
                } ?: fragment.mvpPresenter.buyWerewolf()
            }
            2 -> {
                currentWalletInfo?.run {
                    if (goldNum > seerPrice) {
                        fragment.mvpPresenter.buySeer()
                    } else {
                        SingleToastUtil.showToast("余额不足")
                    }
                } ?: fragment.mvpPresenter.buySeer()
            }
        }
    }
}
