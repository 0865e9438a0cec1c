/*
 * Edits the remark name shown for another user. onCreate reads the arguments set by newInstance,
 * and onFindViews builds the title bar and the input counter. The title bar's done action calls
 * modifyNickname, which sends the remark to UserModel. On success it tags the user info, reports
 * RESULT_OK and finishes the hosting activity.
 */
package com.bravatro.yuliao.user

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.StringUtils
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.databinding.FragmentModifyNicknameBinding
import com.bravatro.yuliao.utils.ColorUtils
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@ActLayoutRes(R.layout.fragment_modify_nickname)
class ModifyNicknameFragment : BaseBindingFragment<FragmentModifyNicknameBinding>() {


    companion object {
        const val TAG = "ModifyNicknameFragment"
        const val TARGET_UID = "target_uid"
        const val ORIGIN_NAME = "origin_name"

        fun newInstance(targetUid: Long, nickName: String? = ""): Fragment {
            val args = Bundle()
            args.putLong(TARGET_UID, targetUid)
            args.putString(ORIGIN_NAME, nickName)
            val fragment = ModifyNicknameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Empty when no name was passed or the argument is null, so the input starts blank.
     */
    private var mOriginNickName: String = ""
    /**
     * 0 means there is no target, and modifyNickname then sends nothing.
     */
    var mTargetUid: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mTargetUid = arguments!!.getLong(TARGET_UID, 0)
            mOriginNickName = arguments!!.getString(ORIGIN_NAME) ?: ""
        }
    }

    override fun onFindViews() {
        getDialogManager()?.showBanAccountTipsDialog(null)
        initTitleBar(getString(R.string.setting_nick_name))
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val count: Int = mBinding.etContent.getText().length
                // Shows the current length against 8, so "Tom" gives "3/8". This only displays the
                // count.
                mBinding.mTvNum.text = "${count}"+"/8"
            }
        })
        // Set after the watcher is attached, so the counter already reflects the original name
        // when the screen opens.
        mBinding.etContent.setText(mOriginNickName)
        val text: Editable? = mBinding.etContent.getText()
        // Puts the cursor at the end of the prefilled text, or at 0 when the text is empty.
        mBinding.etContent.setSelection(text?.length ?: 0)
    }

    fun initTitleBar(title: String) {
        mBinding.titleBar.setTitle(title)
        mBinding.titleBar.setImmersive(false)
        mBinding.titleBar.setDividerColor(0)
        mBinding.titleBar.setTitleColor(ColorUtils.getColor(R.color.black))
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        mBinding.titleBar.setLeftClickListener(View.OnClickListener({
            activity?.finish()
        }))
        mBinding.titleBar.setActionTextColor(ColorUtils.getColor(R.color.color_262626))
        // This done action is the only path that saves the remark.
        mBinding.titleBar.addAction(object : TitleBar.TextAction("完成") {
            override fun performAction(view: View?) {
                modifyNickname()
            }
        })
    }

    private fun modifyNickname() {
        val nickname = mBinding.etContent.text.toString()
        // With no target uid the tap does nothing, and no message is shown.
        if (mTargetUid != 0L) {
            UserModel.get()
                .remarkNick(mTargetUid, nickname)
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        L.i(TAG, "modifyNickname $nickname")
                    }

                    override fun onSuccess(t: String) {
                        run {
                            // Sets the remark on the user info this Single emits. The toast and
                            // finish below run without waiting for it.
                            var userMine: Single<UserInfo> = UserModel.get().getUserInfo(mTargetUid)
                            userMine.subscribe(Consumer {
                                it.setRemarkNick(nickname)
                            }, Consumer<Throwable> {
                                L.e(TAG, it)
                            })
                            SingleToastUtil.showToast(StringUtils.getString(R.string.setting_success_hint))
                            // Tells the launcher, through onActivityResult, that the remark
                            // changed.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        L.e(TAG, e)
                        val errorMsg = e.message
                        // Shows the error's message, or the generic failure text when the message
                        // is null. The screen stays open so the user can retry.
                        SingleToastUtil.showToast(errorMsg ?: StringUtils.getString(R.string.setting_fail_hint))
                    }
                })
        }
    }
}
