/*
 * Shows the end-of-live summary dialog: init hands the LiveEndInfo to the layout binding through
 * setDynamic, so the layout fills itself, and the close icon dismisses the dialog.
 */
package com.bravatro.yuliao.avroom.room.fmroom

import android.content.Context

import com.bravatro.xchat_android_core.room.bean.LiveEndInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DlgLiveEndBinding

@ActLayoutRes(R.layout.dlg_live_end)
class LiveEndDialog(context: Context, val liveEndInfo: LiveEndInfo) : BaseBindingDialog<DlgLiveEndBinding>(context) {
    override fun init() {
        mBinding.setDynamic(liveEndInfo)
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

}
