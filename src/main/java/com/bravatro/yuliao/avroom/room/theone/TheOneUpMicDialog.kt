/*
 * Dialog that shows one user and seven seat buttons mapped to mic positions 2 through 8, so the
 * user can either pick a seat for themself or invite that user to one. init makes this dialog the
 * click listener of each free seat and stores the seat's position in the button's tag. Occupied
 * seats instead show the occupant's round avatar and have no listener. onClick either hands the
 * position to OnUpMicCallback, or asks IMNetEaseManager to invite the user and, on success,
 * confirms through TheOneRoomPresenter.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.content.Context
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DialogTheOneUpMicBinding
import com.bravatro.yuliao.utils.imgUrlTransform

import android.graphics.drawable.Drawable

@ActLayoutRes(R.layout.dialog_the_one_up_mic)
class TheOneUpMicDialog(
    context: Context,
    val userInfo: SimpleUserInfo,
    private val isSelfUpMic: Boolean = false,
    private val onUpMicCallback: OnUpMicCallback? = null
) : BaseBindingBtsDialog<DialogTheOneUpMicBinding>(context), View.OnClickListener {

    private val presenter = TheOneRoomPresenter()

    override fun init() {
        mBinding.simpleUser = userInfo
        // The invite label is hidden when the user is choosing a seat for themself.
        mBinding.tvInvite.visibility = if (isSelfUpMic) View.GONE else View.VISIBLE
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
        arrayOf(
            mBinding.tvPos1,
            mBinding.tvPos2,
            mBinding.tvPos3,
            mBinding.tvPos4,
            mBinding.tvPos5,
            mBinding.tvPos6,
            mBinding.tvPos7
        ).forEachIndexed { index, textView ->
            val pos = index + 2
            // The position is index + 2, so tvPos1 is position 2 and tvPos7 is position 8; onClick
            // reads it back from this tag.
            textView.tag = pos
            textView.setOnClickListener(this)
            val queueInfo = AvRoomDataManager.get().getMicMember(pos)
            if (queueInfo != null) {
                // An occupied seat loses the listener just set, so it cannot be clicked; its
                // avatar is loaded at 48dp and circle-cropped.
                textView.setOnClickListener(null)
                Glide.with(textView).load(
                    imgUrlTransform(
                        queueInfo.avatar,
                        48f,
                        48f
                    )
                ).override(ScreenUtils.dp2px(48))
                    .circleCrop().into(object : CustomViewTarget<TextView, Drawable>(textView) {
                        // If the load fails, the seat keeps its text and its default background.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The text is cleared so the avatar drawable, set as the background,
                            // shows on its own.
                            view.text = ""
                            view.background = resource
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    interface OnUpMicCallback {
        fun onUpMic(position: Int)
    }

    /**
     * 邀请上麦
     */
    override fun onClick(v: View?) {
        // Views without an Int tag give null and are ignored.
        val pos = v?.tag as Int?
        if (pos != null) {
            if (isSelfUpMic) {
                // Self mode skips the SDK invite; the caller decides what to do with the chosen
                // position.
                onUpMicCallback?.onUpMic(pos)
                closeDialog()
            } else {
                IMNetEaseManager.get()
                    .inviteMicroPhoneBySdk(userInfo.uid, pos)
                    .subscribe({
                        // The presenter confirmation and the close happen only after the invite
                        // succeeds; on error the dialog stays open and a toast shows the error
                        // message.
                        presenter.upMicConfirm(userInfo.uid)
                        closeDialog()
                    }, {
                        SingleToastUtil.showToast("抱人失败 ${it.message}")
                    })
            }
        }
    }
}
