/*
 * Turns the packet count field red when the typed count is greater than the view model's count,
 * and uses the normal color otherwise.
 */
package com.mellador.bibi.redpachet.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import com.bravatro.yuliao.R

// SendRoomRedEnvelopeFragment 红包个数输入：超过可发个数时标红
class SendRoomRedEnvelopeAmountWatcher(
    private val fragment: SendRoomRedEnvelopeFragment
) : TextWatcherWrapper() {

    override fun afterTextChanged(s: Editable) {
        // Empty text is skipped, so the field keeps its last color.
        if (!TextUtils.isEmpty(s)) {
            try {
                // Non-numeric or overflowing input throws and is ignored; with a limit of 10, a
                // count of 11 turns red and 10 does not.
                val count = s.toString().toInt()
                val color = if (count > fragment.viewModel.count) {
                    Color.parseColor("#FF0F3A")
                } else {
                    ColorUtils.getColor(R.color.color_333333)
                }
                fragment.mBinding.etPacketCount.setTextColor(color)
            } catch (e: Exception) {
            }
        }
    }
}
