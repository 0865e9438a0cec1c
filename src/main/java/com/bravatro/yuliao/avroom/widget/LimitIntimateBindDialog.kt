/*
 * Presents a non-cancelable prompt to bind or upgrade an intimate relationship with another user,
 * configured from a serialized UserRelationshipLineBind passed in the arguments. initiate fills in
 * the other user's avatar and name, picks the texts and the bind or upgrade mode from type and
 * operType, and starts a ten-second countdown on the confirm button. Cancel sends 0, while confirm
 * or the countdown running out sends 1 through bindIntimateRelationShip. Each path first logs
 * which button or automatic action fired, and the dialog then dismisses itself.
 */
package com.bravatro.yuliao.avroom.widget

import android.util.Pair
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DlgLimitIntimateBindBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.net.ErrorConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 亲密关系绑定弹窗
 */
@ActLayoutRes(R.layout.dlg_limit_intimate_bind)
class LimitIntimateBindDialog : BaseDialogFragment<DlgLimitIntimateBindBinding>() {

    companion object {
        const val TAG = "LimitIntimateBindDialog"
        const val DATA = "data"
    }

    private var mUserRelationshipLineBind: UserRelationshipLineBind? = null
    /**
     * Chooses which analytics window and button names are reported; only the bind cases set it to
     * true.
     */
    private var mIsBind = false //false:升级 true:绑定

    override fun initiate() {
        super.initiate()

        // The user can only leave through the two buttons or the timeout, and each of these
        // reports a decision.
        isCancelable = false

        // A missing or wrongly typed argument leaves this null; the setup block and the countdown
        // are then skipped, and both buttons dismiss without sending any request.
        mUserRelationshipLineBind = arguments?.getSerializable(DATA) as? UserRelationshipLineBind
        mUserRelationshipLineBind?.apply {
            // Every user other than the current one fills in the avatar and name, so when there is
            // more than one such user the last one wins.
            userList?.forEach {
                if (it.uid != AuthModel.get().currentUid) {
                    ImageLoadUtils.loadAvatar(mBinding.mIvAvatar, it.avatar)
                    mBinding.mTvName.text = it.nick
                }
            }

            // Prefix for the countdown label on the confirm button; only the upgrade case replaces
            // it.
            var default = getString(R.string.room_intimate_miyou_bind_txt)
            // type 1 with operType 1 and type 2 with operType 1 are bind prompts, and type 2 with
            // operType 2 is the upgrade prompt. Any other pair keeps the layout's default texts
            // and leaves mIsBind false.
            if (type == 1) {
                if (operType == 1) {
                    mIsBind = true
                    UploadPointUtils.uploadView("g_room", "relationship_binding_window", "open_window")
                    mBinding.mTvBind.text = getString(R.string.room_intimate_miyou_bind)
                }
            } else if (type == 2) {
                if (operType == 1) {
                    mIsBind = true
                    UploadPointUtils.uploadView("g_room", "relationship_binding_window", "open_window")
                    mBinding.mTvBind.text = getString(R.string.room_intimate_cp_bind)
                } else if (operType == 2) {
                    UploadPointUtils.uploadView("g_room", "relationship_escalation_window", "open_window")
                    mBinding.mTvBind.text = getString(R.string.room_intimate_miyou_bind_update)
                    mBinding.tvOk.text = getString(R.string.room_intimate_miyou_bind_update_default)
                    mBinding.mGBCancel.text = getString(R.string.room_intimate_miyou_bind_update_cancel_txt)
                    mBinding.mGBSure.text = getString(R.string.room_intimate_miyou_bind_update_txt)
                    default = getString(R.string.room_intimate_miyou_bind_update_txt)
                }
            }

            // interval emits 0 to 9 one second apart, so the button reads 10S down to 1S. After
            // the tenth value, take completes and the completion handler accepts automatically.
            // The timer runs on io and the text updates on the main thread.
            var disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { aLong ->
                        mBinding?.mGBSure?.text = "$default(${10 - aLong!!}S)"
                    }, //正常消费
                    { }, //异常消费
                    {
                        if (mIsBind) {
                            UploadPointUtils.uploadClick("g_room", "relationship_binding_window", "button",
                                Pair.create("button", "auto_binding"))
                        } else {
                            UploadPointUtils.uploadClick("g_room", "relationship_escalation_window", "button",
                                Pair.create("button", "auto_upgrade"))
                        }

                        bindIntimateRelationShip(1)
                        dismissAllowingStateLoss()
                    }) //最终结束消费
            // Added to mCompositeDisposable so the countdown is held with the dialog's other
            // subscriptions.
            mCompositeDisposable.add(disposable)
        }

        mBinding.mGBCancel.setOnClickListener {
            if (mIsBind) {
                UploadPointUtils.uploadClick("g_room", "relationship_binding_window", "button",
                    Pair.create("button", "not_bind"))
            } else {
                UploadPointUtils.uploadClick("g_room", "relationship_escalation_window", "button",
                    Pair.create("button", "not_upgrade"))
            }

            // Sends 0, declining, before dismissing.
            bindIntimateRelationShip(0)
            dismissAllowingStateLoss()
        }

        mBinding.mGBSure.setOnClickListener {
            if (mIsBind) {
                UploadPointUtils.uploadClick("g_room", "relationship_binding_window", "button",
                    Pair.create("button", "manual_binding"))
            } else {
                UploadPointUtils.uploadClick("g_room", "relationship_escalation_window", "button",
                    Pair.create("button", "manual_upgrade"))
            }

            bindIntimateRelationShip(1)
            dismissAllowingStateLoss()
        }
    }

    override fun getWidth(): Int {
        // Leaves a total margin of 76 dp across the screen width.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76f)
    }

    /***************************** UserModel ****************************************/
    private fun bindIntimateRelationShip(isBind: Int) {
        // Does nothing when no bind data was parsed. isBind 1 accepts and 0 declines for uidKey
        // and the current user. Errors go to ErrorConsumer, and the result is otherwise ignored.
        mUserRelationshipLineBind?.apply {
            UserModel.get()
                .bindRoomIntimateRelationShip(uidKey, AuthModel.get().currentUid, isBind)
                .subscribe({ }, ErrorConsumer(true))
        }
    }
}
