/*
 * Adapter for the classic ViewPager that builds each page from a position callback, using the
 * owner's child or support fragment manager.
 */
package com.bravatro.yuliao.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner

class BaseViewPagerFragmentAdapter(
    lifecycleOwner: LifecycleOwner,
    val itemCount: Int,
    private var callback: (position: Int) -> Fragment
) : FragmentStatePagerAdapter(
    when (lifecycleOwner) {
        is Fragment -> {
            lifecycleOwner.childFragmentManager
        }
        is FragmentActivity -> {
            lifecycleOwner.supportFragmentManager
        }
        else -> {
            // The resume-only-current behavior passed below lets only the selected page reach
            // RESUMED. An unsupported owner throws here.
            throw IllegalArgumentException("BaseViewPager2FragmentAdapter LifecycleOwner:$lifecycleOwner")
        }
    },
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {


    override fun getCount(): Int {
        // A negative itemCount becomes zero pages.
        return itemCount.coerceAtLeast(0)
    }

    override fun getItem(position: Int): Fragment {
        return callback.invoke(position)
    }
}
