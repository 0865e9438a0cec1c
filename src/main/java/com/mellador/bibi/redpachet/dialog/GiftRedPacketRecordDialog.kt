/*
 * Shows the gift red packet record panel as a bottom-anchored, undimmed dialog that slides in with
 * DialogRightInAnim. initView fills the fl_content container with a GiftRedPacketRecordFragment,
 * and the back button logs a click point and then dismisses.
 */
package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View

import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.fragment.GiftRedPacketRecordFragment

class GiftRedPacketRecordDialog : CommonFragmentDialog() {

    companion object {
        fun create(): GiftRedPacketRecordDialog {
            return GiftRedPacketRecordDialog()
        }
    }

    override fun setLayout() = R.layout.dialog_red_packet_record

    override fun initView(v: View?) {
        v?.findViewById<View>(R.id.ic_back)?.setOnClickListener(this)

        // Uses replace with a fixed tag so that a repeated initView swaps the fragment rather than
        // stacking copies. commitAllowingStateLoss lets the commit run even after state is saved,
        // at the cost of the transaction possibly not being restored.
        childFragmentManager.beginTransaction().replace(R.id.fl_content, GiftRedPacketRecordFragment.create(), "GiftRedPacketRecordFragment").commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ic_back -> {
                // The click is logged before dismiss, so it is sent even though the dialog closes
                // right after.
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "return")

                dismiss()
            }
        }
    }

    override fun animtions() = R.style.DialogRightInAnim

    override fun getDimAmount(): Float {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        return 0f
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
