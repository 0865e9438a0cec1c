/*
 * Confirmation dialog with two buttons: exit runs the listener given to setCLickListener and then
 * dismisses, while continue only dismisses.
 */
package com.bravatro.yuliao.ui.user.info

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentEditInfoExitDialogBinding

@ActLayoutRes(R.layout.fragment_edit_info_exit_dialog)
class ExitInfoEditDialog : BaseDialogFragment<FragmentEditInfoExitDialogBinding>() {

    private var mClickListener: (() -> Unit)? = null

    override fun initiate() {
        super.initiate()
        // Not cancelable, so back and outside taps cannot close it and one of the two buttons must
        // be chosen.
        isCancelable = false
        val dialog = this
        mBinding.mTvExit.setOnClickListener {
            // With no listener set, exit only dismisses.
            dialog.mClickListener?.invoke()
            dialog.dismissAllowingStateLoss()
        }
        mBinding.mTvContinue.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
    }

    fun setCLickListener(listener: () -> Unit){
        this.mClickListener = listener
    }

    override fun getWidth(): Int {
        // The width is the screen width minus 76 dp; for example, 1080 px less 228 px at 3x
        // density gives 852 px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    companion object {
        const val TAG = "ExitInfoEditDialog"
    }
}
