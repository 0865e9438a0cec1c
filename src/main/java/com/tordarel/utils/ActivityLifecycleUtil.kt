/*
 * Keeps the stack of live activities by following the Application's activity callbacks (BasicConfig
 * registers it at init): the top activity, the whole list (oldest first), finishing all of them,
 * or finishing those above the most recent one of a class.
 */
package com.tordarel.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityLifecycleUtil : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /**
     * The most recently created activity that is still alive, or null.
     */
    val topActivity: Activity?
        get() = synchronized(activities) { activities.lastOrNull() }

    @JvmName("topActivityOf")
    fun getTopActivity(): Activity? = topActivity

    fun getActivityList(): List<Activity> = synchronized(activities) { ArrayList(activities) }

    fun finishAll() {
        getActivityList().forEach { if (!it.isFinishing) it.finish() }
    }

    /**
     * Finishes every activity above the most recent instance of clazz; nothing when there is none.
     */
    fun finishTo(clazz: Class<out Activity>) {
        val list = getActivityList()
        val index = list.indexOfLast { it.javaClass == clazz }
        if (index < 0) return
        for (i in list.size - 1 downTo index + 1) {
            if (!list[i].isFinishing) list[i].finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
            activities.remove(activity)
            activities.add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }
}
