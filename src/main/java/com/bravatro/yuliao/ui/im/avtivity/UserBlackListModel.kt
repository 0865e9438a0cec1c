/*
 * Wraps four blacklist HTTP endpoints in a singleton. Each public method fills in the current uid
 * from AuthModel and calls the lazily built Api. It then composes an RxHelper transformer onto the
 * result. The list call keeps the ServiceResult wrapper, add and remove become Single<String>, and
 * check yields a Single<Boolean>.
 */
package com.bravatro.yuliao.ui.im.avtivity

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object UserBlackListModel {

    /**
     * The GET calls send query parameters. The POST calls are form-encoded and send the same uid
     * and targetUid as fields.
     */
    private interface Api {
        @GET("user/black/list")
        fun getList(@Query("uid") uid: Long, @Query("pageNumber") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<SimpleUserInfo>>>

        @FormUrlEncoded
        @POST("user/black/remove")
        fun remove(@Field("uid") uid: Long, @Field("targetUid") targetUid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("user/black/add")
        fun add(@Field("uid") uid: Long, @Field("targetUid") targetUid: Long): Single<ServiceResult<JsonElement>>

        @GET("user/black/isBlack")
        fun check(@Query("uid") uid: Long, @Query("targetUid") targetUid: Long): Single<ServiceResult<Boolean>>
    }

    /**
     * Created through RxNet on first access from any public method, then reused.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * Pages default to number 1 with 20 entries; both values are sent unchanged as query
     * parameters.
     */
    fun getList(pageNum: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<SimpleUserInfo>>> {
        return api.getList(AuthModel.get().currentUid, pageNum, pageSize)
                .compose(RxHelper.handleSchedulers())
    }

    /**
     * Any payload in the response is ignored; handleIgnoreData maps the ServiceResult to a
     * Single<String>.
     */
    fun remove(targetUid: Long): Single<String> {
        return api.remove(AuthModel.get().currentUid, targetUid)
                .compose(RxHelper.handleIgnoreData())
    }

    fun add(targetUid: Long): Single<String> {
        return api.add(AuthModel.get().currentUid, targetUid)
                .compose(RxHelper.handleIgnoreData())
    }

    /**
     * handleBeanData unwraps the ServiceResult so the caller receives only the Boolean.
     */
    fun check(targetUid: Long): Single<Boolean> {
        return api.check(AuthModel.get().currentUid, targetUid)
                .compose(RxHelper.handleBeanData())
    }
}
