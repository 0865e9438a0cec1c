/*
 * Fetches the current user's homepage animations and switches which one is in use, using suspend
 * Retrofit calls instead of Rx. Each method launches in viewModelScope, awaits the call and
 * reports through a LiveData: the list, or null on failure, and a success flag paired with the
 * requested id. A failed result also shows the server's code and message as a toast.
 */
package com.bravatro.yuliao.decoration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordarel.toast.SingleToastUtil
import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.utils.livedata.launchSafely
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HomepageAnimVm : BaseViewModel() {

    private val api: Api = RxNet.create(Api::class.java)

    val homePageAnimDataLiveData = MutableLiveData<List<HomePageAnimInfo>?>()

    /**
     * First tells whether the server accepted the change. Second echoes the requested id, which
     * may be null.
     */
    val useHomePageAnimLiveData = MutableLiveData<Pair<Boolean, Long?>>()

    private interface Api {

        // The leading slash makes Retrofit resolve this path against the base URL's host root
        // instead of appending it to the base path.
        @GET("/homepageAnimation/list")
        suspend fun getHomepageAnimList(
            @Query("uid") uid: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int
        ): ServiceResult<List<HomePageAnimInfo>>

        @POST("/homepageAnimation/use")
        @FormUrlEncoded
        suspend fun useHomepageAnim(
            @Field("userAnimationId") userAnimationId: Long?, @Field("uid") uid: Long
        ): ServiceResult<JsonElement>
    }

    /**
     * 获取主页动效列表
     */
    fun getHomepageAnimList(page: Int, pageSize: Int) {
        viewModelScope.launchSafely {
            val result =
                api.getHomepageAnimList(AuthModel.get().currentUid, page, pageSize)
            if (result.isSuccess) {
                homePageAnimDataLiveData.postValue(result.getData())
            } else {
                SingleToastUtil.showToast("${result.code}:${result.message}")
                // Posting null on failure lets observers tell a failed load apart from an empty
                // list.
                homePageAnimDataLiveData.postValue(null)
            }
        }
    }

    /**
     * 使用主页动效
     */
    fun useHomepageAnim(userAnimationId: Long?) {
        viewModelScope.launchSafely {
            // When userAnimationId is null, Retrofit leaves the userAnimationId field out of the
            // form.
            val result = api.useHomepageAnim(userAnimationId, AuthModel.get().currentUid)
            if (result.isSuccess) {
                useHomePageAnimLiveData.postValue(Pair(true, userAnimationId))
            } else {
                SingleToastUtil.showToast("${result.code}:${result.message}")
                useHomePageAnimLiveData.postValue(Pair(false, userAnimationId))
            }
        }
    }

}
