/*
 * Confirm listener for unfollowing. Cancel only closes the dialog. OK records a click, swaps the
 * dialog for a progress dialog and queries the special-attention status, passing the answer to
 * UnFollowResultCallback.
 */
package com.bravatro.yuliao.user

import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.yuliao.common.widget.dialog.DialogManager

/**
 * 取消关注确认
 */
class UnFollowConfirmListener(
    private val dialogManager: DialogManager,
    private val fragment: PersonalHomePageFragment
) : DialogManager.OkCancelDialogListener {

    override fun onCancel() {
        dialogManager.dismissDialog()
    }

    override fun onOk() {
        fragment.uploadClickEvent("cancel_attention", "unsubscribe")
        dialogManager.dismissDialog()
        // The progress dialog stays open until UnFollowResultCallback closes it.
        dialogManager.showProgressDialog(dialogManager.context, "\u8bf7\u7a0d\u540e...")
        val callback = UnFollowResultCallback(fragment)
        // The user id is sent as a string. The subscription is bound to the fragment's lifecycle.
        UserModel.get().getSpecialAttentionStatus(fragment.mUserId.toString())
            .compose<Boolean>(fragment.bindToLifecycle()).subscribe { status, error -> callback(status ?: false, error) }
    }
}
