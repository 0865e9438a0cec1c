/*
 * Shows a centered confirmation popup before every backpack gift is given to one recipient. It
 * displays the recipient's avatar, nickname, mic seat and the total price. The five-argument
 * constructor stores the display values in fields, and onCreate later copies them into the bound
 * layout. The caller assigns callback, which runs only after the popup finishes dismissing when
 * the send button is tapped.
 */
package com.bravatro.yuliao.avroom.gift

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogBackpackGiftAllSendBinding

class BackpackGiftAllSendDialog : CenterPopupView {

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        name: String,
        avatar: String,
        mic: String,
        totalPrice: String
    ) : this(context) {
        this.name = name
        this.avatar = avatar
        this.mic = mic
        this.totalPrice = totalPrice
    }

    private lateinit var mBinding: DialogBackpackGiftAllSendBinding
    private var name = ""
    private var avatar = ""
    private var mic = ""
    var callback: () -> Unit = {}
    /**
     * Only the five-argument constructor assigns totalPrice, so a dialog built with the
     * one-argument constructor has no value to read at the price line in onCreate.
     */
    private lateinit var totalPrice: String

    /**
     * The popup is the screen width less 90dp: a 1080px screen at density 3 gives 1080 - 270 =
     * 810px. getMaxWidth returns the same value, so the two limits always agree.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)

    override fun getMaxWidth() = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)


    override fun getImplLayoutId() = R.layout.dialog_backpack_gift_all_send

    override fun onCreate() {
        super.onCreate()
        // Binds to the view already inflated from getImplLayoutId inside the popup container,
        // rather than inflating a second copy.
        mBinding = DialogBackpackGiftAllSendBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.run {
            tvSend.setOnClickListener {
                // callback sits in dismissWith's completion block, so it fires after the close
                // finishes, not on the tap itself.
                dismissWith {
                    callback()
                }
            }
            ImageLoadUtils.loadAvatar(ivAvatar, avatar)
            tvNickName.text = name
            // "-99" means the target is not seated on a mic
            if (mic == "-99") {
                tvMic.text = "你确认把所有礼物全部赠送给他吗？"
                tvMic1.visibility = View.GONE
            } else {
                tvMic.text = "你确认把所有礼物全部赠送给：$mic" + "号麦"
                tvMic1.text = "$mic"
            }

            tvGiftPriceCount.text = "总价值: $totalPrice 星币"
        }

    }

}
