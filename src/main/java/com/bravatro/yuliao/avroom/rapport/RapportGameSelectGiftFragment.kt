/*
 * Shows one gift option in the gift picker and lets the user change how many of that gift to
 * choose. initSmartFragmentData must supply the bean before onFindViews binds it. Pages
 * communicate through EventBus with RapportGameGiftSelectEvent. A tap on the background posts type
 * 2 with this page's position, and a count change posts type 1. A type 0 event tells every
 * registered page which position is selected, so each page shows either its counter or its name
 * row.
 */
package com.bravatro.yuliao.avroom.rapport

import android.view.View

import com.tordarel.toast.SingleToastUtil
import com.smart.adapter.interf.SmartFragmentImpl
import com.bravatro.xchat_android_core.bean.game.RapportGameGiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentRapportGameSelectGiftBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.fragment_rapport_game_select_gift)
class RapportGameSelectGiftFragment : BaseBindingFragment<FragmentRapportGameSelectGiftBinding>(),
    SmartFragmentImpl<RapportGameGiftInfo> {

    /**
     * Only initSmartFragmentData sets this, and reading it before then throws because it is
     * lateinit.
     */
    private lateinit var model: RapportGameGiftInfo

    /**
     * This starts at 0, so the page whose model.position is 0 shows the counter until the first
     * type 0 event arrives.
     */
    private var giftPosition = 0

    override fun initSmartFragmentData(bean: RapportGameGiftInfo) {
        model = bean
    }

    override fun onFindViews() {
        super.onFindViews()

        // This is paired with the unregister in onDestroyView; without it the page would not
        // receive the type 0 selection events.
        EventBus.getDefault().register(this)

        ImageLoadUtils.loadImage(mBinding.ivImage, model.giftInfo?.giftUrl)

        mBinding.tvName.text = model.giftInfo?.giftName
        mBinding.tvPrice.text = model.giftInfo?.goldPrice.toString()

        if (giftPosition == model.position) {
            mBinding.llName.visibility = View.GONE
            mBinding.clNumber.visibility = View.VISIBLE
        } else {
            mBinding.llName.visibility = View.VISIBLE
            mBinding.clNumber.visibility = View.GONE
        }

        mBinding.tvNum.visibility = if (model.number > 0) View.VISIBLE else View.GONE
        mBinding.tvNum.text = model.number.toString()
        mBinding.tvNumber1.text = model.number.toString()

        mBinding.ivDecrease.setOnClickListener { compute(it) }
        mBinding.ivAugment.setOnClickListener { compute(it) }

        mBinding.viewBg.setOnClickListener {
            EventBus.getDefault().post(RapportGameGiftSelectEvent(2, model.position))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRapportGameGiftSelectEvent(event: RapportGameGiftSelectEvent) {
        when (event.type) {
            0 -> {//选中
                giftPosition = event.position
                if (giftPosition == model.position) {
                    mBinding.llName.visibility = View.GONE
                    mBinding.clNumber.visibility = View.VISIBLE
                } else {
                    mBinding.llName.visibility = View.VISIBLE
                    mBinding.clNumber.visibility = View.GONE
                }
            }
        }
    }

    private fun compute(view: View) {
        val info = RapportGameSelectGiftDialog.getInfo()
        info?.apply {
            // A missing gift id counts as 0 on both sides. If the gift already chosen in the
            // dialog has a different id, the change is refused with a toast, so only one gift type
            // can be picked at a time.
            if ((giftInfo?.giftId ?: 0) != (model.giftInfo?.giftId ?: 0)) {
                SingleToastUtil.showToast("最多只能选择1种类型的礼物")
                return
            }
        }

        // The count stays between 0 and 10. At 0 a decrease does nothing, and at 10 an increase
        // shows a toast and leaves the count unchanged, so a count of 10 stays 10 after a tap.
        if (view.id == R.id.iv_decrease) {
            if (model.number == 0) {
                return
            }
            model.number -= 1
        } else if (view.id == R.id.iv_augment) {
            if (model.number == 10) {
                SingleToastUtil.showToast("礼物数量已达到上限")
                return
            }
            model.number += 1
        }

        mBinding.tvNum.visibility = if (model.number > 0) View.VISIBLE else View.GONE
        mBinding.tvNum.text = model.number.toString()
        mBinding.tvNumber1.text = model.number.toString()
        // This is posted only after the count actually changed, as type 1 with position 0.
        EventBus.getDefault().post(RapportGameGiftSelectEvent(1, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
