/*
 * Names each thread DdThread-<type>-<n>, with n counting from 0 for each factory instance, so the
 * third io thread is DdThread-io-2, and logs the name before creating the thread.
 */
package com.bravatro.yuliao.utils

import android.util.Log
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class AppThreadFactory : ThreadFactory{

    private val type: String
    private val count:AtomicInteger = AtomicInteger()

    constructor(type: String){
        this.type = type
    }

    override fun newThread(runnable: Runnable): Thread {
        Log.i(TAG, "DdThread-$type-${count.get()}")
        return Thread(runnable, "DdThread-$type-${count.getAndIncrement()}")
    }


}
