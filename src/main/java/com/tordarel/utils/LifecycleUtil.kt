/*
 * Finds the LifecycleOwner that a View's work should follow. It unwraps the view's Context through
 * ContextWrapper layers to an Activity. For a FragmentActivity, it maps every fragment's root
 * view, including nested child fragments, to that fragment. It then walks up from the view until
 * it reaches a mapped view. A match yields the fragment's view lifecycle owner; otherwise the
 * activity is the owner. A missing activity or a plain Activity yields null.
 */
package com.tordarel.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object LifecycleUtil {

    fun getViewAttachLifecycle(view: View?): LifecycleOwner? {
        var owner: LifecycleOwner? = null

        val context = view?.context

        // A null view gives a null context, so null is returned here; that is why the later view!!
        // never sees null.
        val activity = findActivity(context) ?: return null

        if (activity is FragmentActivity) {

            val fragment = findSupportFragment(view, activity)

            if (fragment != null) {
                // The fragment's view lifecycle is used, not the fragment itself, so the owner
                // ends when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.let {
                    owner = it
                }
            } else {
                owner = activity
            }
        }

        return owner
    }

    private fun findActivity(context: Context?): Activity? {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }
        return null
    }

    private fun findSupportFragment(target: View?, activity: FragmentActivity): Fragment? {
        val fragmentMap = mutableMapOf<View, Fragment>()
        findAllSupportFragmentsWithViews(activity.supportFragmentManager.fragments, fragmentMap)
        val rootView = activity.findViewById<View>(android.R.id.content)
        var view = target
        var fragment: Fragment? = null
        // 从目标View向上查找，直到content根布局
        while (view != rootView) {
            fragment = fragmentMap[view]
            val parent = view!!.parent
            // The walk stops when the parent is not a View, as at the top of a detached hierarchy.
            if (fragment != null || parent !is View) {
                break
            }
            view = parent
        }
        fragmentMap.clear()
        return fragment
    }

    private fun findAllSupportFragmentsWithViews(
        topLevelFragments: Collection<Fragment?>?, result: MutableMap<View, Fragment>
    ) {
        if (topLevelFragments == null) {
            return
        }
        for (fragment in topLevelFragments) {
            if (fragment != null && fragment.view != null) {
                // Keyed by the fragment's root view. Recursing into child managers lets views
                // inside nested fragments resolve to the innermost fragment.
                result[fragment.view!!] = fragment
                findAllSupportFragmentsWithViews(
                    fragment.childFragmentManager.fragments,
                    result
                )
            }
        }
    }


}
