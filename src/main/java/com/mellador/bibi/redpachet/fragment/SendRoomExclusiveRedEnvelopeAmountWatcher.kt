/*
 * Copies the amount typed in the amount field into the amount display after each edit.
 */
package com.mellador.bibi.redpachet.fragment

import android.text.Editable
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper

// SendRoomExclusiveRedEnvelopeFragment 输入金额时同步显示
class SendRoomExclusiveRedEnvelopeAmountWatcher(
    private val fragment: SendRoomExclusiveRedEnvelopeFragment
) : TextWatcherWrapper() {

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        // This reads the whole field rather than s, so clearing the field also clears the display.
        fragment.mBinding.tvAmount.setText(fragment.mBinding.etAmount.getText().toString())
    }
}
