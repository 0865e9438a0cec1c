/*
 * Supplies a horizontally attached XPopup tip whose content comes only from the
 * dialog_custom_recharge_tip layout, with no behaviour of its own.
 */
package com.bravatro.yuliao.ui.pay.dialog

import android.content.Context
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.bravatro.yuliao.R

class CustomRechargeTipDialog(context: Context) : HorizontalAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_recharge_tip
    }
}
