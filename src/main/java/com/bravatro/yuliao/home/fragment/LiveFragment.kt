/*
 * Hosts the live tab: a ViewPager2 over the fragments list with a CommonNavigator indicator, which
 * initViewPager fills and wires before applying any pending index. switchIndex, hotMoreAction and
 * moreMoreAction move the pager. When the view is not ready, switchIndex stores the index in
 * mChildIndex so initViewPager can apply it later. mCurrentPosition, updated by the page callback,
 * decides which child goToTop scrolls. Whether the avatar guide has been shown is kept per user as
 * a comma-joined uid list under KEY_AVATAR_GUIDE, and is re-checked on each LoginEvent received
 * through EventBus.
 */
package com.bravatro.yuliao.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tordarel.utils.StatusBarUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.FragmentLiveBinding
import com.bravatro.yuliao.room.adapter.RoomTopIndicatorAdapter
import com.bravatro.yuliao.ui.search.HomeSearchActivity
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.mellador.siyu.circle.panel.ISubRefresh
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播
 */
@ActLayoutRes(R.layout.fragment_live)
class LiveFragment : BaseBindingFragment<FragmentLiveBinding>(), HomeViewPagerSwitchImpl {

    companion object {
        const val KEY_AVATAR_GUIDE = "guide_living_avatar_uids"
        const val TAG: String = "LiveFragment"
        /**
         * Arguments are an empty Bundle, so no settings reach the fragment this way.
         */
        fun newInstance(): LiveFragment {
            val args = Bundle()
            val fragment = LiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * viewPager 索引
     */
    var mChildIndex = 0

    /**
     * 当前选项卡
     */
    private var mCurrentPosition = 0

    /**
     * 顶部选项卡
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 新增的Fragments
     */
    private val newHotLivingFragment: NewHotLivingFragment by lazy { NewHotLivingFragment() }

    /**
     * 推荐
     */
    private val recommendFragment: RecommendedLivingFragment by lazy { RecommendedLivingFragment() }

    /**
     * 是否显示数字人
     */
    var showVirtualLiving = false

    /**
     * 回到顶部
     */
    fun goToTop() {
        // mCurrentPosition follows onPageSelected. Positions 0, 1 and 3 always scroll
        // recommendFragment, position 2 does so only when showVirtualLiving is false, and any
        // other value does nothing.
        when (mCurrentPosition) {
            0 -> {
                recommendFragment.goToTop()
            }

            1 -> {
                recommendFragment.goToTop()
            }

            2 -> {
                if (!showVirtualLiving) {
                    recommendFragment.goToTop()
                }
            }

            3 -> {
                recommendFragment.goToTop()
            }

            else -> {}
        }
    }

    override fun onFindViews() {
        // Pushes the indicator down by the status bar height so it sits below the bar.
        val statusBarHeight = StatusBarUtil.getStaticStatusBarHeight(context)
        ViewUtils.setMargin(mBinding.indicator, 0, statusBarHeight, 0, 0)
        initViewPager()
        createGuideView()
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initPointArgs() {
        businessModule = "live"
        pageName = "live"
    }

    private fun initViewPager() {
        // Reset on every build, so createGuideView, called right after, returns early and tab 2 is
        // handled as a recommend tab.
        showVirtualLiving = false
        // 推荐
        fragments.clear()
        fragments.add(recommendFragment)
        // Tab titles start empty. The listener below moves the pager to the tapped tab and reports
        // one click event per position.
        val mLiveCategoryTabAdapter = RoomTopIndicatorAdapter(ArrayList())
        val commonNavigator = CommonNavigator(getContext())
        mLiveCategoryTabAdapter.setOnTabItemSelectListener { position ->
            mBinding.vpContent.setCurrentItem(position)
            when (position) {
                0 -> {}

                1 -> {
                    uploadClickEvent("hot_live")
                }

                2 -> {
                    if (showVirtualLiving) {
                        hideGuide()
                        uploadClickEvent("avatar_live", "avatar_live_button")
                    } else {
                        uploadClickEvent("recommend")
                    }
                }

                else -> {
                    uploadClickEvent("recommend")
                }
            }
        }
        commonNavigator.setSkimOver(true)
        commonNavigator.setAdapter(mLiveCategoryTabAdapter)
        mBinding.indicator.navigator = commonNavigator
        // The page count is passed as a number read at this moment, so fragments must already be
        // filled before this call.
        mBinding.vpContent.setAdapter(
            BaseViewPager2FragmentAdapter(this, fragments.size, fragments::get)
        )
        // Keeps every page alive. The list already holds recommendFragment here, so the limit is
        // at least 1, as ViewPager2 requires.
        mBinding.vpContent.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent)
        mBinding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
            }
        })
        // A pending index stored by switchIndex is applied once and then cleared back to 0.
        if (mChildIndex != 0) {
            mBinding.vpContent.currentItem = mChildIndex
            // 设置指向
            if (mChildIndex == 2) {
                hideGuide()
            }
            mChildIndex = 0
        }
        mLiveCategoryTabAdapter.setDarkMode(true)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_search -> {
                uploadClickEvent("search_bar")
                // Opens search with request code 102, passing this fragment as the caller.
                HomeSearchActivity.start(mContext, this, 102)
            }
        }
    }

    override fun switchIndex(childIndex: Int) {
        var newIndex = childIndex
        // Moves the pager only when the view exists, there are pages and the index is not
        // negative. Otherwise the index is kept in mChildIndex for initViewPager. An index that is
        // too large is clamped to the last page: switchIndex(3) with one page selects page 0.
        if (mBinding != null && !fragments.isEmpty() && childIndex >= 0) {
            if (newIndex >= fragments.size) {
                newIndex = fragments.size - 1
            }
            mBinding.vpContent.currentItem = newIndex
            // 设置指向
            if (showVirtualLiving && newIndex == 2) {
                hideGuide()
            }
        } else {
            mChildIndex = childIndex
        }
    }


    override fun onPause() {
        super.onPause()
        // The main activity's tab bar leaves dark mode while this tab is hidden, and onResume
        // turns it back on.
        val mainActivity = MainActivity.instance
        if (mainActivity != null) {
            mainActivity.setDarkTab(false)
        }
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = MainActivity.instance
        mainActivity?.setDarkTab(true)
        StatusBarUtil.StatusBarLightMode(activity, false)
    }

    /**
     * 刷新当前列表
     */
    fun refreshCurrentList() {
        // Refreshes every page that implements ISubRefresh, not only the selected one.
        for (fragment in fragments) {
            if (fragment is ISubRefresh) {
                (fragment as ISubRefresh).refresh(true, true)
            }
        }
    }

    /**
     * 显示或隐藏数字人引导
     */
    private fun createGuideView() {
        if (!showVirtualLiving) {
            return
        }
        // The stored value is a comma-joined list of uids that have already seen the guide. A null
        // read counts as empty.
        val showIds = SharedPreferenceUtils.get(KEY_AVATAR_GUIDE, "")
        // 已经显示过
        if ((showIds ?: "").contains(AuthModel.get().currentUid.toString())) {
            ViewUtils.setGone(mGuideView)
        } else {
            mGuideView?.let {
                ViewUtils.setVisible(it)
            }
        }
    }

    private fun hideGuide() {
        mGuideView?.let {
            it.visibility = View.GONE
            // Appends the current uid plus a comma, so createGuideView hides the guide for this
            // user from then on. Nothing is written when mGuideView is null.
            val showIds = SharedPreferenceUtils.get(KEY_AVATAR_GUIDE, "")
            SharedPreferenceUtils.put(
                KEY_AVATAR_GUIDE,
                (showIds ?: "") + AuthModel.get().currentUid + ","
            )
        }
    }

    private var mGuideView: View? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        createGuideView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onFindViews, so the fragment stops receiving events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 切换到推荐选项卡
     */
    fun hotMoreAction() {
        // With the avatar tab present, the recommend tab sits one slot further, so the index is 3
        // instead of 2. switchIndex clamps either value to the page count.
        if (showVirtualLiving) {
            switchIndex(3)
        } else {
            switchIndex(2)
        }
    }

    /**
     * 切换到第二个选项卡
     */
    fun moreMoreAction() {
        switchIndex(1)
    }
}
