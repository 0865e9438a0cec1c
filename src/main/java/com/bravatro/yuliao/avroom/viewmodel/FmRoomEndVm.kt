/*
 * Fetches a short list of recommended live rooms for the current user. The request is tied to the
 * caller's DESTROY event before its result is unwrapped.
 */
package com.bravatro.yuliao.avroom.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.PresenterEvent
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class FmRoomEndVm : BaseViewModel() {


    /**
     * The Retrofit proxy is built on first access and reused afterwards.
     */
    private val mApi: Api by lazy { RxNet.create(Api::class.java) }


    fun requestRoom(): Single<MutableList<FunRoomInfo>> {

        // Page and size are fixed, so this always asks for page 1 with 6 rooms. The chain is bound
        // to PresenterEvent.DESTROY, then handleSchedulers and singleMainResult are applied in
        // that order.
        return mApi.requestRoom(AuthModel.get().currentUid.toString(),"1","6")
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult())

    }



    interface Api {



        /**
         * 获取推荐房间
         */
        @GET("/home/more/live")
        fun requestRoom(@Query("uid") uid: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Single<ServiceResult<MutableList<FunRoomInfo>>>


    }


}
