/*
 * Tip dialog shown before sending the candy gift. Both buttons store whether the tip should appear
 * again (the checkbox left unchecked) in TheOneRoomFragment.isShowSendCandyTip and then close. Only
 * OK also runs okListener.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.content.Context
import android.view.View

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DlgSendCandyTipBinding

@ActLayoutRes(R.layout.dlg_send_candy_tip)
class SendCandyTipDlg(context: Context, val okListener: View.OnClickListener) : BaseBindingDialog<DlgSendCandyTipBinding>(context) {

    override fun init() {
        // Without a config or sugarGift, the tip text stays as the layout defines it; the gift
        // name fills two placeholders and goldPrice fills a third.
        TheOneRoomUtils.getConfig()?.sugarGift?.let {
            mBinding.tvTip.text = context.getString(R.string.the_one_send_candy_tip, it.getGiftName(), it.getGiftName(), it.goldPrice)
        }
        mBinding.btnOk.setOnClickListener {
            okListener.onClick(it)
            TheOneRoomFragment.isShowSendCandyTip = !mBinding.cbDontShow.isChecked
            closeDialog()
        }
        mBinding.btnCancel.setOnClickListener {
            TheOneRoomFragment.isShowSendCandyTip = !mBinding.cbDontShow.isChecked
            closeDialog()
        }

    }

}
