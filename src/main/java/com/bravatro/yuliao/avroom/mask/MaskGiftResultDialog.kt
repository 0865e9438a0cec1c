/*
 * A full-screen-width popup that shows the gift count passed in through trickNum plus a tip
 * toggle. The toggle's on/off state is read from SPUtils under "MASK_GIFT_RESULT_STATUS" in
 * onCreate and written back on every tap, so the next popup opens in the same state. trickNum is
 * read only in onCreate, so it must be set before the popup is shown.
 */
package com.bravatro.yuliao.avroom.mask

import android.content.Context

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogMaskGiftResultBinding

/**
 * 面具礼物赠送结果
 */
class MaskGiftResultDialog(context: Context) : CenterPopupView(context) {

    private lateinit var mBinding: DialogMaskGiftResultBinding
    /**
     * The initial true is overwritten in onCreate by the stored value, which defaults to false.
     */
    private var isOpen: Boolean = true
    var trickNum: String = "0" // 使用该成员变量存储礼物数量,通过外部传入

    override fun getMaxWidth(): Int {
        // 获取手机宽度作为弹窗宽度来使用
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        // 获取手机宽度作为弹窗宽度来使用
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogMaskGiftResultBinding.bind(centerPopupContainer.getChildAt(0))
        // 进入自动判断是否已经切换过按钮状态
        isOpen = SPUtils.getInstance().getBoolean("MASK_GIFT_RESULT_STATUS", false)

        // The left drawable shows the stored state before any tap.
        mBinding.tvTip.setCompoundDrawablesWithIntrinsicBounds(
            if (isOpen) R.mipmap.ic_mask_gift_result_on else R.mipmap.ic_mask_gift_result_off,
            0,
            0,
            0
        )

        mBinding.tvTip.setOnClickListener {
            // Each tap flips the state, redraws the icon and persists the new value.
            isOpen = !isOpen
            mBinding.tvTip.setCompoundDrawablesWithIntrinsicBounds(
                if (isOpen) R.mipmap.ic_mask_gift_result_on else R.mipmap.ic_mask_gift_result_off,
                0,
                0,
                0
            )
            SPUtils.getInstance().put("MASK_GIFT_RESULT_STATUS", isOpen)
        }
        mBinding.tvClose.setOnClickListener { dismiss() }
        // 根据传入数量动态刷新数字
        mBinding.tvTrickNum.text = "x${JavaUtil.formatNumber(trickNum)}"

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mask_gift_result
    }
}
