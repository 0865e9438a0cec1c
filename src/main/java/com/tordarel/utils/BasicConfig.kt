/*
 * App-wide basics set once by the Application through init: the Application and its context, the
 * distribution channel and the debug flag; init also starts ActivityLifecycleUtil's tracking. It
 * also keeps the request-signing key that the init call fetches (paramsKey) and whether the build
 * is in review mode (isCheck).
 */
package com.tordarel.utils

import android.app.Application
import android.content.Context

object BasicConfig {

    /**
     * Lets Kotlin callers write BasicConfig.INSTANCE the way Java callers do.
     */
    @Suppress("ObjectPropertyName")
    val INSTANCE: BasicConfig
        get() = this

    lateinit var application: Application
        private set

    lateinit var appContext: Context
        private set

    var channel: String = ""

    var paramsKey: String = ""

    var isCheck: Boolean = false

    private var debuggable = false

    @JvmStatic
    fun init(application: Application, channel: String?, isDebuggable: Boolean) {
        this.application = application
        this.appContext = application.applicationContext ?: application
        this.channel = channel ?: ""
        this.debuggable = isDebuggable
        application.registerActivityLifecycleCallbacks(ActivityLifecycleUtil)
    }

    @JvmName("appContext")
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun isDebuggable(): Boolean = debuggable

    @JvmStatic
    fun getLocalVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
