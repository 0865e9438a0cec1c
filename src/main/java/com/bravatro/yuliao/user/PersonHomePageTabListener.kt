/*
 * Moves the fragment's tab indicator in response to a tab event. A run-to-top event selects index
 * 0, and any other event selects index 1.
 */
package com.bravatro.yuliao.user

import com.bravatro.yuliao.user.event.PersonHomePageTabEvent

class PersonHomePageTabListener(private val fragment: PersonalHomePageFragment):Function1<PersonHomePageTabEvent, Unit> {
    override fun invoke(event: PersonHomePageTabEvent) {
        if (event.isRunTop) {
            // Scrolling the list, setting the adapter position and doing a full refresh together
            // keep the visible item and the highlighted item in step.
            fragment.mBinding.indicatorRecyclerView.scrollToPosition(0)
            fragment.indicatorAdapter.setPos(0)
            fragment.indicatorAdapter.notifyDataSetChanged()
        } else {
            fragment.mBinding.indicatorRecyclerView.scrollToPosition(1)
            fragment.indicatorAdapter.setPos(1)
            fragment.indicatorAdapter.notifyDataSetChanged()
        }
    }
}
