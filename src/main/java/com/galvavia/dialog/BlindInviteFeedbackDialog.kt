/*
 * Shows a non-cancelable dialog for a blind-invite feedback attachment. The companion show method
 * packs the attachment into the fragment arguments. initiate reads it back, binds it to the layout
 * and wires the buttons. The confirm button opens BlindBoxActivity. Both buttons dismiss with
 * state loss allowed.
 */
package com.galvavia.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.galvavia.blindbox.BlindBoxActivity
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogBlindInviteFeedbackBinding

@ActLayoutRes(R.layout.dialog_blind_invite_feedback)
class BlindInviteFeedbackDialog : BaseDialogFragment<DialogBlindInviteFeedbackBinding>() {
    companion object {

        /**
         * Callable as a static from Java; uses showAllowingStateLoss, so it can be called after
         * state is saved without throwing.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            workBenchBlindInviteFeedbackAttachment: WorkBenchBlindInviteFeedbackAttachment
        ) {
            val dialog = BlindInviteFeedbackDialog()
            val bundle = Bundle()
            // This key must match the one read in initiate, or the dialog closes itself at once.
            bundle.putSerializable("workBenchBlindInviteFeedbackAttachment", workBenchBlindInviteFeedbackAttachment)
            dialog.arguments = bundle
            dialog.showAllowingStateLoss(fragmentManager, "BlindInviteFeedbackDialog")
        }

    }

    override fun initiate() {
        super.initiate()
        val feedbackAttachment =
            arguments?.getSerializable("workBenchBlindInviteFeedbackAttachment") as? WorkBenchBlindInviteFeedbackAttachment
        // Missing arguments or an object of another type both end here, dismissing before any view
        // is bound.
        if (feedbackAttachment == null) {
            dismissAllowingStateLoss()
            return
        }
        mBinding.item = feedbackAttachment
        mBinding.executePendingBindings()
        mBinding.btnOk.setOnClickListener {
            activity?.let {
                // The accept flag is mapped to 1 when accepted and 0 otherwise, and passed with
                // the constant 1. Nothing happens if the fragment is detached, since activity is
                // then null.
                BlindBoxActivity.start(it, 1, if (feedbackAttachment.isAccept) 1 else 0)
                dismissAllowingStateLoss()
            }
        }
        mBinding.vClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Back press and outside taps are ignored, so only the two buttons close the dialog.
        isCancelable = false
    }

    /**
     * The dialog is sized to its content rather than the base width.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
