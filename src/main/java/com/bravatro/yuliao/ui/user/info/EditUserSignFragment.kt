/*
 * Lets the user edit their signature and hand the text to the caller. onFindViews sets everything
 * up: a spacer sized to the status bar, a watcher that drives the hint and the next button, the
 * current description loaded into the field, and a delayed keyboard. The next button passes the
 * non-empty text to mSuccessListener, then removes this fragment and pops the whole back stack.
 * Close and back use showExitDialog, which does the same removal without calling the listener. The
 * skip view only posts UserNextModifyInfoEvent.
 */
package com.bravatro.yuliao.ui.user.info

import android.text.Editable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.TextWatcherLength
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserSignBinding
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_sign)
class EditUserSignFragment(private val mSuccessListener: ((String) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserSignBinding>() {
    override fun onFindViews() {
        super.onFindViews()
        // Sets viewLine to the status bar height so the content below starts under the status bar.
        val params = mBinding.viewLine.layoutParams as ConstraintLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        mBinding.viewLine.layoutParams = params
        val uid = AuthModel.get().currentUid
        val fragment = this
        // Passes tvCount and 50 to TextWatcherLength; the super call keeps its handling, and the
        // override adds the empty-state toggles.
        mBinding.etContent.addTextChangedListener(object : TextWatcherLength(mBinding.tvCount, 50) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Empty text shows the mTvDes hint and leaves mTvNext disabled at 0.6 alpha; any
                // character hides the hint and restores full opacity.
                mBinding.mTvDes.visibility = if (s == null || s.isEmpty()) View.VISIBLE else View.GONE
                mBinding.mTvNext.isEnabled = !(s == null || s.isEmpty())
                mBinding.mTvNext.alpha = if (s == null || s.isEmpty()) 0.6f else 1f
            }
        })
        UserModel.get().getUserInfo(uid).subscribe{
            // A null user or description becomes an empty string, which the watcher treats as
            // empty.
            mBinding.etContent.setText(it?.userDesc?:"")
        }
        mBinding.etContent.setSelection(mBinding.etContent.length())
        mBinding.etContent.postDelayed({
            if(mBinding.etContent != null)
                KeyBoardUtils.showKeyboard(mBinding.etContent)
        }, 200)
        mBinding.tvJump.setOnClickListener { EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent()) }
        mBinding.mIvClose.setOnClickListener { fragment.showExitDialog() }
        mBinding.mTvNext.setOnClickListener {
            val content = mBinding.etContent.text?.toString()
            if (content.isNullOrEmpty()) {
                SingleToastUtil.showToast("签名不能为空")
                return@setOnClickListener
            }
            KeyBoardUtils.hideKeyBoard(activity,mBinding.etContent)
            //设置签名
            val data = UserInfo()
            data.uid = AuthModel.get().currentUid
            data.userDesc = content
            mSuccessListener?.invoke(content)
            // parentFragmentManager throws when the fragment is not attached, so the removal is
            // skipped then; by this point the listener has already been called.
            if(!isAdded) return@setOnClickListener
            parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just this
            // one.
            parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Shows the profile completion rate from the mine page, or 0 when the page info is null;
        // bindToLifecycle ties the subscription to this fragment.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket).compose<MinePageInfo>(
            bindToLifecycle()
        )
            .subscribe({ minePageInfo: MinePageInfo? ->
                mBinding.progressBarInfo.progress = minePageInfo?.infoCompleteRate ?: 0
            }, { })
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog(){
        if(!isAdded) return
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        const val TAG = "EditUserSignFragment"
    }


}
