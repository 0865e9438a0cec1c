/*
 * Adds a DialogFragment extension that forwards to DialogFragmentUtil.showAllowingStateLoss,
 * defaulting the tag to the fragment's runtime class name.
 */
package com.bravatro.yuliao.utils.dialogfragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(
    fragmentManager: FragmentManager, tag: String = this::class.java.name) {
    DialogFragmentUtil.showAllowingStateLoss(this, fragmentManager, tag)
}
