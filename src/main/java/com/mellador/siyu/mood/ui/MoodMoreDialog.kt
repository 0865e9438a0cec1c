/*
 * Shows a bottom dialog offering modify, end and cancel for a mood. Each option records a click
 * point and dismisses the dialog. Only modify and end then notify the listener that was passed to
 * create.
 */
package com.mellador.siyu.mood.ui

import android.view.Gravity
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogMoodMoreBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.dialog_mood_more)
class MoodMoreDialog(var callback: OnCallbackListener? = null) :
    BaseDialogFragment<DialogMoodMoreBinding>() {

    override fun onDestroyView() {
        // Clearing the listener here means a click that arrives after the view is destroyed
        // triggers no callback.
        callback = null
        super.onDestroyView()
    }


    override fun initiate() {
        super.initiate()
        mBinding.layoutModify.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "modify_mood")
            // The dialog is dismissed before the callback runs, and the state-loss variant avoids
            // a crash if the host state is already saved.
            dismissAllowingStateLoss()
            callback?.onModify()
        }
        mBinding.layoutEnd.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "end_mood")
            dismissAllowingStateLoss()
            callback?.onEnd()
        }
        mBinding.stvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "cancel")
            // Cancel only dismisses and never calls the listener.
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnCallbackListener {
        fun onModify();

        fun onEnd();
    }

    companion object {
        fun create(callback: OnCallbackListener?): MoodMoreDialog {
            return MoodMoreDialog(callback)
        }
    }

}
