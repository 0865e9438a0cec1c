/*
 * Supplies the blocked-author list to the shared list view-model logic and sends unblock requests.
 * Both calls are keyed by the logged-in user's uid from AuthModel. RxNet builds an implementation
 * of the Retrofit declarations in Api.
 */
package com.bravatro.yuliao.ui.setting.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class ShieldDynamicViewModel : BaseListViewModel<ShieldDynamicBean>() {
    interface Api {

        /**
         * 获取屏蔽动态用户列表
         */
        @GET("/moments/shield/author/list")
        fun getShieldDynamicList(@Query("uid") uid: String): Single<ServiceResult<List<ShieldDynamicBean>>>

        /**
         * 移除屏蔽用户
         */
        @POST("/moments/remove/shield/author")
        @FormUrlEncoded
        fun removeShield(@Field("uid") uid: String, @Field("authorUid") authorUid: String): Single<ServiceResult<String>>
    }

    /**
     * Built lazily, so the Api implementation is created on the first list load or unblock call
     * rather than when the view model is constructed.
     */
    private val api  by lazy {
        RxNet.create(Api::class.java)
    }

    override fun getSingle(): Single<ServiceResult<List<ShieldDynamicBean>>> {
        return api!!.getShieldDynamicList(AuthModel.get().currentUid.toString())
    }


    /**
     * The request goes through RxHelper.singleMainResult, which turns the ServiceResult<String>
     * response into the plain Single<String> the caller subscribes to.
     */
    fun removeShield(authorUid: String): Single<String> {
        return api!!.removeShield(AuthModel.get().currentUid.toString(), authorUid)
            .compose(RxHelper.singleMainResult())
    }
}
