/*
 * Edits the user's exclusive Vx value, limited to 20 letters or digits, and saves it to the
 * server. onFindViews fills the field from the cached login user and shows the keyboard after 200
 * ms. It also installs a watcher for the counter and the next button, and an InputFilter that
 * drops disallowed input. The next button calls requestVx behind a progress dialog. On success it
 * writes the value back into the cache, calls mSuccessListener and posts UserNextModifyInfoEvent,
 * the same event the skip view posts. Close and back open ExitInfoEditDialog.
 */
package com.bravatro.yuliao.ui.user.info

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserVxBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import kotlin.text.trim
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

@ActLayoutRes(R.layout.fragment_edit_user_vx)
class EditUserVxFragment(private val mSuccessListener: ((String) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserVxBinding>() {
    override fun onFindViews() {
        super.onFindViews()
        val fragment = this
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.mTvNext.isEnabled = !(s == null || s.isEmpty())
                mBinding.mTvNext.alpha = if (s == null || s.isEmpty()) 0.6f else 1f
                val count = s?.length ?: 0
                // Counts the characters as they are typed, so "abc" shows "3/20".
                mBinding.tvCount.text = "$count/20"
            }
        })
        // Reads the cache that a successful save updates, so reopening the screen shows the last
        // saved value.
        mBinding.etContent.setText(UserModel.get().cacheLoginUserInfo?.exclusiveVx ?: "")
        mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
        mBinding.etContent.postDelayed({
            if (fragment.mBinding != null) {
                KeyBoardUtils.showKeyboard(fragment.mBinding.etContent)
            }
        },200)
        // Returning "" drops the whole inserted source, and null keeps it. Input is dropped when
        // it is blank, contains an emoji, contains anything but letters or digits, is longer than
        // 20, or would push the text past 20 after the replaced range. For example, with 18
        // characters typed, pasting "abc" gives 21 and is dropped. A deletion passes an empty
        // source and gets "" back, which is what it inserts anyway.
        mBinding.etContent.setFilters(arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val matches = Pattern.matches("[a-zA-Z\\d]*+$", source.toString())
            val trim = source.trim()
            if ((trim.isEmpty()
                        || isEmojiCharacter(source)
                        || isChinese(source) || !matches
                        || source.length > 20)
                || (mBinding.etContent.text?.length ?: 0) - (dend - dstart) >= 20
                || (mBinding.etContent.text?.length ?: 0) - (dend - dstart) + source.length > 20) {
                // 处理不合法输入
                if(!matches && source.isNotEmpty()
                    && (mBinding.etContent.text?.length ?: 0) < 20
                    && source.length < 20
                ){
                    SingleToastUtil.showToast("仅可输入字母或者数字")
                }
                ""
            } else null
        }))
        mBinding.tvJump.setOnClickListener { EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent()) }
        mBinding.mIvClose.setOnClickListener { fragment.showExitDialog() }
        mBinding.mTvNext.setOnClickListener { v: View? ->
            val content = mBinding.etContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                SingleToastUtil.showToast("请输入内容")
                return@setOnClickListener
            }
            dialogManager?.showProgressDialog(activity)
            // The callback receives either the response wrapper or the error, and in both cases it
            // first closes the progress dialog.
            UserModel.get().requestVx(content).compose(bindToDestroy()).subscribe { wrapper, thr ->
                dialogManager?.dismissDialog()
                if (thr == null) {
                    if (wrapper.isSuccess) {
                        SingleToastUtil.showToast("保存成功")
                        UserModel.get().cacheLoginUserInfo?.exclusiveVx = content
                        mSuccessListener?.invoke(content)
                        EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
                    } else {
                        SingleToastUtil.showToast(wrapper.message)
                    }
                } else {
                    SingleToastUtil.showToast(thr.message)
                }
            }
        }
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket).compose<MinePageInfo>(
            bindToLifecycle()
        )
            .subscribe({ pageInfo ->
                mBinding.progressBarInfo.progress = pageInfo?.infoCompleteRate ?: 0
            }, { })
    }

    //判断是否是Emoji
    private fun isEmojiCharacter(str: CharSequence?): Boolean {
        str?.let {
            for (i in str.indices) {
                val type = Character.getType(str[i])
                // A surrogate half marks a character outside the Basic Multilingual Plane, where
                // most emoji sit; OTHER_SYMBOL catches symbol characters inside the plane.
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    // 判断是否是汉字
    fun isChinese(str: CharSequence?): Boolean {
        if (str != null) {
            for (element in str) {
                if (isChineseChar(element)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isChineseChar(c: Char): Boolean {
        // 判断是否为汉字（中文字符）
        return c.code >= 0x4E00 && c.code <= 0x9FA5
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog(){
        val dialog = DialogFragmentUtils.show(
            "ExitInfoEditDialog",
            activity,
            ExitInfoEditDialog::class.java,
            null,
            false
        ) as ExitInfoEditDialog
        dialog.setCLickListener {
            // The dialog can call back after this fragment is detached, and parentFragmentManager
            // would then throw.
            if(!isAdded) return@setCLickListener
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        const val TAG = "EditUserVxFragment"
    }
}
