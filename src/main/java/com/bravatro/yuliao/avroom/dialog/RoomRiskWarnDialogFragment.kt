/*
 * Shows one room risk-warning dialog built from a RoomRiskWarnAttachment, and keeps the shown
 * instance in a companion field so that repeated show calls reuse it. show either creates a new
 * fragment with the attachment serialized into its arguments, or, when the tracked dialog is still
 * visible, writes the new attachment into the existing arguments and rebinds the text.
 * onViewCreated reads the attachment from the arguments, restoring them from saved state after
 * recreation, and binds the title, the content and the dismiss action. onDestroyView clears the
 * companion field, so the next show call builds a fresh fragment.
 */
package com.bravatro.yuliao.avroom.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.im.custom.bean.RoomRiskWarnAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentRoomRiskWarnBinding

@ActLayoutRes(R.layout.fragment_room_risk_warn)
class RoomRiskWarnDialogFragment: BaseDialogFragment<FragmentRoomRiskWarnBinding>() {
    companion object {
        private const val KEY_DATA = "data"
        /**
         * Holds the last shown instance. It is set right after showAllowingStateLoss and cleared
         * in onDestroyView.
         */
        private var roomRiskWarnDialogFragment: RoomRiskWarnDialogFragment?=null

        @JvmStatic
        fun show(fragmentManager: FragmentManager, roomRiskWarnAttachment: RoomRiskWarnAttachment) {
            // A new fragment is built when nothing is tracked or when its dialog is hidden. A
            // visible dialog, or one whose dialog is not created yet, is updated in place.
            if(roomRiskWarnDialogFragment==null||roomRiskWarnDialogFragment?.dialog?.isShowing==false) {
                val fragment = RoomRiskWarnDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable(KEY_DATA, roomRiskWarnAttachment)
                fragment.arguments = bundle
                fragment.showAllowingStateLoss(fragmentManager)
                roomRiskWarnDialogFragment = fragment
            } else {
                // A dialog is already showing or pending: refresh its content instead of stacking a new one
                roomRiskWarnDialogFragment?.apply {
                    // Updating the arguments too keeps the newest attachment for a later
                    // recreation, because onSaveInstanceState stores the whole arguments bundle.
                    arguments?.putSerializable(KEY_DATA, roomRiskWarnAttachment)
                    if (view != null) updateData(roomRiskWarnAttachment)
                }
            }
        }

    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(290f)
    }

    /**
     * Reads mBinding, so it needs the view to exist. Setting the click listener again replaces the
     * earlier one, so repeated updates don't stack handlers.
     */
    private fun updateData(roomRiskWarnAttachment: RoomRiskWarnAttachment){
        mBinding.vAction.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvTitle.text = roomRiskWarnAttachment.title
        mBinding.tvContent.text = roomRiskWarnAttachment.content
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "arg" so that onViewCreated can put the same arguments back after the
        // fragment is recreated.
        outState.putBundle("arg",arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(savedInstanceState!=null){
            arguments = savedInstanceState.getBundle("arg")
        }
        val data = arguments?.getSerializable(KEY_DATA)
        // If the data is missing or is not a RoomRiskWarnAttachment, the method returns early and
        // the views keep the layout's own text.
        val roomRiskWarnAttachment = data as? RoomRiskWarnAttachment?:return
        updateData(roomRiskWarnAttachment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        roomRiskWarnDialogFragment = null
    }
}
