/*
 * Stand-in for the floating-window library's OnInvokeView: given the float's view once it is made.
 */
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
