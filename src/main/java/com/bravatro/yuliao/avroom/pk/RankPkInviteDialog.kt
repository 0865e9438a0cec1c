/*
 * Shows a ranked PK invitation in a fixed-size dialog where the user can accept or reject it. A
 * ten-second countdown closes the dialog if nobody taps. show() stores the invite before the
 * dialog is attached, and onViewCreated wires the buttons, starts the countdown and listens for
 * chat room events that can close the dialog early. Accept and reject each send one request
 * through MultiRoomPkModel and dismiss only when it succeeds.
 */
package com.bravatro.yuliao.avroom.pk

import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.LayoutPkInviteRankBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.layout_pk_invite_rank)
class RankPkInviteDialog : BaseDialogFragment<LayoutPkInviteRankBinding>() {

    companion object {

        @JvmStatic
        val TAG = "RankPkInviteDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, inviteBean: RankPkInviteBean?): RankPkInviteDialog {
            val dialog = RankPkInviteDialog()
            dialog.inviteBean = inviteBean
            dialog.showAllowingStateLoss(fragmentManager, TAG)
            return dialog
        }
    }

    private var inviteBean: RankPkInviteBean? = null

    override fun getHeight(): Int {
        return ScreenUtils.dp2px(324f)
    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(294f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UploadPointUtils.uploadView("g_room", "ranked_pk_invite_window", "open_window")

        // This only asks for dismissal, so the setup below still runs; with no invite, the accept
        // path does nothing because of inviteBean?.run.
        if (null == inviteBean) {
            dismissAllowingStateLoss()
        }
        mBinding.btnCancel.setOnClickListener { rankPkReject() }
        mBinding.btnOk.setOnClickListener { rankPkAgree() }

        mBinding.btnCancel.text = "拒绝(10S)"

        // Emits 0..10 one second apart, mapped to 10..0, so the label counts 10S down to 0S; after
        // the eleventh value (about ten seconds) the stream completes, which logs an automatic
        // rejection and only dismisses, without calling rankPkCancelMatch.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(11)
            .map { it -> 10 - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                UploadPointUtils.uploadClick(
                    "g_room", "ranked_pk_invite_window", "button",
                    Pair("button", "automatic_rejection")
                )
                dismissAllowingStateLoss()
            }
            .subscribe {
                mBinding.btnCancel.text = "拒绝(${it}S)"
            }
        mCompositeDisposable.add(disposable)

        // An exception from handling one event is printed and swallowed, so later events still
        // arrive.
        val mDisposable = IMNetEaseManager.get().chatRoomEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    receiveRoomEvent(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        mCompositeDisposable.add(mDisposable)
    }

    private fun receiveRoomEvent(roomEvent: RoomEvent?) {
        if (null == roomEvent) return
        when (roomEvent.event) {
            // room event that closes the invite dialog
            822 -> {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun rankPkAgree() {
        UploadPointUtils.uploadClick(
            "g_room", "ranked_pk_invite_window", "button",
            Pair("button", "accept")
        )

        // Accepting stops here with a toast unless the room data manager reports that the current
        // user may start a PK.
        val owner = AvRoomDataManager.get().isOwnerCanInvitePk()
        if (!owner) {
            SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK")
            return
        }

        inviteBean?.run {
            // The button is disabled as the request starts and re-enabled with an error tip if it
            // fails; the dialog closes only on success, so repeat taps cannot send a second
            // request while one is pending.
            val disposable = MultiRoomPkModel.get()
                .acceptPK(this.roomUid, this.duration, this.uid, true)
                .doOnSubscribe {
                    mBinding.btnOk.isEnabled = false
                }
                .doOnSuccess {
                    dismissAllowingStateLoss()
                }
                .doOnError {
                    mBinding.btnOk.isEnabled = true
                    ErrorTipUtils.showNetErrorTip(it)
                }
                .subscribe({ }, { })
            mCompositeDisposable.add(disposable)
        }
    }

    private fun rankPkReject() {
        UploadPointUtils.uploadClick(
            "g_room", "ranked_pk_invite_window", "button",
            Pair("button", "manual_rejection")
        )

        // Rejection uses the same disable, re-enable-on-error and dismiss-on-success pattern as
        // accepting.
        val disposable = MultiRoomPkModel.get()
            .rankPkCancelMatch()
            .doOnSubscribe {
                mBinding.btnCancel.isEnabled = false
            }
            .doOnSuccess {
                dismissAllowingStateLoss()
            }
            .doOnError {
                mBinding.btnCancel.isEnabled = true
                ErrorTipUtils.showNetErrorTip(it)
            }
            .subscribe({ }, { })
        mCompositeDisposable.add(disposable)
    }
}
