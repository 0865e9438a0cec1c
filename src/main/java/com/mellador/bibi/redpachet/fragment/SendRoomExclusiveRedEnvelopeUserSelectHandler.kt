/*
 * Handles picking a recipient for an exclusive red envelope: picking the current user gives a
 * toast, and anyone else is shown in the selected-user card with their uid, nickname and avatar.
 */
package com.mellador.bibi.redpachet.fragment

import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

// SendRoomExclusiveRedEnvelopeFragment 选中红包接收用户的回调
class SendRoomExclusiveRedEnvelopeUserSelectHandler(
    private val fragment: SendRoomExclusiveRedEnvelopeFragment
) : (ChatRoomMember) -> Unit {

    override fun invoke(result: ChatRoomMember) {
        if (result.account == AuthModel.get().currentUid.toString()) {
            SingleToastUtil.showToast("不能给自己发红包")
        } else {
            fragment.mBinding.clSelectUser.setVisibility(View.VISIBLE)
            // Resets the adapter's mic selection to -2 and then refreshes the list, so the adapter
            // redraws with the new selection value.
            fragment.memberAdapter.selectMicPosition = -2
            fragment.memberAdapter.notifyDataChanged()
            fragment.mBinding.tvSelectUid.setText(result.account)
            fragment.mBinding.tvSelectNickname.setText(result.nick)
            ImageLoadUtils.loadAvatar(fragment.mContext, result.avatar, fragment.mBinding.ivSelectAvatar)
        }
    }
}
