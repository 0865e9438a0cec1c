/*
 * Contract for fragments that report their visibility. Every callback except isVisibleToUser does
 * nothing by default, so implementers override only the ones they need.
 */
package com.bravatro.yuliao.base

interface IFragmentVisibility {

    /**
     * Fragment对用户是否可见
     */
    fun isVisibleToUser(): Boolean

    /**
     * Fragment对用户可见
     */
    fun onVisible() {}
    /**
     * Fragment对用户首次可见
     */

    fun onFirstVisible() {}

    /**
     * Fragment对用户不可见
     */
    fun onInvisible() {}

    /**
     * Fragment对用户非首次可见
     */
    fun onWithoutFirstVisible() {}
}
