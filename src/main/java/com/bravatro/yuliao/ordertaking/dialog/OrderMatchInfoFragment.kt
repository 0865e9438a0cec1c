/*
 * Shows a live summary of the current order match. The title shows the elapsed match time, and the
 * message line shows either the running cost (for the ordering user) or the running income. All
 * values come from LiveData on the AvRoomDataManager singleton. They are observed with the view
 * lifecycle owner, so updates stop once the dialog's view is destroyed.
 */
package com.bravatro.yuliao.ordertaking.dialog

import android.view.View

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentOrderMatchInfoBinding

@ActLayoutRes(R.layout.fragment_order_match_info)
class OrderMatchInfoFragment : BaseDialogFragment<FragmentOrderMatchInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): OrderMatchInfoFragment {
            return OrderMatchInfoFragment()
        }
    }

    override fun initiate() {
        super.initiate()
        // isOrderUser picks exactly one of the two money streams, and the other one is never
        // observed here.
        if (AvRoomDataManager.get().isOrderUser()) {
            AvRoomDataManager.get().orderConsumeLiveData.observe(viewLifecycleOwner) {
                if (it ?: 0.0 <= 0) {
                    mBinding.tvMessage.visibility = View.GONE
                } else {
                    mBinding.tvMessage.visibility = View.VISIBLE
                    // %.0f rounds to whole coins, so 12.6 shows as 13.
                    mBinding.tvMessage.text = String.format("当前消耗：%.0f星币", it)
                }
            }
        } else {
            AvRoomDataManager.get().orderIncomeLiveData.observe(viewLifecycleOwner) {
                if (it ?: 0.0 <= 0) {
                    mBinding.tvMessage.visibility = View.GONE
                } else {
                    mBinding.tvMessage.visibility = View.VISIBLE
                    mBinding.tvMessage.text = String.format("当前收益：%.0f星币", it)
                }
            }
        }

        AvRoomDataManager.get().orderTimeLiveData.observe(viewLifecycleOwner) {
            mBinding.tvTitle.text = String.format("当前匹配时长：%s", TimeUtils.getTimeStrMSBySecond(it!!.toInt()))
        }

        mBinding.btnOk.setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun getWidth(): Int {
        // The width is a fixed 300dp, converted to pixels for the current screen density.
        return ScreenUtils.dp2px(300f)
    }
}
