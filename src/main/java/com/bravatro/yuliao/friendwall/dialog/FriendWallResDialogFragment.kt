/*
 * Shows a bottom-anchored dialog where the user types a comment for one friend-wall entry and
 * sends it through FriendWallModel.commentFriendWall. The static show method stores the entry id
 * in the arguments and the optional callback on the instance. initiate reads the id, wires the
 * send button and text watcher, then raises the keyboard. Request disposables collect in
 * mCompositeDisposable, which onDestroyView disposes while also dropping the callback, so no
 * result handler runs against a destroyed view.
 */
package com.bravatro.yuliao.friendwall.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.castToOrNull
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogFriendWallResBinding
import com.bravatro.yuliao.friendwall.model.FriendWallModel

@ActLayoutRes(R.layout.dialog_friend_wall_res)
class FriendWallResDialogFragment : BaseDialogFragment<DialogFriendWallResBinding>(),
    View.OnClickListener {

    companion object {
        private const val ID = "id"
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            id: Long,
            block: (() -> Unit)? = null
        ): FriendWallResDialogFragment {
            // The callback is kept only on this instance, not in the arguments Bundle, so a
            // fragment recreated by the system has none.
            return FriendWallResDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ID, id)
                }
                this.block = block
                showAllowingStateLoss(fragmentManager, "FriendWallResDialogFragment")
            }
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private var block: (() -> Unit)? = null

    override fun initiate() {

        // Missing arguments fall back to id 0.
        val id = arguments?.getLong(ID)?:0L

        mBinding.mTvSend.setOnClickListener {
            // Guards the click even though the watcher already disables the button on empty text.
            if (mBinding.mEtMsg.text.isNullOrEmpty()) return@setOnClickListener
            (activity as? BaseActivity)?.dialogManager?.showProgressDialog(
                activity
            )
            val disposable = FriendWallModel.commentFriendWall(id, mBinding.mEtMsg.text.toString()).subscribe { _, e ->
                (activity as? BaseActivity)?.dialogManager?.hideProgressDialog()
                if (e == null) {
                    // A successful send closes the dialog and shows a confirmation toast; the
                    // callback is not invoked on this path.
                    dismissAllowingStateLoss()
                    SingleToastUtil.showToast("对方收到你的留言啦")
                } else {
                    // server code 500: run the callback and close the dialog
                    if (e.castToOrNull<ServerException>()?.code == 500) {
                        block?.invoke()
                        dismissAllowingStateLoss()
                    }
                    ErrorTipUtils.showNetErrorTip(e)
                }
            }
            mCompositeDisposable?.add(disposable)
        }

        mBinding.mEtMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val l = s?.length ?: 0
                // Enables sending only while the field holds at least one character.
                mBinding.mTvSend.isEnabled = l > 0
            }

        })
        // Waits 200 ms before asking for the keyboard, giving the dialog time to appear.
        mBinding.mEtMsg.postDelayed({
            KeyBoardUtils.showKeyboard(mBinding.mEtMsg)
        }, 200)
    }

    override fun onDestroyView() {
        // Hides the keyboard and disposes pending requests before the superclass teardown runs.
        KeyBoardUtils.hideKeyboard(mBinding.mEtMsg)
        mCompositeDisposable?.dispose()
        block = null
        super.onDestroyView()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(v: View?) {
    }
}
