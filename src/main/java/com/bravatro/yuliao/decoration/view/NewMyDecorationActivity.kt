/*
 * Hosts a six-tab pager of decoration categories, each tab backed by a pre-built fragment, with a
 * scrolling title indicator bound to a ViewPager2 and a tracking event sent on every page change.
 * It also serves as the ICarView callback for the car and background-wall fragments, opening a
 * preview dialog through XPopup, and it subscribes on EventBus for preview events raised
 * elsewhere. The opening tab comes from the "position" extra. Registration in init is paired with
 * unregistration in onDestroy. A static formatter turns an end timestamp into a remaining-time
 * label.
 */
package com.bravatro.yuliao.decoration.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.utils.CurrentTimeUtils
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingActivity
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.ActivityNewMyDecorationBinding
import com.bravatro.yuliao.decoration.dialog.NewDecorationTryDriveDialog
import com.bravatro.yuliao.decoration.event.ShowPreviewAnimEvent
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout resource is named by this annotation rather than inflated in code here.
 */
@ActLayoutRes(R.layout.activity_new_my_decoration)
class NewMyDecorationActivity :
    BaseBindingActivity<ActivityNewMyDecorationBinding>(),
    ICarView,
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int) {
            // The position extra is the tab index to open. Zero or a negative value leaves the
            // first tab showing.
            val intent = Intent(context, NewMyDecorationActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }

        @JvmStatic
        fun timeToString(expireTime: Long): CharSequence {
            // Measures against CurrentTimeUtils' current time rather than the raw device clock.
            return timeToString(CurrentTimeUtils.getCurrentTime(), expireTime)
        }

        @JvmStatic
        fun timeToString(timestamp: Long, endTimeStamp: Long): CharSequence {
            // An end time of zero means no expiry and always yields the permanent label.
            if (endTimeStamp == 0L) {
                return "永久"
            }
            // An already expired end time shows the one-hour label instead of a negative
            // remainder.
            if (endTimeStamp < timestamp) {
                return "1小时"
            }
            // The checks above make the difference non-negative, so abs never changes it here.
            val time = abs(endTimeStamp - timestamp)
            // Example: 90,000,000 ms gives day 1, hours 1 (the 3,600,000 ms left over) and minute
            // 0, so the day-and-hour label is shown. Exactly 172,800,000 ms gives day 2 and hours
            // 0, so only the day label is shown.
            val day = time / (24 * 60 * 60 * 1000)
            val hours = (time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000))
            // Example: 1,800,000 ms gives day 0, hours 0 and minute 30. Any remainder under an
            // hour, including exactly zero, ends in the same under-one-hour label.
            val minute = time % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)
            return if (day > 0 && hours > 0) {
                "剩余${day}天${hours}小时"
            } else if (day > 0) {
                "剩余${day}天"
            } else if (hours > 0) {
                "剩余${hours}小时"
            } else if (minute > 0) {
                "不足1小时"
            } else {
                "不足1小时"
            }
        }
    }

    private var mPosition = 0

    override fun initPointArgs() {
        // Tracking identifiers, presumably read by the base class when it reports page events.
        businessModule = "dress_center"
        pageName = "dress_center"
    }

    override fun init() {
        // Registered before the pager is built so preview events from the fragments are received.
        // onDestroy undoes this.
        EventBus.getDefault().register(this)
        initNewTitleBar("我的装扮", true, false)
        mPosition = intent.getIntExtra("position", 0)

        // Must run before setCurrentItem because the pager needs its adapter first. The jump uses
        // false, so it happens without a scroll animation.
        initViewPager()

        if (mPosition > 0) {
            mBinding.viewPager.setCurrentItem(mPosition, false)
        }


        mBinding.tvDecorationShop.setOnClickListener {
            // Opens the decoration shop page, built by UriProvider with argument 0, in the shared
            // web view activity.
            CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0))
        }
    }

    private fun initViewPager() {
        // Titles and fragments are filled in lockstep, so titles[i] labels fragments[i]. This
        // order defines the tab indices used by the position extra and by onPageSelected.
        val titles = mutableListOf<String>()

        val fragments = mutableListOf<Fragment>()

        titles.add("虚拟形象").also {
            fragments.add(NewMyIpImageFragment.newInstance())
        }
        titles.add("头饰").also {
            fragments.add(NewMyHeadWearFragment.newInstance())
        }
        titles.add("铭牌").also {
            fragments.add(NewMyNamePlateFragment.newInstance())
        }

        titles.add("气泡框").also {
            fragments.add(NewMyBubbleFragment.newInstance())
        }
        titles.add("进场横幅").also {
            // The car and background-wall fragments receive this activity as their callback for
            // tryDrive, showDetail and the garage-update flag.
            fragments.add(NewMyCarFragment.newInstance(this))
        }
        titles.add("名片背景").also {
            fragments.add(NewMyBackgroundWallFragment.newInstance(this))
        }


        // Horizontal padding of 10dp, converted to pixels once and reused for every title view.
        val padding = SizeUtils.dp2px(10f)
        val commonNavigator = CommonNavigator(this).apply {
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context).apply {
                        normalColor = ColorUtils.getColor(R.color.color_999999)
                        selectedColor = ColorUtils.getColor(R.color.color_333333)
                        this.setPadding(padding, 0, padding, 0)
                        textSize = 14f
                        minScale = 1f

                        isSelectBold = true
                        text = titles[index]
                        setOnClickListener {
                            // A title tap only moves the pager. The indicator follows through the
                            // ViewPagerHelper binding.
                            mBinding.viewPager.currentItem = index

                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // fixed line width mode
                        mode = 2
                        // Line size and corner radius are converted from dp to pixels as floats.
                        lineWidth = SizeUtils.dp2px(22f).toFloat()
                        lineHeight = SizeUtils.dp2px(3f).toFloat()
                        roundRadius = SizeUtils.dp2px(2f).toFloat()

                        setColors(ColorUtils.getColor(R.color.color_666666))
                    }
                }
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // The adapter returns the existing instances from the list instead of creating new
        // fragments on demand.
        mBinding.viewPager.setAdapter(
            BaseViewPager2FragmentAdapter(
                this@NewMyDecorationActivity,
                fragments.size
            ) { fragments[it] })
        // The offscreen limit equals the page count, so all six fragments stay attached once
        // created and keep their state between tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Indices mirror the titles order. Index 0 (the first tab) falls through to else
                // and sends an empty event name, so reordering tabs means updating this mapping.
                when (position) {
                    1 -> {
                        uploadClickEvent("headwear")
                    }
                    2 -> {
                        uploadClickEvent("nameplate")
                    }

                    3 -> {
                        uploadClickEvent("Bubble_box")

                    }
                    4 -> {
                        uploadClickEvent("car")
                    }

                    5 -> {
                        uploadClickEvent("background_wall")
                    }
                    else -> {
                        uploadClickEvent("")
                    }
                }
            }
        })
    }

    override fun tryDrive(
        effect: String?,
        mp4Url: String?,
        showMpUrl: String?,
        avatarFrameUrl: String?
    ) {
        // Null URLs become empty strings before reaching the dialog. The popup is destroyed on
        // dismiss, so each call builds a fresh instance.
        XPopup
            .Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                NewDecorationTryDriveDialog(
                    this,
                    effect ?: "",
                    mp4Url ?: "",
                    showMpUrl ?: "",
                    avatarFrameUrl ?: ""
                )
            )
            .show()
    }

    override fun showDetail(carInfo: CarInfo?) {
    }

    /**
     * Reuses the try-drive dialog and fills only the effect, leaving the other three sources
     * empty.
     */
    override fun onBackgroundWallPreview(info: BgWallInfo) {
        XPopup
            .Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                NewDecorationTryDriveDialog(
                    this,
                    info.effect ?: "",
                    "",
                    "",
                    ""
                )
            )
            .show()
    }

    /**
     * Starts true, so the first read after creation reports that the garage needs refreshing.
     */
    private var carGarageNeedUpdate = true

    override fun setCarGarageNeedUpdate(needUpdate: Boolean) {
        carGarageNeedUpdate = needUpdate
    }

    // Returns the pending flag and clears it
    override fun getCarGarageNeedUpdate(): Boolean {
        // Read-and-clear: a second call returns false until setCarGarageNeedUpdate sets the flag
        // again.
        val temp = carGarageNeedUpdate
        carGarageNeedUpdate = false
        return temp
    }


    /**
     * Delivered on the main thread because it opens a dialog. svgaUrl is passed as the effect and
     * the last two sources are left empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPreviewAnimEvent(previewAnimEvent: ShowPreviewAnimEvent) {
        tryDrive(
            previewAnimEvent.svgaUrl,
            previewAnimEvent.mp4Url,
            "",
            ""
        )
    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches this activity during teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun needSteepStateBar(): Boolean {
       return false
    }
}
