/*
 * Shows a fixed-layout reward details popup for a named gift in the exhibition hall. Its confirm
 * button only dismisses it.
 */
package com.bravatro.yuliao.avroom.gift

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R

/**
 * 命名礼物-展厅-礼物详情-奖励
 */
class GiftExhibitionHallDetailsRewardsDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_exhibition_hall_details_rewards
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
