/*
 * Maps a pager position to the matching entry of NewCircleFindFragment's mFragmentList.
 */
package com.bravatro.yuliao.home.fragment

import androidx.fragment.app.Fragment

internal class NewCircleFindFragmentInitView1
    (private val fragment: NewCircleFindFragment) :
    (Int) -> Fragment {
    override fun invoke(position: Int): Fragment {
        return fragment.mFragmentList[position]
    }
}
