/*
 * Inspects 200 responses for a JSON code of 403 or 406 and then refreshes the net key through
 * InitialModel. One thread, holding mLock, fetches the key while two volatile flags tell the rest
 * that a refresh is running and whether it worked, so they can repeat their request.
 */
package com.bravatro.xchat_android_core.interceptor

import com.bravatro.xchat_android_core.initial.InitialModel

import java.util.concurrent.locks.ReentrantLock

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONObject

class NetKeyInterceptor:Interceptor {

    private val mModel: InitialModel by lazy { InitialModel.get() }
    private val mLock: ReentrantLock by lazy { ReentrantLock() }
    @Volatile
    private var mIsAllRequestLock = false
    @Volatile
    private var mReLoadRequest = false

    override fun intercept(chain: Interceptor.Chain): Response {
        val execute = chain.proceed(chain.request())
        if (execute.code == 200) {
            try {
                val body = execute.body ?: return execute
                val source = body.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                // Reading a clone leaves the original buffer unread, so the returned response
                // still has its body.
                val clone = source.buffer().clone()
                val result = clone.readUtf8()
                // A missing code gives -1; a non-JSON body throws and the original response is
                // returned.
                var code = JSONObject(result).optInt("code", -1)
                if(code == 403 || code == 406) {
                    // One thread fetches a new net key; the others wait for it and then retry
                    if (mLock.tryLock()) {
                        try {
                            mIsAllRequestLock = true
                            mReLoadRequest = false
                            mModel.api.key.blockingGet().let {
                                if (it.isSuccess && it.data != null) {
                                    InitialModel.get().updateNetKey(it.data)
                                    mReLoadRequest = true
                                }
                            }
                        } finally {
                            // Cleared in finally so waiting threads stop even when the fetch
                            // fails.
                            mIsAllRequestLock = false
                            mLock.unlock()
                        }
                    } else {
                        while(mIsAllRequestLock) {

                        }
                        // Only after a successful refresh is the request sent again; the
                        // refreshing thread itself returns its first response.
                        if(mReLoadRequest) {
                            return chain.proceed(chain.request())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return execute
    }
}
