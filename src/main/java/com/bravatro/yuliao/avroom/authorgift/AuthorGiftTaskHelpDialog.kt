/*
 * Shows a help dialog for the author gift task that closes from its close icon. The companion show
 * creates the dialog, shows it under a fixed tag and returns it.
 */
package com.bravatro.yuliao.avroom.authorgift

import androidx.fragment.app.FragmentManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogAuthorGiftHelpBinding

@ActLayoutRes(R.layout.dialog_author_gift_help)
class AuthorGiftTaskHelpDialog : BaseDialogFragment<DialogAuthorGiftHelpBinding>() {
    companion object {
        @JvmStatic
        val TAG = "AuthorGiftTaskHelpDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager): AuthorGiftTaskHelpDialog {
            val activityRuleDialog = AuthorGiftTaskHelpDialog()
            activityRuleDialog.showAllowingStateLoss(fragmentManager, TAG)
            return activityRuleDialog
        }
    }

    override fun initiate() {
        super.initiate()
        // Dismissal also allows state loss, matching how the dialog was shown.
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
