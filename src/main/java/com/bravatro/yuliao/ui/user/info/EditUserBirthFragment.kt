/*
 * Shows an inline year-month-day wheel picker, pinned under the title, for choosing the current
 * user's birth date, and reports the chosen date to the constructor callback. onFindViews seeds
 * the picker and mSelectDate from the cached birth of the logged-in user, and a change listener
 * rejects dates that make the user younger than 18. Both the close and next buttons, and the back
 * key, go through showExitDialog, which removes the fragment and clears the parent back stack.
 */
package com.bravatro.yuliao.ui.user.info

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.contrarywind.view.WheelView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserBirthBinding
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerBuilder
import com.bravatro.yuliao.ui.widget.timepick.NewCustomTimePickerView
import com.bravatro.yuliao.utils.ColorUtils
import java.util.Calendar
import java.util.Date

@ActLayoutRes(R.layout.fragment_edit_user_birth)
class EditUserBirthFragment(private val mSuccessListener: (((Date?) -> Unit)?) = null) : BaseBindingFragment<FragmentEditUserBirthBinding>() {

    companion object {
        const val TAG = "EditUserBirthFragment"
    }

    /**日期选择器*/
    private var mPvOptions: NewCustomTimePickerView? = null

    /**
     * Holds the last accepted date; it stays null when no cached birth exists and the wheel is
     * never changed.
     */
    private var mSelectDate: Date? = null

    /**
     * Cutoff instant for the age check: a birth time greater than now minus YEAR_18 means under
     * 18, so a date one day after this cutoff is rejected.
     */
    private fun getYear18Ms() = CurrentTimeUtils.getCurrentTime() - YEAR_18

    // 18 年（6574 天）的毫秒数
    private val YEAR_18 = 567993600000L

    override fun onFindViews() {
        super.onFindViews()
        val currentUid = AuthModel.get().currentUid
        val cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(currentUid)
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            mSuccessListener?.invoke(mSelectDate)
            showExitDialog()
        }

        var startDate: Calendar? = null
        // A birth of 0 is treated as unset, so the picker opens on its own default date.
        if (cacheUserInfoByUid != null && cacheUserInfoByUid.birth != 0L) {
            startDate = Calendar.getInstance()
            startDate.time = Date(cacheUserInfoByUid.birth)
            mSelectDate = Date(cacheUserInfoByUid.birth) // 当有传入日期 选择为传入日期
        }

        //时间选择器
        mPvOptions = NewCustomTimePickerBuilder(activity) { _, _ ->

        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ).setDate(startDate)
            .setOutSideColor(ColorUtils.getColor(R.color.white))
            .setSubmitColor(ColorUtils.getColor(R.color.white))
            .setTimeSelectChangeListener {

                // On an under-18 choice the selection and the wheel are both reset to the cached
                // birth, when one exists, rather than to the previous wheel value.
                if (it!!.time > getYear18Ms()) {
                    SingleToastUtil.showToast("年龄不得小于18周岁")
                    if (startDate != null) {
                        mSelectDate = Date(cacheUserInfoByUid!!.birth)
                        startDate!!.time = mSelectDate
                        mPvOptions!!.setDate(startDate)
                    }
                } else {
                    mSelectDate = it
                }
            }
            .setOutSideCancelable(false)
            .setDividerType(WheelView.DividerType.FILL)
            .setDividerColor(resources.getColor(R.color.appColor)).build()
        // Together with setOutSideCancelable(false), the picker stays open until the fragment
        // itself goes away.
        mPvOptions?.setKeyBackCancelable(false)


        //转换容器
        val dialogContainerLayout = mPvOptions?.dialogContainerLayout
        if (dialogContainerLayout != null) {
            val layoutParams = mPvOptions?.dialogContainerLayout?.layoutParams

            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.gravity = Gravity.TOP
                // Match parent width, wrap content height, anchored to the top.
                layoutParams.width = -1
                layoutParams.height = -2
            }
            dialogContainerLayout.layoutParams = layoutParams as? FrameLayout.LayoutParams
        }

        //设置背景色
        val window = mPvOptions?.dialogContainerLayout?.parent
        val vg: ViewGroup? = if (window is ViewGroup) window else null
        vg?.setBackgroundColor(ColorUtils.getColor(R.color.white))
        //置于标题下方
        mBinding.mTvTitle.post {
            val decorLocation = IntArray(2)
            mBinding.mTvTitle.getLocationOnScreen(decorLocation)
            vg?.layoutParams = (vg?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = decorLocation[1] + ScreenUtils.dp2px(35)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        //显示
        mPvOptions?.show(false)
    }

    override fun onDestroyView() {
        //释放资源
        mPvOptions?.dismiss()
        super.onDestroyView()
    }


    override fun onBackPressed(): Boolean {
        //按系统返回键收起弹窗
        showExitDialog()
        // Returning true consumes the back press so it does not also pop the host.
        return true
    }

    private fun showExitDialog() {
        // Guards against using parentFragmentManager after the fragment is detached, which would
        // throw.
        if (isAdded) {
            val transaction = parentFragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
            // Pops every entry in the parent's back stack, not only this fragment's.
            parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
