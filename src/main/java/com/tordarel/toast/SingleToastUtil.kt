/*
 * Keeps the app-wide IToast and forwards both showToast overloads to it. init installs the given
 * toast, or a new BaseToast, and initializes it. Reading actuallyToast before init creates a
 * BaseToast that has not been initialized.
 */
package com.tordarel.toast

import android.app.Application

/**
 * 这里默认使用ToastUtils 注：不传时也不会出现问题
 */
object SingleToastUtil {

    private var mToast: IToast? = null

    @JvmStatic
    var actuallyToast: IToast
        get() = mToast ?: BaseToast().also { mToast = it }
        set(value) {
            mToast = value
        }

    @JvmStatic
    @JvmOverloads
    fun init(context: Application,toast: IToast? = null) {
        // Passing null installs a fresh BaseToast, replacing any toast set earlier.
        actuallyToast = toast ?: BaseToast()
        actuallyToast.init(context)
    }

    @JvmStatic
    fun showToast(s:CharSequence?){
        actuallyToast.showToast(s)
    }

    @JvmStatic
    fun showToast(id: Int){
        actuallyToast.showToast(id)
    }

}
