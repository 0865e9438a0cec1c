/*
 * Hosts the square tab, a ViewPager2 with one CircleFindFragment page driven by a single-title
 * indicator strip. onFindViews registers on EventBus, hides both action groups, builds the pager
 * and subscribes to RxBus AppResumeEvent. onDestroyView unregisters from EventBus. Visibility
 * changes, login events and resumes all lead into onRefresh, checkTask and checkNewGuide.
 * mCurrentPosition, kept by the page callback, decides whether clicks, goToTop and activity
 * results reach the circle fragment.
 */
package com.bravatro.yuliao.home.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tordarel.utils.StatusBarUtil
import com.tordarel.utils.StringUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.home.AppResumeEvent
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.FragmentPartyBinding
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHomeFragment
import com.bravatro.yuliao.room.adapter.RoomTopIndicatorAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.fragment_party)
class SquareFragment : BaseBindingFragment<FragmentPartyBinding>(), HomeViewPagerSwitchImpl {

    /**
     * The same instance is page 0 of the pager and the target of onClick, goToTop and
     * onActivityResult, so those calls only reach it while mCurrentPosition is 0.
     */
    private val circleFindFragment = CircleFindFragment()
    private val mEntertainFragment = PublicChatHomeFragment()
    /**
     * Page index last reported by onPageSelected; it starts at 0, matching the pager's first page.
     */
    private var mCurrentPosition = 0
    /**
     * Set on the first visible pass on page 0, so the guide check runs there once even if the
     * stored refresh time is under a minute old.
     */
    private var mHasFirstLoad = false

    override fun onFindViews() {
        // Needed for onLoginEvent to be delivered; onDestroyView unregisters only after checking
        // isRegistered.
        EventBus.getDefault().register(this)

        // A top margin equal to the status bar height keeps the content below the status bar.
        ViewUtils.setMargin(mBinding.root, 0, StatusBarUtil.getStaticStatusBarHeight(context), 0, 0)
        // Both groups reference img_search, and both are set GONE below, so the task, rank and
        // search views all start hidden.
        mBinding.groupHomeAction.referencedIds = intArrayOf(R.id.vg_task, R.id.img_search)
        mBinding.groupHomePartyAction.referencedIds = intArrayOf(R.id.img_rank, R.id.img_search)
        mBinding.groupHomePartyAction.visibility = View.GONE
        mBinding.groupHomeAction.visibility = View.GONE
        initViewPager()
        // Every AppResumeEvent calls onRefresh(false, true) on the main thread; the subscription
        // is also added to mCompositeDisposable.
        val disposable = RxBus.get().toFlowable(AppResumeEvent::class.java).compose(bindToDestroy())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onRefresh(false, true)
            }
        mCompositeDisposable?.add(disposable)
    }

    override fun initPointArgs() {
        businessModule = "home_b"
        pageName = "home"
    }

    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Only one title, so the indicator shows a single tab, matching the single page added to
     * fragments.
     */
    val indicatorAdapter = RoomTopIndicatorAdapter(listOf(StringUtils.getString(R.string.square_square)))

    private fun initViewPager() {

        // fragments must be filled before the adapter and offscreenPageLimit below read its size,
        // which is 1 here.
        fragments.clear()
        fragments.add(circleFindFragment)
        val navigator = CommonNavigator(context)
        // Tapping a tab moves the pager; only tab 0 uploads a click point.
        indicatorAdapter.setOnTabItemSelectListener { pos ->
            mBinding.vpContent.currentItem = pos
            if (pos == 0) {
                UploadPointUtils.uploadClick("party_b", "recommend", "click_recommend_tab")
            }
        }
        navigator.isSkimOver = true
        navigator.adapter = indicatorAdapter
        mBinding.indicator.navigator = navigator
        mBinding.vpContent.setAdapter(BaseViewPager2FragmentAdapter(this, fragments.size) { fragments[it] })
        // The limit equals the page count, so every page stays created.
        mBinding.vpContent.offscreenPageLimit = fragments.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent)

        mBinding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only page 0 shows tvFadongtai, whose click is handled in onClick.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                if (mCurrentPosition == 0) {
                    mBinding.tvFadongtai.visibility = View.VISIBLE
                } else {
                    mBinding.tvFadongtai.visibility = View.GONE
                }
            }
        })
    }


    override fun onClick(v: View) {
        if (v.id == R.id.tv_fadongtai) {
            uploadClickEvent("fadongtai")
            circleFindFragment.doCreateCircle()
        }
    }



    override fun onVisible() {
        onCustomVisible(false)
    }

    override fun onInvisible() {
        onCustomVisible(true)
    }

    /**
     * hidden is true when invisible; light status bar mode is set in both cases. Only on becoming
     * visible does it refresh and, on page 0, check the guide: a refresh time over a minute old
     * always triggers it, otherwise only the first time.
     */
    private fun onCustomVisible(hidden: Boolean) {
        StatusBarUtil.StatusBarLightMode(activity, true)
        if (!hidden) {
            onRefresh(false, true)
            if (mCurrentPosition == 0) {
                // Check the guide once the refresh time is over a minute old, or on the first load
                val homeReFreshTime = HomeModel.get().homeRefreshTime
                if (TimeUtils.isExceed1Minute(homeReFreshTime)) {
                    checkNewGuide()
                } else if (!mHasFirstLoad) {
                    mHasFirstLoad = true
                    checkNewGuide()
                }
            }
        }
    }

    override fun switchIndex(position: Int) {
        // Out-of-range positions are ignored; with one page only 0 passes.
        if (position in 0 until fragments.size) {
            selectIndex(position)
        }
    }

    fun selectIndex(position: Int) {
        if (mBinding != null) {
            mBinding.vpContent.currentItem = position
        }
    }


    private fun checkNewGuide() {
    }

    /**
     * Shows vGuideTaskTip when the result is true and hides it when false; on error the tip is
     * left unchanged.
     */
    private fun checkTask() {
        UserModel.get().taskReceiveStatus
            .compose(bindToDestroy())
            .subscribe { value, error ->
                if (error == null) {
                    mBinding.vGuideTaskTip.visibility = if (value) View.VISIBLE else View.GONE
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // After login it refreshes with isRefresh true, rechecks task and guide, then stores the
        // current time as the index refresh time.
        onRefresh(true, true)
        checkTask()
        checkNewGuide()
        HomeModel.get().setIndexRefreshTime(TimeUtils.getCurrentTimeStr())
    }

    override fun onResume() {
        super.onResume()
        // The task tip is rechecked on every resume.
        checkTask()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * 回到顶部
     */
    fun goToTop() {
        // Returns when there is no binding; only page 0 is refreshed.
        if (mBinding == null) return
        if (mCurrentPosition == 0) {
            circleFindFragment?.refresh()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only while page 0 is current; otherwise only super handles them.
        if (mCurrentPosition == 0) {
            circleFindFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onRefresh(isRefresh: Boolean, isPageNameRefresh: Boolean) {
    }

    companion object {
        const val TAG = "SquareFragment"
    }
}
