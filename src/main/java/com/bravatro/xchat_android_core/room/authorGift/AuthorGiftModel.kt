/*
 * Requests the current room's gift tasks and pack draws through one lazily built Retrofit service,
 * and each call reads the room uid from AvRoomDataManager when it is invoked. Composing with
 * RxHelper.handleBeanData turns each Single<ServiceResult<AuthorGiftBean>> into a
 * Single<AuthorGiftBean>.
 */
package com.bravatro.xchat_android_core.room.authorGift

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AuthorGiftModel {

    /**
     * Built on first access, then shared by both calls.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    fun drawAuthorGift(giftPackId: Long, round: Int) : Single<AuthorGiftBean>{
        val roomUid = AvRoomDataManager.get().roomUid
        // The room uid is posted as the uid field, along with the pack id and round.
        return api.drawGiftPack(roomUid,giftPackId,round).compose(RxHelper.handleBeanData())
    }

    fun getAuthorGiftTaskList(): Single<AuthorGiftBean> {
        val roomUid = AvRoomDataManager.get().roomUid

        // The current user goes out as uid and the room uid as anchorUid.
        return api.getAuthorGiftList(AuthModel.get().currentUid,roomUid).compose(RxHelper.handleBeanData())
    }


    interface  Api {

        @FormUrlEncoded
        @POST("/gift/task/draw/giftPack")
        fun drawGiftPack(@Field("uid") uid : Long, @Field("giftPackId") giftPackId : Long, @Field("round") round : Int): Single<ServiceResult<AuthorGiftBean>>

        @GET("/gift/task/get/list")
        //uid 自己的id,anchorUid主持的id
        fun getAuthorGiftList( @Query("uid") uid : Long,@Query("anchorUid") anchorUid : Long) : Single<ServiceResult<AuthorGiftBean>>
    }

}
