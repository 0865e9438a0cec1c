/*
 * Declares the Retrofit endpoints for a room's song playlist, song requests, request records and
 * singer prices, and wraps each one in a method of the same purpose. Every wrapper fills in the
 * current user's uid from AuthModel. The list, request and count calls also read the current room
 * from AvRoomDataManager, so that room state must be set before they run. Each wrapper composes an
 * RxHelper transformer. Most of these narrow the result from ServiceResult to its data type, but
 * requestSongList and requestSong return the whole ServiceResult so callers inspect it themselves.
 */
package com.bravatro.yuliao.songorder.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.songorder.SongCount
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.songorder.SongPrice
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.songorder.SongSave
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object SongOrderModel {

    interface Api {
        /**
         * pageSize defaults to 20. getFirst comes after that defaulted parameter, so Kotlin
         * callers must pass getFirst by name.
         */
        @GET("/song/playlist/list/v2")
        fun requestSongList(
            @Query("uid") uid: String,
            @Query("targetUids") targetUids: String?,
            @Query("songName") songName: String?,
            @Query("roomUid") roomUid: String,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("getFirst") getFirst: Boolean
        ): Single<ServiceResult<SongOrderRoot>>

        /**
         * Retrofit requires FormUrlEncoded on any method that uses Field parameters. songParam is
         * sent exactly as the caller built it.
         */
        @FormUrlEncoded
        @POST("/song/playlist/batch/save")
        fun requestSongSvae(
            @Field("uid") uid: String,
            @Field("songParam") songParam: String
        ): Single<ServiceResult<SongSave>>

        /**
         * The Kotlin parameter updateParam is sent under the form key sortParam.
         */
        @FormUrlEncoded
        @POST("/song/playlist/sort")
        fun requestSongSort(
            @Field("uid") uid: String,
            @Field("sortParam") updateParam: String
        ): Single<ServiceResult<Any>>

        /**
         * id picks the playlist entry that songParam replaces.
         */
        @FormUrlEncoded
        @POST("/song/playlist/update")
        fun requestSongUpdate(
            @Field("uid") uid: String,
            @Field("songParam") songParam: String,
            @Field("id") id: Int
        ): Single<ServiceResult<Any>>

        /**
         * 点歌
         */
        @FormUrlEncoded
        @POST("/song/playlist/request/song/v2")
        fun requestSong(
            @Field("uid") uid: String,
            @Field("requestSongParam") requestSongParam: String,
            @Field("roomUid") roomUid: Int?
        ): Single<ServiceResult<Any>>


        /**
         * id is nullable, and Retrofit leaves a null Field out of the form body entirely.
         */
        @FormUrlEncoded
        @POST("/song/playlist/remove")
        fun requestSongRemove(
            @Field("uid") uid: String,
            @Field("id") id: Int?
        ): Single<ServiceResult<Any>>


        /**
         * Retrofit drops a null roomUid from the query string, and type is passed as given.
         */
        @GET("/sing/songRecord/list")
        fun requestRoomRecordSong(
            @Query("roomUid") roomUid: Int?,
            @Query("uid") uid: String,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("type") type: Int
        ): Single<ServiceResult<SongRecord>>


        /**
         * 未读点歌数量
         */
        @GET("/sing/songRecord/unread/record/count")
        fun requestSongCount(
            @Query("uid") uid: String,
            @Query("roomUid") roomUid: Int?,
        ): Single<ServiceResult<SongCount>>

        /**
         * Returns the price list for the given uid.
         */
        @GET("/singer/price/list")
        fun requestSongPrice(
            @Query("uid") uid: String
        ): Single<ServiceResult<SongPrice>>

        /**
         * Sends the base gift id and count together with the pair gift id and count in a single
         * form post.
         */
        @FormUrlEncoded
        @POST("/song/playlist/price/set")
        fun setSongPrice(
            @Field("uid") uid: String,
            @Field("baseGiftId") baseGiftId: Int,
            @Field("baseNum") baseNum: Int,
            @Field("pairGiftId") pairGiftId: Int,
            @Field("pairNum") pairNum: Int,
        ): Single<ServiceResult<String>>
    }

    /**
     * The proxy is built on first access and reused afterwards; Kotlin's default lazy
     * initialisation is synchronized.
     */
    private val mApi by lazy {
        RxNet.create(
            Api::class.java
        )
    }

    /**
     * Callers only supply pageNumber. The other parameters default to no target uids, no name
     * filter and getFirst false.
     */
    fun requestSongList(
        targetUids: String? = null,
        pageNumber: Int,
        songName: String? = null,
        getFirst: Boolean = false
    ): Single<ServiceResult<SongOrderRoot>> {
        // roomUid is sent in its string form, roomUid2Str, and getFirst is named here because the
        // defaulted pageSize is skipped.
        return mApi.requestSongList(
            AuthModel.get().currentUid.toString(),
            targetUids,
            songName,
            AvRoomDataManager.get().roomUid2Str,
            pageNumber,
            getFirst = getFirst
        )
            .compose(RxHelper.handleIgnoreDataCheckCode())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * The return type shows the transformer narrows ServiceResult<SongSave> down to SongSave.
     */
    fun requestSongSvae(songParam: String): Single<SongSave> {
        return mApi.requestSongSvae(AuthModel.get().currentUid.toString(), songParam)
            .compose(RxHelper.singleMainErrorToastResult())
    }

    fun requestSongSort(songParam: String): Single<Any> {
        return mApi.requestSongSort(AuthModel.get().currentUid.toString(), songParam)
            .compose(RxHelper.singleMainErrorToastResult())
    }

    fun requestSongUpdate(id: Int, songParam: String): Single<Any> {
        return mApi.requestSongUpdate(AuthModel.get().currentUid.toString(), songParam, id)
            .compose(RxHelper.singleMainErrorToastResult())
    }

    /**
     * The room uid comes from mCurrentRoomInInfo?.uid. It is null when no room info is held, and
     * then the field is left out of the request.
     */
    fun requestSong(requestSong: String): Single<ServiceResult<Any>> {
        return mApi.requestSong(
            AuthModel.get().currentUid.toString(),
            requestSong,
            AvRoomDataManager.get().mCurrentRoomInInfo?.uid
        )
            .compose(RxHelper.handleSchedulers())
    }

    fun requestSongRemove(id: Int?): Single<Any> {
        return mApi.requestSongRemove(AuthModel.get().currentUid.toString(), id)
            .compose(RxHelper.singleMainErrorToastResult())
    }


    /**
     * number is forwarded as pageNumber, and type is named because pageSize keeps its default of
     * 20.
     */
    fun requestRoomRecordSong(roomUid: Int?, type: Int, number: Int): Single<SongRecord> {
        return mApi.requestRoomRecordSong(roomUid, AuthModel.get().currentUid.toString(), number, type = type)
            .compose(RxHelper.singleMainResult())
    }

    /**
     * Counts are scoped to the room held in mCurrentRoomInInfo, not to a room uid the caller
     * passes in.
     */
    fun requestCount(): Single<SongCount> {
        return mApi.requestSongCount(AuthModel.get().currentUid.toString(), AvRoomDataManager.get().mCurrentRoomInInfo?.uid)
            .compose(RxHelper.singleMainResult())
    }

    fun requestSongPrice(): Single<SongPrice> {
        return mApi.requestSongPrice(AuthModel.get().currentUid.toString())
            .compose(RxHelper.singleMainResult())
    }

    /**
     * The four values are forwarded unchanged, and the caller gets the String data from the
     * response.
     */
    fun setSongPrice(baseGiftId: Int, baseNum: Int, pairGiftId: Int, pairNum: Int): Single<String> {
        return mApi.setSongPrice(AuthModel.get().currentUid.toString(), baseGiftId, baseNum, pairGiftId, pairNum)
            .compose(RxHelper.singleMainResult())
    }
}
