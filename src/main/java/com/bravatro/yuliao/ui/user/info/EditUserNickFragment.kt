/*
 * Edits the current user's nickname. The field is prefilled from the user info, and a TextWatcher
 * ties the clear and next buttons to whether it holds text. The keyboard opens shortly after the
 * view is set up. Next trims the text, passes it to mSuccessListener, then removes this fragment
 * and clears the back stack. Close and back do the same removal without calling the listener,
 * while skip only posts the next-step event.
 */
package com.bravatro.yuliao.ui.user.info

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserNickBinding
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_nick)
class EditUserNickFragment (private val mSuccessListener:((String)->Unit)?=null): BaseBindingFragment<FragmentEditUserNickBinding>(){

override fun onFindViews() {
    super.onFindViews()
    // The top line is sized to the status bar height, so the content sits below it.
    val params = mBinding.viewLine.layoutParams as ConstraintLayout.LayoutParams
    params.height = BarUtils.getStatusBarHeight()
    mBinding.viewLine.layoutParams = params

    val single= UserModel.get().getUserInfo(AuthModel.get().currentUid)
        .compose(bindToLifecycle())
    single.subscribe({
        // A null user or nick gives empty text. setText also fires the watcher, which updates the
        // buttons.
        mBinding.etContent.setText(it?.nick?:"")
    }, { it.printStackTrace() })
    mBinding.etContent.addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // With empty text, clear is hidden and next is disabled at 0.6 alpha.
            mBinding.mIvClear.visibility=if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.mTvNext.isEnabled = !s.isNullOrEmpty()
            mBinding.mTvNext.alpha = if (s.isNullOrEmpty()) 0.6f else 1f
        }

    })

    mBinding.etContent.setSelection(mBinding.etContent.length())
    // The keyboard is shown 200 ms later. The callback returns early if the binding is null by
    // then.
    mBinding.etContent.postDelayed({

        if (mBinding == null) return@postDelayed
        KeyBoardUtils.showKeyboard(mBinding.etContent);

    },200)


    mBinding.mIvClear.setOnClickListener {

        mBinding.etContent.setText("")
    }

    mBinding.tvJump.setOnClickListener {
        EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
    }

    mBinding.mIvClose.setOnClickListener {
       showExitDialog()
    }

    mBinding.mTvNext.setOnClickListener {
        // "  Tom " becomes "Tom", while text made only of spaces trims to empty and shows the
        // toast.
        val s = mBinding.etContent.text?.trim().toString()
        if (s.isNotEmpty()){
            KeyBoardUtils.hideKeyBoard(activity,mBinding.etContent);

            // Only the listener receives the nickname, and this fragment sends no request of its
            // own.
            mSuccessListener?.invoke(s)
            if (isAdded){
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            }

        }else{
            SingleToastUtil.showToast("用户昵称不能为空")
        }
    }
    val single1 = UserModel.get()
        .getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
    .compose(bindToLifecycle())
    single1.subscribe({ minePageInfo ->
        mBinding.progressBarInfo.progress = minePageInfo?.infoCompleteRate ?: 0
    }, { it.printStackTrace() })




}

    /**
     * Returning true consumes the back press and runs the same removal as close.
     */
    override fun onBackPressed(): Boolean {

      showExitDialog()
      return true

  }

    /**
     * Removes this fragment and clears the back stack, guarded by isAdded, without calling
     * mSuccessListener.
     */
    private fun showExitDialog(){


        if (isAdded){

            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        }

    }

    companion object{

    const val TAG="EditUserNickFragment"
    }
}
