/*
 * Wraps the server endpoints for a "love" room mode (sign-up, mic confirmation, phase changes,
 * light and lover choices, config) for a room fragment presenter. Each public method reads the
 * current room uid from AvRoomDataManager and the ticket and current uid from AuthModel at the
 * moment it is called, so results follow whatever room and login are active then. Each calls one
 * endpoint of the private Retrofit interface and runs the response through an RxHelper
 * transformer. Methods returning Single leave subscribing to the caller. The others subscribe
 * themselves with no callbacks, so their callers never see a result or an error.
 */
package com.bravatro.yuliao.avroom.room.theone

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds no state of its own besides the api instance, so calls can be made in any order and each
 * one is independent.
 */
class TheOneRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView> () {

    private interface Api {

        @GET("/room/love/signup/set")
        fun getSignUpList(@Query("roomUid") roomId: Long,@Query("ticket")ticket: String,@Query("uid")uid: Long):Single<ServiceResult<MutableList<SimpleUserInfo>>>

        @FormUrlEncoded
        @POST("/room/love/signup")
        fun signUp(@Field("roomUid") roomId: Long,@Field("flag")flag:Int,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/love/signup/confirm")
        fun upMicConfirm(
            @Field("roomUid") roomId: Long,
            @Field("targetUid") targetUid: Long,
            @Field("isClean") isClean: Boolean,
            @Field("ticket") ticket: String,
            @Field("uid") uid: Long
        ): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/love/selfintro")
        fun startSelfIntro(@Field("roomUid") roomId: Long,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/interaction")
        fun startInteraction(@Field("roomUid") roomId: Long,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/reversal")
        fun startReversal(@Field("roomUid") roomId: Long,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/show/lover")
        fun showLover(@Field("roomUid") roomId: Long,@Field("flag")flag: Boolean,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/end")
        fun end(@Field("roomUid") roomId: Long,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>


        @FormUrlEncoded
        @POST("/room/love/config")
        fun getConfig(@Field("roomUid") roomId: Long,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<TheOneRoomConfig>>



        @FormUrlEncoded
        @POST("/room/love/change/light/status")
        fun changeLightStatus(@Field("roomUid") roomId: Long,@Field("status") status:Int ,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>


        /**
         * The Kotlin parameter is named status but it goes out as the form field flag;
         * changeLightModeTo fills it with 1 or 0.
         */
        @FormUrlEncoded
        @POST("/room/love/change/mode")
        fun changeLightMode(@Field("roomUid") roomId: Long,@Field("flag") status:Int ,@Field("ticket")ticket: String,@Field("uid")uid: Long):Single<ServiceResult<String>>


        /**
         * loverUid is sent as a String, unlike the Long targetUid of upMicConfirm.
         */
        @FormUrlEncoded
        @POST("/room/love/choose/lover")
        fun chooseLove(@Field("roomUid")roomId:Long,@Field("loverUid")loverUid:String,@Field("ticket")ticket:String
                       ,@Field("uid")uid:Long):Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/room/love/change/auto/invite")
        fun toggleAutoInvite(@Field("roomUid")roomId:Long,@Field("flag")flag:Boolean,@Field("ticket")ticket:String,@Field("uid")uid: Long):Single<ServiceResult<String>>
    }

    /**
     * Intended values for signUp's flag: 1 requests a place, 0 cancels it. signUp itself accepts
     * any Int and forwards it unchecked.
     */
    companion object{
        const val FLAG_REQUEST = 1
        const val FLAG_CANCEL = 0
    }

    /**
     * Created once per presenter through RxNet.create and shared by every method below.
     */
    private val api:Api = RxNet.create(Api::class.java)


    /**
     * Retrofit's Single is cold, so no request is sent until the caller subscribes.
     */
    fun getSignUpList():Single<MutableList<SimpleUserInfo>>{
        return api.getSignUpList(AvRoomDataManager.get().roomUid, AuthModel.get().ticket, AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult())

    }

    /**
     * Uses handleIgnoreData instead of singleMainResult, turning the JsonElement response into the
     * Single<String> the caller receives.
     */
    fun signUp(flag:Int):Single<String>{

        return api.signUp(AvRoomDataManager.get().roomUid, flag, AuthModel.get().ticket, AuthModel.get().currentUid)
            .compose(RxHelper.handleIgnoreData())
    }

    /**
     * Runs as soon as it is called, with no callbacks. isClean defaults to true, so
     * upMicConfirm(42) sends targetUid 42 with isClean true.
     */
    fun upMicConfirm(uid: Long, isClean: Boolean = true) {
        api.upMicConfirm(AvRoomDataManager.get().roomUid, uid, isClean, AuthModel.get().ticket, AuthModel.get().currentUid)
                .compose(RxHelper.handleIgnoreData())
                .subscribe()
    }

    /**
     * 开始自我介绍
     */
    fun startSelfIntro():Single<String>{
        return api.startSelfIntro(AvRoomDataManager.get().roomUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Same pattern as startSelfIntro, aimed at the interaction endpoint.
     */
    fun startInteraction():Single<String>{
        return api.startInteraction(AvRoomDataManager.get().roomUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Same pattern again, aimed at the reversal endpoint.
     */
    fun startReversal():Single<String>{
        return api.startReversal(AvRoomDataManager.get().roomUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Calls the show/lover endpoint and sends isSuccess as its boolean flag.
     */
    fun showEndStatus(isSuccess:Boolean):Single<String>{
        return api.showLover(AvRoomDataManager.get().roomUid,isSuccess,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Posts to the end endpoint and subscribes immediately, so the caller cannot wait for the
     * reset to finish.
     */
    fun resetState(){
        api.end(AvRoomDataManager.get().roomUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
            .subscribe()
    }


    /**
     * Maps the boolean onto the numeric mode flag: true sends 1 and false sends 0.
     */
    fun changeLightModeTo(isCanPress:Boolean){
        api.changeLightMode(AvRoomDataManager.get().roomUid,if(isCanPress) 1 else 0,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
            .subscribe()
    }


    /**
     * This is the only call that passes false to singleMainResult and the only one that adds
     * RxHelper.retry. Because retry is composed after singleMainResult, it acts on the
     * already-transformed stream.
     */
    fun getConfig():Single<TheOneRoomConfig>{
        return api.getConfig(AvRoomDataManager.get().roomUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(false))
            .compose(RxHelper.retry())
    }



    /**
     * isOn is forwarded unchanged as the status field. Unlike changeLightModeTo, no mapping from a
     * boolean takes place.
     */
    fun changeLightStatus(isOn:Int):Single<String>{
        return api.changeLightStatus(AvRoomDataManager.get().roomUid,isOn,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Returns the Single to the caller, so the choice is only sent once the caller subscribes.
     */
    fun chooseLove(loverUid: String):Single<String>{
        return api.chooseLove(AvRoomDataManager.get().roomUid,loverUid,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
    }

    /**
     * Sends the boolean flag as it is and subscribes immediately; as with resetState, the caller
     * gets no result back.
     */
    fun toggleAutoInvite( isOn:Boolean){
         api.toggleAutoInvite(AvRoomDataManager.get().roomUid,isOn,AuthModel.get().ticket,AuthModel.get().currentUid)
            .compose(RxHelper.singleMainResult(true))
            .subscribe()
    }

}
