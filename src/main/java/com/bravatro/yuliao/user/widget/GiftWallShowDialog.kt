/*
 * Centered popup that shows one GiftWallInfo through data binding, with a close icon that
 * dismisses it; its width is capped at the screen width less 160dp.
 */
package com.bravatro.yuliao.user.widget

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogGiftWallShowBinding

class GiftWallShowDialog(context: Context, val info: GiftWallInfo) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_wall_show
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(160f)
    }

    override fun onCreate() {
        // The layout from getImplLayoutId is already inflated as the first child of
        // centerPopupContainer, so this binds to that view instead of inflating a new one.
        val binding = DialogGiftWallShowBinding.bind(centerPopupContainer.getChildAt(0))
        binding.giftWallInfo = info
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
