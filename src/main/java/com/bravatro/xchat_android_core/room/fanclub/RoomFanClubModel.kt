/*
 * Wraps the fan club and nameplate HTTP endpoints for the current user, reading the uid and ticket
 * from AuthModel at call time. Each call goes through one shared Retrofit service from RxNet and
 * applies RxHelper's scheduler transformer. It then turns the ServiceResult envelope into either
 * the payload or an error. The two list calls unwrap the envelope themselves, while the write
 * calls rely on RxHelper.handleBeanData.
 */
package com.bravatro.xchat_android_core.room.fanclub

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object RoomFanClubModel {
    /**
     * The service is created once, on first access, and shared by every call below.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    fun getFanPlateList(): Single<RoomFanTeamInfo> =
        api.getFanPlateList(AuthModel.get().currentUid)
            .compose(RxHelper.handleSchedulers())
            .flatMap {
                // On failure the server message is wrapped in a plain Throwable. On success the
                // data is emitted as it is.
                if (it.isSuccess)
                    Single.just(it.data)
                else Single.error(Throwable(it.message))
            }

    /**
     * Only page 1 with a page size of 500 is requested, and no further pages are fetched.
     */
    fun getUserPlateValidList(): Single<List<MyPlateInfo>> =
        api.getUserPlateValidList(AuthModel.get().currentUid, 1, 500)
            .compose(RxHelper.handleSchedulers())
            .flatMap {
                if (it.isSuccess) {
                    // A null or empty list becomes an empty ArrayList, so subscribers get a list
                    // rather than null on success.
                    if (!it.data.isNullOrEmpty()) {
                        Single.just(it.data)
                    } else {
                        Single.just(ArrayList())
                    }
                } else Single.error(Throwable(it.message))
            }


    /**
     * The only call here that sends the login ticket along with the uid.
     */
    fun userUsePlate(namePlateId: String): Single<String> =
        api.userUsePlate(AuthModel.get().currentUid, AuthModel.get().ticket, namePlateId)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    /**
     * A null anchorUid leaves the field out of the form, because Retrofit skips null field values.
     */
    fun wearFanPlate(anchorUid: String?, isAutoWear: Boolean): Single<String> =
        api.wearFanPlate(
            AuthModel.get().currentUid,
            anchorUid,
            // 2: auto wear, 1: manual wear
            if (isAutoWear) 2 else 1
        )
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    /**
     * The anchor uid goes into the anchorUid form field through the parameter that the Api
     * declares as ticket.
     */
    fun noticeAuthor(anchorUid: String): Single<String> =
        api.createNoticeAnchor(AuthModel.get().currentUid, anchorUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    /**
     * Each method returns the raw ServiceResult envelope, which the functions above unwrap into
     * their payloads.
     */
    interface Api {
        /**
         * 粉丝团查询
         */
        @GET("fansTeam/nameplate/list/v2")
        fun getFanPlateList(@Query("uid") uid: Long): Single<ServiceResult<RoomFanTeamInfo>>

        /**
         * 粉丝团开通通知主播
         */
        @FormUrlEncoded
        @POST("fansTeam/nameplate/create/notice")
        fun createNoticeAnchor(
            @Field("uid") uid: Long,
            @Field("anchorUid") ticket: String
        ): Single<ServiceResult<String>>

        /**
         * 用户有效铭牌列表
         */
        @GET("namePlate/user/valid/list")
        fun getUserPlateValidList(
            @Query("uid") uid: Long,
            @Query("page") page: Int, @Query("pageSize") pageSize: Int,
        ): Single<ServiceResult<List<MyPlateInfo>>>

        @FormUrlEncoded
        @POST("namePlate/use")
        fun userUsePlate(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("namePlateId") namePlateId: String
        ): Single<ServiceResult<String>>

        /**
         * 佩戴粉丝团铭牌
         */
        @FormUrlEncoded
        @POST("fansTeam/wear/nameplate")
        fun wearFanPlate(
            @Field("uid") uid: Long,
            @Field("anchorUid") anchorUid: String?,
            @Field("type") type: Int
        ): Single<ServiceResult<String>>
    }
}
