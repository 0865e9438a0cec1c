/*
 * Copies the typed gold amount into the gold display after every edit, so an empty field gives an
 * empty display.
 */
package com.mellador.bibi.redpachet.fragment

import android.text.Editable
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper

// SendRoomRedEnvelopeFragment 输入金币数时同步显示
class SendRoomRedEnvelopeGoldWatcher(
    private val fragment: SendRoomRedEnvelopeFragment
) : TextWatcherWrapper() {

    override fun afterTextChanged(s: Editable) {
        fragment.mBinding.tvGold.setText(s.toString())
    }
}
