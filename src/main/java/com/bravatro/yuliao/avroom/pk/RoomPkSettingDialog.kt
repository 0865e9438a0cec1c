/*
 * A bottom sheet with two switches for refusing PK invites: sbUnAccept and unAcceptThis, where
 * unAcceptThis is shown only when isFmAndFmPkRoom is true. The initial states come from
 * RoomPkVm.pkSetting. Each click stores the switch's new state in a field, then sends both flags
 * together through setCanAcceptPkInvite. If the request fails, the switch is flipped back and a
 * network error tip is shown.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.databinding.RoomPkSettingBinding
import com.bravatro.yuliao.utils.UploadPointUtils

class RoomPkSettingDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    private lateinit var mBinding: RoomPkSettingBinding
    private val vm: RoomPkVm = RoomPkVm()
    /**
     * Mirrors sbUnAccept and is sent with isUnAcceptTemp on every request.
     */
    private var isUnAccept = false
    private var isUnAcceptTemp = false

    override fun getImplLayoutId(): Int = R.layout.room_pk_setting

    override fun onCreate() {
        mBinding = RoomPkSettingBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.click = this
        if (AvRoomDataManager.get().isFmAndFmPkRoom) {
            mBinding.clUnAcceptThis.visibility = View.VISIBLE
        }

        // Until this emits, both fields stay false and the switches keep their layout state.
        vm.getPkSetting().subscribe{
            isUnAccept = it.isPkInviteFlag
            isUnAcceptTemp = it.isTemporaryPkInviteFlag

            mBinding.sbUnAccept.isChecked = isUnAccept
            mBinding.unAcceptThis.isChecked = isUnAcceptTemp
        }

        mBinding.sbUnAccept.setOnClickListener {
            isUnAccept = mBinding.sbUnAccept.isChecked
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_reset", "set_invite_always")
            // Outside isFmAndFmPkRoom the temporary flag is always sent as false. Inside, turning
            // sbUnAccept on also turns the temporary flag on, and turning it off leaves the
            // temporary flag unchanged.
            if (!AvRoomDataManager.get().isFmAndFmPkRoom) isUnAcceptTemp = false // 厅聊永远是FALSE
            else if (isUnAccept) isUnAcceptTemp = isUnAccept
            vm.setCanAcceptPkInvite(isUnAccept, isUnAcceptTemp)
                .doOnError {
                    // The switch is flipped back and isUnAccept follows it.
                    mBinding.sbUnAccept.isChecked = !mBinding.sbUnAccept.isChecked
                    isUnAccept = mBinding.sbUnAccept.isChecked
                    ErrorTipUtils.showNetErrorTip(it)
                }
                .doOnSuccess {
                    // Brings the unAcceptThis switch in line with the temporary flag that was
                    // sent.
                    if (isUnAccept && AvRoomDataManager.get().isFmAndFmPkRoom) {
                        isUnAcceptTemp = isUnAccept
                        mBinding.unAcceptThis.isChecked = isUnAccept
                    }
                }
                .subscribe()
        }
        mBinding.unAcceptThis.setOnClickListener {

            // The field takes the switch's new checked state before the request is built.
            isUnAcceptTemp = mBinding.unAcceptThis.isChecked
            vm.setCanAcceptPkInvite(isUnAccept, isUnAcceptTemp)
                .doOnError{
                    mBinding.unAcceptThis.isChecked = !mBinding.unAcceptThis.isChecked
                    isUnAcceptTemp = mBinding.unAcceptThis.isChecked
                    ErrorTipUtils.showNetErrorTip(it)
                }
                .subscribe()
        }
    }

    override fun onClick(v: View) {
        // Only iv_return goes through this listener; the switches have their own listeners.
        if (v.id == R.id.iv_return) {
            dismiss()
        }
    }

}
