/*
 * Wraps the gift red-packet HTTP endpoints in one shared object. Each public method reads the
 * current user's uid from AuthModel, and where the endpoint needs it the current room's uid from
 * AvRoomDataManager, then converts them to strings. It calls the matching Retrofit method on the
 * shared Api, applies RxHelper's scheduler transformer and attaches an ErrorConsumer. doOnError
 * only observes the failure, so the error still reaches the subscriber. The uid and room uid are
 * read when the method is called, not when the Single is subscribed, so they reflect the state at
 * that moment.
 */
package com.mellador.bibi.redpachet.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRule
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.utils.net.ErrorConsumer
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * As a Kotlin object it has exactly one instance, so every caller shares the same Api proxy.
 */
object GiftRedPacketModel {
    /**
     * Built on first use by any method below and then reused; Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one proxy.
     */
    private val mApi: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * 获取礼物红包列表
     */
    fun requestRedPacketList(): Single<ServiceResult<GiftRedPacket>> = mApi.requestRedPacketList()
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * 抢红包
     * @param redPacketId 红包ID
     */
    fun requestRedPacketGrab(redPacketId: String, rid: String?): Single<ServiceResult<GiftRedPacketInfo>> = mApi.requestRedPacketGrab(AuthModel.get().currentUid.toString(), redPacketId, rid)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * 红包的规则
     */
    fun requestRedpacketRule(): Single<ServiceResult<GiftRedPacketRule>> = mApi.requestRedpacketRule()
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    //发送礼物红包
    fun requestSendRedPacket(type: Int, giftPackId: String, platformValue: String): Single<ServiceResult<GiftRedPacketInfo>> = mApi.requestSendRedPacket(
            AuthModel.get().currentUid.toString(),
            AvRoomDataManager.get().getRoomUid().toString(),
            type.toString(),
            giftPackId,
    ).compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * pageNum goes to the server unchanged, with no check for range or base, and pageSize defaults
     * to 20. For example, requestReceiveRecord(2) queries uid, pageNum=2 and pageSize=20.
     */
    fun requestReceiveRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> = mApi
            .reqeustReceiveRecord(AuthModel.get().currentUid.toString(), pageNum, pageSize)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * Uses the same paging rules as requestReceiveRecord, but queries the records of red packets
     * the current user sent.
     */
    fun requestSendRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> = mApi.reqeustSendRecord(AuthModel.get().currentUid.toString(), pageNum, pageSize)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * Both ids are taken at call time, so calling this outside a room sends whatever getRoomUid()
     * returns then.
     */
    fun requestRedPacketValidList(): Single<ServiceResult<List<GiftRedPacketInfo>>> = mApi.requestRedPacketValidList(AuthModel.get().currentUid.toString(), AvRoomDataManager.get().getRoomUid().toString())
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    /**
     * Only the user uid and the packet id are sent, so this call doesn't depend on the current
     * room.
     */
    fun requestRedPacketInfo(redpacketId: String?): Single<ServiceResult<GiftRedPacketInfo>> = mApi.requestRedPacketInfo(AuthModel.get().currentUid.toString(), redpacketId)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))

    interface Api {
        /**
         * 获取礼物红包列表
         */
        @GET("/gift/redpacket/packet/list")
        fun requestRedPacketList(): Single<ServiceResult<GiftRedPacket>>

        /**
         * 抢红包
         */
        @FormUrlEncoded
        @POST("/gift/redpacket/grab")
        fun requestRedPacketGrab(
            @Field("uid") uid: String,
            @Field("redPacketId") redPacketId: String,
            @Field("rid") rid: String?,
            @Field("isSimulator") isSimulator: Boolean = AuthModel.get().isEmulator(),
        ): Single<ServiceResult<GiftRedPacketInfo>>

        /**
         * 红包的规则
         */
        @GET("/gift/redpacket/rule")
        fun requestRedpacketRule(): Single<ServiceResult<GiftRedPacketRule>>

        //发送礼物红包
        @FormUrlEncoded
        @POST("/gift/redpacket/send")
        fun requestSendRedPacket(@Field("uid") uid: String,
                                 @Field("roomUid") roomUid: String,
                                 @Field("type") type: String,
                                 @Field("giftPackId") giftPackId: String): Single<ServiceResult<GiftRedPacketInfo>>

        //收到已领取的红包记录
        @GET("/gift/redpacket/receive/record")
        fun reqeustReceiveRecord(@Query("uid") uid: String,
                                 @Query("pageNum") pageNum: Int,
                                 @Query("pageSize") pageSize: Int): Single<ServiceResult<List<GiftRedPacketRecord>>>


        //发出的红包记录
        @GET("/gift/redpacket/send/record")
        fun reqeustSendRecord(@Query("uid") uid: String,
                              @Query("pageNum") pageNum: Int,
                              @Query("pageSize") pageSize: Int): Single<ServiceResult<List<GiftRedPacketRecord>>>

        //房间内的有效红包
        @GET("/gift/redpacket/valid/list")
        fun requestRedPacketValidList(@Query("uid") uid: String,
                                      @Query("roomUid") roomUid: String): Single<ServiceResult<List<GiftRedPacketInfo>>>

        //查看红包信息
        @GET("/gift/redpacket/info")
        fun requestRedPacketInfo(@Query("uid") uid: String,
                                 @Query("redPacketId") redPacketId: String?): Single<ServiceResult<GiftRedPacketInfo>>
    }
}
