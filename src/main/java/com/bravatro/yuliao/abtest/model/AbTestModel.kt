/*
 * Keeps an in-memory map from experiment number to group number for the logged-in user, mirrored
 * in MMKV as JSON under a per-user key. Login and logout events cancel any pending fetch and clear
 * the map, and login then reloads the cached map for the new user. A network fetch merges server
 * results into the map and rewrites the cache, while getGroupNum reads the map.
 */
package com.bravatro.yuliao.abtest.model

import android.os.SystemClock
import com.tordarel.utils.JsonUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.abtest.bean.AbTestBean

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.http.GET
import retrofit2.http.Query

object AbTestModel {
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    private const val KEY_AB_TEST = "ab_test_%d"
    private const val NUM_NORMAL = 0
    private var dispable: Disposable? = null

    /**
     * Recomputed on every read, so cache reads and writes follow whichever uid AuthModel reports
     * at that moment; uid 42 gives "ab_test_42".
     */
    private val currentKey: String
        get() = String.format(KEY_AB_TEST, AuthModel.get().currentUid)

    init {
        EventBus.getDefault().register(this)
    }

    internal val map = mutableMapOf<String, Int>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(loginEvent: LoginEvent) {
        dispable?.dispose()
        // Cleared before loading so entries from the previous account never carry over to the new
        // one.
        map.clear()
        initCacheAb()
        initAbList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(logoutEvent: LogoutEvent) {
        dispable?.dispose()
        map.clear()
    }

    private fun initCacheAb() {
        val string = MMKV.defaultMMKV().getString(currentKey, null)
        // With nothing cached for this user the map stays empty, so getGroupNum returns NUM_NORMAL
        // for every key.
        if (string.isNullOrBlank()) return
        try {
            val type = object : TypeToken<Map<String, Int>>() {}.type
            val map: Map<String, Int> = JsonUtil.getGson().fromJson(string, type)
            this.map.putAll(map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun saveToCache() {
        val jsonOrNull = JsonUtil.toJsonOrNull(map) ?: return
        MMKV.defaultMMKV().putString(currentKey, jsonOrNull)
    }

    private fun initAbList() {
        dispable = api.getAbTestList(AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResultNotHandleSchedulers<MutableList<AbTestBean>>())
            .map { list ->
                val map = mutableMapOf<String, Int>()
                list.forEach {
                    // A repeated labNum keeps the group of its last occurrence in the list.
                    map[it.labNum] = it.groupNum
                }
                map
            }
            // retry forever, waiting longer after each failed attempt
            .retry { retryCount, error ->
                SystemClock.sleep(retryCount * 3 * 1000L)
                true
            }
            .compose(RxHelper.handleSchedulers())
            .subscribe { map ->
                this@AbTestModel.map.putAll(map)
                saveToCache()
            }
    }

    private interface Api {
        @GET("lab/ab/test")
        fun getAbTestList(@Query("uid") uid: Long): Single<ServiceResult<MutableList<AbTestBean>>>
    }

    fun getGroupNum(key: String): Int = map[key] ?: NUM_NORMAL
}
