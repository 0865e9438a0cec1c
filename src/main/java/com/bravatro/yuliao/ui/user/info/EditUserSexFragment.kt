/*
 * Lets the user pick 男 or 女 and save it as their profile gender, possibly after a confirmation
 * dialog. Taps on the two option rows only update mCurGender and the row styling through
 * setGenderView. The next button calls modifySex, which fetches fresh user info from the server
 * and confirms before saving. A successful save calls the constructor callback and posts
 * UserNextModifyInfoEvent, the same event the skip button posts. Closing or pressing back opens an
 * exit dialog that removes this fragment and clears its manager's back stack.
 */
package com.bravatro.yuliao.ui.user.info

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentEditUserSexBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 修改性别
 */
@ActLayoutRes(R.layout.fragment_edit_user_sex)
class EditUserSexFragment(private val mSuccessListener: ((UserInfo) -> Unit)? = null ) : BaseBindingFragment<FragmentEditUserSexBinding>(){

    companion object{
        const val TAG = "EditUserSexFragment"
    }

    /**
     * Gender currently selected on screen: 1 for 男, 2 for 女. It stays 0 when no cached user info
     * exists and no row has been tapped. modifySex compares it against the server's value.
     */
    private var mCurGender = 0

    override fun onFindViews() {
        super.onFindViews()
        val uid: Long = AuthModel.get().currentUid
        // Reads the cached profile, not the server's, only to prefill the tip and the selection.
        // If it is null, both keep their layout defaults.
        val userInfo = UserModel.get().getCacheUserInfoByUid(uid)
        if (userInfo != null) {
            // The tip shows either a one-free-change note or the cost taken from
            // updateUserGenderAmount. For example, an amount of 50 reads "（50星币修改一次）".
            if (userInfo!!.isAllowUpdateGender) {
                mBinding.mTvTips.setText("（仅免费修改一次）")
            } else {
                mBinding.mTvTips.setText("（" + userInfo.updateUserGenderAmount + "星币修改一次）")
            }
            mCurGender = userInfo!!.gender
            setGenderView(mCurGender!!)
        }
        // Row taps only change local state. Nothing is sent to the server until the next button
        // runs modifySex.
        mBinding.mRlBoy.setOnClickListener { v ->
            mCurGender = 1
            setGenderView(mCurGender)
        }

        mBinding.mRlGirl.setOnClickListener { v ->
            mCurGender = 2
            setGenderView(mCurGender!!)
        }

        // Skips the step without saving by posting the same event that a successful save posts.
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        mBinding.mIvClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showExitDialog()
            }
        })

        mBinding.mTvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                modifySex()
            }
        })
        // Fills the completion bar from infoCompleteRate, using 0 when the page result is null.
        // bindToLifecycle ties the request to this fragment's lifecycle.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket).compose(bindToLifecycle()).subscribe({
            mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0
        }, {})
    }

    private fun modifySex() {
        // Fetches the user again instead of trusting the cache, so the allowed flag and the
        // current gender reflect the server. The progress dialog opens on subscribe and is
        // dismissed at the start of the success path.
        UserModel.get().getUserInfo(AuthModel.get().currentUid)
                .doOnSubscribe { getDialogManager()?.showProgressDialog(activity) }
                .subscribe(Consumer {
                    getDialogManager()?.dismissDialog()
                    val oldGender = it.gender!!.toInt()
                    val allowUpdateGender = it.isAllowUpdateGender!!
                    val needCost = it.updateUserGenderAmount!!
                    // If the selection equals the stored gender, no dialog is shown and nothing is
                    // sent.
                    if (mCurGender != 0 && oldGender != mCurGender) {
                        var content: String? = null
                        // When a change is allowed, the dialog asks to confirm the chosen gender
                        // and warns it can change only once. Otherwise it says the allowance is
                        // used up.
                        if (allowUpdateGender) {
                            if (mCurGender == 1) {
                                content = "确认修改性别为男性吗？\n"
                            } else {
                                content = "确认修改性别为女性吗？\n"
                            }
                            content += "性别只能修改一次哦～"
                        } else {
                            if (mCurGender == 1) {
                                content = "无法修改性别，你的修改次数已用完"
                            } else {
                                content = "无法修改性别，你的修改次数已用完"
                            }
                        }

                        getDialogManager()?.showOkCancelDialog(content!!, "确认", "取消", false, object : DialogManager.OkCancelDialogListener {
                            override fun onCancel() {
                                uploadClickEvent("modify_the_gender", "cancel_change")
                            }

                            // Confirming sends a request only when the fetched info allowed a
                            // change. When it did not, OK simply closes the dialog.
                            override fun onOk() {
                                if (allowUpdateGender) {
                                    // Builds a UserInfo holding only uid and the new gender, so
                                    // the request carries just those two fields.
                                    val updateInfo = UserInfo()
                                    updateInfo.uid = AuthModel.get().currentUid
                                    updateInfo.setGender(mCurGender)
                                    val singleUser = UserModel.get().requestUpdateUserInfo(updateInfo)
                                    singleUser
                                            .compose(bindToLifecycle())
                                            .doOnSuccess {
                                                toast("保存成功")
                                                mSuccessListener?.invoke(it)
                                                EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
                                            }
                                            .doOnError {
                                                if (it is BalanceNotEnoughExeption) {
                                                    PayModel.CURRENT_FORM_PAY_TYPE = 19
                                                    RechargeDialogFragment.setModule("out_room")
                                                    RechargeDialogFragment.setFrom("modify_gender")
                                                    getDialogManager()?.showNeedRechargeInDialog(activity?.supportFragmentManager)
                                                }else if (it is ServerException && it.showPurseLock()){
                                                    getDialogManager()?.showPurseLockDialog()
                                                }else {
                                                    onRequestUserInfoUpdateError(it)
                                                }
                                            }
                                            .subscribe({ userInfo, throwable ->
                                                val params = JSONObject()
                                                // The old value is written as the opposite of the
                                                // new choice. Choosing 1 logs old_sex 女 and new_sex
                                                // 男.
                                                params.put("old_sex", if (mCurGender == 1) "女" else "男")
                                                params.put("new_sex", if (mCurGender == 1) "男" else "女")
                                                // Only a balance error gets its own result label.
                                                // Success and every other error are both logged as
                                                // "other".
                                                if (throwable is BalanceNotEnoughExeption) {
                                                    params.put("result", "insufficient_balance")
                                                } else {
                                                    params.put("result", "other")
                                                }
                                                UploadPointUtils.uploadClick("home_page", "modify_the_gender", "confirm_change", params.toString())
                                            })
                                }
                            }
                        })
                    }
                }, Consumer { onRequestUserInfoUpdateError(it) })
    }

    /**
     * Closes any open dialog first, such as the progress dialog, then shows the network error tip
     * for the throwable.
     */
    fun onRequestUserInfoUpdateError(throwable: Throwable) {
        getDialogManager()?.dismissDialog()
        ErrorTipUtils.showNetErrorTip(throwable)
    }

    /**
     * Highlights the selected row with a tinted background and a 1dp border, and resets the other
     * row to a plain background with no border. Values other than 1 or 2, such as the initial 0,
     * leave both rows unchanged.
     */
    private fun setGenderView(gender: Int) {
        if (gender == 1) {
            mBinding.mRlBoy.helper.setBackgroundColorNormal(Color.parseColor("#267080FF"))
            mBinding.mRlBoy.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
            mBinding.mRlBoy.helper.setBorderColorNormal(Color.parseColor("#7080FF"))

            mBinding.mRlGirl.helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
            mBinding.mRlGirl.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
        } else if (gender == 2) {
            mBinding.mRlGirl.helper.setBackgroundColorNormal(Color.parseColor("#26FF66B2"))
            mBinding.mRlGirl.helper.setBorderWidthNormal(ScreenUtils.dp2px(1))
            mBinding.mRlGirl.helper.setBorderColorNormal(Color.parseColor("#FF66B2"))

            mBinding.mRlBoy.helper.setBackgroundColorNormal(Color.parseColor("#F6F7F9"))
            mBinding.mRlBoy.helper.setBorderWidthNormal(ScreenUtils.dp2px(0))
        }
    }

    /**
     * Back is always consumed by returning true. Leaving happens only through the exit dialog's
     * confirm action.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog() {
        // The dialog is shown as non-cancelable. Its click listener runs the teardown below.
        var dialog = DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
        dialog.setCLickListener {
            // parentFragmentManager throws when the fragment is detached, so teardown is skipped
            // once the fragment is no longer added.
            if (isAdded) {
                val mFragmentManager = parentFragmentManager
                mFragmentManager.beginTransaction().remove(this@EditUserSexFragment).commitAllowingStateLoss()
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry in the parent
                // manager's back stack, not only this fragment's.
                mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

}
