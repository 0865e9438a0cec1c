/*
 * Toast contract: init with the Application, then show text or a resource id.
 */
package com.tordarel.toast

import android.app.Application

interface IToast {
    fun init(context: Application)
    fun showToast(s: CharSequence?)
    fun showToast(id: Int)
}
