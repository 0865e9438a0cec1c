/*
 * Manages account members through a server API: listing them, adding one by user name and verify
 * code, deleting several at once, and checking whether an account is certified. Each public method
 * reads the current uid and ticket from AuthModel, calls the matching endpoint on the nested
 * Retrofit-style Api, and passes the result through RxHelper.handleBeanData and then
 * RxHelper.handleSchedulers. Those two steps turn a Single of ServiceResult into a Single of the
 * bare payload. Nothing runs until the caller subscribes to the returned Single.
 */
package com.bravatro.yuliao.user.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.entity.CertifiedAccountInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class AccountVm : BaseViewModel() {
    /**
     * Created on first access and then reused for every call on this view model.
     */
    val api by lazy { RxNet.create(Api::class.java) }
    /**
     * 获取账号成员列表
     */
    fun getAccountList(pageNum: Int, pageSize: Int): Single<List<UserInfo>> {
        // Uid and ticket are read on each call, so every request uses whichever account is logged
        // in at that moment.
        val selfUid = AuthModel.get().currentUid
        val selfTicket = AuthModel.get().ticket
        return api.getAccountList(selfUid, selfTicket, pageNum, pageSize)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 添加账号成员
     */
    fun addAccountMember(userName: String, verify: String): Single<UserInfo> {
        val selfUid = AuthModel.get().currentUid
        val selfTicket = AuthModel.get().ticket
        return api.addAccountMember(selfUid, selfTicket, userName, verify)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 删除账号成员
     * @param targetUidList 需要删除的成员 id 列表
     */
    fun delAccountMember(targetUidList: String): Single<String> {
        // The string is sent unchanged as the single form field targetUids; its format is not
        // checked here.
        val selfUid = AuthModel.get().currentUid
        val selfTicket = AuthModel.get().ticket
        return api.delAccountMember(selfUid, selfTicket, targetUidList)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 查询账号是否已认证
     */
    fun isCertified(userName: String, verify: String): Single<CertifiedAccountInfo> {
        val selfUid = AuthModel.get().currentUid
        val selfTicket = AuthModel.get().ticket
        return api.isCertified(selfUid, selfTicket, userName, verify)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * List is a GET whose parameters, ticket included, go in the query string; the other three are
     * form-encoded POSTs sending their parameters as fields.
     */
    interface Api {
        @GET("account/member/list")
        fun getAccountList(
            @Query("uid") uid: Long,
            @Query("ticket") ticket: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<UserInfo>>>

        @POST("account/member/add")
        @FormUrlEncoded
        fun addAccountMember(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("userName") userName: String,
            @Field("verify") verify: String
        ): Single<ServiceResult<UserInfo>>

        @POST("account/member/del")
        @FormUrlEncoded
        fun delAccountMember(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("targetUids") targetUidList: String
        ): Single<ServiceResult<String>>

        @POST("account/member/isCertified")
        @FormUrlEncoded
        fun isCertified(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("userName") userName: String,
            @Field("verify") verify: String
        ): Single<ServiceResult<CertifiedAccountInfo>>
    }
}
