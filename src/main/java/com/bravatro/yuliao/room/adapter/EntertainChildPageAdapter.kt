/*
 * Feeds a ViewPager2 with one fragment per PagerContent entry. Each fragment is built by
 * reflection from its class, so every listed class needs a public no-argument constructor, and it
 * receives the tab id, display mode and tab name packed into that entry's Bundle when the entry
 * was made.
 */
package com.bravatro.yuliao.room.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravatro.yuliao.base.BaseFragment

class EntertainChildPageAdapter(
    private val mPagerContents: List<PagerContent>,
    fragment: Fragment
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val fragment = mPagerContents[position].mClazz.newInstance()
        fragment.arguments = mPagerContents[position].mBundle
        return fragment
    }

    override fun getItemCount(): Int {
        return mPagerContents.size
    }

    class PagerContent(
        val mClazz: Class<out BaseFragment>,
        tabId: Int,
        displayMode: Int,
        tabName: String?
    ) {
        val mBundle: Bundle

        init {
            mBundle = Bundle()
            mBundle.putInt("tab_id", tabId)
            mBundle.putInt("displayMode", displayMode)
            mBundle.putString("tab_name", tabName)
        }
    }
}
