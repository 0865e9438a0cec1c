/*
 * A screen-wide centre popup that reports an item obtained in a ZQ activity, built from a
 * ZQActivityAttachment. The secondary constructor must be used, because info is lateinit and
 * onCreate reads it. onCreate binds the inflated layout and wires the confirm and exchange
 * buttons. It then shows the sender's or the target's icon and gift name, depending on whether the
 * current user is the sender, along with the quantity.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.ZQActivityAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogZqActivityObtainedBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

class ZQActivityObtainedDialog(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: DialogZqActivityObtainedBinding
    private lateinit var info: ZQActivityAttachment

    /**
     * Sets info before the popup is created; onCreate depends on it.
     */
    constructor(context: Context, info: ZQActivityAttachment) : this(context) {
        this.info = info
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_zq_activity_obtained
    }

    override fun onCreate() {
        super.onCreate()
        // The implementation layout is the first child of centerPopupContainer, so the binding
        // wraps that existing view instead of inflating a new one.
        mBinding= DialogZqActivityObtainedBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivConfirm.setOnClickListener {
            dismiss()
        }

        mBinding.ivExchange.setOnClickListener {
            // The block runs only after the dismiss finishes, so the web page opens once the popup
            // is gone.
            dismissWith {
                // The exchange URL gets 1 when the current user is the sender and 2 otherwise,
                // matching the branch that picks the icon below.
                CommonWebViewActivity.start(context, UriProvider.getZQActivityExchangeUrl(if (info.sendUid == AuthModel.get().currentUid) 1 else 2))
            }
        }
        if (info.sendUid == AuthModel.get().currentUid) {
            ImageLoadUtils.loadImage(mBinding.ivIcon, info.sendIcon)
            mBinding.tvText.text = "收集足够数量的${info.sendGiftName}可前往【兑换奖励】进行兑换限定道具~"
        } else {
            ImageLoadUtils.loadImage(mBinding.ivIcon, info.targetIcon)
            mBinding.tvText.text = "收集足够数量的${info.targetGiftName}可前往【兑换奖励】进行兑换限定道具~"
        }
        // The quantity is shown with an "X" prefix, so a quantity of 3 displays as "X3".
        mBinding.tvNum.text = "X${info.quantity}"
    }
}
