package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.model.GiftRedPacketModel

import io.reactivex.disposables.Disposable

/**
 * Shows the gift red packet rules as a long image in a bottom-anchored, undimmed dialog that
 * slides in from the left. initView finds the SubsamplingScaleImageView and wires the back button.
 * initData requests the rule from GiftRedPacketModel and loads the returned ruleUrl into that
 * view, or shows the server message as a toast. The subscription is kept so onDestroyView can
 * cancel it.
 */
class GiftRedPacketRulesDialog : CommonFragmentDialog() {
    /**
     * This holds the rule request subscription so it can be disposed when the view is torn down.
     */
    private var disposable: Disposable? = null
    private var mSsivView: SubsamplingScaleImageView? = null

    companion object {
        fun create(): GiftRedPacketRulesDialog {
            return GiftRedPacketRulesDialog()
        }
    }

    override fun setLayout() = R.layout.dialog_gift_red_packet_rules

    override fun initView(v: View?) {
        mSsivView = v?.findViewById(R.id.ssiv_view)

        v?.findViewById<View>(R.id.ic_back)?.setOnClickListener(this)
    }

    override fun initData() {
        // The view field is read only when the response arrives, so initView must have assigned
        // mSsivView by then. Otherwise the image has no target.
        disposable = GiftRedPacketModel.requestRedpacketRule()
            .doOnSuccess { result ->
                if (result.isSuccess) {
                    ImageLoadUtils.loadLongImage(context, result.data?.ruleUrl, mSsivView)
                } else {
                    // On a failed result, the server-supplied message is shown as a toast, and the
                    // image view stays empty.
                    SingleToastUtil.showToast(result.message)
                }
            }.subscribe({ }, { it.printStackTrace() })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ic_back -> {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "return")

                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a late response from loading the image into a view that has already
        // been destroyed.
        disposable?.dispose()
    }

    override fun animtions() = R.style.DialogLeftInAnim

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
