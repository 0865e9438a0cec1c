/*
 * Shows the shared gift list as a gallery-style ViewPager2 in a bottom popup, with one
 * RapportGameSelectGiftFragment per page, and returns a confirmed choice through the callback. The
 * gift data sits in the companion's list, which must be filled before the popup is created. Page
 * changes post a type-0 RapportGameGiftSelectEvent. Incoming type-1 events refresh the total
 * price, and type-2 events move the pager.
 */
package com.bravatro.yuliao.avroom.rapport

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.transformer.SmartTransformer
import com.bravatro.xchat_android_core.bean.game.RapportGameGiftInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogRapportGameSelectGiftBinding
import com.bravatro.yuliao.ui.widget.magicindicator.ScaleCircleNavigator
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RapportGameSelectGiftDialog(
    context: Context,
    val isAdd: Boolean,
    private val selectGiftCallback: (Int) -> Unit
) :
    BottomPopupView(context) {


    companion object {
        /**
         * Shared by all instances. onCreate, the price text and confirm index into it, so it must
         * be filled before showing and must not shrink while the popup is open.
         */
        var giftList: MutableList<RapportGameGiftInfo> = mutableListOf()

        fun getInfo(): RapportGameGiftInfo? {
            // Same rule confirm uses: the first entry with a positive number, or null when every
            // count is zero or the list is empty.
            return giftList.firstOrNull { it.number > 0 }
        }

    }


    private val activity = context as? FragmentActivity
    private lateinit var mBinding: DialogRapportGameSelectGiftBinding
    /**
     * Starts at 0. It follows onPageSelected and is overwritten by the delayed restore below.
     */
    private var giftPosition = 0

    private val mAdapter by lazy {
        // Lazy because it reads mBinding.viewPager2, which is only bound in onCreate. The !!
        // throws if the context is not a FragmentActivity.
        SmartViewPager2Adapter.Builder<RapportGameGiftInfo>(activity!!)
            .overScrollNever()
            .setOffscreenPageLimit(5)
            .asGallery(
                ConvertUtils.dp2px(110f),
                ConvertUtils.dp2px(110f)
            )
            .setPagerTransformer(SmartTransformer.TRANSFORMER_ALPHA_SCALE)
            .addDefaultFragment(RapportGameSelectGiftFragment::class.java)
            .addFragment(0, RapportGameSelectGiftFragment::class.java)
            .build(mBinding.viewPager2)
    }

    override fun onCreate() {
        super.onCreate()
        // Must be paired with the unregister in onDetachedFromWindow, or EventBus keeps a
        // reference to this popup.
        EventBus.getDefault().register(this)
        mBinding = DialogRapportGameSelectGiftBinding.bind(bottomPopupContainer.getChildAt(0))

        mAdapter.addData(giftList)
        mBinding.viewPager2.adapter = mAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                giftPosition = position
                EventBus.getDefault().post(RapportGameGiftSelectEvent(0, position = giftPosition))
            }

        })
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.ivBg.setOnClickListener {

        }
        mBinding.clLayout.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            val giftInfo =
                giftList.firstOrNull { it.number > 0 }

            // With isAdd, at least one gift needs a positive count. Without isAdd, confirming with
            // nothing counted passes -1.
            if (isAdd && giftInfo == null) {
                SingleToastUtil.showToast("请至少选择一个礼物")
                return@setOnClickListener
            }

            // Passes the entry's own position field, not the pager index.
            selectGiftCallback.invoke(if (giftInfo != null) giftInfo.position else -1)

            dismiss()
        }

        // Runs 200 ms after creation and jumps to the first counted gift. For example, if that
        // entry has number 3 and goldPrice 10, the text shows 30. A missing giftInfo counts as
        // price 0. If nothing is counted, it re-posts and shows the current giftPosition.
        mBinding.viewPager2.postDelayed({
            val firstOrNull = giftList.firstOrNull { it.number > 0 }
            if (firstOrNull != null) {
                giftPosition = firstOrNull.position
                mBinding.tvPrice.text =
                    "礼物总价值${firstOrNull.number * (firstOrNull.giftInfo?.goldPrice ?: 0)}星币"
            }
            EventBus.getDefault().post(RapportGameGiftSelectEvent(0, position = giftPosition))
            mBinding.viewPager2.currentItem = giftPosition
        }, 200)

        val scaleCircleNavigator = ScaleCircleNavigator(context)
        // The dot count is fixed at creation, so later list changes are not reflected.
        scaleCircleNavigator.setCircleCount(giftList.size)
        scaleCircleNavigator.setNormalCircleColor(ColorUtils.getColor(R.color.white_alpha_20))
        scaleCircleNavigator.setSelectedCircleColor(ColorUtils.getColor(R.color.color_efe7ff))
        scaleCircleNavigator.setCircleClickListener {
            mBinding.viewPager2.currentItem = it
        }
        mBinding.magicIndicator.navigator = scaleCircleNavigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRapportGameGiftSelectEvent(event: RapportGameGiftSelectEvent) {
        if (event.type == 1) {
            //更新金额
            val rapportGameGiftInfo = giftList[mBinding.viewPager2.currentItem]
            mBinding.tvPrice.text =
                "礼物总价值${rapportGameGiftInfo.number * (rapportGameGiftInfo.giftInfo?.goldPrice ?: 0)}星币"

        } else if (event.type == 2) {
            // Returns early when that page is already showing, so no redundant page change is
            // requested.
            if (event.position == mBinding.viewPager2.currentItem) {
                return
            }

            mBinding.viewPager2.currentItem = event.position

        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rapport_game_select_gift
    }

}
