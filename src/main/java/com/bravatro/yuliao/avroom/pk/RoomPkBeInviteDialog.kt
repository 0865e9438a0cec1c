/*
 * Shows the invitee's side of a cross-room PK invitation as a centred popup with a 15-second
 * countdown. onCreate binds the invite info, starts the countdown and routes both buttons to
 * acceptPk, which sends the answer through RoomPkVm and then closes. A weak reference in the
 * companion tracks the one open dialog so open can replace it and close can dismiss it.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomPkVm
import com.bravatro.yuliao.databinding.RoomPkBeInviteBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 被邀请方RoomPkBeInviteDialog
 */
class RoomPkBeInviteDialog private constructor(context: Context, private val inviteInfo: MultiRoomPkInviteInfo) :
    CenterPopupView(context) {
    private lateinit var mBinding: RoomPkBeInviteBinding
    private val vm = RoomPkVm()

    /**
     * Holds both the countdown and the answer request, so detaching stops them together.
     */
    private var mCompositeDisposable = CompositeDisposable()
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!mCompositeDisposable.isDisposed) mCompositeDisposable.dispose()
    }

    override fun onCreate() {
        mBinding = RoomPkBeInviteBinding.bind(centerPopupContainer.getChildAt(0)).apply {
            itemInfo = inviteInfo
        }

        // Shows 15 before the first tick, which only arrives after one second.
        mBinding.tvCancel.text = context.getString(R.string.room_pk_deny, 15)
        mCompositeDisposable.add(Observable.intervalRange(1, 15, 1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Ticks 1 to 15 give labels 14 down to 0; at 0, fifteen seconds in, the unanswered
                // dialog closes.
                val seconds = 15 - it
                mBinding.tvCancel.text = context.getString(R.string.room_pk_deny, seconds)
                if (seconds <= 0) close()
            })
        mBinding.tvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk","invite_cross_pk_require","reject")
            acceptPk(false)
        }
        mBinding.tvAccept.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk","invite_cross_pk_require","accept")
            acceptPk(true)
        }


    }

    private fun acceptPk(isAccept: Boolean) {
        // Disabled while the request is pending so only one answer is sent.
        mBinding.tvCancel.isEnabled = false
        mBinding.tvAccept.isEnabled = false

        mCompositeDisposable.add(
            vm.acceptPk(isAccept, inviteInfo.roomUid, inviteInfo.duration).subscribe({
                if (!isAccept) {
                    //拒绝达到三次后提示
                    if (MultiRoomPkModel.get().setPkRefuseTimeInfo().time >= 3)
                        SingleToastUtil.showToast("若不希望收到pk邀请，可到PK设置中设置不接受PK邀请")

                }
                close()
            }) {
                ErrorTipUtils.showNetErrorTip(it)
                // Only a failed accept re-enables the buttons before closing.
                if (isAccept) {
                    mBinding.tvCancel.isEnabled = true
                    mBinding.tvAccept.isEnabled = true
                }
                close()
            }
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.room_pk_be_invite
    }

    companion object {
        /**
         * Weak, so this static field alone does not keep a dismissed popup reachable.
         */
        private var dialog: WeakReference<RoomPkBeInviteDialog>? = null

        @JvmStatic
        fun open(context: Context, inviteInfo: MultiRoomPkInviteInfo) {
            // A newer invitation dismisses any dialog still showing.
            if (dialog != null) {
                dialog?.get()?.dismiss()
            }
            val newDialog = RoomPkBeInviteDialog(context, inviteInfo)
            // Back presses and outside taps are ignored, so only a button, the countdown or close
            // ends it.
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(newDialog)
                .show()
            dialog = WeakReference(newDialog)
        }

        @JvmStatic
        fun close(): Boolean {
            // Returns false when nothing was opened or the popup was already collected.
            if (dialog?.get() == null) return false

            dialog?.get()?.dismiss()
            dialog?.clear()
            dialog = null
            return true
        }

    }
}
