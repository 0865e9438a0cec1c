/*
 * Keeps the profile page's indicator, publish UI and RxBus subscribers in step with the
 * ViewPager's selected page, and reports one click event per tab.
 */
package com.bravatro.yuliao.user

import androidx.viewpager.widget.ViewPager

import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.user.event.PersonHomePageSelectEvent
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * Tab选中监听
 */
class TabPageChangeListener(private val fragment: PersonalHomePageFragment) : ViewPager.OnPageChangeListener {

    /**
     * Scroll progress and scroll state changes need no handling, because only the final selection
     * matters.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {

        // The indicator list is scrolled, given the new position and fully refreshed, so its
        // highlight matches the pager.
        fragment.mBinding.indicatorRecyclerView.scrollToPosition(position)
        fragment.indicatorAdapter.setPos(position)
        fragment.indicatorAdapter.notifyDataSetChanged()

        // The fragment recomputes the publish controls for the newly selected page.
        fragment.updateCirclePublishUi()

        // The selected index is broadcast so that subscribers outside this listener can react to
        // the page change.
        RxBus.get().post(PersonHomePageSelectEvent(position))
        // Index 0 reports two events. Index 1 goes straight to UploadPointUtils with fixed
        // home_page keys. Indices 2 and 3 report one event each, and any other index reports
        // nothing.
        when (position) {
            0 -> {
                fragment.uploadClickEvent("data_tab")
                fragment.uploadClickEvent("dynamic_tab")
            }
            1 -> {
                UploadPointUtils.uploadClick(
                    "home_page",
                    "home_page",
                    "qualify_relationships"
                )
            }
            2 -> {
                fragment.uploadClickEvent("honor_tab")
            }
            3 -> {
                fragment.uploadClickEvent("luckytree_tab")
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
