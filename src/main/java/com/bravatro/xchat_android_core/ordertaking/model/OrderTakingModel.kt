/*
 * Keeps the order-taking notification counters as LiveData and wraps the order-matching HTTP
 * endpoints as RxJava Singles. Counter changes for orders, singles and blind boxes come in through
 * the update methods. Those methods act only while showOrderCenterLivedata is true, and they may
 * ring or vibrate when a count rises, as WorkBenchConfig allows. totalNotify merges the three
 * counters into one sum for a badge. Each network method sends the current uid from AuthModel to
 * the lazily created Retrofit Api. It then either repacks paged ListData rows into a ServiceResult
 * list or passes the response through an RxHelper transformer.
 */
package com.bravatro.xchat_android_core.ordertaking.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ListData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.xchat_android_core.room.ordertaking.MyOrderRankInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderNumInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderTakingInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.utils.AppUtils
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object OrderTakingModel {
    /**
     * The Retrofit proxy is built on the first network call, so code that only touches the
     * counters never creates it.
     */
    private val api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * Gate for every update*Count method: each returns at once unless this holds true.
     * setShowOrderOrder writes it with value, so that call must run on the main thread.
     */
    var showOrderCenterLivedata = MutableLiveData(false)

    //接单通知
    private const val KEY_NOTIFY = "ORDER_NOTIFY"
    /**
     * Starts from the saved user preference and defaults to true when the key is absent.
     * updateNotify keeps the preference and this value in step.
     */
    private val _notify = MutableLiveData(UserSharedPreferenceUtil.getUserSp().getBoolean(KEY_NOTIFY, true))
    val singleNotify = MutableLiveData<Boolean>(false)  //通告
    val blindBoxNotify = MutableLiveData<Boolean>(false) //盲盒

    //抢单通知
    private val _orderCount = MutableLiveData(0)
    /**
     * Read-only views of the private counters. Only the methods below change the underlying
     * values.
     */
    var orderCount: LiveData<Int> = _orderCount
    private val _singleCount = MutableLiveData(0)
    var singleCount: LiveData<Int> = _singleCount
    val singleHasExclusive = MutableLiveData(false)

    private val _blindCount = MutableLiveData(0)
    var blindCount: LiveData<Int> = _blindCount
    val blindHasExclusive = MutableLiveData(false)

    /**
     * Each source callback adds its new value to the other two current values. The !! is safe
     * because all three counters start at 0 and are only ever given Ints. Example: with counts 2,
     * 1, 0, a blind count of 3 yields 2+1+3=6. Sources are forwarded only while the mediator has
     * an active observer, and on activation each source's current value triggers a recompute.
     */
    val totalNotify by lazy {
        MediatorLiveData<Int>().apply {
            this.addSource(_orderCount) {
                this.value = it + _singleCount.value!! + _blindCount.value!!
            }
            this.addSource(_singleCount) {
                this.value = _orderCount.value!! + it + _blindCount.value!!
            }
            this.addSource(_blindCount) {
                this.value = _orderCount.value!! + _singleCount.value!! + it
            }
        }
    }

    /**
     * The previous value is read before the write, so the alert decision compares against the
     * count shown before this call. Unlike updateSingleCount, an unchanged count is still written
     * and re-emitted.
     */
    fun updateOrderCount(count: Int) {
        if (showOrderCenterLivedata.value != true) return
        val lastValue = _orderCount.value ?: 0
        // Setting value directly is only allowed on the main thread; elsewhere postValue hands the
        // write to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _orderCount.value = count
        } else {
            _orderCount.postValue(count)
        }
        // Example: going from 3 to 5 alerts, while 5 to 2 or 5 to 5 stays silent. Sound and
        // vibration are chosen independently.
        if (count > lastValue && WorkBenchConfig.isEnableOrder) { //只有新增的时候才可以有提示
            if (WorkBenchConfig.orderSound) {
                AppUtils.ringtone()
            }
            if (WorkBenchConfig.orderVibrate) {
                AppUtils.vibrator()
            }
        }
    }

    /**
     * Sets all three counters at once with no show-center gate and no sound or vibration. On the
     * main thread, totalNotify sees each step, so it briefly emits partial sums.
     */
    fun setTotalCount(orderNum: Int, singleNum: Int, blindNum: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _orderCount.value = orderNum
            _singleCount.value = singleNum
            _blindCount.value = blindNum
        } else {
            _orderCount.postValue(orderNum)
            _singleCount.postValue(singleNum)
            _blindCount.postValue(blindNum)
        }
    }

    /**
     * Returns early when the count is unchanged, so observers see no repeat value and no alert
     * fires.
     */
    fun updateSingleCount(count: Int) {
        if (showOrderCenterLivedata.value != true) return
        val lastValue = _singleCount.value ?: 0
        if (lastValue == count) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _singleCount.value = count
        } else {
            _singleCount.postValue(count)
        }
        if (count > lastValue && WorkBenchConfig.isEnableSingle) { //只有新增的时候才可以有提示
            if (WorkBenchConfig.singleSound) {
                AppUtils.ringtone()
            }
            if (WorkBenchConfig.singleVibrate) {
                AppUtils.vibrator()
            }
        }
    }

    /**
     * When replace is false, a non-zero count is a delta added to the current value. When replace
     * is true, it is the new absolute value. Zero always means reset to 0. Example: current 2 and
     * count 3 with replace false alerts and stores 5. The same call with replace true stores 3.
     * Count 0 while already 0 changes nothing.
     */
    fun updateBlindCount(count: Int, replace: Boolean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { updateBlindCount(count, replace) }
            return
        }
        if (showOrderCenterLivedata.value != true) return
        var finalCount = count
        // Zero is handled the same way in both modes, and only the value already being 0
        // suppresses the write.
        if (finalCount == 0) {
            _blindCount.value?.let {
                if (it == finalCount) finalCount = -1  // 传0进来并且本就是0则不处理
            }
        } else {  //非0
            if (!replace) {//不覆盖
                // The alert depends only on a positive delta being added, not on the resulting
                // total.
                if (finalCount > 0 && WorkBenchConfig.isEnableBlind) { //只有新增的时候才可以有提示
                    if (WorkBenchConfig.blindSound) {
                        AppUtils.ringtone()
                    }
                    if (WorkBenchConfig.blindVibrate) {
                        AppUtils.vibrator()
                    }
                }
                // A missing current value counts as 0, so the first delta becomes the total.
                val lastValue = _blindCount.value ?: 0  // 否则在本来数值上叠加
                finalCount += lastValue

            } else { // 覆盖
                // In replace mode an equal value is skipped, so observers are not re-notified.
                _blindCount.value?.let {
                    if (it == finalCount) finalCount = -1
                }
            }
        }

        // -1 is the internal marker for no update. Reaching here without it means finalCount holds
        // the value to publish.
        if (finalCount == -1) return // finalCount 为-1的情况是不需要更新

        if (Looper.myLooper() == Looper.getMainLooper()) {
            _blindCount.value = finalCount
        } else {
            _blindCount.postValue(finalCount)
        }
    }

    /**
     * The LiveData is written first, then the flag is saved with apply(), which commits the
     * preference asynchronously.
     */
    fun updateNotify(notify: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this._notify.value = notify
        } else {
            this._notify.postValue(notify)
        }

        UserSharedPreferenceUtil.getUserSp().apply {
            val editor = edit()
            editor.putBoolean(KEY_NOTIFY, notify)
            editor.apply()
        }
    }

    /**
     * Accepts play types 0, 1 and 3, while switchSupportPlayType below accepts only 0 and 1.
     */
    fun supportPlayType(playType: Int): Boolean {
        return playType == 0 || playType == 1 || playType == 3
    }

    fun switchSupportPlayType(playType: Int): Boolean {
        return playType == 0 || playType == 1
    }

    /**
     * Pages start at 1 by default and go out as pageNum. The map copies code and message and keeps
     * only data.rows, which turns the paged wrapper into a plain list result.
     */
    fun getMatchList(pageIndex: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderMatchInfo>>> {
        return api.matchList(pageIndex, pageSize, AuthModel.get().currentUid.toString())
            .map {
                val result = ServiceResult<List<OrderMatchInfo>>()
                result.setCode(it.code)
                    .setMessage(it.message)
                    .setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * The ranking endpoint already returns a plain list, so no repacking is needed before the
     * scheduler transformer.
     */
    fun getRankList(pageIndex: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderRankInfo>>> {
        return api.rankList(pageIndex, pageSize, AuthModel.get().currentUid.toString())
            .compose(RxHelper.handleSchedulers())
    }

    fun getRecordList(pageIndex: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderRecordInfo>>> {
        return api.recordList(pageIndex, pageSize, AuthModel.get().currentUid.toString())
            .map {
                val result = ServiceResult<List<OrderRecordInfo>>()
                result.setCode(it.code)
                    .setMessage(it.message)
                    .setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * singleMainResult turns the ServiceResult into its payload type, as the return types show.
     */
    fun getOrderTakingInfo(): Single<OrderTakingInfo> {
        return api.getOrderTakingInfo(AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())
    }

    fun replay(id: String, targetUid: String): Single<JsonObject> = api.replay(id, targetUid, AuthModel.get().currentUid.toString())
        .compose(RxHelper.singleMainResult())

    fun freeMatch(playEnum: Int): Single<ServiceResult<JsonObject>> {
        return api.freeMatch(AuthModel.get().currentUid.toString(), playEnum.toString())
            .compose(RxHelper.handleSchedulers())
    }

    fun paidMatch(playEnum: Int, male: Boolean? = null): Single<ServiceResult<JsonObject>> {
        // The gender field is 2 for true, 1 for false and null when no preference is given.
        // Retrofit leaves out form fields whose value is null.
        return api.paidMatch(AuthModel.get().currentUid.toString(), playEnum.toString(), if (male == true) 2 else if (male == false) 1 else null).compose(RxHelper.handleSchedulers())
    }

    fun cancelMatch(): Single<ServiceResult<JsonObject>> {
        return api.cancelMatch(AuthModel.get().currentUid.toString()).compose(RxHelper.handleSchedulers())
    }

    /**
     * Fire-and-forget cancel: retry(3) resubscribes up to three more times on error, so there are
     * at most four requests. The result is ignored and a final error is dropped here.
     */
    fun cancelInner() {
        cancelMatch().retry(3).subscribe({ }, { })
    }

    fun getMyRankInfo(): Single<MyOrderRankInfo> = api.getMyRankInfo(AuthModel.get().currentUid.toString())
        .compose(RxHelper.singleMainResult())

    /**
     * Unlike the other calls, this one sends no uid; the record id is sent as the field id.
     */
    fun evaluate(matchRecordId: String, evaluateCode: String): Single<ServiceResult<JsonObject>> {
        return api.evaluate(matchRecordId, evaluateCode).compose(RxHelper.handleSchedulers())
    }

    /**
     * Uses the same uid-only query pattern as the other calls, and keeps the full ServiceResult
     * for the caller to inspect.
     */
    fun canReplay(): Single<ServiceResult<OrderNumInfo>> = api.canReplay(AuthModel.get().currentUid.toString()).compose(RxHelper.handleSchedulers())

    fun getPlayList(): Single<List<OrderPlayInfo>> {
        return api.getPlayList().compose(RxHelper.singleMainResult())
    }

    /**
     * Sends uid and the current room's roomUid as Long fields, and handleBeanData yields the raw
     * JsonElement payload.
     */
    fun switchOrderRoomPlay(playEnum: String): Single<JsonElement> {
        return api.switchOrderRoomPlay(playEnum, AuthModel.get().currentUid, AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleBeanData())
    }

    fun setShowOrderOrder(showOrderCenter: Boolean) {
        showOrderCenterLivedata.value = showOrderCenter
    }

    /**
     * timeRange defaults to 1 and is passed through unchanged. The paged rows are repacked as in
     * getMatchList.
     */
    fun getUserMatchRecordList(timeRange: Int = 1, pageIndex: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<OrderUserRecordInfo>>> {
        return api.getUserMatchRecord(pageIndex, pageSize, AuthModel.get().currentUid.toString(), timeRange)
            .map {
                val result = ServiceResult<List<OrderUserRecordInfo>>()
                result.setCode(it.code).setMessage(it.message).setData(it.data.rows)
            }
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * Returns the statistics as an untyped JsonObject for the given timeRange, so the caller reads
     * the fields.
     */
    fun getUserRecordData(timeRange: Int = 1): Single<JsonObject> = api.getUserRecordData(timeRange, AuthModel.get().currentUid.toString())
        .compose(RxHelper.singleMainResult())

    /**
     * The record id is sent in the form field playEnum and targetUid in workerUid, while the
     * current uid goes as a Long.
     */
    fun againMatch(id: String, targetUid: String): Single<String> {
        return api.againMatch(id, AuthModel.get().currentUid, targetUid)
            .compose(RxHelper.singleMainResult())
    }

    /**
     * Sends the id as matchRecordId and the current uid, as a string, in the workerUid field.
     */
    fun rejectAgainMatch(id: String): Single<String> {
        return api.rejectAgainMatch(id, AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())
    }

    /**
     * Fetches one record by its id, with no uid sent, and unwraps it to its OrderUserRecordInfo
     * payload.
     */
    fun getRecordMatch(matchRecordId: String): Single<OrderUserRecordInfo> {
        return api.getRecordMatch(matchRecordId)
            .compose(RxHelper.singleMainResult())
    }


    interface Api {
        //获取接单记录
        @GET("space/match/record/page")
        fun recordList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("uid") uid: String): Single<ServiceResult<ListData<OrderRecordInfo>>>

        //获取抢单记录
        @GET("space/match/record/match")
        fun matchList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("uid") uid: String): Single<ServiceResult<ListData<OrderMatchInfo>>>

        //获取抢单排行榜
        @GET("space/match/record/ranking")
        fun rankList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("uid") uid: String): Single<ServiceResult<List<OrderRankInfo>>>

        //查询是否在接单
        @GET("space/connect/worker/details")
        fun getOrderTakingInfo(@Query("uid") uid: String): Single<ServiceResult<OrderTakingInfo>>

        /**
         * 回访用户
         */
        @FormUrlEncoded
        @POST("room/match/replay")
        fun replay(@Field("matchRecordId") matchRecordId: String, @Field("targetUid") targetUid: String, @Field("uid") uid: String): Single<ServiceResult<JsonObject>>

        /**
         * 免费匹配
         * @param playEnum 匹配枚举
         */
        @FormUrlEncoded
        @POST("room/match/freeMatch")
        fun freeMatch(@Field("uid") uid: String, @Field("playEnum") playEnum: String): Single<ServiceResult<JsonObject>>

        /**
         * 付费匹配
         * @param playEnum 匹配枚举
         */
        @FormUrlEncoded
        @POST("room/match/paidMatch")
        fun paidMatch(@Field("uid") uid: String, @Field("playEnum") playEnum: String, @Field("gender") gender: Int?): Single<ServiceResult<JsonObject>>

        /**
         * 取消匹配
         */
        @FormUrlEncoded
        @POST("room/match/cancelMatch")
        fun cancelMatch(@Field("uid") uid: String): Single<ServiceResult<JsonObject>>

        //刷新排行榜Top信息
        @GET("space/match/record/myRanking")
        fun getMyRankInfo(@Query("uid") uid: String): Single<ServiceResult<MyOrderRankInfo>>

        /**
         * 评价
         */
        @POST("space/match/record/evaluate")
        @FormUrlEncoded
        fun evaluate(@Field("id") matchRecordId: String, @Field("evaluateCode") evaluateCode: String): Single<ServiceResult<JsonObject>>

        /**
         * 是否能回访
         */
        @GET("room/match/canReplay")
        fun canReplay(@Query("uid") uid: String): Single<ServiceResult<OrderNumInfo>>

        /**
         * 获取所有支持的玩法列表
         */
        @GET("space/play/list")
        fun getPlayList(): Single<ServiceResult<List<OrderPlayInfo>>>

        /**
         * 切换房间自由选择玩法
         */
        @POST("room/match/changeRoomPlay")
        @FormUrlEncoded
        fun switchOrderRoomPlay(
            @Field("playEnum") playEnum: String,
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long
        ): Single<ServiceResult<JsonElement>>

        /**
         * 获取我的派单列表
         */
        @GET("room/match/user/record")
        fun getUserMatchRecord(
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int,
            @Query("uid") uid: String,
            @Query("timeRange") timeRange: Int
        ): Single<ServiceResult<ListData<OrderUserRecordInfo>>>

        /**
         * 获取用户接单统计数据
         */
        @GET("room/match/user/record/total")
        fun getUserRecordData(
            @Query("timeRange") timeRange: Int,
            @Query("uid") uid: String
        ): Single<ServiceResult<JsonObject>>

        /**
         * 再次派单给接单员
         */
        @FormUrlEncoded
        @POST("room/match/againMatch")
        fun againMatch(@Field("playEnum") playEnum: String, @Field("uid") uid: Long, @Field("workerUid") workerUid: String)
            : Single<ServiceResult<String>>

        /**
         * 拒绝再次派单
         */
        @FormUrlEncoded
        @POST("room/match/againMatch/reject")
        fun rejectAgainMatch(@Field("matchRecordId") playEnum: String, @Field("workerUid") workerUid: String)
            : Single<ServiceResult<String>>

        /**
         * 获取派单的单子
         */
        @GET("room/match/user/record/get")
        fun getRecordMatch(@Query("matchRecordId") matchRecordId: String): Single<ServiceResult<OrderUserRecordInfo>>
    }
}
