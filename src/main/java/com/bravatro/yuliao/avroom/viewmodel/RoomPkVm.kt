/*
 * Backs cross-room PK screens with one paged list and a set of one-shot requests. listType chooses
 * whether getSingle loads rooms, search results or PK records. The other methods invite,
 * random-invite, accept, refuse or cancel, and read or write whether invites are accepted. Every
 * request is keyed by the room uid read from AvRoomDataManager at call time. List responses arrive
 * as PKRoomInfoResult and are reshaped into the ServiceResult of a plain list that getSingle must
 * return. Set listType, and keyWord for search, before the list loads.
 */
package com.bravatro.yuliao.avroom.viewmodel

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_core.room.pk.PKRoomInfoResult
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo
import com.bravatro.xchat_android_core.room.pk.PkSettingInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * listType picks which endpoint getSingle calls. It is a var, so changing it switches the endpoint
 * for the next load.
 */
class RoomPkVm(var listType:Int = LIST_TYPE_ROOM) : BaseListViewModel<PkRoomInfo>() {


    companion object {
        const val LIST_TYPE_ROOM = 0
        const val LIST_TYPE_SEARCH = 1
        const val LIST_TYPE_RECORD = 2
    }

    /**
     * Only the search branch reads this; the other list types ignore it.
     */
    var keyWord = ""

    /**
     * Unlike the lazy proxies in the other view models here, this one is created when the view
     * model is constructed.
     */
    private val api: Api = RxNet.create(Api::class.java)

    override fun getSingle(): Single<ServiceResult<MutableList<PkRoomInfo>>> {

        // Every branch returns the same PKRoomInfoResult wrapper, so one mapping below serves them
        // all. A listType outside 0 to 2 falls back to the record list.
        val single =   when (listType) {

            LIST_TYPE_ROOM -> {
                api.getRoomList(AvRoomDataManager.get().roomUid, page, pageSize)
            }

            LIST_TYPE_SEARCH ->{
                api.searchRoom(AvRoomDataManager.get().roomUid,page,pageSize,keyWord)
            }

            LIST_TYPE_RECORD -> {
                api.getPkRecordList(AvRoomDataManager.get().roomUid,page,pageSize)
            }

            else -> {
                api.getPkRecordList(AvRoomDataManager.get().roomUid,page,pageSize)
            }
        }

       // Copies code and message unchanged and moves rows into the data list, giving the list type
       // the override must return.
       return single.flatMap(Function<ServiceResult<PKRoomInfoResult>, SingleSource<ServiceResult<MutableList<PkRoomInfo>>>> {
                val serverData = ServiceResult<MutableList<PkRoomInfo>>()
                serverData.code = it.code
                serverData.message = it.message
                // If the server sends no rows, data becomes an empty list instead of null.
                serverData.data = it.data?.rows  ?: mutableListOf()
                return@Function  Single.just(serverData)

            }).compose(RxHelper.handleSchedulers())

    }


    /**
     * 随机pk
     */
    fun randomPk(duration: Long): Single<CrossRoomPkInvite> {

        // Uses the same endpoint as invitePk, but sends randomOneFlag as true and leaves out the
        // targetRoomUid field.
        return  api.randomInvitePK(AvRoomDataManager.get().roomUid,true,duration)
            .compose(RxHelper.singleMainResult<CrossRoomPkInvite>(true))
    }

    /**
     * 邀请pk
     * @param duration 长度
     */
    fun invitePk(targetRoomUid: Long, duration: Long): Single<CrossRoomPkInvite> {

        // Sends randomOneFlag as false along with targetRoomUid, and passes duration on unchanged.
        return api.invitePK(AvRoomDataManager.get().roomUid,targetRoomUid,false,duration)
            .compose(RxHelper.singleMainResult<CrossRoomPkInvite>(true))
    }

    /**
     * 是否接收pk邀请
     */
    fun acceptPk(isAccept: Boolean, targetRoomUid: Long,duration: Long): Single<String> {

        // Accepting posts to the begin endpoint with the duration. Refusing posts to refuse/invite
        // and ignores duration. Both drop the response data through handleIgnoreData and return
        // Single<String>.
        return   if(isAccept){
            api.acceptPk(AvRoomDataManager.get().roomUid,targetRoomUid,duration)
                .compose(RxHelper.handleIgnoreData())
        }else{
            api.refuseInvite(AvRoomDataManager.get().roomUid,targetRoomUid)
                .compose(RxHelper.handleIgnoreData())
        }
    }


    /**
     * 取消pk邀请
     */
    fun cancelPk(targetRoomUid: Long): Single<String> {

        // Posts the current room uid and targetRoomUid to cancel/invite; the response data is
        // ignored.
        return   api.cancelInvitePk(AvRoomDataManager.get().roomUid,targetRoomUid)
            .compose(RxHelper.handleIgnoreData())
    }

    /**
     * 设置是否可以接收pk邀请
     */
    fun setCanAcceptPkInvite(isCanAccept: Boolean, isCheckedThisField: Boolean): Single<String> {

        // isCanAccept is sent as pkInviteFlag, and isCheckedThisField as temporaryPkInviteFlag.
        return api.setPkSetting(AvRoomDataManager.get().roomUid,isCanAccept,isCheckedThisField)
            .compose(RxHelper.handleIgnoreData())

    }

    /**
     * 获取是否可以接收pk邀请
     */
    fun getPkSetting(): Single<PkSettingInfo> {

        // Reads the invite settings for the current room back as PkSettingInfo.
        return api.getPkSetting(AvRoomDataManager.get().roomUid)
            .compose(RxHelper.singleMainResult<PkSettingInfo>(true))

    }



    interface Api{


        /**
         * 搜索房间
         */
        @GET("/room/pk/cross/room/search/list")
        fun searchRoom(@Query("roomUid") roomUid: Long,@Query("pageNumber") pageNumber: Int,@Query("pageSize") pageSize: Int,@Query("searchText")searchText:String): Single<ServiceResult<PKRoomInfoResult>>

        /**
         * 接受pk邀请
         */
        @POST("/room/pk/cross/room/begin")
        @FormUrlEncoded
        fun acceptPk(@Field("roomUid") roomUid: Long,@Field("targetRoomUid") targetRoomUid: Long,@Field("duration")duration:Long): Single<ServiceResult<JsonElement>>

        /**
         * 拒绝pk邀请
         */
        @POST("/room/pk/cross/room/refuse/invite")
        @FormUrlEncoded
        fun refuseInvite(@Field("roomUid") roomUid: Long,@Field("targetRoomUid") targetRoomUid: Long): Single<ServiceResult<JsonElement>>

        /**
         * 取消pk邀请
         */
        @POST("/room/pk/cross/room/cancel/invite")
        @FormUrlEncoded
        fun cancelInvitePk(@Field("roomUid") roomUid: Long,@Field("targetRoomUid") targetRoomUid: Long): Single<ServiceResult<JsonElement>>

        /**
         * 邀请pk
         */
        @POST("/room/pk/cross/room/invite")
        @FormUrlEncoded
        fun invitePK(@Field("roomUid") roomUid: Long,@Field("targetRoomUid")targetRoomUid:Long,@Field("randomOneFlag")isRandom:Boolean,@Field("duration")duration:Long): Single<ServiceResult<CrossRoomPkInvite>>

        /**
         * 邀请随机pk
         */
        @POST("/room/pk/cross/room/invite")
        @FormUrlEncoded
        fun randomInvitePK(@Field("roomUid") roomUid: Long,@Field("randomOneFlag")isRandom:Boolean,@Field("duration")duration:Long): Single<ServiceResult<CrossRoomPkInvite>>

        /**
         * 获取房间列表
         */
        @GET("/room/pk/cross/room/list")
        fun getRoomList(@Query("roomUid") roomUid: Long,@Query("pageNumber")pageNum: Int,@Query("pageSize") pageSize: Int):Single<ServiceResult<PKRoomInfoResult>>

        /**
         * 获取pk记录
         */
        @GET("/room/pk/cross/room/record")
        fun getPkRecordList(@Query("roomUid") roomUid: Long,@Query("pageNumber")pageNum: Int,@Query("pageSize") pageSize: Int):Single<ServiceResult<PKRoomInfoResult>>

        /**
         * 设置是否可以接收pk邀请
         *
         */
        @POST("/room/pk/cross/room/set/invite/status")
        @FormUrlEncoded
        fun setPkSetting(@Field("roomUid") roomUid: Long,@Field("pkInviteFlag")pkInviteFlag:Boolean,@Field("temporaryPkInviteFlag") temporaryPkInviteFlag:Boolean):Single<ServiceResult<JsonElement>>

        /**
         * 是否可以被邀请pk
         */
        @GET("/room/pk/cross/room/get/invite/status")
        fun getPkSetting(@Query("roomUid") roomUid: Long):Single<ServiceResult<PkSettingInfo>>

    }
}
