/*
 * Shows a dialog that cannot be cancelled, with a nick and an avatar and two buttons that send
 * either a refuse or an accept request to BlindModel for the given anchor uid and record id.
 * newInstance puts the four values into the arguments bundle, and initiate reads them back under
 * the same keys, so the keys and types must match on both sides. Each button starts its request,
 * shows failures through a network error tip, and closes the dialog at once.
 */
package com.galvavia.tips

import android.os.Bundle
import com.galvavia.model.BlindModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmDialogFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.DialogWorkbenchBlindPlayerBinding

@ActLayoutRes(R.layout.dialog_workbench_blind_player)
class WorkBenchBlindDialogFragment : BaseVmDialogFragment<DialogWorkbenchBlindPlayerBinding, BaseViewModel>() {

    companion object {
        private const val NICK = "NICK"
        private const val AVATAR = "AVATAR"
        private const val ANCHOR_UID = "ANCHOR_UID"
        private const val RECORD_ID = "RECORD_ID"

        @JvmStatic
        fun newInstance(nick: String, avatar: String, anchorUid: Int, record: String): WorkBenchBlindDialogFragment {
            val dialog = WorkBenchBlindDialogFragment()
            val bundle = Bundle()
            bundle.putString(NICK, nick)
            bundle.putString(AVATAR, avatar)
            bundle.putInt(ANCHOR_UID, anchorUid)
            bundle.putString(RECORD_ID, record)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    /**
     * requireArguments throws when no bundle is set, so the fragment has to be built through
     * newInstance.
     */
    override fun initiate() {
        super.initiate()
        val nick = requireArguments().getString(NICK)
        val avatar = requireArguments().getString(AVATAR)
        val anchorUid = requireArguments().getInt(ANCHOR_UID)
        val recordId = requireArguments().getString(RECORD_ID)

        ImageLoadUtils.loadAvatar(activity, avatar, mBinding.ivAvatar)
        mBinding.run {
            tvNick.text = nick
            tvDialogCancel.setOnClickListener {
                BlindModel.refuseBindBlind(anchorUid, recordId!!)
                        .doOnError { ErrorTipUtils.showNetErrorTip(it) }.subscribe({}, {})
                // The dialog closes right after subscribing and does not wait for the request, so
                // a later error tip appears after the dialog has gone.
                dismissAllowingStateLoss()
            }
            tvDialogOk.setOnClickListener {
                BlindModel.acceptBlind(anchorUid, recordId!!)
                        .doOnError { ErrorTipUtils.showNetErrorTip(it) }.subscribe({}, {})
                dismissAllowingStateLoss()
            }
        }
        // With cancel turned off, the back button and taps outside do not close the dialog, so the
        // user has to pick one of the two buttons.
        isCancelable = false
    }
}
