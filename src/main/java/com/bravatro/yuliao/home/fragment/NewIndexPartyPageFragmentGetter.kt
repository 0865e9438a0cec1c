/*
 * Returns the page at position from the fragment's mFragmentList. An index out of range throws.
 */
package com.bravatro.yuliao.home.fragment

import androidx.fragment.app.Fragment

internal class NewIndexPartyPageFragmentGetter(
    private val fragment: NewIndexPartyFragment
) : Function1<Int, Fragment> {
    override fun invoke(position: Int): Fragment {
        return fragment.mFragmentList[position]
    }
}
