/*
 * Contract for a component that can switch its pager to a given position.
 */
package com.bravatro.yuliao.home.fragment

interface HomeViewPagerSwitchImpl {

    fun switchIndex(pos: Int)
}
