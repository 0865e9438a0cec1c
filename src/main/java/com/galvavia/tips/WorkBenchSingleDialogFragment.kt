/*
 * Shows a dialog with a nick and an avatar. Its confirm button asks AvRoomModel whether the
 * current user can reach the given uid's room, then enters that room or, when the room id is zero,
 * opens a private chat. newInstance stores the values in the arguments bundle, initiate reads them
 * and wires the button, and follow runs the lookup. The button stays disabled while the lookup is
 * pending and is enabled again only when it fails, because a successful lookup closes the dialog.
 */
package com.galvavia.tips

import android.os.Bundle
import android.view.View
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmDialogFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.DialogWorkbenchSinglePlayerBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity

@ActLayoutRes(R.layout.dialog_workbench_single_player)
class WorkBenchSingleDialogFragment : BaseVmDialogFragment<DialogWorkbenchSinglePlayerBinding, BaseViewModel>() {

    companion object {
        private const val NICK = "NICK"
        private const val AVATAR = "AVATAR"
        private const val UID = "uid"

        @JvmStatic
        fun newInstance(nick: String, avatar: String, uid: Int): WorkBenchSingleDialogFragment {
            val dialog = WorkBenchSingleDialogFragment()
            val bundle = Bundle()
            bundle.putString(NICK, nick)
            bundle.putString(AVATAR, avatar)
            bundle.putInt(UID, uid)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun initiate() {
        super.initiate()
        // Unlike requireArguments, a missing bundle does not throw here and instead gives an empty
        // nick and avatar and a uid of 0.
        val nick = this.arguments?.getString(NICK) ?: ""
        val avatar = this.arguments?.getString(AVATAR) ?: ""
        val uid = this.arguments?.getInt(UID) ?: 0

        ImageLoadUtils.loadAvatar(activity, avatar, mBinding.ivAvatar)
        mBinding.run {
            tvNick.text = nick
            tvDialogOk.setOnClickListener {
                follow(uid, nick, it)
            }
        }
    }

    private fun follow(uid: Int, nick: String, view: View) {
        // A click that isFastDoubleClick reports as too close to the previous one, using the 600
        // value passed in, is dropped before anything else happens.
        if (ViewUtils.isFastDoubleClick(600)) {
            return
        }
        // Disabling the view blocks repeat taps while the check is running, and only the error
        // handler makes it clickable again.
        view.isClickable = false
        AvRoomModel.get()
                .checkCanEnterRoom(AuthModel.get().currentUid, uid.toLong())
                .subscribe({ roomId: Long ->
                    // Not in a room: open a private chat instead
                    if (roomId == 0L) {
                        NimP2PMessageActivity.start(activity, uid.toString())
                    } else {
                        EnterRoomUtil.get().followEnterRoom(context, roomId, 107, uid.toString(), nick)
                    }

                    // Both branches close the dialog after starting the chat or the room entry.
                    dismissAllowingStateLoss()
                }) { throwable: Throwable ->
                    ErrorTipUtils.showNetErrorTip(throwable)
                    view.isClickable = true
                }
    }
}
