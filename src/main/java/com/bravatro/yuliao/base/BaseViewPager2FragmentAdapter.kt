/*
 * ViewPager2 adapter whose pages come from a callback that maps a position to a Fragment. It is
 * hosted by a fragment's child manager or an activity's support manager. It watches the owner's
 * lifecycle and drops the callback when the owner is destroyed.
 */
package com.bravatro.yuliao.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2FragmentAdapter(
    lifecycleOwner: LifecycleOwner,
    val count: Int,
    private var callback: ((position: Int) -> Fragment)?
) : FragmentStateAdapter(
    when (lifecycleOwner) {
        is Fragment -> {
            lifecycleOwner.childFragmentManager
        }
        is FragmentActivity -> {
            lifecycleOwner.supportFragmentManager
        }
        else -> {
            // Owners other than a Fragment or a FragmentActivity fail when the adapter is
            // constructed.
            throw IllegalArgumentException("BaseViewPager2FragmentAdapter LifecycleOwner:$lifecycleOwner")
        }
    },
    lifecycleOwner.lifecycle
) {

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // Releasing the callback stops the adapter from referencing page factories
                    // after destruction, and createFragment throws from then on.
                    callback = null
                }
            }
        })
    }

    override fun getItemCount(): Int {
        // A negative count is treated as zero pages.
        return count.coerceAtLeast(0)
    }

    override fun createFragment(position: Int): Fragment {
        return callback?.invoke(position) ?: throw IllegalArgumentException("BaseViewPager2FragmentAdapter createFragment")
    }
}
