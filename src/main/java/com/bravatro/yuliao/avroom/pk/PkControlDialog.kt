/*
 * Provides a bottom-sheet PK control panel. Through data binding, the layout's click views route
 * into onClick. Finish and add-time taps record an analytics click and then report FINISH_PK or
 * ADD_TIME to the one registered callback. The close icon only closes the dialog.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.view.View

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.databinding.DialogPkControllBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/***
 * PK 控制弹窗
 */
@ActLayoutRes(R.layout.dialog_pk_controll)
class PkControlDialog constructor(context: Context?) :
        BaseBindingBtsDialog<DialogPkControllBinding>(context!!),
        View.OnClickListener {
    /**
     * Only one listener is held at a time, and each new setOnClickBtnListener call replaces the
     * previous one. If it is null, taps still upload analytics but notify no one.
     */
    private var mOnClickListener : ((Int) -> Unit)? = null

    companion object {

        const val TAG: String = "PkControlDialog"

        /**
         * These codes are the integers passed to the callback. Callers compare against them, so
         * their values must stay distinct.
         */
        const val ADD_TIME : Int = 0

        const val FINISH_PK : Int = 1


        fun create(context: Context?): PkControlDialog {
            return PkControlDialog(context)
        }
    }

    override fun init() {
        // The layout's click variable must be set here, or none of its views will reach onClick.
        mBinding?.click = this
    }


    /**
     * This returns the dialog itself so creation and listener setup can be chained after create.
     */
    fun setOnClickBtnListener(listener: (Int)->Unit) : PkControlDialog{
        this.mOnClickListener = listener
        return this
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvClose->{
                closeDialog()
            }
            // The icon and the text label of each action share one branch, so both report the same
            // code.
            R.id.mIvPkFinish,R.id.mTvPkFinish->{
                UploadPointUtils.uploadClick("pk_mode","pk_function","pk_end")
                mOnClickListener?.invoke(FINISH_PK)
            }
            R.id.mIvPkAddTime,R.id.mTvPkAddTime->{
                UploadPointUtils.uploadClick("pk_mode","pk_function","pk_overtime")
                mOnClickListener?.invoke(ADD_TIME) }
        }
    }

}
