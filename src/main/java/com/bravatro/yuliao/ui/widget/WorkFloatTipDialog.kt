/*
 * A dialog whose close button dismisses it; its width is the screen width minus 52 dp on each
 * side.
 */
package com.bravatro.yuliao.ui.widget

import androidx.fragment.app.FragmentActivity
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogWorkFloatTipBinding

@ActLayoutRes(value = R.layout.dialog_work_float_tip)
class WorkFloatTipDialog(private val activity: FragmentActivity) : BaseBindingDialog<DialogWorkFloatTipBinding>(activity,R.style.DialogTheme){
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(52) * 2
    }

    override fun init() {
        // The close view is the only dismiss action set here.
        mBinding.close.setOnClickListener {
            dismiss()
        }
    }
}
