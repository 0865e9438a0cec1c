/*
 * Shows a VIP success notice that cannot be cancelled and closes only through its tv4 button. It
 * fills two text lines from the given UserVipInfo: the vipId level and the expiry date.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.content.Context

import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.user.bean.UserVipInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogRenewVip3SuccessBinding

@ActLayoutRes(R.layout.dialog_renew_vip3_success)
class RenewVip3SuccessTipDialog(context: Context, val vipInfo: UserVipInfo): BaseBindingDialog<DialogRenewVip3SuccessBinding>(context) {
    override fun init() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.tv4.setOnClickListener {
            dismiss()
        }

        mBinding.tv1.text = "恭喜您成为尊贵的V${vipInfo.vipId}贵族"
        // expireTime is formatted with the date pattern only, so the time of day is dropped from
        // the displayed expiry.
        mBinding.tv3.text = "贵族有效期至 ${TimeUtils.getDateTimeString(vipInfo.expireTime, "yyyy-MM-dd")}"
    }
}
