/*
 * After every edit, saves the red envelope text into the view model and shows its length out of
 * 20.
 */
package com.mellador.bibi.redpachet.fragment

import android.text.Editable
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper

// SendRoomRedEnvelopeFragment 红包文案输入：保存文案并显示字数
class SendRoomRedEnvelopeTextWatcher(
    private val fragment: SendRoomRedEnvelopeFragment
) : TextWatcherWrapper() {

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.text.set(fragment.mBinding.etText.text.toString());
        // A null s counts as 0.
        fragment.mBinding.tvTextNum.setText("${s?.length ?: 0}/20");
    }
}
