/*
 * Shows a bubble tooltip anchored to the tapped view, with a semi-transparent black background and
 * an 8dp arrow.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.bravatro.yuliao.R

class NewConveneTipDialog(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Styling is applied in `onCreate`, after the bubble container exists.
     */
    override fun onCreate() {
        setBubbleBgColor(ColorUtils.getColor(R.color.black_alpha_60))
        setArrowWidth(SizeUtils.dp2px(8f))
        setArrowHeight(SizeUtils.dp2px(8f))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_convene_tip
    }
}
