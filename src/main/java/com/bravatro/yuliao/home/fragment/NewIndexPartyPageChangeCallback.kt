/*
 * Keeps the party page indicator in step with ViewPager2 swipes. When a page is selected, it
 * scrolls the indicator list to it, stores the position in indicatorAdapter.pos and redraws every
 * indicator item.
 */
package com.bravatro.yuliao.home.fragment

import androidx.viewpager2.widget.ViewPager2

class NewIndexPartyPageChangeCallback(private val fragment: NewIndexPartyFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        fragment.mBinding.indicatorRecyclerView.scrollToPosition(position)
        fragment.indicatorAdapter.pos = position
        fragment.indicatorAdapter.notifyDataSetChanged()
    }
}
