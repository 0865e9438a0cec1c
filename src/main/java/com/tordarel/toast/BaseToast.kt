/*
 * Implements IToast by handing every call to the ToastUtils library, which is set up with the
 * Application in init.
 */
package com.tordarel.toast

import android.app.Application
import android.text.TextUtils
import com.hjq.toast.ToastUtils

class BaseToast : IToast {

    override fun init(context: Application) {
        ToastUtils.init(context)
    }

    override fun showToast(s: CharSequence?) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(s)) return
        ToastUtils.show(s)
    }

    override fun showToast(id: Int) {
        ToastUtils.show(id)
    }

}
