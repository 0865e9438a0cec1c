/*
 * Prompts the user to complete real-name certification and closes itself after a 60-second
 * countdown. A static flag in the companion lets only one instance be shown at a time. show sets
 * the flag and onDestroyView clears it. Confirming leaves the room when the host is AVRoomActivity
 * and then opens the certification screen.
 */
package com.bravatro.yuliao.ordertaking.dialog

import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentOrderNeedSertifyBinding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_order_need_sertify)
class OrderNeedCertifyFragment : BaseDialogFragment<FragmentOrderNeedSertifyBinding>() {

    companion object {
        /**
         * The flag is static, so it is shared by every instance for the life of the process.
         */
        private var showing = false

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (showing) {
                return
            }
            OrderNeedCertifyFragment().showAllowingStateLoss(fragmentManager, OrderNeedCertifyFragment::class.java.name)
            showing = true
        }
    }

    var disposable: Disposable? = null

    override fun initiate() {
        super.initiate()
        // interval emits 0 at once and then 1, 2 and so on, and take(60) stops after 59. The text
        // therefore counts down from 60 to 1, and the completion handler then dismisses the
        // dialog.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mBinding.tvMessage.text = String.format("当前匹配时长：%s", TimeUtils.getTimeStrMSBySecond((60 - it).toInt()))
                }, {}, {
                    dismissAllowingStateLoss()
                })

        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.btnOk.setOnClickListener {
            (activity as? AVRoomActivity)?.exitAvRoom()
            RealNameAuthenticationActivity.start(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps later ticks from writing to the binding of a destroyed view.
        disposable?.dispose()
        showing = false
    }

    override fun getWidth(): Int {
        // The width is a fixed 300dp, converted to pixels for the screen density.
        return ScreenUtils.dp2px(300f)
    }
}
